/*
 * Fills the view fields of ContactListActivity by id from a root view and nulls them again on
 * unbind, on top of the bindings its superclass handles. The one-argument constructor uses the
 * window's decor view as the root. findRequiredViewAsType fails when an id is missing or its view
 * has the wrong type, and the error names the field.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class ContactListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactListActivity target;

  @UiThread
  public ContactListActivity_ViewBinding(ContactListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.phoneContactRv = Utils.findRequiredViewAsType(source, R.id.phoneContactRv, "field 'phoneContactRv'", RecyclerView.class);
    target.selectContactsBtn = Utils.findRequiredViewAsType(source, R.id.selectContactsBtn, "field 'selectContactsBtn'", Button.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.searchButton, "field 'searchButton'", AppCompatButton.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", AppCompatButton.class);
    target.inputSearch = Utils.findRequiredViewAsType(source, R.id.inputSearch, "field 'inputSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactListActivity target = this.target;
    // unbind may run only once. The target is nulled first, so a second call throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneContactRv = null;
    target.selectContactsBtn = null;
    target.searchButton = null;
    target.closeButton = null;
    target.inputSearch = null;

    // Superclass bindings are released last, after this class has nulled its own fields.
    super.unbind();
  }
}
