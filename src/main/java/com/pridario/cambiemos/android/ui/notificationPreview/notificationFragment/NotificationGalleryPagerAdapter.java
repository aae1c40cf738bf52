/*
 * Builds one gallery page per media entry by inflating an image layout, loading the entry's URL
 * with Glide and hiding the spinner when the load ends. Each successful load is handed to the
 * fragment through imageLoadedPlus. Each page is tagged imageLayout plus its position, so the
 * fragment can find it when moving the transition name.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.Media;

import java.util.List;

public class NotificationGalleryPagerAdapter extends PagerAdapter {
    private List<Media> mediaList;
    private LayoutInflater inflater;
    private Context context;
    private final NotificationGalleryDialogFragment listener;
    private final String transitionName;

    public NotificationGalleryPagerAdapter(Context context,  List<Media> mediaList, NotificationGalleryDialogFragment listener, String transitionName) {
        this.context = context;
        this.mediaList= mediaList;
        inflater = LayoutInflater.from(context);
        this.listener=listener;
        this.transitionName = transitionName;
    }
    @Override
    public int getCount() {
        return mediaList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their root view, which instantiateItem returns.
        return (view.equals(object));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.notification_sliding_image, container, false);
        ImageView imageView = imageLayout.findViewById(R.id.notificationGalleryImage);
        imageView.setVisibility(View.VISIBLE);
        // Loading spinner
        final ProgressBar progressBar = imageLayout.findViewById(R.id.notificationGalleryProgressBar);
        // Page 0 gets the transition name when it is created, so the shared-element transition has
        // a target before any swipe, and its spinner is hidden at once.
        if( position == 0 &&  Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setTransitionName(transitionName);
        }


        // The SimpleTarget receives the drawable rather than a view, so the image is set by hand
        // in onResourceReady; a failed load only hides the spinner and is not counted by the
        // fragment.
        Glide.with(context).load(mediaList.get(position).getUrl())
                    .placeholder(R.drawable.ic_launcher_background)
                    .centerCrop()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            progressBar.setVisibility(View.GONE);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageDrawable(resource);
                      listener.imageLoadedPlus(resource);
                        }
                    });
        // Appended: the pager orders pages itself, and the position can exceed the child count.
        container.addView(imageLayout);
        // The tag must match the string onPageSelected builds in the fragment, e.g. imageLayout2
        // for position 2.
        imageLayout.setTag("imageLayout"+position);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View)object);
    }

    public interface IViewPagerLoader {
        void imageLoadedPlus(Drawable drawable);
    }
}
