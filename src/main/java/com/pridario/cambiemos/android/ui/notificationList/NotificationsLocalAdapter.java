/*
 * Shows a list of NotificationData entries in a RecyclerView, one item_notification row each, with
 * title, message and an optional preview image. onCreateViewHolder inflates a row and keeps its
 * views in a NotificationHolder. onBindViewHolder takes the entry at the position and passes it to
 * bind, which fills the text, starts or clears a Glide preview load and sets the row's click
 * handler. The adapter holds the caller's list by reference, so after changing that list the
 * caller has to notify the adapter.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;

import java.util.List;

class NotificationsLocalAdapter extends RecyclerView.Adapter<NotificationsLocalAdapter.NotificationHolder> {
    /**
     * Used as the scope for Glide requests, and also as the receiver of row clicks when it
     * implements NotificationsAdapter.ICardViewClicker.
     */
    private final Context context;
    private final RecyclerView rv;
    /**
     * Gives both the row count and the row content; because it is the caller's list and not a
     * copy, getItemCount reflects any change made to it elsewhere.
     */
    private List<NotificationData> list;


    public NotificationsLocalAdapter(List<NotificationData> list, Context context, RecyclerView rv) {
        this.list = list;
        this.context = context;
        this.rv = rv;
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView adds rows itself; a view that already has a parent would make that
        // add throw.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notification, viewGroup, false);
        return new NotificationHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder notificationHolder, int position) {
        // The position always lies below getItemCount, which is the current list size.
        final NotificationData notification = list.get(position);
        notificationHolder.bind(notification);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * An inner, non-static class, so bind can reach the adapter's context and rv.
     */
    public class NotificationHolder extends RecyclerView.ViewHolder {

        public NotificationHolder(View notificationItemFullView) {
            super(notificationItemFullView);
            this.title = notificationItemFullView.findViewById(R.id.item_title);
            this.message = notificationItemFullView.findViewById(R.id.item_message);
            this.fullView = notificationItemFullView;
            this.notification_preview_image = notificationItemFullView.findViewById(R.id.notification_preview_image);
            this.notification_preview_image_progressbar = notificationItemFullView.findViewById(R.id.notification_preview_image_progressbar);
        }

        private TextView title;
        private TextView message;
        private final View fullView;
        private ImageView notification_preview_image;
        private ProgressBar notification_preview_image_progressbar;

        /**
         * Requires getNoticia to be non-null; a null or empty media list leads to the logo
         * fallback instead of a load.
         */
        @TargetApi(21)
        private void bind(NotificationData data) {
            final Notification noticia = data.getNoticia();
            this.title.setText(noticia.getTitle());
            this.message.setText(noticia.getMessage());
            // Only the first media entry's preview is shown; with three media, only entry 0's
            // preview is loaded.
            if (noticia.getMediaList() != null && !noticia.getMediaList().isEmpty()) {
                Glide.with(context)
                        .load(noticia.getMediaList().get(0).getPreview())
                        .centerCrop()
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                notification_preview_image.setVisibility(View.VISIBLE);
                                notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                notification_preview_image.setVisibility(View.VISIBLE);
                                notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
                                return false;
                            }
                        })
                        .into(notification_preview_image);
            } else {
                // A recycled row drops the earlier item's preview and any load still on its way.
                Glide.with(context).clear(notification_preview_image);
                // The logo is shown when there is no media, and the spinner is hidden because
                // nothing is loading.
                notification_preview_image.setImageResource(R.drawable.ic_logo);
                notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
            }

            // Each bind replaces the listener, so a click reports the data from the latest bind;
            // when context does not implement the interface, a tap does nothing.
            fullView.setOnClickListener(v -> {
                if (context instanceof NotificationsAdapter.ICardViewClicker) {
                    rv.findChildViewUnder(notification_preview_image.getX(), notification_preview_image.getY());
                    ((NotificationsAdapter.ICardViewClicker) context).decideAction(data, notification_preview_image, noticia.getNotificationType());
                }
            });
        }
    }
}
