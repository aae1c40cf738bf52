/*
 * Dagger module that binds the presenter interface to SendContentTextPresenter, so the activity's
 * injected field gets that class.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import dagger.Module;
import dagger.Provides;

@Module
public class SendContentTextActivityModule {

    @Provides
    SendContentTextMvpPresenter<SendContentTextMvpView> provideSendContentTextMvpPresenter(
            SendContentTextPresenter<SendContentTextMvpView> presenter) {
        return presenter;
    }
}
