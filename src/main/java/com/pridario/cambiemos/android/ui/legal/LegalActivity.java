/*
 * Screen showing the app's version and build number in the base activity's layout, with a
 * back-button toolbar and the bottom navigation hidden. onCreate sets the layout and runs init
 * once. onResume applies the navigation state again on every return: no bottom item selected, the
 * LEGAL title, and the legal drawer entry.
 */
package com.pridario.cambiemos.android.ui.legal;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.utils.PhoneDataUtils;

public class LegalActivity extends BaseActivity {

    @BindView(R.id.label_version)
    TextView label_version;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.texto)
    TextView texto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legal);
        initBackButtonToolbar();

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setSelectedItem(BottomNavItemEnum.CLEAR.id());
        setTitleText(BottomNavItemEnum.LEGAL.tag());
        setCurrentDrawerItem(R.id.menu_item_legal);
    }

    private void init () {
        // The version name and the build number fill the two placeholders of the
        // app_versioning_only string.
        String versionTxt = getString(R.string.app_versioning_only, PhoneDataUtils.getVersionName(this), String.valueOf(PhoneDataUtils.getBuildNumber(this)));
        label_version.setText(versionTxt);
        jh_bottom_navigation.setVisibility(View.GONE);
    }
}
