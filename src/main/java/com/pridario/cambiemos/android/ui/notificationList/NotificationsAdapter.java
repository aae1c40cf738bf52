/*
 * Shows notification rows in a RecyclerView. Each NotificationData becomes a row whose title,
 * preview image, icon and tap action depend on the notification's type and its action type string.
 * onBindViewHolder colours the row by read status and hands the row content to
 * NotificationHolder.bind. On the last row, it then asks the listener for the next page, using the
 * total from links and PAGE_SIZE. Tapping most rows marks the item read in the shared list and
 * whitens the row at once, then passes the item to the fragment held in context. updateList swaps
 * in a new list and dispatches a DiffUtil result.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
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
import com.pridario.cambiemos.android.data.enums.NotificationType;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationLinks;
import com.pridario.cambiemos.android.utils.ChallengesUtils;
import com.pridario.cambiemos.android.utils.FontUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationHolder> {


    /**
     * Backing list. updateList replaces it as a whole, and a tap on a row changes an item in place
     * by setting its status to READ.
     */
    private List<NotificationData> list;
    /**
     * The owning fragment. Its getContext() supplies resources and fonts, and its goToChallenge
     * and decideAction receive row taps.
     */
    private final NotificationListFragment context;
    private final RecyclerView rv;
    /**
     * Holds the server total used for paging. When it is null, no further page is ever requested.
     */
    private final NotificationLinks links;
    private final AdapterListenerInterface adapterListenerInterface;
    /**
     * Items per page, parsed once from the constructor string. A non-numeric value makes the
     * constructor throw NumberFormatException.
     */
    private final int PAGE_SIZE;

    public NotificationsAdapter(List<NotificationData> list, NotificationListFragment context, RecyclerView rv, NotificationLinks links, String pageSize, AdapterListenerInterface adapterListenerInterface) {
        this.list = list;
        this.context = context;
        this.rv = rv;
        this.links = links;
        this.adapterListenerInterface = adapterListenerInterface;
        this.PAGE_SIZE = Integer.parseInt(pageSize);
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row inflates the same layout. attachToRoot is false
        // because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {
        final NotificationData notification = list.get(position);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A name unique to each position lets a shared-element transition target this row's
            // preview image, which decideAction receives. The API exists only from Lollipop on.
            holder.notification_preview_image.setTransitionName("transition_" + position);
        }

        // Only the exact string "READ" counts as read, and any other status gets the unread
        // colour. The background is set on every bind because a recycled row keeps its previous
        // background.
        if (notification.getStatus().equals("READ")) {
            holder.itemView.setBackground(AppCompatResources.getDrawable(context.getContext(), R.color.jh_white));
        } else {
            holder.itemView.setBackground(AppCompatResources.getDrawable(context.getContext(), R.color.jh_notif_unread));
        }

        holder.bind(notification, position);

        // When the last item is bound and more are available, request the next page
        if (links != null) {
            // Paging example: PAGE_SIZE 10, 25 items held, total 40. 25 / 10 = 2, the remainder 5
            // adds a partial page giving 3, and page "4" is requested. No request is made while
            // the list holds fewer than PAGE_SIZE items.
            if (position == list.size() - 1) {
                // The total arrives as a string and is parsed on each check. Comparing it with the
                // list size decides whether anything remains to load.
                int qnt = Integer.valueOf(links.getTotal());
                if (qnt > list.size()) {
                    if (PAGE_SIZE <= this.list.size()) {
                        int actualPage = this.list.size() / PAGE_SIZE;
                        if (this.list.size() % PAGE_SIZE > 0) {
                            actualPage++;
                        }
                        // This runs on every bind of the last row while items remain, not once per
                        // page. The same page number is passed again if that row is rebound before
                        // the list grows.
                        adapterListenerInterface.loadMore(String.valueOf(actualPage + 1));
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Callbacks a row can trigger: opening the challenge for an item, or choosing an action given
     * the item, its preview image view and its type.
     */
    public interface ICardViewClicker {
        void goToChallenge(NotificationData item);

        void decideAction(NotificationData item, ImageView notification_preview_image, NotificationType notificationType);
    }

    /**
     * Looks up the row's views once at creation. bind rewrites all of them, so a recycled holder
     * shows only the current item.
     */
    public class NotificationHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private CircleImageView notification_preview_image;
        private final View fullView;
        private final ImageView right_button_icon;
        private ProgressBar notification_preview_image_progressbar;

        public NotificationHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.item_title);
            this.fullView = itemView;
            this.notification_preview_image = itemView.findViewById(R.id.notification_preview_image);
            this.notification_preview_image_progressbar = itemView.findViewById(R.id.notification_preview_image_progressbar);
            this.right_button_icon = itemView.findViewById(R.id.right_button_icon);
        }

        /**
         * Builds the title, resets the row, then sets the icon, preview and click handling from
         * the action type. position is captured, so a later tap marks the item at the index it had
         * when the row was bound.
         */
        @TargetApi(21)
        private void bind(NotificationData notificationData,final int position) {
            final Notification notification = notificationData.getNoticia();

            SpannableStringBuilder sb = new SpannableStringBuilder(notification.getTitle());

            if (notification.getNotificationType() != NotificationType.SINGLE_TEXT) {
                String separator = " > ";

                sb.append(separator).append(notification.getMessage());
                // The bold span covers the title plus the separator only, leaving the message
                // regular. A 10-character title gives a span from 0 to 13.
                sb.setSpan(new StyleSpan(Typeface.BOLD), 0, notification.getTitle().length() + separator.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            title.setText(sb);
            title.setTypeface(FontUtils.getFont(context.getContext(), "gothamrnd_book.otf"));

            // A recycled row starts as a new one: no earlier image load may land on it, nor may the
            // icon keep the news listener (untouched, a tap on it reaches the row).
            Glide.with(context).clear(notification_preview_image);
            notification_preview_image.setVisibility(View.VISIBLE);
            notification_preview_image.setImageResource(R.drawable.ic_logo);
            notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
            right_button_icon.setOnClickListener(null);
            right_button_icon.setClickable(false);

            // Switching on a String throws NullPointerException if the action type is null. Paired
            // case labels share the same handling.
            switch (notification.getActionType()) {

                case "CREDENTIAL_CHALLENGE":
                case "CREDENTIAL":
                    right_button_icon.setVisibility(View.VISIBLE);
                    right_button_icon.setImageResource(R.drawable.ic_keyboard_arrow_right);

                    // Marks the item read in the list and whitens this row directly, without
                    // notifying the adapter. The change shows at once and survives later rebinds
                    // through the status check in onBindViewHolder.
                    fullView.setOnClickListener(v -> {
                        list.get(position).setStatus("READ");
                        itemView.setBackground(AppCompatResources.getDrawable(context.getContext(), R.color.jh_white));
                        // The second argument is false for CREDENTIAL and true for
                        // CREDENTIAL_CHALLENGE; the rest of the call is the same.
                        if (notification.getActionType().equals("CREDENTIAL")) {
                            ChallengesUtils.processGenerateCredential(context.getContext(), false, list.get(position));
                        } else {
                            ChallengesUtils.processGenerateCredential(context.getContext(), true, list.get(position));
                        }
                    });
                    notification_preview_image.setVisibility(View.VISIBLE);
                    notification_preview_image.setImageDrawable(ContextCompat.getDrawable(context.getContext(), R.drawable.iso_credencial));
                    notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
                    break;
                case "VOLUNTARIO":
                case "ADD_VOLUNTEER":
                    right_button_icon.setVisibility(View.VISIBLE);
                    right_button_icon.setImageResource(R.drawable.ic_keyboard_arrow_right);

                    fullView.setOnClickListener(v -> {
                        list.get(position).setStatus("READ");
                        itemView.setBackground(AppCompatResources.getDrawable(context.getContext(), R.color.jh_white));
                        context.goToChallenge(notificationData);
                    });
                    notification_preview_image.setVisibility(View.VISIBLE);
                    notification_preview_image.setImageDrawable(ContextCompat.getDrawable(context.getContext(), R.drawable.iso_sumar_voluntarios));
                    notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
                    break;
                case "NOVEDAD":

                    right_button_icon.setVisibility(View.VISIBLE);
                    right_button_icon.setImageResource(R.drawable.ic_remove_red_eye);

                    // One listener serves both the row and the eye icon. Tapping either one marks
                    // the item read and passes the preview image view to decideAction.
                    View.OnClickListener listener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            list.get(position).setStatus("READ");
                            itemView.setBackground(AppCompatResources.getDrawable(context.getContext(), R.color.jh_white));
                            context.decideAction(notificationData, notification_preview_image, notification.getNotificationType());
                        }
                    };

                    fullView.setOnClickListener(listener);
                    right_button_icon.setOnClickListener(listener);

                    // Without media, the preview keeps the logo set during the reset.
                    if (notification.getMediaList() != null && !notification.getMediaList().isEmpty()) {
                        // The image stays hidden and the spinner shows until Glide reports success
                        // or failure.
                        notification_preview_image.setVisibility(View.INVISIBLE);
                        notification_preview_image_progressbar.setVisibility(View.VISIBLE);
                        // Only the first media entry's preview is loaded, and on error Glide shows
                        // the logo.
                        Glide.with(context)
                                .load(notification.getMediaList().get(0).getPreview())
                                .centerCrop()
                                .error(R.drawable.ic_logo)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        notification_preview_image.setVisibility(View.VISIBLE);
                                        notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
                                        // Returning false lets Glide still place the error
                                        // drawable into the view; the listener only restores
                                        // visibility.
                                        return false;                                }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        notification_preview_image.setVisibility(View.VISIBLE);
                                        notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
                                        // Returning false lets Glide set the loaded drawable into
                                        // the view itself.
                                        return false;
                                    }
                                })
                                .into(notification_preview_image);
                    }

                    break;
                case "MY_LIST_CHALLENGE":
                case "MY_LIST":
                    right_button_icon.setVisibility(View.VISIBLE);
                    right_button_icon.setImageResource(R.drawable.ic_keyboard_arrow_right);

                    fullView.setOnClickListener(v -> {
                        list.get(position).setStatus("READ");
                        itemView.setBackground(AppCompatResources.getDrawable(context.getContext(), R.color.jh_white));
                        context.goToChallenge(notificationData);
                    });
                    notification_preview_image.setVisibility(View.VISIBLE);
                    notification_preview_image.setImageDrawable(ContextCompat.getDrawable(context.getContext(), R.drawable.iso_mi_lista));
                    notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
                    break;
                case "SEND_CONTENT_CHALLENGE":
                case "SEND_CONTENT":
                    right_button_icon.setVisibility(View.VISIBLE);
                    right_button_icon.setImageResource(R.drawable.ic_keyboard_arrow_right);

                    fullView.setOnClickListener(v -> {
                        list.get(position).setStatus("READ");
                        itemView.setBackground(AppCompatResources.getDrawable(context.getContext(), R.color.jh_white));
                        context.goToChallenge(notificationData);
                    });
                    notification_preview_image.setVisibility(View.VISIBLE);
                    notification_preview_image.setImageDrawable(ContextCompat.getDrawable(context.getContext(), R.drawable.iso_send_content));
                    notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
                    break;
                case "SHARE":
                case "SHARE_APP":
                    right_button_icon.setVisibility(View.VISIBLE);
                    right_button_icon.setImageResource(R.drawable.ic_keyboard_arrow_right);

                    fullView.setOnClickListener(v -> {
                        list.get(position).setStatus("READ");
                        itemView.setBackground(AppCompatResources.getDrawable(context.getContext(), R.color.jh_white));
                        context.goToChallenge(notificationData);
                    });
                    notification_preview_image.setVisibility(View.VISIBLE);
                    notification_preview_image.setImageDrawable(ContextCompat.getDrawable(context.getContext(), R.drawable.iso_share_app));
                    notification_preview_image_progressbar.setVisibility(View.INVISIBLE);
                    break;

                // Unknown action types hide the icon and open the challenge on tap without marking
                // the item read.
                default:
                    right_button_icon.setVisibility(View.GONE);
                    fullView.setOnClickListener(v -> context.goToChallenge(notificationData));
                    break;
            }


            // This runs after the switch, so it overrides the icon visibility every case set.
            // SINGLE_TEXT rows never show the icon, even when a listener was attached to it, and
            // all other rows show it, default ones included.
            if (notification.getNotificationType() == NotificationType.SINGLE_TEXT) {
                right_button_icon.setVisibility(View.GONE);
            } else {
                right_button_icon.setVisibility(View.VISIBLE);
            }

        }
    }

    public void updateList(List<NotificationData> newList) {
        // The diff is computed against the current list before that list is replaced. The swap
        // must come before dispatching, because the notifications trigger binds that read from the
        // list. calculateDiff runs on the calling thread.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new NotificationDiffCallback(newList, this.list));
        this.list = newList;
        diffResult.dispatchUpdatesTo(this);
    }
}
