/*
 * Alert dialog fragment whose title resource and message travel in its arguments Bundle, so they
 * survive the fragment being recreated. newInstance fills the arguments and onCreateDialog reads
 * them back.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

public final class MessageDialogFragment extends DialogFragment {
  private static final String ARG_TITLE_ID = "title_id";
  private static final String ARG_MESSAGE = "message";

  public MessageDialogFragment() {
  }

  public static DialogFragment newInstance(@StringRes int title, String message) {
    DialogFragment dialogFragment = new MessageDialogFragment();
    Bundle args = new Bundle();
    args.putInt(ARG_TITLE_ID, title);
    args.putString(ARG_MESSAGE, message);
    dialogFragment.setArguments(args);
    return dialogFragment;
  }

  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // A title id of 0, whether passed in or missing from the arguments, leaves the dialog without
    // a title.
    int titleResId = this.getArguments().getInt(ARG_TITLE_ID);
    String message = this.getArguments().getString(ARG_MESSAGE);
    // OK only dismisses the dialog, and because it is cancelable, back also closes it.
    AlertDialog.Builder builder = (new AlertDialog.Builder(this.getActivity())).setMessage(message).setCancelable(true).setPositiveButton(android.R.string.ok, (dialog, which) -> {
      this.dismiss();
    });
    if (titleResId != 0) {
      builder.setTitle(titleResId);
    }

    return builder.create();
  }
}
