/*
 * Connects RegisterStepOneActivity's @BindView fields to views in the inflated layout and releases
 * them again. The one-argument constructor looks the views up under the window's decor view. The
 * two-argument constructor first lets BaseActivity_ViewBinding bind its own fields, then assigns
 * each of the fourteen fields by resource id and expected class. unbind() may be called at most
 * once: it nulls the stored target before clearing the fields, then hands over to the base class.
 */
package com.pridario.cambiemos.android.ui.register;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class RegisterStepOneActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); null marks the binding as cleared.
   */
  private RegisterStepOneActivity target;

  @UiThread
  public RegisterStepOneActivity_ViewBinding(RegisterStepOneActivity target) {
    // Searching from the decor view reaches every view in the activity's window, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStepOneActivity_ViewBinding(RegisterStepOneActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view has another class.
    target.registerToolbar = Utils.findRequiredViewAsType(source, R.id.register_toolbar, "field 'registerToolbar'", Toolbar.class);
    target.mailInputLayout = Utils.findRequiredViewAsType(source, R.id.mailInputLayout, "field 'mailInputLayout'", TextInputLayout.class);
    target.mailTxt = Utils.findRequiredViewAsType(source, R.id.mailTxt, "field 'mailTxt'", TextInputEditText.class);
    target.firstNameInputLayout = Utils.findRequiredViewAsType(source, R.id.firstNameInputLayout, "field 'firstNameInputLayout'", TextInputLayout.class);
    target.firstNameTxt = Utils.findRequiredViewAsType(source, R.id.firstNameTxt, "field 'firstNameTxt'", TextInputEditText.class);
    target.lastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.lastNameInputLayout, "field 'lastNameInputLayout'", TextInputLayout.class);
    target.lastNameTxt = Utils.findRequiredViewAsType(source, R.id.lastNameTxt, "field 'lastNameTxt'", TextInputEditText.class);
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.form_title, "field 'formTitle'", TextView.class);
    target.registUserBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registUserBtn'", Button.class);
    target.register_btn_keyboard = Utils.findRequiredViewAsType(source, R.id.register_btn_keyboard, "field 'register_btn_keyboard'", Button.class);
    target.registerRootView = Utils.findRequiredViewAsType(source, R.id.registerRootView, "field 'registerRootView'", RelativeLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    target.login_form = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'login_form'", ScrollView.class);
    target.back_arrow_img = Utils.findRequiredViewAsType(source, R.id.back_arrow_img, "field 'back_arrow_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegisterStepOneActivity target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.registerToolbar = null;
    target.mailInputLayout = null;
    target.mailTxt = null;
    target.firstNameInputLayout = null;
    target.firstNameTxt = null;
    target.lastNameInputLayout = null;
    target.lastNameTxt = null;
    target.formTitle = null;
    target.registUserBtn = null;
    target.register_btn_keyboard = null;
    target.registerRootView = null;
    target.llFooter = null;
    target.login_form = null;
    target.back_arrow_img = null;

    // Base-class fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
