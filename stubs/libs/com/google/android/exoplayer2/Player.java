// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served here: a player is a
// renderer that cannot run on this machine, so only the members the app calls exist.
package com.google.android.exoplayer2;

public interface Player {
    void release();
}
