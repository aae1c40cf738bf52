// Stand-in for ExoPlayer 2.9's PlayerView (com.google.android.exoplayer2.ui), not served here:
// no video is rendered; the view shows the default artwork when artwork is enabled.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final ImageView artworkView;
    private boolean useArtwork;
    private Drawable defaultArtwork;
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        artworkView = new ImageView(context);
        artworkView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(artworkView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUseArtwork(boolean useArtwork) {
        this.useArtwork = useArtwork;
        updateArtwork();
    }

    public void setDefaultArtwork(Drawable defaultArtwork) {
        this.defaultArtwork = defaultArtwork;
        updateArtwork();
    }

    /**
     * Only stores the player and refreshes the artwork; ExoPlayer's PlayerView also attaches the
     * player's video output and its playback controls, which this stub never does.
     */
    public void setPlayer(Player player) {
        this.player = player;
        updateArtwork();
    }

    public Player getPlayer() {
        return player;
    }

    private void updateArtwork() {
        artworkView.setImageDrawable(useArtwork ? defaultArtwork : null);
    }
}
