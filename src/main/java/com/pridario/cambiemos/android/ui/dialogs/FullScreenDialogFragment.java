/*
 * A DialogFragment that shows the contact feedback layout as the content of a dialog window with
 * no title bar.
 */
package com.pridario.cambiemos.android.ui.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.pridario.cambiemos.android.R;

public class FullScreenDialogFragment extends DialogFragment {

    /**
     * The framework calls this constructor reflectively when it re-creates the fragment, so it
     * must not take arguments.
     */
    public FullScreenDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contact_feedback_dialog, container, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content is set, so it is
        // requested here on the freshly created dialog rather than later.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


}
