/*
 * Fills the three view fields of AddVolunteerConfirmationActivity by id from a source view, by
 * default the window's decor view. unbind() clears them again. super(target, source) runs before
 * these lookups and super.unbind() runs after the fields are cleared.
 */
package com.pridario.cambiemos.android.ui;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class AddVolunteerConfirmationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddVolunteerConfirmationActivity target;

  @UiThread
  public AddVolunteerConfirmationActivity_ViewBinding(
      AddVolunteerConfirmationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVolunteerConfirmationActivity_ViewBinding(AddVolunteerConfirmationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or the view is not a Button, and the message
    // names the field.
    target.addOtherVolunteer =
        Utils.findRequiredViewAsType(source, R.id.addOtherVolunteer, "field 'addOtherVolunteer'",
            Button.class);
    target.goHomeBtn = Utils.findRequiredViewAsType(source, R.id.goHomeBtn, "field 'goHomeBtn'",
        Button.class);
    target.lblThanks =
        Utils.findRequiredViewAsType(source, R.id.lbl_thanks, "field 'lblThanks'", TextView.class);
  }

  @Override
  public void unbind() {
    AddVolunteerConfirmationActivity target = this.target;
    // A second unbind() throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.addOtherVolunteer = null;
    target.goHomeBtn = null;
    target.lblThanks = null;

    super.unbind();
  }
}
