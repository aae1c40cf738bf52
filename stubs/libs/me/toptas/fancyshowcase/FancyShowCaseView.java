// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), not served here: a dimmed overlay on
// the activity's window that outlines the focused view with a rounded rectangle and shows the
// title; a tap dismisses it and calls the dismiss listener.
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.widget.TextViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.toptas.fancyshowcase.listener.DismissListener;
import me.toptas.fancyshowcase.listener.OnCompleteListener;

/**
 * Overlay drawn as a translucent dark layer with a white rounded outline around the focused view,
 * unlike the library, which cuts a clear hole in the overlay around the view and also offers a
 * circle shape.
 */
public class FancyShowCaseView extends FrameLayout {
    private final Activity activity;
    private final View focusView;
    private final int roundRectRadius;
    private final DismissListener dismissListener;
    private final Paint focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCompleteListener queueListener;

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        roundRectRadius = builder.roundRectRadius;
        dismissListener = builder.dismissListener;
        setWillNotDraw(false);
        setBackgroundColor(0xCC000000);
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        focusPaint.setColor(Color.WHITE);
        TextView titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        if (builder.titleStyle != 0) {
            TextViewCompat.setTextAppearance(titleView, builder.titleStyle);
        }
        titleView.setGravity(builder.titleGravity);
        titleView.setText(builder.title);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> hide());
    }

    void setQueueListener(OnCompleteListener queueListener) {
        this.queueListener = queueListener;
    }

    public void show() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void hide() {
        ((ViewGroup) getParent()).removeView(this);
        if (dismissListener != null) {
            // Always passes null as the id, unlike the library, which passes the showcase's id.
            dismissListener.onDismiss(null);
        }
        if (queueListener != null) {
            queueListener.onComplete();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusView != null) {
            int[] focus = new int[2];
            int[] self = new int[2];
            focusView.getLocationInWindow(focus);
            getLocationInWindow(self);
            float left = focus[0] - self[0];
            float top = focus[1] - self[1];
            canvas.drawRoundRect(new RectF(left, top, left + focusView.getWidth(), top + focusView.getHeight()),
                    roundRectRadius, roundRectRadius, focusPaint);
        }
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private int roundRectRadius;
        private String title;
        private int titleStyle;
        private int titleGravity = Gravity.CENTER;
        private DismissListener dismissListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        /** Rounded rectangles are the only shape here. */
        public Builder focusShape(FocusShape focusShape) {
            return this;
        }

        public Builder roundRectRadius(int roundRectRadius) {
            this.roundRectRadius = roundRectRadius;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleStyle(int style, int titleGravity) {
            this.titleStyle = style;
            this.titleGravity = titleGravity;
            return this;
        }

        /** The title always fills the overlay, with the gravity given to titleStyle. */
        public Builder enableAutoTextPosition() {
            return this;
        }

        /** The overlay always covers the whole window. */
        public Builder fitSystemWindows(boolean fitSystemWindows) {
            return this;
        }

        public Builder dismissListener(DismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
