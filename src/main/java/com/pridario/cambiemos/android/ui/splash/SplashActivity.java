/*
 * Startup screen that checks whether the app must be updated and then sends the user to login,
 * user validation or home. onCreate injects the presenter, attaches itself as the presenter's
 * view, and then runs init. init makes sure keystore keys exist for the stored user name and
 * password. When online, it asks the presenter to compare the server's version with this build;
 * when offline, it asks the presenter to check stored credentials. The presenter answers through
 * the SplashMvpView methods below: a forced-update dialog, an error dialog with a retry button, or
 * a navigation that clears the task so Back cannot return here.
 */
package com.pridario.cambiemos.android.ui.splash;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivity;
import com.pridario.cambiemos.android.utils.CommonUtils;
import com.pridario.cambiemos.android.utils.KeyStoreHelper;
import com.pridario.cambiemos.android.utils.PhoneDataUtils;

import dagger.android.AndroidInjection;

import io.fabric.sdk.android.Fabric;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    /**
     * Intent extra key that goToHome sets to true for the home screen.
     */
    public static final String GET_PROFILE = "get_profile";

    @BindView(R.id.splashProgressBar)
    ProgressBar splashProgressBar;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Inject
    SplashMvpPresenter<SplashMvpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter field is set before any lifecycle
        // code can reach it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // The activity attaches before init because init triggers presenter calls that immediately
        // use the view.
        presenter.onAttach(SplashActivity.this);

        init();

    }

    private void init() {

        try {
            // One key pair is created per stored preference alias; a failure is only printed, so
            // startup continues either way.
            KeyStoreHelper.createKeys(this, AppPreferencesHelper.PREF_KEY_STORED_USER_NAME);
            KeyStoreHelper.createKeys(this, AppPreferencesHelper.PREF_KEY_STORED_USER_PASSWORD);
        } catch (NoSuchProviderException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }

        // Online, the flow goes through the server version check; offline, stored credentials
        // alone decide between home and the error dialog.
        if(isConnected()) {
            presenter.checkIfRequireUpdate(
                    PhoneDataUtils.getBuildNumber(getApplicationContext())
            );
        }else{
            presenter.checkStoredCredentials();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps later presenter callbacks from reaching this
        // finished activity.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showUpdateDialog() {
        hideProgressDialog();
        Dialog dialog = new Dialog(SplashActivity.this);
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.setContentView(R.layout.force_update_dialog);
        // Neither Back nor an outside touch closes the dialog, so the user must pick one of its
        // two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button playStoreButton = dialog.findViewById(R.id.playStoreButton);
        Button closeAppButton = dialog.findViewById(R.id.closeAppButton);

        closeAppButton.setOnClickListener(view -> {
            dialog.dismiss();
            // Closing also finishes the splash screen, leaving the app without opening any other
            // screen.
            finish();
        });
        playStoreButton.setOnClickListener(view -> {
            CommonUtils.openPlayStoreForApp(getBaseContext());
        });
    }

    private void hideProgressDialog() {
        splashProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void launchLoginActivity() {
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login screen does not
        // return to the splash.
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void launchUserValidateActivity() {
        Intent intent = new Intent(this, UserValidateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showSplashError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Hubo un error al conectar con el servidor, verifique su conexión e intente " +
                "más tarde.")
                .setNegativeButton("Cerrar", (dialogInterface, which) -> {
                    finish();
                }).setPositiveButton("Reintentar", (dialogInterface, which) -> presenter.checkIfRequireUpdate(PhoneDataUtils.getBuildNumber(getApplicationContext())));
        builder.setTitle("Error al conectar.");

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void goToHome() {
        Intent intent = new Intent(this, CardsListActivity.class);
        intent.putExtra(GET_PROFILE,true);
        // Home opens with both flags set to true, one asking for the profile and one for the
        // CardsListActivity.NOVEDADES_FRAGMENT key.
        intent.putExtra(CardsListActivity.NOVEDADES_FRAGMENT,true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
    @Override
    public void goToErrorPage(){
        // The offline credential failure reuses the same connection error dialog.
        showSplashError();
    }

    @Override
    public void userNotValidated() {
        // Opens the same validation screen as launchUserValidateActivity, with the same
        // task-clearing flags.
        Intent intent = new Intent(this, UserValidateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
