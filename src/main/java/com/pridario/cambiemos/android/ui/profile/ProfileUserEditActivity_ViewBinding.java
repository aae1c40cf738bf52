/*
 * Binds the edit screen's views to the activity's fields by id and clears them again. The
 * one-argument constructor uses the window's decor view as the root; the two-argument one first
 * lets BaseActivity_ViewBinding bind the base class fields, then looks up each id under that root.
 * findRequiredViewAsType throws if a view is missing or has another type, and the message names
 * the field it was meant for. unbind nulls every field it set and then calls the base unbind, and
 * it can run only once per binding.
 */
package com.pridario.cambiemos.android.ui.profile;

import android.support.annotation.UiThread;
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

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

import info.hoang8f.android.segmented.SegmentedGroup;

public class ProfileUserEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private ProfileUserEditActivity target;

  @UiThread
  public ProfileUserEditActivity_ViewBinding(ProfileUserEditActivity target) {
    // The decor view is the window's top view, so every id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileUserEditActivity_ViewBinding(ProfileUserEditActivity target, View source) {
    // The base binding runs first, so the fields declared in BaseActivity are bound before this
    // class's own fields.
    super(target, source);

    this.target = target;

    target.dniInputLayout = Utils.findRequiredViewAsType(source, R.id.dniInputLayout, "field 'dniInputLayout'", TextInputLayout.class);
    target.dniTxt = Utils.findRequiredViewAsType(source, R.id.dniTxt, "field 'dniTxt'", AutoCompleteTextView.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phoneTxt, "field 'phoneTxt'", EditText.class);
    target.mailInputLayout = Utils.findRequiredViewAsType(source, R.id.mailInputLayout, "field 'mailInputLayout'", TextInputLayout.class);
    target.mailTxt = Utils.findRequiredViewAsType(source, R.id.mailTxt, "field 'mailTxt'", AutoCompleteTextView.class);
    target.firstNameInputLayout = Utils.findRequiredViewAsType(source, R.id.firstNameInputLayout, "field 'firstNameInputLayout'", TextInputLayout.class);
    target.firstNameTxt = Utils.findRequiredViewAsType(source, R.id.firstNameTxt, "field 'firstNameTxt'", AutoCompleteTextView.class);
    target.lastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.lastNameInputLayout, "field 'lastNameInputLayout'", TextInputLayout.class);
    target.lastNameTxt = Utils.findRequiredViewAsType(source, R.id.lastNameTxt, "field 'lastNameTxt'", AutoCompleteTextView.class);
    target.genreSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.genreSegmentedGroup, "field 'genreSegmentedGroup'", SegmentedGroup.class);
    target.editProfile_btn = Utils.findRequiredViewAsType(source, R.id.editProfile_btn, "field 'editProfile_btn'", Button.class);
    target.unsetRadioButton = Utils.findRequiredViewAsType(source, R.id.unsetRadioButton, "field 'unsetRadioButton'", RadioButton.class);
    target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.femaleRadioButton, "field 'femaleRadioButton'", RadioButton.class);
    target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.maleRadioButton, "field 'maleRadioButton'", RadioButton.class);
    target.profileEditRootView = Utils.findRequiredViewAsType(source, R.id.profileEditRootView, "field 'profileEditRootView'", RelativeLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    target.login_form = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'login_form'", ScrollView.class);
    target.footerUpdateButton = Utils.findRequiredViewAsType(source, R.id.footerUpdateButton, "field 'footerUpdateButton'", Button.class);
    // The id and field names differ here (form_title for formTitle); the binding follows the id
    // given in the field's annotation.
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.form_title, "field 'formTitle'", TextView.class);
    target.nAreaTxt = Utils.findRequiredViewAsType(source, R.id.nAreaTxt, "field 'nAreaTxt'", EditText.class);
    target.nAreaInputLayout = Utils.findRequiredViewAsType(source, R.id.nAreaInputLayout, "field 'nAreaInputLayout'", TextInputLayout.class);
    target.titleGender = Utils.findRequiredViewAsType(source, R.id.titleGender, "field 'titleGender'", TextView.class);
    target.titleBirthdate = Utils.findRequiredViewAsType(source, R.id.titleBirthdate, "field 'titleBirthdate'", TextView.class);
    target.birthDate_txt = Utils.findRequiredViewAsType(source, R.id.birthDate_txt, "field 'birthDate_txt'", TextView.class);
    // As above, labelZero and labelFifteen feed fields named label_zero and label_fifteen.
    target.label_zero = Utils.findRequiredViewAsType(source, R.id.labelZero, "field 'label_zero'", TextView.class);
    target.label_fifteen = Utils.findRequiredViewAsType(source, R.id.labelFifteen, "field 'label_fifteen'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileUserEditActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call sees null and throws.
    this.target = null;

    target.dniInputLayout = null;
    target.dniTxt = null;
    target.phoneInputLayout = null;
    target.phoneTxt = null;
    target.mailInputLayout = null;
    target.mailTxt = null;
    target.firstNameInputLayout = null;
    target.firstNameTxt = null;
    target.lastNameInputLayout = null;
    target.lastNameTxt = null;
    target.genreSegmentedGroup = null;
    target.editProfile_btn = null;
    target.unsetRadioButton = null;
    target.femaleRadioButton = null;
    target.maleRadioButton = null;
    target.profileEditRootView = null;
    target.llFooter = null;
    target.login_form = null;
    target.footerUpdateButton = null;
    target.formTitle = null;
    target.nAreaTxt = null;
    target.nAreaInputLayout = null;
    target.titleGender = null;
    target.titleBirthdate = null;
    target.birthDate_txt = null;
    target.label_zero = null;
    target.label_fifteen = null;

    // The base unbind runs last, after this class's fields are cleared, the reverse of the order
    // used in the constructor.
    super.unbind();
  }
}
