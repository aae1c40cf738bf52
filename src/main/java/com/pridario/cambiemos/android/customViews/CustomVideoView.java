/*
 * A VideoView with the three standard constructors and a setter that records a video width and
 * height, while measuring stays with VideoView's own onMeasure.
 */
package com.pridario.cambiemos.android.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView extends VideoView{

    private int mVideoWidth;
    private int mVideoHeight;


    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomVideoView(Context context) {
        super(context);
    }


    /**
     * Stores both values as given, with no check for zero or negative sizes.
     */
    public void setVideoSize(int width, int height) {
        mVideoWidth  = width;
        mVideoHeight = height;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
