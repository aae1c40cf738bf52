package com.pridario.cambiemos.android.ui.userValidate;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.splash.SplashActivity;
import com.pridario.cambiemos.android.utils.PhoneDataUtils;

import dagger.android.AndroidInjection;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Account validation: the six digits of the code sent by e-mail, a countdown to its expiry, a
 * request for a new code and a way back to login.
 */
public class UserValidateActivity extends BaseActivity implements UserValidateMvpView {

    @Inject
    UserValidateMvpPresenter<UserValidateMvpView> presenter;

    @BindView(R.id.userValidate_explanation)
    TextView userValidateExplanation;
    @BindView(R.id.countdown_layout)
    LinearLayout countdownLayout;
    @BindView(R.id.submit_code)
    AppCompatButton submitCode;
    @BindView(R.id.request_code)
    AppCompatButton requestCode;
    @BindView(R.id.userValidation_first_value)
    TextView userValidationFirstValue;
    @BindView(R.id.userValidation_second_value)
    TextView userValidationSecondValue;
    @BindView(R.id.userValidation_third_value)
    TextView userValidationThirdValue;
    @BindView(R.id.userValidation_four_value)
    TextView userValidationFourValue;
    @BindView(R.id.userValidation_fifth_value)
    TextView userValidationFifthValue;
    @BindView(R.id.userValidation_sixth_value)
    TextView userValidationSixthValue;
    @BindView(R.id.form_title)
    TextView formTitle;
    @BindView(R.id.lbl_codeexpiration)
    TextView lblCodeExpiration;
    @BindView(R.id.due_time)
    TextView dueTime;
    @BindView(R.id.goToLogin)
    TextView goToLogin;
    @BindView(R.id.goToLogin2)
    TextView goToLogin2;

    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_validate);
        ButterKnife.bind(this);
        presenter.onAttach(this);

        userValidateExplanation.setText(getString(R.string.user_validate_explanation, presenter.getUserEmail()));
        submitCode.setOnClickListener(view -> presenter.submitCode(presenter.getUserId(),
                userValidationFirstValue.getText().toString() + userValidationSecondValue.getText()
                        + userValidationThirdValue.getText() + userValidationFourValue.getText()
                        + userValidationFifthValue.getText() + userValidationSixthValue.getText(),
                PhoneDataUtils.getPhoneData(this)));
        requestCode.setOnClickListener(view -> {
            showLoading();
            presenter.requireNewCode(presenter.getUserId());
        });
        goToLogin.setOnClickListener(view -> backToLogin());
        goToLogin2.setOnClickListener(view -> backToLogin());
        getDueTime();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        presenter.onDetach();
        super.onDestroy();
    }

    private void backToLogin() {
        presenter.deleteMillis();
        userAlreadyValidated();
    }

    @Override
    public void userAlreadyValidated() {
        startActivity(new Intent(this, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void validateSuccess() {
        Intent intent = new Intent(this, CardsListActivity.class);
        intent.putExtra(SplashActivity.GET_PROFILE, true);
        intent.putExtra(CardsListActivity.NOVEDADES_FRAGMENT, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void getDueTime() {
        presenter.getDueTime();
    }

    @Override
    public void showCodeActivation() {
        lblCodeExpiration.setText(R.string.user_validate_code_expiration);
        countdownLayout.setVisibility(View.VISIBLE);
        submitCode.setEnabled(true);
    }

    @Override
    public void showCountDown(long millisUntilDue) {
        showCodeActivation();
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(millisUntilDue, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                dueTime.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                showCodeExpiredStatus();
            }
        }.start();
    }

    @Override
    public void showCodeExpiredStatus() {
        if (countDownTimer != null) countDownTimer.cancel();
        lblCodeExpiration.setText(R.string.user_validate_code_expired);
        dueTime.setText("");
        submitCode.setEnabled(false);
    }
}
