/*
 * Shows a ready list of drawables as pager pages, one inflated image layout per drawable, with no
 * loading and no callbacks. Pages are keyed by their root view, added when created and removed
 * when destroyed.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pridario.cambiemos.android.R;

import java.util.List;

public class NotificationGalleryPagerAdapterOld extends PagerAdapter {
    private List<Drawable> drawableList;
    private LayoutInflater inflater;
    private Context context;


    public NotificationGalleryPagerAdapterOld(Context context,  List<Drawable> drawableList) {
        this.context = context;
        this.drawableList=drawableList;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public int getCount() {
        // The page count follows the list, which is held by reference and not copied.
        return drawableList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (view.equals(object));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.notification_sliding_image, container, false);
        ImageView imageView = imageLayout.findViewById(R.id.notificationGalleryImage);
        // The position is below getCount, so the lookup stays in range.
        imageView.setImageDrawable(drawableList.get(position));
        // Appended: the pager orders pages itself, and the position can exceed the child count.
        container.addView(imageLayout);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
