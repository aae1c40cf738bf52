/*
 * Shows FullScreenDialog on the given activity by starting a support fragment transaction and
 * passing it to show under the dialog's tag. The second method also supplies a string resource id
 * as the dialog's textResource argument.
 */
package com.pridario.cambiemos.android.utils;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.pridario.cambiemos.android.ui.customViews.FullScreenDialog;

public class CustomDialogUtils {

    public static void showFullScreenDialog(AppCompatActivity context) {
        FullScreenDialog dialog = new FullScreenDialog();

        FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
        dialog.show(ft, FullScreenDialog.TAG);
    }

    public static void showFullScreenDialogWithCustomText(AppCompatActivity context,
                                                          int resourceId) {
        Bundle bundle = new Bundle();
        bundle.putInt("textResource", resourceId);

        FullScreenDialog dialog = new FullScreenDialog();
        FragmentTransaction ft = context.getSupportFragmentManager().beginTransaction();
        // Arguments are set before show, because a fragment's arguments can't be replaced once it
        // has been added.
        dialog.setArguments(bundle);

        dialog.show(ft, FullScreenDialog.TAG);
    }
}
