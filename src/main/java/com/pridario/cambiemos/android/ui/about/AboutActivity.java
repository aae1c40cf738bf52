/*
 * About screen that shows a logo, a text and a version line, and hides the bottom navigation bar.
 * Each time the screen resumes, it clears the bottom-nav selection, sets the title to the ABOUT
 * tag and highlights the about drawer item, so this state is set again after returning from other
 * screens.
 */
package com.pridario.cambiemos.android.ui.about;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.utils.PhoneDataUtils;

public class AboutActivity extends BaseActivity {

  @BindView(R.id.logo) ImageView logo;
  @BindView(R.id.texto) TextView texto;
  @BindView(R.id.label_version) TextView label_version;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    initBackButtonToolbar();
    init();
  }

  @Override
  protected void onResume() {
    super.onResume();
    setSelectedItem(BottomNavItemEnum.CLEAR.id());
    setTitleText(BottomNavItemEnum.ABOUT.tag());
    setCurrentDrawerItem(R.id.menu_item_about);
  }

  private void init() {

    // Fills the app_versioning_only string with the version name and the build number, converted
    // to a String, as its two arguments.
    String version = getString(R.string.app_versioning_only, PhoneDataUtils.getVersionName(this),
        String.valueOf(PhoneDataUtils.getBuildNumber(this)));

    label_version.setText(version);

    // The bottom navigation is hidden on this screen, so the CLEAR selection set in onResume has
    // no visible item.
    jh_bottom_navigation.setVisibility(View.GONE);
  }
}
