/*
 * Fills the logo, texto and label_version fields of AboutActivity by id from a source view, by
 * default the window's decor view, and clears them in unbind(). The superclass binding runs first
 * on bind and last on unbind.
 */
package com.pridario.cambiemos.android.ui.about;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view has the wrong type, and names the field in the
    // message.
    target.label_version =
        Utils.findRequiredViewAsType(source, R.id.label_version, "field 'label_version'",
            TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.texto = Utils.findRequiredViewAsType(source, R.id.texto, "field 'texto'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Calling unbind() twice throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label_version = null;
    target.logo = null;
    target.texto = null;

    super.unbind();
  }
}
