/*
 * Marker view type for the text-sending screen; it adds nothing to MvpView.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import com.pridario.cambiemos.android.ui.base.MvpView;

interface SendContentTextMvpView extends MvpView {
}
