/*
 * Lets the user edit their profile: it reads a Profile from the launching intent, fills the form
 * with it, and on a button tap runs Saripaar validation, copies the fields back into that same
 * Profile and asks the injected presenter to update it. The presenter answers through the
 * ProfileMvpView callbacks, and profileSaved hands the edited Profile back to the caller as the
 * activity result. The area code field decides which phone mask is active: its watcher reports the
 * code's length, and the callback swaps in the mask that leaves ten digits in all. The birth date
 * comes from a date picker that allows no date later than fifteen years ago, and the chosen date
 * is written to the profile at once.
 */
package com.pridario.cambiemos.android.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.data.enums.GenderEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.textWatcher.AreaNumberTextWatcher;
import com.pridario.cambiemos.android.utils.CommonUtils;
import com.pridario.cambiemos.android.utils.DateFormatUtils;
import com.pridario.cambiemos.android.utils.FontUtils;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dagger.android.AndroidInjection;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ProfileUserEditActivity extends BaseActivity implements ProfileMvpView, Validator.ValidationListener {

    /**
     * Set by Dagger in onCreate before use; the field is package-private so the members injector
     * can assign it directly.
     */
    @Inject
    ProfileMvpPresenter<ProfileMvpView> presenter;

    @BindView(R.id.dniInputLayout)
    TextInputLayout dniInputLayout;
    @BindView(R.id.dniTxt)
    AutoCompleteTextView dniTxt;
    @BindView(R.id.phoneInputLayout)
    TextInputLayout phoneInputLayout;
    @BindView(R.id.phoneTxt)
    EditText phoneTxt;
    @BindView(R.id.mailInputLayout)
    TextInputLayout mailInputLayout;
    /**
     * The only validation annotation here, so in this class only the email field can make
     * validator.validate() fail.
     */
    @Email
    @BindView(R.id.mailTxt)
    AutoCompleteTextView mailTxt;
    @BindView(R.id.firstNameInputLayout)
    TextInputLayout firstNameInputLayout;
    @BindView(R.id.firstNameTxt)
    AutoCompleteTextView firstNameTxt;
    @BindView(R.id.lastNameInputLayout)
    TextInputLayout lastNameInputLayout;
    @BindView(R.id.lastNameTxt)
    AutoCompleteTextView lastNameTxt;
    @BindView(R.id.genreSegmentedGroup)
    SegmentedGroup genreSegmentedGroup;
    @BindView(R.id.editProfile_btn)
    Button editProfile_btn;
    @BindView(R.id.unsetRadioButton)
    RadioButton unsetRadioButton;
    @BindView(R.id.femaleRadioButton)
    RadioButton femaleRadioButton;
    @BindView(R.id.maleRadioButton)
    RadioButton maleRadioButton;
    @BindView(R.id.profileEditRootView)
    RelativeLayout profileEditRootView;
    @BindView(R.id.llFooter)
    LinearLayout llFooter;
    @BindView(R.id.login_form)
    ScrollView login_form;
    @BindView(R.id.footerUpdateButton)
    Button footerUpdateButton;
    @BindView(R.id.form_title)
    TextView formTitle;
    @BindView(R.id.nAreaTxt)
    EditText nAreaTxt;
    @BindView(R.id.nAreaInputLayout)
    TextInputLayout nAreaInputLayout;
    @BindView(R.id.titleGender)
    TextView titleGender;
    @BindView(R.id.titleBirthdate)
    TextView titleBirthdate;
    @BindView(R.id.birthDate_txt)
    TextView birthDate_txt;
    @BindView(R.id.labelZero)
    TextView label_zero;
    @BindView(R.id.labelFifteen)
    TextView label_fifteen;

    /**
     * Written only by the date picker callback, always together with profile.setFechaNacimiento.
     */
    private long birthDateMillis;

    /**
     * The Parcelable taken from the intent; it is edited in place and passed back by profileSaved.
     */
    private Profile profile;
    /**
     * Created in init with this activity as both the annotated target and the listener, so
     * validate() ends in onValidationSucceeded or onValidationFailed.
     */
    private Validator validator;

    //variables de máscara
    private MaskedTextChangedListener listener;
    /**
     * The three masks are built once in init and swapped by the area code callback; listener holds
     * whichever one is currently attached to phoneTxt.
     */
    MaskedTextChangedListener sixDigits = null;
    MaskedTextChangedListener sevenDigits = null;
    MaskedTextChangedListener eightDigits = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come first because presenter is dereferenced a few steps later in
        // onAttach.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_data_edit);
        // Views have to be bound before init, which reads and configures every bound field.
        ButterKnife.bind(this);
        presenter.onAttach(this);
        initBackButtonToolbar();
        init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the profile tab is reselected even after
        // another screen changed the selection.
        setSelectedItem(BottomNavItemEnum.PROFILE.id());
        setTitleText(BottomNavItemEnum.PROFILE.tag());
    }


    private void init() {
        // The activity must be started with a Profile parcel under ProfileActivity.PROFILE_DATA;
        // if the intent has no extras, getExtras() returns null and this line throws.
        profile = getIntent().getExtras().getParcelable(ProfileActivity.PROFILE_DATA);

        validator = new Validator(this);
        validator.setValidationListener(this);


        login_form.setPadding(0, login_form.getHeight(), 0, 60);

        // While the keyboard is up, the main button and the bottom navigation are hidden and the
        // footer button takes their place. Both buttons validate the form, then save, through the
        // same listener.
        CommonUtils.addKeyBoardListener(profileEditRootView, new CommonUtils.KeyboardListener() {

            @Override
            public void onKeyboardShow() {
                // These visibility changes keep exactly one update button on screen in each
                // keyboard state.
                editProfile_btn.setVisibility(View.GONE);
                llFooter.setVisibility(View.VISIBLE);
                jh_bottom_navigation.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide() {
                editProfile_btn.setVisibility(View.VISIBLE);
                llFooter.setVisibility(View.GONE);
                jh_bottom_navigation.setVisibility(View.VISIBLE);
            }
        });

        View.OnClickListener listener = view -> validator.validate();
        editProfile_btn.setOnClickListener(listener);
        footerUpdateButton.setOnClickListener(listener);
        birthDate_txt.setOnClickListener(view -> dialogDatePickerDark());

        //objeto para formatear el ingreso telefonico
        nAreaTxt.addTextChangedListener(new AreaNumberTextWatcher(nAreaTxt, phoneTxt, digitCount -> {
            // The old mask is detached from both text changes and focus changes so that only one
            // mask formats phoneTxt at a time.
            if (this.listener != null) {
                phoneTxt.removeTextChangedListener(this.listener);
                phoneTxt.setOnFocusChangeListener(null);
            }

            // digitCount is the area code length; the phone mask fills the remaining digits
            switch (digitCount) {
                // A two-digit area code such as 11 leaves 8 digits for the phone, so 2 + 8 = 10;
                // three digits leave 7 and four leave 6.
                case 2:
                    this.listener = eightDigits;
                    break;
                case 3:
                    this.listener = sevenDigits;
                    break;
                case 4:
                    this.listener = sixDigits;
                    break;

            }

            // In a case other than 2, 3 or 4, listener keeps its previous value, so the mask that
            // was just removed is attached again.
            phoneTxt.addTextChangedListener(this.listener);
            phoneTxt.setOnFocusChangeListener(this.listener);
            // Focus passes through phoneTxt and then returns to nAreaTxt, so typing continues in
            // the area code field.
            phoneTxt.requestFocus();
            nAreaTxt.requestFocus();

        }));

        // The value callbacks are empty: these listeners only reformat the text, and the digits
        // are read later from phoneTxt with the spaces stripped.
        eightDigits = new MaskedTextChangedListener("[0000] [0000]"
                , phoneTxt
                , (maskFilled, extractedValue) -> {
        });

        sevenDigits = new MaskedTextChangedListener("[000] [0000]"
                , phoneTxt
                , (maskFilled, extractedValue) -> {
        });

        sixDigits = new MaskedTextChangedListener("[00] [0000]"
                , phoneTxt
                , (maskFilled, extractedValue) -> {
        });

        // Runs after the three masks exist, since filling the area code field fires its watcher,
        // whose callback picks one of them.
        initProfile();


        // Fonts are loaded per view through FontUtils.getFont: bold for titles, buttons and the
        // two labels, book for the gender buttons, light for the other fields.
        formTitle.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));

        nAreaTxt.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        nAreaInputLayout.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        phoneInputLayout.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        phoneTxt.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        mailInputLayout.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        mailTxt.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        dniTxt.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        dniInputLayout.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));

        firstNameInputLayout.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        firstNameTxt.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        lastNameInputLayout.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        lastNameTxt.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));

        titleGender.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        femaleRadioButton.setTypeface(FontUtils.getFont(this, "gothamrnd_book.otf"));
        maleRadioButton.setTypeface(FontUtils.getFont(this, "gothamrnd_book.otf"));
        titleBirthdate.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        birthDate_txt.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));

        editProfile_btn.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
        footerUpdateButton.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));

        label_zero.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
        label_fifteen.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));


    }

    private void saveData() {
        profile.setDni(dniTxt.getText().toString());
        profile.setNombre(firstNameTxt.getText().toString());
        profile.setApellido(lastNameTxt.getText().toString());

        profile.setEmail(mailTxt.getText().toString());

        profile.setCelular(phoneTxt.getText().toString());

        if (!(nAreaTxt.getText().toString() + phoneTxt.getText().toString().replaceAll("\\s+", "")).isEmpty() &&
                (nAreaTxt.getText().toString() + phoneTxt.getText().toString().replaceAll("\\s+", ""))
                        .length() != 10) {
            phoneTxt.setError("Formato de teléfono incorrecto.");
            return;
        } else {

            profile.setNumeroArea(nAreaTxt.getText().toString());
            profile.setCelular(phoneTxt.getText().toString().replaceAll("\\s+", ""));
        }


        if (maleRadioButton.isChecked()) {
            profile.setGenero(GenderEnum.M);
        } else if (femaleRadioButton.isChecked()) {
            profile.setGenero(GenderEnum.F);
        } else {
            profile.setGenero(null);

        }

        presenter.updateProfile(profile);

    }


    /**
     * Opens a dark date picker whose initial selection and latest allowed date are both today
     * minus fifteen years.
     */
    private void dialogDatePickerDark() {


        Calendar calendar = Calendar.getInstance();
        // Both the initial selection and the setMaxDate limit come from this one calendar, so the
        // newest date that can be picked is exactly fifteen years before today.
        calendar.add(Calendar.YEAR, -15);


        DatePickerDialog datePickerDialog = DatePickerDialog.
                newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // A fresh Calendar keeps the current time of day and the default time
                        // zone, so the stored millis are not midnight of the chosen day.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        birthDateMillis = calendar.getTimeInMillis();
                        birthDate_txt.setText(DateFormatUtils
                                .getFormattedDateSimple(birthDateMillis));

                        // The profile is changed as soon as a date is picked, before validation;
                        // the change reaches the presenter only when the form is later submitted.
                        profile.setFechaNacimiento(birthDateMillis);

                    }
                }, calendar.get(Calendar.YEAR), // Inital year selection
                        calendar.get(Calendar.MONTH), // Inital month selection
                        calendar.get(Calendar.DAY_OF_MONTH) // Inital day selection
                );
        datePickerDialog.setThemeDark(true);
        datePickerDialog.showYearPickerFirst(true);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePickerDialog.setOkColor(getResources().getColor(R.color.jh_gray_light));
        datePickerDialog.setCancelColor(getResources().getColor(R.color.jh_gray_light));
        datePickerDialog.setMaxDate(calendar);


        // Show
        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    @Override
    public void loadProfile(Profile profile) {
    }

    /**
     * Copies non-null profile values into the form; a null value leaves the view as the layout
     * defined it.
     */
    private void initProfile() {

        if (profile.getDni() != null) {
            this.dniTxt.setText(profile.getDni());
        }
        if (profile.getNombre() != null) {
            this.firstNameTxt.setText(profile.getNombre());
        }
        if (profile.getApellido() != null) {
            this.lastNameTxt.setText(profile.getApellido());
        }
        if (profile.getEmail() != null) {
            this.mailTxt.setText(profile.getEmail());
        }
        if (profile.getNumeroArea() != null) {
            this.nAreaTxt.setText(profile.getNumeroArea());
        }
        if (profile.getCelular() != null) {
            this.phoneTxt.setText(profile.getCelular());
        }

        if (profile.getGenero() != null) {
            // Any non-null gender other than M selects female; toggle on an unchecked radio button
            // checks it, and the group unchecks the others.
            if (profile.getGenero().equals(GenderEnum.M)) {
                maleRadioButton.toggle();
            } else {
                femaleRadioButton.toggle();
            }
        } else {
            unsetRadioButton.toggle();
        }
        // Zero or a negative value is treated as no date, so a birth date before 1970 (negative
        // epoch millis) is not shown.
        if (profile.getFechaNacimiento() > 0) {
            birthDate_txt.setText(DateFormatUtils
                    .getFormattedDateSimple(profile.getFechaNacimiento()));
        }

    }

    @Override
    public void profileSaved() {
        // Reuses the launching intent and overwrites PROFILE_DATA with the edited object, so the
        // caller reads it back under the same key.
        Intent intent = getIntent();
        intent.putExtra(ProfileActivity.PROFILE_DATA, profile);
        // This is the only place that sets RESULT_OK; leaving by back returns the default canceled
        // result.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Like saveData, an empty area code and phone together are allowed; otherwise they must add up
     * to 10 digits, and the area code and the phone are stored apart.
     */
    @Override
    public void onValidationSucceeded() {

        // These fields are written to the profile before the phone check, so they stay changed on
        // the object even when the phone check below returns early.
        profile.setDni(dniTxt.getText().toString());
        profile.setNombre(firstNameTxt.getText().toString());
        profile.setApellido(lastNameTxt.getText().toString());
        profile.setEmail(mailTxt.getText().toString());


        if (maleRadioButton.isChecked()) {
            profile.setGenero(GenderEnum.M);
        } else if (femaleRadioButton.isChecked()) {
            profile.setGenero(GenderEnum.F);
        } else {
            profile.setGenero(null);

        }

        // Example: area 11 with phone "1234 5678" becomes "1112345678", length 10, and passes;
        // area 11 with an empty phone gives length 2 and is rejected.
        if (!(nAreaTxt.getText().toString() + phoneTxt.getText().toString().replaceAll("\\s+", "")).isEmpty() &&
                (nAreaTxt.getText().toString() + phoneTxt.getText().toString().replaceAll("\\s+", ""))
                .length() != 10) {
            phoneTxt.setError("Formato de teléfono incorrecto.");
            return;
        } else {
            profile.setNumeroArea(nAreaTxt.getText().toString());
            profile.setCelular(phoneTxt.getText().toString().replaceAll("\\s+", ""));
        }

        // The presenter's reply comes back through the view callbacks, and profileSaved then
        // closes the screen.
        presenter.updateProfile(profile);

    }

    /**
     * Saripaar reports one ValidationError per failing view, and getCollatedErrorMessage joins
     * that view's messages into one string.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            // Errors on the AutoCompleteTextView fields appear inline; errors on any other view
            // type fall back to a long toast.
            if (view instanceof AutoCompleteTextView) {
                ((AutoCompleteTextView) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
