/*
 * Shows a share screen whose floating action button opens a circular menu of three icon buttons.
 * onCreate sets the layout and binds shareFabButton through ButterKnife before building the menu,
 * because attachTo needs the bound button. Each sub-button is built the same way: an ImageView
 * with a drawable becomes the content view of a SubActionButton, which gets a click listener and
 * is returned to the menu builder. shareSuccess and shareCancel close the activity with RESULT_OK
 * or RESULT_CANCELED and an empty result intent.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.oguzdev.circularfloatingactionmenu.library.FloatingActionMenu;
import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;

public class NotificationShareActivity extends AppCompatActivity {

    @BindView(R.id.shareFabButton)
    FloatingActionButton shareFabButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_share);

        // Must run after setContentView so the layout exists, and before init(), which reads
        // shareFabButton.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        final SubActionButton facebookBtn = initFacebookBtn();
        final SubActionButton twitterBtn = initTwitterBtn();
        final SubActionButton whatsappButton = initWhatsappBtn();


        // The sub-buttons are added in the order facebookBtn, twitterBtn, whatsappButton. attachTo
        // ties the menu to shareFabButton.
        final FloatingActionMenu actionMenu = new FloatingActionMenu.Builder(this)
                .addSubActionView(facebookBtn)
                .addSubActionView(twitterBtn)
                .addSubActionView((whatsappButton))
                .attachTo(shareFabButton)
                .build();

    }

    private SubActionButton initFacebookBtn() {
        final SubActionButton.Builder builder = new SubActionButton.Builder(this);
        final ImageView facebookIcon = new ImageView(this);
        facebookIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_error_24px));


        final SubActionButton facebookBtn = builder.setContentView(facebookIcon).build();
        facebookBtn.setOnClickListener((v) -> {
        });
        return facebookBtn;
    }

    private SubActionButton initTwitterBtn() {
        final SubActionButton.Builder builder = new SubActionButton.Builder(this);
        final ImageView twitterIcon = new ImageView(this);
        twitterIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.com_facebook_favicon_blue));


        final SubActionButton twitterBtn = builder.setContentView(twitterIcon).build();
        twitterBtn.setOnClickListener((v) -> {
        });
        return twitterBtn;
    }

    private SubActionButton initWhatsappBtn() {
        final SubActionButton.Builder builder = new SubActionButton.Builder(this);
        final ImageView whatsappIcon = new ImageView(this);
        whatsappIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.tw__composer_logo_blue));


        final SubActionButton whatsappBtn = builder.setContentView(whatsappIcon).build();
        whatsappBtn.setOnClickListener((v) -> {
        });
        return whatsappBtn;
    }

    /**
     * Returns RESULT_OK with an intent that carries no extras to the starting activity, then
     * closes this one.
     */
    private void shareSuccess() {
        final Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void shareCancel() {
        final Intent returnIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }
}
