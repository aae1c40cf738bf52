/*
 * Second registration screen: it takes the partly filled RegisterForm passed in the intent and
 * shows its DNI, gender and birth date for editing. It then forwards the updated form to
 * RegisterGeoActivity under the same extra key. onCreate binds the views and calls init, which
 * wires listeners and fonts and calls loadForm only when the form extra is present. validate later
 * writes the fields back into that same form object. The birth date lives in birthDateMillis,
 * shared by the picker callback, loadForm and validate.
 */
package com.pridario.cambiemos.android.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.GenderEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterForm;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoActivity;
import com.pridario.cambiemos.android.utils.CommonUtils;
import com.pridario.cambiemos.android.utils.DateFormatUtils;
import com.pridario.cambiemos.android.utils.FontUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.Calendar;

public class RegisterStepTwoActivity extends BaseActivity {

    @BindView(R.id.register_toolbar)
    Toolbar registerToolbar;
    @BindView(R.id.dniInputLayout)
    TextInputLayout dniInputLayout;
    @BindView(R.id.dniTxt)
    AutoCompleteTextView dniTxt;
    @BindView(R.id.form_title)
    TextView formTitle;
    @BindView(R.id.birthDate_txt)
    EditText birthDate_txt;
    @BindView(R.id.genreSegmentedGroup)
    SegmentedGroup genreSegmentedGroup;
    @BindView(R.id.register_btn)
    Button registUserBtn;
    @BindView(R.id.register_btn_keyboard)
    Button register_btn_keyboard;
    @BindView(R.id.unsetRadioButton)
    RadioButton unsetRadioButton;
    @BindView(R.id.femaleRadioButton)
    RadioButton femaleRadioButton;
    @BindView(R.id.maleRadioButton)
    RadioButton maleRadioButton;
    @BindView(R.id.registerRootView)
    RelativeLayout registerRootView;
    @BindView(R.id.llFooter)
    LinearLayout llFooter;
    @BindView(R.id.login_form)
    ScrollView login_form;
    @BindView(R.id.title_gender)
    TextView titleGender;
    @BindView(R.id.title_birthdate)
    TextView titleBirthdate;
    @BindView(R.id.back_arrow_img)
    ImageView back_arrow_img;

    /**
     * Chosen birth date in epoch milliseconds; it stays 0 until loadForm copies a stored date or
     * the date picker sets one.
     */
    private long birthDateMillis;

    /**
     * Form carried between registration steps; it is assigned only in init from the intent extra,
     * and validate changes it in place before passing it on.
     */
    RegisterForm registerForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_register_step_two);
        // Binding must follow setContentView so the views exist; every @BindView field is null
        // before this call.
        ButterKnife.bind(this);

        setSupportActionBar(registerToolbar);
        //set title of toolbar
        getSupportActionBar().setTitle(null);

        init();
    }

    // region Helper Methods

    private void init() {

        // Checks the unset option first, so a form with no gender, or no form at all, shows that
        // choice; loadForm may then move the check.
        unsetRadioButton.toggle();

        // Both checks are needed because getExtras returns null when the intent carries no extras.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(RegisterStepOneActivity.REGISTER_BUNDLE)) {
            registerForm = getIntent().getExtras().getParcelable(RegisterStepOneActivity.REGISTER_BUNDLE);
            loadForm();
        }

        CommonUtils.addKeyBoardListener(registerRootView, new CommonUtils.KeyboardListener() {
            @Override
            public void onKeyboardShow() {
                // While the soft keyboard is open, the footer copy of the register button replaces
                // the bottom one.
                llFooter.setVisibility(View.VISIBLE);
                registUserBtn.setVisibility(View.GONE);
                // Bottom padding equal to the footer height lets the scroll view reach content the
                // footer would otherwise cover.
                login_form.setPadding(0, 0, 0, llFooter.getHeight());
            }

            @Override
            public void onKeyboardHide() {
                llFooter.setVisibility(View.GONE);
                registUserBtn.setVisibility(View.VISIBLE);
                login_form.setPadding(0, 0, 0, 0);

            }
        });

        back_arrow_img.setOnClickListener(view -> onBackPressed());

        birthDate_txt.setOnClickListener(view -> dialogDatePickerDark());

        // Both buttons run the same validate, so the form is forwarded whichever button is
        // visible.
        registUserBtn.setOnClickListener(view -> validate());

        register_btn_keyboard.setOnClickListener(view -> validate());


        formTitle.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
        dniTxt.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        dniInputLayout.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        titleGender.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        femaleRadioButton.setTypeface(FontUtils.getFont(this, "gothamrnd_book.otf"));
        maleRadioButton.setTypeface(FontUtils.getFont(this, "gothamrnd_book.otf"));
        titleBirthdate.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        birthDate_txt.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        registUserBtn.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
        register_btn_keyboard.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
    }

    private void loadForm() {
        if (registerForm.getDni() !=null ) {
            dniTxt.setText(registerForm.getDni());
        }

        // Codes "F" and "M" pick their buttons and any other non-null value falls to unset; a null
        // genre leaves the unset check made in init.
        if (registerForm.getGenre() != null ) {
            switch (registerForm.getGenre()) {

                case "F":
                    if (!femaleRadioButton.isChecked()) {
                        femaleRadioButton.toggle();
                    }
                    break;

                case "M":
                    if (!maleRadioButton.isChecked()) {
                        maleRadioButton.toggle();
                    }
                    break;

                default:
                    if (!unsetRadioButton.isChecked()) {
                        unsetRadioButton.toggle();
                    }
                    break;
            }
        }

        // A birth date of 0 means none was chosen. birthDateMillis then stays 0, and validate()
        // writes 0 back.
        if (registerForm.getBirthDate() !=0) {
            birthDateMillis = registerForm.getBirthDate();
            birthDate_txt.setText(DateFormatUtils.getFormattedDateSimple(registerForm.getBirthDate()));
        }
    }

    private void dialogDatePickerDark() {

        Calendar now = Calendar.getInstance();
        // The picker opens at today minus 15 years, and setMaxDate uses the same Calendar, so with
        // today in year Y the latest pickable day is today's day and month in year Y-15.
        now.add(Calendar.YEAR, -15);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int rYear, int rMonth, int rDay) {

                // Starts from the current instant, so the stored millis keep the present time of
                // day; rMonth goes straight into Calendar.MONTH, the same zero-based scale used
                // for the initial date.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, rYear);
                cal.set(Calendar.MONTH, rMonth);
                cal.set(Calendar.DAY_OF_MONTH, rDay);

                birthDateMillis = cal.getTimeInMillis();
                birthDate_txt.setText(DateFormatUtils.getFormattedDateSimple(birthDateMillis));

            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setThemeDark(true);
        datePickerDialog.showYearPickerFirst(true);
        datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
        datePickerDialog.setOkColor(getResources().getColor(R.color.jh_gray_light));
        datePickerDialog.setCancelColor(getResources().getColor(R.color.jh_gray_light));

        datePickerDialog.setMaxDate(now);

        datePickerDialog.show(getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Copies the screen into registerForm and starts the geo step; no field is checked here, so an
     * empty DNI or a birth date of 0 is passed on as is.
     */
    private void validate() {

        registerForm.setDni(dniTxt.getText().toString().trim());
        registerForm.setBirthDate(birthDateMillis);

        // Male is tested before female; with neither checked, genre becomes null, which loadForm
        // maps back to the unset button. GenderEnum name() yields "M" and "F", the same codes
        // loadForm switches on.
        if (maleRadioButton.isChecked()) {
            registerForm.setGenre(GenderEnum.M.name());
        } else if (femaleRadioButton.isChecked()) {
            registerForm.setGenre(GenderEnum.F.name());
        } else {
            registerForm.setGenre(null);
        }

        Intent intent = new Intent(RegisterStepTwoActivity.this, RegisterGeoActivity.class);
        // Reuses step one's extra key, so each step reads the form from the intent the same way.
        intent.putExtra(RegisterStepOneActivity.REGISTER_BUNDLE, registerForm);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Toolbar up navigation acts like back; returning true reports that it was handled.
        onBackPressed();
        return true;
    }

}
