package com.pridario.cambiemos.android.ui.base;

import android.support.v4.app.Fragment;

/**
 * A fragment of a BaseActivity: connectivity and the MvpView dialogs go through its activity.
 */
public class BaseFragment extends Fragment implements MvpView {

    private BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public boolean isConnected() {
        return getBaseActivity() != null && getBaseActivity().isConnected();
    }

    @Override
    public void showLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }

    @Override
    public void showError(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showError(message);
        }
    }

    @Override
    public void showMessage(String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().showMessage(message);
        }
    }

    @Override
    public void showAlert(String message, String title) {
        if (getBaseActivity() != null) {
            getBaseActivity().showAlert(message, title);
        }
    }
}
