/*
 * Connects three HomeListFragment views from the inflated layout to the fragment's fields and
 * clears them on unbind. Each lookup throws an exception naming the field if its id is missing or
 * has the wrong type, so the layout must contain all three. unbind may run only once, because the
 * target is cleared first and a second call throws IllegalStateException.
 */
package com.pridario.cambiemos.android.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class HomeListFragment_ViewBinding implements Unbinder {
    private HomeListFragment target;

    @UiThread
    public HomeListFragment_ViewBinding(HomeListFragment target, View source) {
        this.target = target;

        target.homeRv = Utils.findRequiredViewAsType(source, R.id.homeRv, "field 'homeRv'", RecyclerView.class);
        target.addVolunteerFloatingBtn = Utils.findRequiredViewAsType(source, R.id.addVolunteerFloatingBtn, "field 'addVolunteerFloatingBtn'", FloatingActionButton.class);
        target.swipe_to_refresh_notification = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_notification, "field 'swipe_to_refresh_notification'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released even while the fragment object stays
        // alive.
        target.homeRv = null;
        target.addVolunteerFloatingBtn = null;
        target.swipe_to_refresh_notification = null;
    }
}
