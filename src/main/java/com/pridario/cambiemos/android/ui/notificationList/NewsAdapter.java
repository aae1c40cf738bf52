/*
 * RecyclerView adapter that turns NotificationData items into news cards with two layouts: a
 * compact single-text card and a full card with a thumbnail loaded by Glide. Binding the last row
 * asks the listener for the next page when the server total is larger than the number of items
 * held. updateList swaps the list through DiffUtil, so only changed rows are redrawn. Tapping a
 * card hands the item, its photo view and its type to the owning NotificationListFragment.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.NotificationType;
import com.pridario.cambiemos.android.data.network.ApiModels.Media;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationLinks;
import com.pridario.cambiemos.android.utils.DateFormatUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NotificationHolder> {

    private List<NotificationData> list;
    private final NotificationListFragment context;
    private final RecyclerView rv;
    private final NotificationLinks links;
    private final AdapterListenerInterface adapterListenerInterface;
    /**
     * Parsed once from perPage, so perPage must be a numeric string; it is also the divisor in the
     * page count, so it must be positive.
     */
    private final int PAGE_SIZE;

    public NewsAdapter(List<NotificationData> list, NotificationListFragment context, RecyclerView rv, NotificationLinks links, String perPage, AdapterListenerInterface adapterListenerInterface) {
        this.list = list;
        this.context = context;
        this.rv = rv;
        this.links = links;
        this.adapterListenerInterface = adapterListenerInterface;
        PAGE_SIZE = Integer.parseInt(perPage);

    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View itemView;

        // View type 1 from getItemViewType selects the single-text layout; 0 selects the full
        // card.
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_new, viewGroup, false);
                return new NotificationHolder(itemView);

            case 1:
                itemView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_new_single_text, viewGroup, false);
                return new NotificationHolder(itemView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final NotificationHolder notificationHolder, final int position) {
        final NotificationData noticiaData = list.get(position);
        // Here on the main item to transition, I set the id for the current valid object
        // so that it can be used on any fragments of current activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && notificationHolder.mainPhoto != null) {
            // Position-based names keep each photo's transition name unique within the list, so a
            // shared-element transition can target this exact view.
            notificationHolder.mainPhoto.setTransitionName("transition_" + position);
        }
        notificationHolder.bind(noticiaData);

        // last item shown and more on the server: request the next page
        if (links != null && position == list.size() - 1 && Integer.valueOf(links.getTotal()) > list.size()) {
            // Pages already loaded is the size divided by PAGE_SIZE, rounded up. Example: 25 items
            // with PAGE_SIZE 10 gives 2 with remainder 5, so 3 pages are held and page 4 is
            // requested; 20 items gives exactly 2, so page 3 is requested. links.getTotal() must
            // parse as an integer.
            int pages = (list.size() / PAGE_SIZE);
            if (list.size() % PAGE_SIZE > 0) {
                pages = pages + 1;
            }
            adapterListenerInterface.loadMore(String.valueOf(pages + 1));
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Only SINGLE_TEXT maps to 1; every other type, listed or not, maps to 0.
        switch (list.get(position).getNoticia().getNotificationType()) {
            case TEXT:
                return 0;
            case SINGLE_IMAGE:
                return 0;
            case SINGLE_TEXT:
                return 1;
            case IMAGE_GALLERY:
                return 0;
            case SINGLE_VIDEO:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void updateList(List<NotificationData> newNoticiaList) {
        // The diff is computed while this.list still holds the old items, then dispatched after
        // the swap, so the adapter sends item-level change notifications.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NotificationDiffCallback(newNoticiaList, this.list));
        this.list = newNoticiaList;
        diffResult.dispatchUpdatesTo(this);

    }

    public class NotificationHolder extends RecyclerView.ViewHolder {

        /**
         * Views are looked up by id in whichever layout was inflated, so ones missing from that
         * layout are null; that is why mainPhoto is null-checked before its transition name is
         * set.
         */
        private TextView title;
        private final TextView subtitle;
        private TextView message;
        private final View fullView;
        private final ProgressBar body_progressbar;
        private final ImageView mainPhoto;
        private final View new_card_view;
        private final ImageView stickyImage;

        public NotificationHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_title);
            subtitle = itemView.findViewById(R.id.item_subtitle);
            message = itemView.findViewById(R.id.item_message);
            fullView = itemView;
            body_progressbar = itemView.findViewById(R.id.body_progressbar);
            mainPhoto = itemView.findViewById(R.id.mainPhoto);
            new_card_view = itemView.findViewById(R.id.new_card_view);
            stickyImage = itemView.findViewById(R.id.stickyImage);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        private void bind(final NotificationData data) {
            final Notification noticia = data.getNoticia();
            title.setText(noticia.getTitle());

            subtitle.setText(DateFormatUtils.getSinceDate(noticia));
            // this is a sticky one
            if (noticia.getImportanceLevel()==999){
                // Exactly 999 shows the sticky marker. The else branch hides it again because a
                // recycled holder keeps the previous item's visibility.
                stickyImage.setVisibility(View.VISIBLE);
            }else{
                stickyImage.setVisibility(View.GONE);
            }

            // decide which kind of notification is
            if (noticia.getNotificationType() == NotificationType.SINGLE_TEXT || noticia.getMediaList() == null || noticia.getMediaList().isEmpty() || noticia.getNotificationType() == NotificationType.TEXT) {

                // A card counts as text-only when its type is SINGLE_TEXT or TEXT or it has no
                // media. The media area is hidden unless the type is SINGLE_TEXT, and the message
                // is set only for TEXT.
                if (noticia.getNotificationType() != NotificationType.SINGLE_TEXT) {
                    new_card_view.setVisibility(View.GONE);
                }
                if (noticia.getNotificationType() == NotificationType.TEXT) {
                    message.setText(noticia.getMessage());
                }

            } else {

                message.setText(noticia.getMessage());
                new_card_view.setVisibility(View.VISIBLE);

                String thumbUrl = null;
                // The first media entry with a non-blank preview supplies the thumbnail. If none
                // has one, thumbUrl stays null and the load ends in onLoadFailed with the logo.
                for (Media m : noticia.getMediaList()) {
                    if (thumbUrl == null && StringUtils.isNotBlank(m.getPreview())) {
                        thumbUrl = m.getPreview();
                    }
                }

                // Loading through the fragment ties the request to that fragment's lifecycle. The
                // target is the photo view, so a rebind cancels the load started for its last item.
                Glide.with(context)
                        .load(thumbUrl)
                        .centerCrop()
                        .error(R.drawable.logo_protagonistas_full_color_wsafearea)
                        .into(new DrawableImageViewTarget(mainPhoto) {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // On success the photo is shown and the progress bar hidden;
                                // onLoadFailed does the same with the logo drawable.
                                mainPhoto.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                mainPhoto.setImageDrawable(resource);
                                mainPhoto.setVisibility(View.VISIBLE);
                                body_progressbar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                mainPhoto.setImageDrawable(ContextCompat.getDrawable(context.getActivity(), R.drawable.logo_protagonistas_full_color_wsafearea));
                                mainPhoto.setVisibility(View.VISIBLE);
                                body_progressbar.setVisibility(View.GONE);
                            }
                        });
            }

            //On card click set the action based on the type of the view
            fullView.setOnClickListener(view -> {
                // The click acts only when the owning fragment implements
                // NotificationsAdapter.ICardViewClicker; mainPhoto is passed along with the item
                // and its type.
                if (context instanceof NotificationsAdapter.ICardViewClicker) {
                    context.decideAction(data,mainPhoto,noticia.getNotificationType());
                }
            });

        }
    }
}
