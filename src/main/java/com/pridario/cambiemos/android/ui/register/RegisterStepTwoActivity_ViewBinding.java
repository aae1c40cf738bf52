/*
 * Binds RegisterStepTwoActivity's view fields by resource id and later clears them, following the
 * Butter Knife binding pattern behind ButterKnife.bind. The one-argument constructor uses the
 * activity's decor view as the lookup root and delegates to the two-argument one. That constructor
 * first lets BaseActivity_ViewBinding bind its own fields, then assigns each field with a
 * required, type-checked lookup. unbind reverses this: it may run once per binding, nulls every
 * field, then hands off to the base class.
 */
package com.pridario.cambiemos.android.ui.register;

import android.support.annotation.UiThread;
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

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

import info.hoang8f.android.segmented.SegmentedGroup;

public class RegisterStepTwoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind and null afterward, which is how a second unbind is detected.
   */
  private RegisterStepTwoActivity target;

  @UiThread
  public RegisterStepTwoActivity_ViewBinding(RegisterStepTwoActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStepTwoActivity_ViewBinding(RegisterStepTwoActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name is used in that error message.
    target.registerToolbar = Utils.findRequiredViewAsType(source, R.id.register_toolbar, "field 'registerToolbar'", Toolbar.class);
    target.dniInputLayout = Utils.findRequiredViewAsType(source, R.id.dniInputLayout, "field 'dniInputLayout'", TextInputLayout.class);
    target.dniTxt = Utils.findRequiredViewAsType(source, R.id.dniTxt, "field 'dniTxt'", AutoCompleteTextView.class);
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.form_title, "field 'formTitle'", TextView.class);
    target.birthDate_txt = Utils.findRequiredViewAsType(source, R.id.birthDate_txt, "field 'birthDate_txt'", EditText.class);
    target.genreSegmentedGroup = Utils.findRequiredViewAsType(source, R.id.genreSegmentedGroup, "field 'genreSegmentedGroup'", SegmentedGroup.class);
    target.registUserBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registUserBtn'", Button.class);
    target.register_btn_keyboard = Utils.findRequiredViewAsType(source, R.id.register_btn_keyboard, "field 'register_btn_keyboard'", Button.class);
    target.unsetRadioButton = Utils.findRequiredViewAsType(source, R.id.unsetRadioButton, "field 'unsetRadioButton'", RadioButton.class);
    target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.femaleRadioButton, "field 'femaleRadioButton'", RadioButton.class);
    target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.maleRadioButton, "field 'maleRadioButton'", RadioButton.class);
    target.registerRootView = Utils.findRequiredViewAsType(source, R.id.registerRootView, "field 'registerRootView'", RelativeLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    target.login_form = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'login_form'", ScrollView.class);
    target.titleGender = Utils.findRequiredViewAsType(source, R.id.title_gender, "field 'titleGender'", TextView.class);
    target.titleBirthdate = Utils.findRequiredViewAsType(source, R.id.title_birthdate, "field 'titleBirthdate'", TextView.class);
    target.back_arrow_img = Utils.findRequiredViewAsType(source, R.id.back_arrow_img, "field 'back_arrow_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterStepTwoActivity target = this.target;
    // A second unbind throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referring to the activity.
    this.target = null;

    target.registerToolbar = null;
    target.dniInputLayout = null;
    target.dniTxt = null;
    target.formTitle = null;
    target.birthDate_txt = null;
    target.genreSegmentedGroup = null;
    target.registUserBtn = null;
    target.register_btn_keyboard = null;
    target.unsetRadioButton = null;
    target.femaleRadioButton = null;
    target.maleRadioButton = null;
    target.registerRootView = null;
    target.llFooter = null;
    target.login_form = null;
    target.titleGender = null;
    target.titleBirthdate = null;
    target.back_arrow_img = null;

    // The base class clears its own fields last, the reverse of construction, where super bound
    // first.
    super.unbind();
  }
}
