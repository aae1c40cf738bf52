/*
 * Binds and unbinds the activity's tutorial button. The constructors first let the parent binding
 * handle its own views, then find R.id.tutorialBarButton under the given root and assign it,
 * failing if it is missing or not an ImageView. unbind clears the field and then the parent's
 * bindings.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity_ViewBinding;

public class StickerPackDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StickerPackDetailsActivity target;

    @UiThread
    public StickerPackDetailsActivity_ViewBinding(StickerPackDetailsActivity target) {
        // Uses the window's decor view as the root, so the whole window is searched for the
        // button.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StickerPackDetailsActivity_ViewBinding(StickerPackDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tutorialBarButton = Utils.findRequiredViewAsType(source, R.id.tutorialBarButton, "field 'tutorialBarButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        StickerPackDetailsActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tutorialBarButton = null;

        super.unbind();
    }
}
