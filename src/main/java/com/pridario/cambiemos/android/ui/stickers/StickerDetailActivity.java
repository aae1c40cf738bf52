/*
 * Full-screen view of one sticker, opened with a position and an image URI in its intent. The
 * image's transition name is "transition" plus the position, so a shared-element transition from
 * the caller must use the same name. Tapping the background closes the screen.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;

public class StickerDetailActivity extends AppCompatActivity {

  @BindView(R.id.sticker_detail_background)
  RelativeLayout sticker_detail_background;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sticker_detail);
    ButterKnife.bind(this);
    // The enter transition is held until the image URI is set, then released right after.
    supportPostponeEnterTransition();
    ImageView imageView = findViewById(R.id.sticker_image);
    // A missing position defaults to 0 and a missing uri to an empty string.
    int position = getIntent().getIntExtra("position", 0);
    String url = getIntent().getExtras().getString("uri", "");
    ViewCompat.setTransitionName(imageView, "transition" + position);
    imageView.setImageURI(Uri.parse(url));
    supportStartPostponedEnterTransition();

    // Below API 26 the screen is locked to portrait.
    if (Build.VERSION.SDK_INT < 26) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    sticker_detail_background.setOnClickListener(v -> onBackPressed());
    // Consume clicks on the image so they don't reach the background
    imageView.setOnClickListener(v -> {
    });

  }
}
