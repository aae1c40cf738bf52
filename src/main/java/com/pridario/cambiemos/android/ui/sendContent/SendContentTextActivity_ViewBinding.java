/*
 * Binds SendContentTextActivity's four annotated views by id after the base class binds its own
 * views through super. On unbind it clears them and then hands off to the base unbind.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class SendContentTextActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendContentTextActivity target;

  @UiThread
  public SendContentTextActivity_ViewBinding(SendContentTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendContentTextActivity_ViewBinding(SendContentTextActivity target, View source) {
    // Base bindings run first, so the base views are set before these lookups.
    super(target, source);

    this.target = target;

    target.tutorialBarButton = Utils.findRequiredViewAsType(source, R.id.tutorialBarButton, "field 'tutorialBarButton'", AppCompatImageView.class);
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", Button.class);
    target.form_title = Utils.findRequiredViewAsType(source, R.id.form_title, "field 'form_title'", AppCompatTextView.class);
    // The field name differs from the layout id: the lookup uses lbl_tagline_my_list_challenge,
    // while the error message names lbl_tagline_volunteers_challenge.
    target.lbl_tagline_volunteers_challenge = Utils.findRequiredViewAsType(source, R.id.lbl_tagline_my_list_challenge, "field 'lbl_tagline_volunteers_challenge'", TextView.class);
  }

  @Override
  public void unbind() {
    SendContentTextActivity target = this.target;
    // A second unbind throws here, before reaching super.unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialBarButton = null;
    target.sendBtn = null;
    target.form_title = null;
    target.lbl_tagline_volunteers_challenge = null;

    // This class's fields are cleared before the base class's fields.
    super.unbind();
  }
}
