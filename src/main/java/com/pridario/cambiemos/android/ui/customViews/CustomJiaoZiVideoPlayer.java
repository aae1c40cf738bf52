/*
 * Extends the JzvdStd player so that one outside listener can learn when playback finishes. The
 * listener is set through setCompletionListener and is called after the base class has handled
 * completion.
 */
package com.pridario.cambiemos.android.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class CustomJiaoZiVideoPlayer extends JzvdStd {

    private OnVideoCompleteListener mListener;

    public CustomJiaoZiVideoPlayer(Context context) {
        super(context);
    }

    public CustomJiaoZiVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCompletionListener(OnVideoCompleteListener listener) {
        mListener = listener;
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // A listener is optional; with none set, completion runs only the base handling.
        if (mListener != null) {
            mListener.videoFinished();
        }
    }

    public interface OnVideoCompleteListener {
        void videoFinished();
    }
}
