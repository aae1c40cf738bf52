/*
 * Binds LegalActivity's three views on top of BaseActivity_ViewBinding. The one-argument
 * constructor uses the window's decor view as the lookup root. The base binding runs first, then
 * this class binds label_version, logo and texto. unbind clears these fields before handing off to
 * super.unbind().
 */
package com.pridario.cambiemos.android.ui.legal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class LegalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LegalActivity target;

  @UiThread
  public LegalActivity_ViewBinding(LegalActivity target) {
    // The decor view is the window's top-level view, so every view set through setContentView can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LegalActivity_ViewBinding(LegalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.label_version = Utils.findRequiredViewAsType(source, R.id.label_version, "field 'label_version'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.texto = Utils.findRequiredViewAsType(source, R.id.texto, "field 'texto'", TextView.class);
  }

  @Override
  public void unbind() {
    LegalActivity target = this.target;
    // A second unbind call throws here, before the base class unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_version = null;
    target.logo = null;
    target.texto = null;

    super.unbind();
  }
}
