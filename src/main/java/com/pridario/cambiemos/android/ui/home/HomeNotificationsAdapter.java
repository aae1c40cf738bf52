package com.pridario.cambiemos.android.ui.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.NotificationType;
import com.pridario.cambiemos.android.data.network.ApiModels.Media;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.utils.ChallengesUtils;
import com.pridario.cambiemos.android.utils.DateFormatUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Cards of the home and challenges lists: a news item ("NOVEDAD") as a news card, every other
 * action type (server challenges, the stickers card and the static cards) as a challenge card that
 * hands its tap to IHomeCardAction by action type.
 */
public class HomeNotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NEWS = 0;
    private static final int TYPE_CARD = 1;

    private final List<NotificationData> list;
    private final IHomeCardAction listener;
    private final RecyclerView rv;
    private final Context context;

    public HomeNotificationsAdapter(List<NotificationData> list, IHomeCardAction listener, RecyclerView rv, Context context) {
        this.list = list;
        this.listener = listener;
        this.rv = rv;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        return "NOVEDAD".equals(list.get(position).getNoticia().getActionType()) ? TYPE_NEWS : TYPE_CARD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_NEWS) {
            return new NewsHolder(inflater.inflate(R.layout.item_new, parent, false));
        }
        return new CardHolder(inflater.inflate(R.layout.item_home_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsHolder) {
            ((NewsHolder) holder).bind(list.get(position), position);
        } else {
            ((CardHolder) holder).bind(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * What a card tap asks of the screen that shows the list.
     */
    public interface IHomeCardAction {
        void goToAddVolunteer(NotificationData notificationData);

        void decideAction(NotificationData notData, ImageView imageView, NotificationType notificationType);

        void goToAddStickers();

        void shareModal(Integer challengeId);

        void goToStickers();

        void goToMyList(NotificationData notData);

        void openOverseeLink();
    }

    class NewsHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView subtitle;
        private final TextView message;
        private final ProgressBar body_progressbar;
        private final ImageView mainPhoto;
        private final View new_card_view;
        private final ImageView stickyImage;

        NewsHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_title);
            subtitle = itemView.findViewById(R.id.item_subtitle);
            message = itemView.findViewById(R.id.item_message);
            body_progressbar = itemView.findViewById(R.id.body_progressbar);
            mainPhoto = itemView.findViewById(R.id.mainPhoto);
            new_card_view = itemView.findViewById(R.id.new_card_view);
            stickyImage = itemView.findViewById(R.id.stickyImage);
        }

        void bind(NotificationData data, int position) {
            Notification noticia = data.getNoticia();
            // The detail fragment takes this name as its shared-element target.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mainPhoto.setTransitionName("home_transition_" + position);
            }
            title.setText(noticia.getTitle());
            subtitle.setText(DateFormatUtils.getSinceDate(noticia));
            message.setText(noticia.getMessage());
            stickyImage.setVisibility(noticia.getImportanceLevel() != null && noticia.getImportanceLevel() == 999 ? View.VISIBLE : View.GONE);

            String thumbUrl = null;
            if (noticia.getMediaList() != null) {
                for (Media m : noticia.getMediaList()) {
                    if (thumbUrl == null && StringUtils.isNotBlank(m.getPreview())) {
                        thumbUrl = m.getPreview();
                    }
                }
            }
            if (thumbUrl == null) {
                new_card_view.setVisibility(View.GONE);
            } else {
                new_card_view.setVisibility(View.VISIBLE);
                body_progressbar.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(thumbUrl)
                        .centerCrop()
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                mainPhoto.setImageDrawable(resource);
                                body_progressbar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                mainPhoto.setImageResource(R.drawable.logo_protagonistas_full_color_wsafearea);
                                body_progressbar.setVisibility(View.GONE);
                            }
                        });
            }
            itemView.setOnClickListener(v -> listener.decideAction(data, mainPhoto, noticia.getNotificationType()));
        }
    }

    class CardHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView title;
        private final TextView message;
        private final TextView progress;

        CardHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.card_icon);
            title = itemView.findViewById(R.id.item_title);
            message = itemView.findViewById(R.id.item_message);
            progress = itemView.findViewById(R.id.challenge_progress);
        }

        void bind(NotificationData data) {
            Notification noticia = data.getNoticia();
            title.setText(noticia.getTitle());
            message.setText(noticia.getMessage());
            // A server challenge carries its stock, the count of times it has been done so far.
            if (noticia.getStock() != null) {
                progress.setVisibility(View.VISIBLE);
                progress.setText(context.getString(R.string.lbl_challenge_progress, noticia.getStock()));
            } else {
                progress.setVisibility(View.GONE);
            }

            String actionType = noticia.getActionType() == null ? "" : noticia.getActionType();
            View.OnClickListener onClick;
            switch (actionType) {
                case "ADD_VOLUNTEER":
                case "VOLUNTARIO":
                    icon.setImageResource(R.drawable.iso_sumar_voluntarios);
                    onClick = v -> listener.goToAddVolunteer(data);
                    break;
                case "SEND_CONTENT":
                case "SEND_CONTENT_CHALLENGE":
                    icon.setImageResource(R.drawable.iso_send_content);
                    onClick = v -> listener.goToAddVolunteer(data);
                    break;
                case "STICKERS":
                    icon.setImageResource(R.drawable.ic_logo);
                    onClick = v -> listener.goToAddStickers();
                    break;
                case "STICKERS_CHALLENGE":
                    icon.setImageResource(R.drawable.ic_logo);
                    onClick = v -> listener.goToStickers();
                    break;
                case "SHARE":
                case "SHARE_APP":
                    icon.setImageResource(R.drawable.iso_share_app);
                    // Static cards have no id; 0 means no challenge to credit.
                    onClick = v -> listener.shareModal(noticia.getId() == null ? 0 : noticia.getId());
                    break;
                case "MY_LIST":
                case "MY_LIST_CHALLENGE":
                    icon.setImageResource(R.drawable.iso_mi_lista);
                    onClick = v -> listener.goToMyList(data);
                    break;
                case "CREDENTIAL":
                case "CREDENTIAL_CHALLENGE":
                    icon.setImageResource(R.drawable.iso_credencial);
                    onClick = v -> ChallengesUtils.processGenerateCredential(context, actionType.equals("CREDENTIAL_CHALLENGE"), data);
                    break;
                case "OVERSEE":
                    icon.setImageResource(R.drawable.ic_logo);
                    onClick = v -> listener.openOverseeLink();
                    break;
                default:
                    icon.setImageResource(R.drawable.ic_logo);
                    onClick = null;
                    break;
            }
            itemView.setOnClickListener(onClick);
        }
    }
}
