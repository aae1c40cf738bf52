// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served here: it keeps the
// prepared media source and renders nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements Player {
    private MediaSource mediaSource;

    SimpleExoPlayer() {
    }

    public void prepare(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public void release() {
        mediaSource = null;
    }
}
