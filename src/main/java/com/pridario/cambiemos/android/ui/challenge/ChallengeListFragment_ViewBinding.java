/*
 * Connects ChallengeListFragment's annotated fields to views in the inflated layout and sets them
 * back to null on unbind.
 */
package com.pridario.cambiemos.android.ui.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridario.cambiemos.android.R;

public class ChallengeListFragment_ViewBinding implements Unbinder {
  private ChallengeListFragment target;

  @UiThread
  public ChallengeListFragment_ViewBinding(ChallengeListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception that names the field if the id is absent from the
    // layout or the view has a different type.
    target.challengeRv = Utils.findRequiredViewAsType(source, R.id.challengeRv, "field 'challengeRv'", RecyclerView.class);
    target.swipe_to_refresh_notification = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_notification, "field 'swipe_to_refresh_notification'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChallengeListFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no view references after unbind.
    target.challengeRv = null;
    target.swipe_to_refresh_notification = null;
  }
}
