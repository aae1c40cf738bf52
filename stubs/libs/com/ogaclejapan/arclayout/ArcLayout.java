// Stand-in for ArcLayout (com.ogaclejapan.arclayout), not served here: a ViewGroup that lays its
// children out evenly on the upper half of a circle around its centre, first child on the left.
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {

    public ArcLayout(Context context) {
        super(context);
    }

    /**
     * The attributes are passed on but never read, so the arc always spans the upper half-circle;
     * ArcLayout reads its origin and radius from attributes like these.
     */
    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int largest = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        float cx = (r - l) / 2f;
        float cy = (b - t) / 2f;
        float radius = Math.max(0, Math.min(cx, cy) - largest / 2f);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = Math.PI * (count == 1 ? 0.5 : (double) i / (count - 1));
            int x = Math.round(cx - (float) (radius * Math.cos(angle)) - child.getMeasuredWidth() / 2f);
            int y = Math.round(cy - (float) (radius * Math.sin(angle)) - child.getMeasuredHeight() / 2f);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
