package com.pridario.cambiemos.android.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterForm;
import com.pridario.cambiemos.android.data.network.ApiModels.SocialNetworkLogin;
import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverActivity;
import com.pridario.cambiemos.android.ui.register.RegisterStepOneActivity;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivity;
import com.pridario.cambiemos.android.utils.CommonUtils;
import com.pridario.cambiemos.android.utils.PhoneDataUtils;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Log in with e-mail and password, or with a Facebook or Google account. An unknown social
 * account goes on to registration with the form prefilled.
 */
public class LoginActivity extends BaseActivity implements LoginMvpView, Validator.ValidationListener {

    private static final int RC_GOOGLE_SIGN_IN = 9001;

    @Inject
    LoginMvpPresenter<LoginMvpView> presenter;
    @Inject
    MyServiceRequestInterceptor myServiceRequestInterceptor;

    @NotEmpty(message = "Este campo es obligatorio")
    @Email(message = "Formato de E-Mail incorrecto")
    TextInputEditText mailTxt;
    @NotEmpty(message = "Este campo es obligatorio")
    TextInputEditText passwordTxt;

    private final Validator validator = new Validator(this);
    private CallbackManager callbackManager;
    // The social account being logged in, kept to prefill registration when it is unknown.
    private RegisterForm socialForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mailTxt = findViewById(R.id.mailTxt);
        passwordTxt = findViewById(R.id.passwordTxt);
        presenter.onAttach(this);

        validator.setValidationListener(this);
        findViewById(R.id.login_btn).setOnClickListener(view -> validator.validate());
        findViewById(R.id.facebook_login_btn).setOnClickListener(view -> facebookLogin());
        findViewById(R.id.google_login_btn).setOnClickListener(view -> googleLogin());
        findViewById(R.id.register_link).setOnClickListener(view ->
                startActivity(new Intent(this, RegisterStepOneActivity.class)));
        findViewById(R.id.password_recover_link).setOnClickListener(view ->
                startActivity(new Intent(this, PasswordRecoverActivity.class)));

        if (getIntent().getBooleanExtra(BaseActivity.LOGOUT, false)) {
            presenter.clearCredentials();
            myServiceRequestInterceptor.setToken(null);
        }
        presenter.getUserNameIfExist();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onValidationSucceeded() {
        presenter.performLogin(mailTxt.getText().toString().trim(), passwordTxt.getText().toString(),
                PhoneDataUtils.getPhoneData(this));
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            TextInputLayout layout = CommonUtils.getFirstParent(error.getView(), TextInputLayout.class);
            if (layout != null) layout.setError(error.getCollatedErrorMessage(this));
        }
    }

    private void facebookLogin() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                        if (object == null || object.optString("email").isEmpty()) {
                            showError(getString(R.string.social_login_error));
                        } else {
                            socialLogin(object.optString("email"), object.optString("first_name"),
                                    object.optString("last_name"), loginResult.getAccessToken().getToken(), null);
                        }
                    });
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,email,first_name,last_name");
                    request.setParameters(parameters);
                    request.executeAsync();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException error) {
                    showError(getString(R.string.social_login_error));
                }
            });
        }
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
    }

    private void googleLogin() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), RC_GOOGLE_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            try {
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                socialLogin(account.getEmail(), account.getGivenName(), account.getFamilyName(), null, account.getIdToken());
            } catch (ApiException e) {
                showError(getString(R.string.social_login_error));
            }
        } else if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void socialLogin(String email, String firstName, String lastName, String facebookToken, String googleToken) {
        socialForm = new RegisterForm();
        socialForm.setEmail(email);
        socialForm.setFirstName(firstName);
        socialForm.setLastName(lastName);
        socialForm.setFacebookToken(facebookToken);
        socialForm.setGoogleToken(googleToken);
        SocialNetworkLogin data = new SocialNetworkLogin();
        data.setEmail(email);
        data.setFacebook_access_token(facebookToken);
        data.setGoogle_access_token(googleToken);
        presenter.socialMediaLogin(data);
    }

    @Override
    public void loginSuccess() {
        presenter.getProfile();
    }

    @Override
    public void socialMediaSuccessful() {
        presenter.getProfile();
    }

    @Override
    public void profileSuccess() {
        Intent intent = new Intent(this, CardsListActivity.class);
        intent.putExtra(CardsListActivity.NOVEDADES_FRAGMENT, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void userNotValidated() {
        startActivity(new Intent(this, UserValidateActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void setUsername(String username) {
        if (username != null) mailTxt.setText(username);
    }

    @Override
    public void registerWithSocialMedia() {
        Intent intent = new Intent(this, RegisterStepOneActivity.class);
        intent.putExtra(RegisterStepOneActivity.REGISTER_BUNDLE, socialForm);
        intent.putExtra(BaseActivity.LOGOUT, true);
        startActivity(intent);
    }

    @Override
    public void alreadyInJh() {
        showAlert(getString(R.string.already_registered_message), getString(R.string.already_registered_title));
    }
}
