/*
 * Finds the activity's ten bound views by id and stores them in its fields, then clears them again
 * on unbind. The one-argument constructor searches the window's whole decor view, while the
 * two-argument one searches any given root after the base class binds its own views.
 */
package com.pridario.cambiemos.android.ui.register.registerGeo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class RegisterGeoActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RegisterGeoActivity target;

    @UiThread
    public RegisterGeoActivity_ViewBinding(RegisterGeoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterGeoActivity_ViewBinding(RegisterGeoActivity target, View source) {
        super(target, source);

        this.target = target;

        // A missing view, or one of another type, throws with the field named in the message.
        target.stateSearch = Utils.findRequiredViewAsType(source, R.id.stateSearch, "field 'stateSearch'", AutoCompleteTextView.class);
        target.citySearch = Utils.findRequiredViewAsType(source, R.id.citySearch, "field 'citySearch'", AutoCompleteTextView.class);
        target.deleteStateBtn = Utils.findRequiredViewAsType(source, R.id.deleteStateBtn, "field 'deleteStateBtn'", ImageButton.class);
        target.deleteCityBtn = Utils.findRequiredViewAsType(source, R.id.deleteCityBtn, "field 'deleteCityBtn'", ImageButton.class);
        target.cityLinearLayout = Utils.findRequiredViewAsType(source, R.id.cityLinearLayout, "field 'cityLinearLayout'", LinearLayout.class);
        target.next_btn = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'next_btn'", Button.class);
        target.register_btn_keyboard = Utils.findRequiredViewAsType(source, R.id.register_btn_keyboard, "field 'register_btn_keyboard'", Button.class);
        target.registerRootView = Utils.findRequiredViewAsType(source, R.id.registerRootView, "field 'registerRootView'", RelativeLayout.class);
        target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
        target.login_form = Utils.findRequiredViewAsType(source, R.id.login_form, "field 'login_form'", ScrollView.class);
    }

    @Override
    public void unbind() {
        RegisterGeoActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared first, so any later unbind fails the check above.
        this.target = null;

        target.stateSearch = null;
        target.citySearch = null;
        target.deleteStateBtn = null;
        target.deleteCityBtn = null;
        target.cityLinearLayout = null;
        target.next_btn = null;
        target.register_btn_keyboard = null;
        target.registerRootView = null;
        target.llFooter = null;
        target.login_form = null;

        // The base class unbinds its views after this class's fields are cleared.
        super.unbind();
    }
}
