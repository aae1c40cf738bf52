/*
 * Callback that receives the current area-code length from AreaNumberTextWatcher.
 */
package com.pridario.cambiemos.android.ui.textWatcher;

public interface NumberAreaSizeChange {

    void onSizeChange(int nAreaLength);
}
