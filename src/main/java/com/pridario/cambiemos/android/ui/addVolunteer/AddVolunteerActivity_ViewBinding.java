/*
 * Connects the add-volunteer activity's view fields to widgets in its layout and clears them
 * again. After the base binding does its own work, the constructor looks up each widget by
 * resource id under a source view, checks its type and stores it in the matching activity field.
 * unbind nulls every field and then lets the base class release its part. A binding can be cleared
 * only once, and the fields hold views only between construction and unbind.
 */
package com.pridario.cambiemos.android.ui.addVolunteer;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class AddVolunteerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are bound; unbind sets it to null to mark the binding as cleared.
   */
  private AddVolunteerActivity target;

  @UiThread
  public AddVolunteerActivity_ViewBinding(AddVolunteerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVolunteerActivity_ViewBinding(AddVolunteerActivity target, View source) {
    // The base binding runs first, so its fields are in place before this class binds its own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent under source or the view is not of the given class. A layout missing any of these
    // widgets therefore fails here rather than later.
    target.volunteerName = Utils.findRequiredViewAsType(source, R.id.volunteerName, "field 'volunteerName'", EditText.class);
    target.volunteerLastname = Utils.findRequiredViewAsType(source, R.id.volunteerLastname, "field 'volunteerLastname'", EditText.class);
    target.volunteerDni = Utils.findRequiredViewAsType(source, R.id.volunteerDni, "field 'volunteerDni'", EditText.class);
    target.volunteerMail = Utils.findRequiredViewAsType(source, R.id.volunteerMail, "field 'volunteerMail'", EditText.class);
    target.volunteerPhone = Utils.findRequiredViewAsType(source, R.id.volunteerPhone, "field 'volunteerPhone'", EditText.class);
    target.volunteerAreaNumber = Utils.findRequiredViewAsType(source, R.id.volunteerAreaNumber, "field 'volunteerAreaNumber'", EditText.class);
    target.addVolunteerBtn = Utils.findRequiredViewAsType(source, R.id.addVolunteerBtn, "field 'addVolunteerBtn'", Button.class);
    target.linearLayoutRootView = Utils.findRequiredViewAsType(source, R.id.linearLayoutRootView, "field 'linearLayoutRootView'", ConstraintLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
    // The resource id differs from the field name here, as with form_title below, so renaming
    // either side needs the other to follow.
    target.add_volunteer_card = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'add_volunteer_card'", CardView.class);
    target.addVolunteer_scroll = Utils.findRequiredViewAsType(source, R.id.addVolunteer_scroll, "field 'addVolunteer_scroll'", ScrollView.class);
    target.formTitle = Utils.findRequiredViewAsType(source, R.id.form_title, "field 'formTitle'", TextView.class);
    // These seven fields are TextInputLayout wrappers, not the EditText fields inside them.
    target.allNotif = Utils.findRequiredViewAsType(source, R.id.allNotif, "field 'allNotif'", TextInputLayout.class);
    target.volunteerChallengeNotif = Utils.findRequiredViewAsType(source, R.id.volunteerChallengeNotif, "field 'volunteerChallengeNotif'", TextInputLayout.class);
    target.volunteerChallengeCalls = Utils.findRequiredViewAsType(source, R.id.volunteerChallengeCalls, "field 'volunteerChallengeCalls'", TextInputLayout.class);
    target.volunteerChallengeRings = Utils.findRequiredViewAsType(source, R.id.volunteerChallengeRings, "field 'volunteerChallengeRings'", TextInputLayout.class);
    target.volunteerChallengeNeighborTable = Utils.findRequiredViewAsType(source, R.id.volunteerChallengeNeighborTable, "field 'volunteerChallengeNeighborTable'", TextInputLayout.class);
    target.nAreaInputLayout = Utils.findRequiredViewAsType(source, R.id.nAreaInputLayout, "field 'nAreaInputLayout'", TextInputLayout.class);
    target.labelZero = Utils.findRequiredViewAsType(source, R.id.labelZero, "field 'labelZero'", TextView.class);
    target.labelFifteen = Utils.findRequiredViewAsType(source, R.id.labelFifteen, "field 'labelFifteen'", TextView.class);
    target.footerUpdateButton = Utils.findRequiredViewAsType(source, R.id.footerUpdateButton, "field 'footerUpdateButton'", Button.class);
    // The type check requires this widget to be an AppCompatImageView or a subclass.
    target.tutorialBarButton = Utils.findRequiredViewAsType(source, R.id.tutorialBarButton, "field 'tutorialBarButton'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    AddVolunteerActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.volunteerName = null;
    target.volunteerLastname = null;
    target.volunteerDni = null;
    target.volunteerMail = null;
    target.volunteerPhone = null;
    target.volunteerAreaNumber = null;
    target.addVolunteerBtn = null;
    target.linearLayoutRootView = null;
    target.llFooter = null;
    target.add_volunteer_card = null;
    target.addVolunteer_scroll = null;
    target.formTitle = null;
    target.allNotif = null;
    target.volunteerChallengeNotif = null;
    target.volunteerChallengeCalls = null;
    target.volunteerChallengeRings = null;
    target.volunteerChallengeNeighborTable = null;
    target.nAreaInputLayout = null;
    target.labelZero = null;
    target.labelFifteen = null;
    target.footerUpdateButton = null;
    target.tutorialBarButton = null;

    // Called last, so the base class clears its bindings after this class's fields are gone.
    super.unbind();
  }
}
