/*
 * Shows notification rows that expand and collapse in place with a height animation, with one row
 * open at a time. On a notification's first bind, onBindViewHolder measures its natural height and
 * collapses the row to 80 dp. It stores both heights and a visible flag on the Notification
 * itself, so the state survives recycling, and later binds reapply the stored height. A tap on a
 * row animates between the two heights, collapses the other rows through rebinds, and scrolls the
 * opened row to the start. The adapter-wide expanding flag, set and cleared by the animator
 * listener, makes taps do nothing while an animation runs.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;

import java.util.List;

class NotificationsExpandAdapter extends RecyclerView.Adapter<NotificationsExpandAdapter.NotificationHolder> {


    private List<NotificationData> list;
    private final Context context;
    /**
     * True while a height animation runs. Every holder shares it, so only one row animates at a
     * time.
     */
    private boolean expanding;
    private final RecyclerView expandRv;

    public NotificationsExpandAdapter(List<NotificationData> list, Context context, RecyclerView expandRv) {
        this.list = list;
        this.context = context;
        this.expandRv = expandRv;
    }

    @NonNull
    @Override
    public NotificationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        return new NotificationHolder(v);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull NotificationHolder holder, int position) {
        holder.bind(list.get(position).getNoticia());

        // A target height of 0 marks a notification that was never measured. Measuring with the
        // root view's width as an exact width and no height limit gives the full expanded height.
        if (list.get(position).getNoticia().getTargetHeight() == 0) {
            holder.fullView.measure(View.MeasureSpec.makeMeasureSpec(expandRv.getRootView().getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            list.get(position).getNoticia().setTargetHeight(holder.fullView.getMeasuredHeight());

            int heightDp = 80;// The height you want

            // Converts dp to pixels with rounding: at density 2.0 this gives 80 * 2 + 0.5,
            // truncated to 160.
            int heightPixel = (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f);

            ViewGroup.LayoutParams params = holder.fullView.getLayoutParams();
            params.height = heightPixel;
            holder.fullView.setLayoutParams(params);

            list.get(position).getNoticia().setOriginHeight(params.height);

            list.get(position).getNoticia().setVisible(false);

            // If the content is shorter than the collapsed height, the target is raised to match,
            // so expanding never shrinks the row.
            if (list.get(position).getNoticia().getOriginHeight() > list.get(position).getNoticia().getTargetHeight()){
                list.get(position).getNoticia().setTargetHeight(list.get(position).getNoticia().getOriginHeight());
            }


        } else if (list.get(position).getNoticia().getOriginHeight() != 0) {
            // A measured item gets back the height that matches its stored visible flag, since a
            // recycled view carries the previous item's height.
            ViewGroup.LayoutParams params = holder.fullView.getLayoutParams();
            if (list.get(position).getNoticia().isVisible())
                params.height = list.get(position).getNoticia().getTargetHeight();
            else
                params.height = list.get(position).getNoticia().getOriginHeight();

            holder.fullView.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class NotificationHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView message;
        private final View fullView;
        private FloatingActionButton shareButton;
        /**
         * Direction of this holder's last tap. The start listener reads it to decide whether to
         * scroll.
         */
        private boolean expanded;

        public NotificationHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.item_title);
            this.message = itemView.findViewById(R.id.item_message);
            this.fullView = itemView;

            fullView.setOnClickListener(v -> {
                if (!expanding) {
                    ValueAnimator anim;

                    // The list is indexed by getLayoutPosition. The stored visible flag, not the
                    // view's current height, decides whether this tap opens or closes the row.
                    if (!list.get(getLayoutPosition()).getNoticia().isVisible()) {

                        expanded = true;

                        list.get(getLayoutPosition()).getNoticia().setVisible(true);

                        // Collapse every other item
                        for (int i = 0; i < list.size(); i++) {
                            if (i != getLayoutPosition()) {
                                list.get(i).getNoticia().setVisible(false);
                                // notifyItemChanged rebinds these rows, which snaps them to their
                                // collapsed height without animation.
                                notifyItemChanged(i);
                            }
                        }
                        anim = ValueAnimator.ofInt(list.get(getLayoutPosition()).getNoticia().getOriginHeight(), list.get(getLayoutPosition()).getNoticia().getTargetHeight());

                    } else {

                        expanded = false;

                        list.get(getLayoutPosition()).getNoticia().setVisible(false);

                        anim = ValueAnimator.ofInt(list.get(getLayoutPosition()).getNoticia().getTargetHeight(), list.get(getLayoutPosition()).getNoticia().getOriginHeight());

                    }

                    // Each frame writes the animated value into the row's height and requests
                    // layout.
                    anim.setDuration(800);
                    anim.setInterpolator(new AccelerateDecelerateInterpolator());
                    anim.addUpdateListener(animation -> {
                        int value = (Integer) animation.getAnimatedValue();
                        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                        layoutParams.height = value;
                        v.requestLayout();
                    });

                    anim.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            expanding = false;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            expanding = false;
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            expanding = true;

                            if (expanded)
                                expandRv.scrollToPosition(getLayoutPosition());

                            // The cast requires the RecyclerView to use a LinearLayoutManager.
                            LinearLayoutManager lm = (LinearLayoutManager) expandRv.getLayoutManager();
                            int position = getLayoutPosition();

                            // center and itemWidth are both half the width, so the offset is
                            // always 0. With a width of 1080, 540 - 540 = 0, which places the
                            // opened row at the list's start.
                            int center = expandRv.getWidth() / 2;
                            int itemWidth = expandRv.getWidth() / 2;
                            int offset = (center - itemWidth);

                            if (expanded)
                                lm.scrollToPositionWithOffset(position, offset);
                        }
                    });
                    anim.start();
                }

            });

            if (shareButton != null) {
                shareButton.setOnClickListener(v -> {
                    Toast.makeText(context, "button", Toast.LENGTH_SHORT).show();
                });
            }
        }

        private void bind(Notification notification) {
            title.setText(notification.getTitle());
            message.setText(notification.getMessage());
        }
    }
}
