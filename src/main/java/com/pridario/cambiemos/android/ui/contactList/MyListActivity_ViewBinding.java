/*
 * Binds the contact-list screen's views to fields of a MyListActivity and later clears them. The
 * constructor lets the base binding handle the source view first. It then looks up each view by
 * resource id and casts it to the field's type. unbind reverses this: it nulls each field, then
 * lets the base binding release its own. A binding can be unbound only once.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;
import com.ogaclejapan.arclayout.ArcLayout;

public class MyListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyListActivity target;

  @UiThread
  public MyListActivity_ViewBinding(MyListActivity target) {
    // With no source view given, views are looked up under the activity window's decor view, so
    // the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyListActivity_ViewBinding(MyListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from the source or the view has another type, so the
    // layout must contain all twelve ids with matching view classes.
    target.tutorialBarButton = Utils.findRequiredViewAsType(source, R.id.tutorialBarButton, "field 'tutorialBarButton'", AppCompatImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.contactRv, "field 'mRecycleView'", RecyclerView.class);
    target.addContacts = Utils.findRequiredViewAsType(source, R.id.addContacts, "field 'addContacts'", Button.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", Button.class);
    target.arcLayout = Utils.findRequiredViewAsType(source, R.id.arc_layout, "field 'arcLayout'", ArcLayout.class);
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_layout, "field 'menuLayout'", FrameLayout.class);
    target.emptyListTxt = Utils.findRequiredViewAsType(source, R.id.emptyListTxt, "field 'emptyListTxt'", LinearLayout.class);
    target.whatsappMsjBtn = Utils.findRequiredViewAsType(source, R.id.whatsappMsjBtn, "field 'whatsappMsjBtn'", Button.class);
    target.whatsappCallBtn = Utils.findRequiredViewAsType(source, R.id.whatsappCallBtn, "field 'whatsappCallBtn'", Button.class);
    target.phoneCallBtn = Utils.findRequiredViewAsType(source, R.id.phoneCallBtn, "field 'phoneCallBtn'", Button.class);
    target.deleteContactBtn = Utils.findRequiredViewAsType(source, R.id.deleteContactBtn, "field 'deleteContactBtn'", Button.class);
    target.feedBackBtn = Utils.findRequiredViewAsType(source, R.id.feedBackBtn, "field 'feedBackBtn'", Button.class);
  }

  @Override
  public void unbind() {
    MyListActivity target = this.target;
    // The first call sets target to null, so a second call to unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutorialBarButton = null;
    target.mRecycleView = null;
    target.addContacts = null;
    target.fab = null;
    target.arcLayout = null;
    target.menuLayout = null;
    target.emptyListTxt = null;
    target.whatsappMsjBtn = null;
    target.whatsappCallBtn = null;
    target.phoneCallBtn = null;
    target.deleteContactBtn = null;
    target.feedBackBtn = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
