/*
 * Shows a thanks screen after a volunteer is added and offers two ways out: add another volunteer
 * or go home. If the launching intent carries a NotificationData under "notification", it is
 * forwarded under the same key to AddVolunteerActivity. The home button opens CardsListActivity
 * with the NOVEDADES_FRAGMENT extra set to true.
 */
package com.pridario.cambiemos.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivity;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.utils.FontUtils;

public class AddVolunteerConfirmationActivity extends BaseActivity {

  @BindView(R.id.goHomeBtn) Button goHomeBtn;
  @BindView(R.id.addOtherVolunteer) Button addOtherVolunteer;
  @BindView(R.id.lbl_thanks) TextView lblThanks;

  private NotificationData notification;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_volunteer_confirmation);
    // Binding must follow setContentView so the views exist, and must come before init(), which
    // uses them at once.
    ButterKnife.bind(this);
    init();
  }

  private void init() {

    // getExtras() returns null when the activity starts with no extras, and then notification
    // stays null.
    if (getIntent().getExtras() != null) {
      this.notification = getIntent().getExtras().getParcelable("notification");
    }

    // The listener is chosen once here, so a notification that arrives later would not reach
    // AddVolunteerActivity.
    if (notification != null) {
      addOtherVolunteer.setOnClickListener(
          view -> startActivity(
              new Intent(AddVolunteerConfirmationActivity.this, AddVolunteerActivity.class)
                  .putExtra("notification", notification)));
    } else {
      addOtherVolunteer.setOnClickListener(
          view -> startActivity(
              new Intent(AddVolunteerConfirmationActivity.this, AddVolunteerActivity.class)));
    }

    goHomeBtn.setOnClickListener(view -> startActivity(
        new Intent(getBaseContext(), CardsListActivity.class).putExtra(
            CardsListActivity.NOVEDADES_FRAGMENT, true)));

    // All three views get the same bold font asset, loaded through FontUtils for each view.
    lblThanks.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
    goHomeBtn.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
    addOtherVolunteer.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
  }
}
