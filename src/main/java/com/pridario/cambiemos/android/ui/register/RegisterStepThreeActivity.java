/*
 * Sends the form from the previous registration step to the presenter, after checking the password
 * when one is needed. The form arrives under RegisterStepOneActivity.REGISTER_BUNDLE. With a
 * Facebook or Google token the password fields are hidden and the button calls
 * performSocialRegister directly; otherwise Saripaar validates the annotated fields and
 * onValidationSucceeded copies the password into the form before performRegister. The presenter
 * answers through the navigation and error callbacks.
 */
package com.pridario.cambiemos.android.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterForm;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.splash.SplashActivity;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivity;
import com.pridario.cambiemos.android.utils.CommonUtils;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Last registration step: the password (not asked of a Facebook or Google account), then the
 * signup request with the form that the earlier steps filled.
 */
public class RegisterStepThreeActivity extends BaseActivity implements RegisterMvpView, Validator.ValidationListener {

    @Inject
    RegisterMvpPresenter<RegisterMvpView> presenter;

    /**
     * Saripaar reads these annotations from the fields, so both must be assigned in onCreate
     * before validate() runs.
     */
    @Password(message = "La clave debe tener al menos 6 caracteres")
    TextInputEditText passwordTxt;
    @ConfirmPassword(message = "Las claves no coinciden")
    TextInputEditText confirmPasswordTxt;

    /**
     * Built with this activity as its controller; it scans the annotated fields each time
     * validate() is called.
     */
    private final Validator validator = new Validator(this);
    private RegisterForm registerForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step_three);
        passwordTxt = findViewById(R.id.passwordTxt);
        confirmPasswordTxt = findViewById(R.id.confirmPasswordTxt);
        presenter.onAttach(this);
        // getExtras() is null when the activity starts without extras, so it must be launched with
        // the form.
        registerForm = getIntent().getExtras().getParcelable(RegisterStepOneActivity.REGISTER_BUNDLE);

        // Either token makes the form social; the value is computed once, and the click handler
        // uses this captured result.
        boolean social = StringUtils.isNotBlank(registerForm.getFacebookToken())
                || StringUtils.isNotBlank(registerForm.getGoogleToken());
        if (social) {
            findViewById(R.id.passwordInputLayout).setVisibility(View.GONE);
            findViewById(R.id.confirmPasswordInputLayout).setVisibility(View.GONE);
        }
        validator.setValidationListener(this);
        findViewById(R.id.back_arrow_img).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.register_btn).setOnClickListener(view -> {
            // Social sign-up skips validation, as the hidden password fields are empty.
            if (social) presenter.performSocialRegister(registerForm);
            else validator.validate();
        });
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onValidationSucceeded() {
        // Reached only after both annotations pass, so a mismatched pair never reaches the form.
        registerForm.setPassword(passwordTxt.getText().toString());
        presenter.performRegister(registerForm);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            // The error is set on the enclosing TextInputLayout; a view outside one shows no
            // error.
            TextInputLayout layout = CommonUtils.getFirstParent(error.getView(), TextInputLayout.class);
            if (layout != null) layout.setError(error.getCollatedErrorMessage(this));
        }
    }

    @Override
    public void userAlreadyExist() {
        showError(getString(R.string.register_user_exists));
    }

    @Override
    public void goToLogin() {
        // NEW_TASK with CLEAR_TASK finishes every activity in the task, so back does not return to
        // the registration steps.
        startActivity(new Intent(this, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void goToValidateCode() {
        // Called before the validation screen opens, while this activity still holds the
        // presenter.
        presenter.storeDueTime();
        startActivity(new Intent(this, UserValidateActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void goToHome() {
        Intent intent = new Intent(this, CardsListActivity.class);
        // Both extras are set to true for CardsListActivity to read on start.
        intent.putExtra(SplashActivity.GET_PROFILE, true);
        intent.putExtra(CardsListActivity.NOVEDADES_FRAGMENT, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void registerFail() {
        showError(getString(R.string.register_error));
    }

    @Override
    public void socialMediaSignUpSuccess() {
        // Social sign-up success opens login with the same task clearing as goToLogin.
        goToLogin();
    }
}
