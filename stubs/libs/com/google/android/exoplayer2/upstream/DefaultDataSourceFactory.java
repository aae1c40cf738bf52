// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served here: nothing reads
// through it, since the player stand-in renders nothing.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
