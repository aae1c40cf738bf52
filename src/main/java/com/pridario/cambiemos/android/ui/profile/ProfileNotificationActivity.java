/*
 * Lets the user toggle three notification switches for a profile passed in through the launching
 * Intent, and saves every change through the injected presenter. The profile arrives as a
 * Parcelable extra under ProfileActivity.PROFILE_DATA. It is kept in the profile field, edited in
 * place by the switch listeners, and handed to presenter.updateProfile after each toggle. When the
 * presenter reports success, profileSaved publishes it as the shared Profile instance and
 * re-applies the switches. Leaving through back or the toolbar home button returns the edited
 * profile to the caller with RESULT_OK.
 */
package com.pridario.cambiemos.android.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.utils.FontUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class ProfileNotificationActivity extends BaseActivity implements ProfileMvpView {

    @Inject
    ProfileMvpPresenter<ProfileMvpView> presenter;

    @BindView(R.id.generalNotif)
    SwitchCompat generalNotif;

    @BindView(R.id.volunteerChallengeNotif)
    SwitchCompat volunteerChallengeNotif;

    @BindView(R.id.allNotif)
    SwitchCompat allNotif;

    @BindView(R.id.lbl_notif_conf_all)
    TextView lbl_notif_conf_all;

    @BindView(R.id.lbl_notif_conf_cambiemos)
    TextView lbl_notif_conf_cambiemos;

    @BindView(R.id.lbl_notif_conf_dare_volunteers)
    TextView lbl_notif_conf_dare_volunteers;

    /**
     * The listeners edit this profile in place, and it is returned to the caller on exit; it is
     * null when the extras hold nothing under PROFILE_DATA.
     */
    private Profile profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first so that presenter is non-null by the time onAttach is called
        // below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_notification);
        // Binding must follow setContentView, since the switch and label fields are looked up in
        // the inflated layout.
        ButterKnife.bind(this);
        presenter.onAttach(this);
        initBackButtonToolbar();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setSelectedItem(BottomNavItemEnum.CLEAR.id());
        setTitleText(BottomNavItemEnum.NOTIF_CONFIG.tag());
    }

    private void init() {
        // A missing PROFILE_DATA entry leaves profile null, and initListeners then disables all
        // three switches.
        profile = getIntent().getExtras().getParcelable(ProfileActivity.PROFILE_DATA);
        // Switch states are set before any listener is attached, so these initial setChecked calls
        // do not send updates.
        setSwitches();
        initListeners();
        lbl_notif_conf_all.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        lbl_notif_conf_cambiemos.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        lbl_notif_conf_dare_volunteers.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
    }

    /**
     * Copies the three configuration flags onto the switches; with no profile or configuration,
     * the switches keep their layout defaults.
     */
    private void setSwitches() {

        if (profile != null && profile.getConfiguracion() != null){
            allNotif.setChecked(profile.getConfiguracion().isNotificaciones());
            generalNotif.setChecked(profile.getConfiguracion().isNovedad());
            volunteerChallengeNotif.setChecked(profile.getConfiguracion().isVoluntario());
        }
    }

    @Override
    public void loadProfile(Profile profile) {

    }


    /**
     * Attaches listeners only when a configuration exists and otherwise greys out the switches.
     * The master listener calls it again to reattach the two child listeners after detaching them.
     */
    private void initListeners() {
        if (profile != null && profile.getConfiguracion() != null) {
            enableNotif();
            // The master switch forces all three flags to one value. Example: turning it off sets
            // notificaciones, novedad and voluntario to false, unchecks both other switches, and
            // then sends a single update.
            allNotif.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                profile.getConfiguracion().setNotificaciones(isChecked);
                profile.getConfiguracion().setNovedad(isChecked);
                profile.getConfiguracion().setVoluntario(isChecked);
                // The child listeners are detached before the child switches change, so they do
                // not fire two extra updateProfile calls; initListeners restores them afterwards.
                removeListeners();
                generalNotif.setChecked(isChecked);
                volunteerChallengeNotif.setChecked(isChecked);
                initListeners();
                presenter.updateProfile(profile);
            });
            // A child switch changes only its own flag and leaves the master flag as it was.
            generalNotif.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                profile.getConfiguracion().setNovedad(isChecked);
                presenter.updateProfile(profile);
            });
            volunteerChallengeNotif.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                profile.getConfiguracion().setVoluntario(isChecked);
                presenter.updateProfile(profile);
            });
        } else {
            disableNotif();
        }
    }

    private void disableNotif() {
        allNotif.setEnabled(false);
        generalNotif.setEnabled(false);
        volunteerChallengeNotif.setEnabled(false);
    }

    private void enableNotif() {
        allNotif.setEnabled(true);
        generalNotif.setEnabled(true);
        volunteerChallengeNotif.setEnabled(true);
    }

    private void removeListeners() {
        generalNotif.setOnCheckedChangeListener(null);
        volunteerChallengeNotif.setOnCheckedChangeListener(null);
    }

    /**
     * Called once the presenter receives a successful edit response, so each toggle that succeeds
     * shows this toast once.
     */
    @Override
    public void profileSaved() {
        Toast.makeText(this, "Se ha guardado la nueva configuracion", Toast.LENGTH_SHORT).show();
        // The saved profile becomes the shared instance that the drawer hands to this screen.
        Profile.setInstance(profile);
        setSwitches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onAttach call in onCreate.
        presenter.onDetach();
    }

    @Override
    public void onBackPressed() {
        // The launching Intent is reused as the result, with PROFILE_DATA overwritten by the
        // edited profile so the caller sees the new flags.
        Intent intent = getIntent();
        intent.putExtra(ProfileActivity.PROFILE_DATA, profile);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The toolbar up button returns the same result as back.
        if (id == android.R.id.home) {
            Intent intent = getIntent();
            intent.putExtra(ProfileActivity.PROFILE_DATA, profile);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
