/*
 * Runs the first registration screen. It collects e-mail, first name and last name, checks them
 * with the Saripaar validator, and forwards a RegisterForm to RegisterStepTwoActivity under the
 * REGISTER_BUNDLE extra. On start it can receive a partly filled RegisterForm under the same key.
 * It then prefills the fields, locks the e-mail field when a Google or Facebook token is present,
 * and clears saved credentials through the presenter if the LOGOUT flag is set. Both submit
 * buttons call validate(), and the validator calls back onValidationSucceeded or
 * onValidationFailed on this activity, which puts errors on the fields and removes them on the
 * next edit. A keyboard listener swaps the main button for a footer button while the soft keyboard
 * is open.
 */
package com.pridario.cambiemos.android.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterForm;
import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.utils.CommonUtils;
import com.pridario.cambiemos.android.utils.FontUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class RegisterStepOneActivity extends BaseActivity implements Validator.ValidationListener, RegisterStepOneMvpView {
    /**
     * Intent extra key used both to read the incoming RegisterForm and to pass the updated form to
     * step two.
     */
    public static String REGISTER_BUNDLE = "register_bundle";
    /**
     * Set by AndroidInjection.inject in onCreate; init() resets its token to null on logout.
     */
    @Inject
    MyServiceRequestInterceptor myServiceRequestInterceptor;
    /**
     * Used here only for clearCredentials() on logout.
     */
    @Inject
    RegisterStepOneMvpPresenter<RegisterStepOneMvpView> presenter;
    @BindView(R.id.register_toolbar)
    Toolbar registerToolbar;
    @BindView(R.id.mailInputLayout)
    TextInputLayout mailInputLayout;
    /**
     * Validator rules: the field must be non-empty and must hold a well-formed e-mail; failures
     * reach onValidationFailed with these messages.
     */
    @BindView(R.id.mailTxt)
    @NotEmpty(message = "Este campo es obligatorio")
    @Email(message = "Formato de E-Mail incorrecto")
    TextInputEditText mailTxt;
    @BindView(R.id.firstNameInputLayout)
    TextInputLayout firstNameInputLayout;
    @BindView(R.id.firstNameTxt)
    @NotEmpty(message = "Este campo es obligatorio")
    TextInputEditText firstNameTxt;
    @BindView(R.id.lastNameInputLayout)
    TextInputLayout lastNameInputLayout;
    @BindView(R.id.lastNameTxt)
    @NotEmpty(message = "Este campo es obligatorio")
    TextInputEditText lastNameTxt;
    @BindView(R.id.form_title)
    TextView formTitle;
    @BindView(R.id.register_btn)
    Button registUserBtn;
    @BindView(R.id.register_btn_keyboard)
    Button register_btn_keyboard;
    private long birthDateMillis;
    @BindView(R.id.registerRootView)
    RelativeLayout registerRootView;
    @BindView(R.id.llFooter)
    LinearLayout llFooter;
    @BindView(R.id.login_form)
    ScrollView login_form;
    @BindView(R.id.back_arrow_img)
    ImageView back_arrow_img;

    /**
     * Null when the activity was opened without a REGISTER_BUNDLE extra; onValidationSucceeded
     * then creates a new one.
     */
    private RegisterForm registerForm;
    //Variable for the validator
    Validator validator = new Validator(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before super.onCreate, as dagger-android requires for activities, so
        // the presenter and interceptor are set before init() uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step_one);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setSupportActionBar(registerToolbar);
        // Removes the activity title so the toolbar shows no title text.
        getSupportActionBar().setTitle(null);
        init();

    }

    private void init() {
        // Prefilling and logout handling happen only when a form was passed in; otherwise
        // registerForm stays null.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(REGISTER_BUNDLE)) {
            registerForm = getIntent().getExtras().getParcelable(REGISTER_BUNDLE);

            // A logout extra (default false) wipes stored credentials and the interceptor's token
            // before the user registers again.
            if (getIntent().getExtras().getBoolean(BaseActivity.LOGOUT, false)) {
                presenter.clearCredentials();
                myServiceRequestInterceptor.setToken(null);
            }
            // When either social token is non-empty, the e-mail field cannot be edited.
            if (registerForm.getFacebookToken() != null && !registerForm.getFacebookToken().isEmpty() ||
                    registerForm.getGoogleToken() != null && !registerForm.getGoogleToken().isEmpty()) {
                mailTxt.setEnabled(false);
            }
            // Copies the form's non-null name and e-mail values into the fields.
            loadForm();
        }

        // While the keyboard is open, the footer button replaces the main register button and the
        // scroll view gets bottom padding equal to the footer height, so the fields can scroll
        // clear of it; hiding the keyboard restores both.
        CommonUtils.addKeyBoardListener(registerRootView, new CommonUtils.KeyboardListener() {
            @Override
            public void onKeyboardShow() {
                llFooter.setVisibility(View.VISIBLE);
                registUserBtn.setVisibility(View.GONE);
                login_form.setPadding(0, 0, 0, llFooter.getHeight());
            }

            @Override
            public void onKeyboardHide() {
                llFooter.setVisibility(View.GONE);
                registUserBtn.setVisibility(View.VISIBLE);
                login_form.setPadding(0, 0, 0, 0);
            }
        });

        // The toolbar back arrow and onSupportNavigateUp both call onBackPressed, which returns to
        // the previous screen.
        back_arrow_img.setOnClickListener(view -> onBackPressed());

        // The listener must be set before either button can trigger validate(), which reports to
        // onValidationSucceeded or onValidationFailed.
        validator.setValidationListener(this);
        registUserBtn.setOnClickListener(view -> validator.validate());

        // The footer button shown with the keyboard does the same as the main button.
        register_btn_keyboard.setOnClickListener(view -> validator.validate());

        // The title and buttons use the bold font asset; the e-mail and name fields and their
        // layouts use the light one.
        formTitle.setTypeface(FontUtils.getFont(this,"gothamrnd_bold.otf"));
        mailInputLayout.setTypeface(FontUtils.getFont(this,"gothamrnd_light.otf"));
        mailTxt.setTypeface(FontUtils.getFont(this,"gothamrnd_light.otf"));
        firstNameInputLayout.setTypeface(FontUtils.getFont(this,"gothamrnd_light.otf"));
        firstNameTxt.setTypeface(FontUtils.getFont(this,"gothamrnd_light.otf"));
        lastNameInputLayout.setTypeface(FontUtils.getFont(this,"gothamrnd_light.otf"));
        lastNameTxt.setTypeface(FontUtils.getFont(this,"gothamrnd_light.otf"));
        registUserBtn.setTypeface(FontUtils.getFont(this,"gothamrnd_bold.otf"));
        register_btn_keyboard.setTypeface(FontUtils.getFont(this,"gothamrnd_bold.otf"));
    }

    /**
     * Null values leave a field as it is, so a form holding only a last name fills just that
     * field.
     */
    private void loadForm() {
        if (registerForm.getFirstName() != null)
            firstNameTxt.setText(registerForm.getFirstName());
        if (registerForm.getLastName() != null)
            lastNameTxt.setText(registerForm.getLastName());
        if (registerForm.getEmail() != null)
            mailTxt.setText(registerForm.getEmail());
        // isBlank counts null, empty and whitespace-only tokens as missing, so the e-mail stays
        // editable unless a token has visible characters.
        if (!StringUtils.isBlank(registerForm.getGoogleToken()) || !StringUtils.isBlank(registerForm.getFacebookToken()))
            mailTxt.setEnabled(false);
    }

    /**
     * Called by the validator when every annotated field passes.
     */
    @Override
    public void onValidationSucceeded() {
        // No incoming form means a fresh registration, so a new RegisterForm is built here.
        if (registerForm == null)
            registerForm = new RegisterForm();
        registerForm.setEmail(mailTxt.getText().toString().trim());
        registerForm.setFirstName(firstNameTxt.getText().toString().trim());
        registerForm.setLastName(lastNameTxt.getText().toString().trim());
        // The form travels to step two as a Parcelable extra under REGISTER_BUNDLE, and this
        // activity stays on the back stack.
        Intent intent = new Intent(this, RegisterStepTwoActivity.class);
        intent.putExtra(REGISTER_BUNDLE, registerForm);
        startActivity(intent);
    }

    /**
     * Each error pairs the failing view with its rule messages, joined into one string by
     * getCollatedErrorMessage.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof TextInputEditText) {
                // The error goes on the enclosing TextInputLayout when there is one, so it shows
                // under the field; otherwise it is set on the field itself.
                TextInputLayout textInputLayout = CommonUtils.getFirstParent(view, TextInputLayout.class);
                if (textInputLayout != null) {
                    // The watcher added next clears this layout error on the first edit after the
                    // failure.
                    textInputLayout.setError(message);
                    ((TextInputEditText) view).addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            textInputLayout.setError(null);
                        }
                    });
                } else {
                    ((TextInputEditText) view).setError(message);
                }
            } else if (view instanceof AutoCompleteTextView) {
                // AutoCompleteTextView fields get the same treatment, using the view found by
                // getFirstParent as the error holder.
                AutoCompleteTextView parentTextView = CommonUtils.getFirstParent(view, AutoCompleteTextView.class);
                if (parentTextView != null) {
                    parentTextView.setError(message);

                    ((AutoCompleteTextView) view).addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            parentTextView.setError(null);
                        }
                    });
                } else {
                    ((AutoCompleteTextView) view).setError(message);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returning true tells the framework that up navigation was handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
