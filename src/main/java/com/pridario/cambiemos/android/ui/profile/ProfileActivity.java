/*
 * Holds the last loaded profile in the profile field and passes it to whichever child screen a
 * button opens. onCreate injects, attaches the presenter and requests the profile; the presenter
 * answers through loadProfile, which also stores the profile with Profile.setInstance and fills
 * the views. A child result with RESULT_OK goes through the same loadProfile path.
 */
package com.pridario.cambiemos.android.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.utils.DateFormatUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows the user's own profile (GET v1/me) and opens the edit and notification screens with it;
 * each hands the changed profile back under PROFILE_DATA.
 */
public class ProfileActivity extends BaseActivity implements ProfileMvpView {

    public static final String PROFILE_DATA = "profile_data";
    private static final int REQUEST_PROFILE_CHANGE = 1;

    @Inject
    ProfileMvpPresenter<ProfileMvpView> presenter;

    private Profile profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before presenter.onAttach below, since the field is null until then.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        presenter.onAttach(this);
        initBackButtonToolbar();
        findViewById(R.id.profile_edit_btn).setOnClickListener(view -> open(ProfileUserEditActivity.class));
        findViewById(R.id.profile_notification_btn).setOnClickListener(view -> open(ProfileNotificationActivity.class));
        presenter.getProfile();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setSelectedItem(BottomNavItemEnum.PROFILE.id());
        setTitleText(BottomNavItemEnum.PROFILE.tag());
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    private void open(Class<? extends Activity> screen) {
        // Clicks before the first loadProfile do nothing, as there is no profile to pass yet.
        if (profile != null) {
            // Both screens use one request code, so onActivityResult handles a result from either
            // the same way.
            startActivityForResult(new Intent(this, screen).putExtra(PROFILE_DATA, profile), REQUEST_PROFILE_CHANGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press yields RESULT_CANCELED, leaving the shown profile unchanged.
        if (requestCode == REQUEST_PROFILE_CHANGE && resultCode == RESULT_OK && data != null) {
            loadProfile(data.getParcelableExtra(PROFILE_DATA));
        }
    }

    @Override
    public void loadProfile(Profile profile) {
        this.profile = profile;
        Profile.setInstance(profile);
        // A blank image URL skips Glide, so the ImageView keeps what it already shows.
        if (StringUtils.isNotBlank(profile.getImage())) {
            Glide.with(this).load(profile.getImage()).into((ImageView) findViewById(R.id.profileImage));
        }
        ((TextView) findViewById(R.id.profileName)).setText(
                StringUtils.defaultString(profile.getNombre()) + " " + StringUtils.defaultString(profile.getApellido()));
        ((TextView) findViewById(R.id.emailTxt)).setText(profile.getEmail());
        ((TextView) findViewById(R.id.dniTxt)).setText(profile.getDni());
        ((TextView) findViewById(R.id.phoneTxt)).setText(profile.getCelular());
        ((TextView) findViewById(R.id.birthDate_txt)).setText(profile.getFechaNacimiento() != 0
                ? DateFormatUtils.getFormattedDateSimple(profile.getFechaNacimiento()) : "-");
        ((TextView) findViewById(R.id.genreTxt)).setText(profile.getGenero() != null ? profile.getGenero().getSex() : "-");
    }

    @Override
    public void profileSaved() {
    }
}
