/*
 * Connects the views of the user-validation screen to the activity's fields by looking each one up
 * by resource id in a root view, and later clears those fields again. The constructor is marked
 * for the UI thread and searches the given view tree, so the layout has to be in place first. The
 * base binding is set up before this screen's fields. unbind works the other way round: it clears
 * this screen's fields, then calls the base unbind, and it accepts only one call per binding
 * object.
 */
package com.pridario.cambiemos.android.ui.userValidate;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class UserValidateActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields are bound; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private UserValidateActivity target;

  @UiThread
  public UserValidateActivity_ViewBinding(UserValidateActivity target) {
    // Uses the window's decor view as the search root, so every id below has to exist somewhere in
    // the activity's current window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserValidateActivity_ViewBinding(UserValidateActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the tree or the view is not of the requested
    // class, and the quoted field name is used in that error message.
    target.userValidateExplanation = Utils.findRequiredViewAsType(source, R.id.userValidate_explanation, "field 'userValidateExplanation'", TextView.class);
    target.countdownLayout = Utils.findRequiredViewAsType(source, R.id.countdown_layout, "field 'countdownLayout'", LinearLayout.class);
    target.submitCode = Utils.findRequiredViewAsType(source, R.id.submit_code, "field 'submitCode'", AppCompatButton.class);
    target.requestCode = Utils.findRequiredViewAsType(source, R.id.request_code, "field 'requestCode'", AppCompatButton.class);
    target.userValidationFirstValue = Utils.findRequiredViewAsType(source, R.id.userValidation_first_value, "field 'userValidationFirstValue'", TextView.class);
    target.userValidationSecondValue = Utils.findRequiredViewAsType(source, R.id.userValidation_second_value, "field 'userValidationSecondValue'", TextView.class);
    target.userValidationThirdValue = Utils.findRequiredViewAsType(source, R.id.userValidation_third_value, "field 'userValidationThirdValue'", TextView.class);
    target.userValidationFourValue = Utils.findRequiredViewAsType(source, R.id.userValidation_four_value, "field 'userValidationFourValue'", TextView.class);
    target.userValidationFifthValue = Utils.findRequiredViewAsType(source, R.id.userValidation_fifth_value, "field 'userValidationFifthValue'", TextView.class);
    target.userValidationSixthValue = Utils.findRequiredViewAsType(source, R.id.userValidation_sixth_value, "field 'userValidationSixthValue'", TextView.class);
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.form_title, "field 'formTitle'", TextView.class);
    target.lblCodeExpiration = Utils.findRequiredViewAsType(source, R.id.lbl_codeexpiration, "field 'lblCodeExpiration'", TextView.class);
    target.dueTime = Utils.findRequiredViewAsType(source, R.id.due_time, "field 'dueTime'", TextView.class);
    target.goToLogin = Utils.findRequiredViewAsType(source, R.id.goToLogin, "field 'goToLogin'", TextView.class);
    target.goToLogin2 = Utils.findRequiredViewAsType(source, R.id.goToLogin2, "field 'goToLogin2'", TextView.class);
  }

  @Override
  public void unbind() {
    UserValidateActivity target = this.target;
    // A second unbind on the same binding object fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer refers to the activity
    // once unbind has started.
    this.target = null;

    target.userValidateExplanation = null;
    target.countdownLayout = null;
    target.submitCode = null;
    target.requestCode = null;
    target.userValidationFirstValue = null;
    target.userValidationSecondValue = null;
    target.userValidationThirdValue = null;
    target.userValidationFourValue = null;
    target.userValidationFifthValue = null;
    target.userValidationSixthValue = null;
    target.formTitle = null;
    target.lblCodeExpiration = null;
    target.dueTime = null;
    target.goToLogin = null;
    target.goToLogin2 = null;

    // The base fields are released last, the reverse of the constructor, where the base binding
    // ran first.
    super.unbind();
  }
}
