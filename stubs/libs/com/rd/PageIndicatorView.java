// Stand-in for PageIndicatorView (com.rd), which no registry here serves: a plain dot indicator
// with the members the app calls. It draws one dot per page and fills the selected one.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

public class PageIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private int count;
    private int selection;
    private AnimationType animationType = AnimationType.SWAP;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        // The attributes are ignored here: the radius is fixed at 4dp and the gap at 8dp, whereas
        // PageIndicatorView reads its count, radius and colours from them.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        gap = 8 * density;
    }

    public void setCount(int count) {
        this.count = Math.max(count, 0);
        if (selection >= this.count) {
            selection = Math.max(this.count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public void setSelection(int selection) {
        if (selection >= 0 && selection < count) {
            this.selection = selection;
            invalidate();
        }
    }

    /**
     * The type is only stored and never read, so a new selection is drawn at once with no
     * animation, unlike PageIndicatorView.
     */
    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 2 * radius + Math.max(count - 1, 0) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * 2 * radius + Math.max(count - 1, 0) * gap;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
