/*
 * Looks up each view field of CredentialActivity by id from a root view, after the base class
 * binds its own views. unbind clears them again. The one-argument constructor uses the window's
 * decor view as that root. A view that is missing or has the wrong type makes
 * findRequiredViewAsType throw, so a layout change must keep every id and type listed here.
 */
package com.pridario.cambiemos.android.ui.credential;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class CredentialActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CredentialActivity target;

    @UiThread
    public CredentialActivity_ViewBinding(CredentialActivity target) {
        // The decor view holds the whole content set by setContentView, so it must be called after
        // the layout is inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CredentialActivity_ViewBinding(CredentialActivity target, View source) {
        // The base class binding runs first, so its views are set before this class's fields.
        super(target, source);

        // Kept so unbind can reach the activity and detect a second call.
        this.target = target;

        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profileImage, "field 'profileImage'", ImageView.class);
        target.firstNameTxt = Utils.findRequiredViewAsType(source, R.id.firstNameTxt, "field 'firstNameTxt'", TextView.class);
        target.lastNameTxt = Utils.findRequiredViewAsType(source, R.id.lastNameTxt, "field 'lastNameTxt'", TextView.class);
        target.birthDate_txt = Utils.findRequiredViewAsType(source, R.id.birthDate_txt, "field 'birthDate_txt'", TextView.class);
        target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
        target.dniTxt = Utils.findRequiredViewAsType(source, R.id.dniTxt, "field 'dniTxt'", TextView.class);
        target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phoneTxt, "field 'phoneTxt'", TextView.class);
        target.emailTxt = Utils.findRequiredViewAsType(source, R.id.emailTxt, "field 'emailTxt'", TextView.class);
        target.genreTxt = Utils.findRequiredViewAsType(source, R.id.genreTxt, "field 'genreTxt'", TextView.class);
        target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
        target.credentialProgressBar = Utils.findRequiredViewAsType(source, R.id.credentialProgressBar, "field 'credentialProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CredentialActivity target = this.target;
        // A second unbind throws IllegalStateException, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the references to the views, so the view hierarchy is not kept
        // alive through the activity.
        target.profileImage = null;
        target.firstNameTxt = null;
        target.lastNameTxt = null;
        target.birthDate_txt = null;
        target.qrImageView = null;
        target.dniTxt = null;
        target.phoneTxt = null;
        target.emailTxt = null;
        target.genreTxt = null;
        target.backArrow = null;
        target.credentialProgressBar = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
