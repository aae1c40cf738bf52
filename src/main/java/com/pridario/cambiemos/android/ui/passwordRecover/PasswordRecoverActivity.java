/*
 * Password-recovery screen. It checks that the e-mail field is not blank, passes the trimmed
 * address to the injected presenter, and shows a dialog that cannot be cancelled for each success
 * or failure callback. onCreate fills the fields in a fixed order: injection, layout, view
 * binding, then attaching and wiring the listeners, because each step uses what the one before it
 * set up. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.pridario.cambiemos.android.ui.passwordRecover;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class PasswordRecoverActivity extends BaseActivity implements PasswordRecoverMvpView {

    @Inject
    PasswordRecoverMvpPresenter<PasswordRecoverMvpView> presenter;

    @BindView(R.id.request_password_reset_btn)
    Button requestPasswordResetBtn;

    @BindView(R.id.user_input_layout)
    TextInputLayout recoverMailInputLayout;

    @NotEmpty(message = "Este campo no puede quedar vacio")
    @BindView(R.id.user_txt)
    TextView user_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills presenter before anything uses it; without it, presenter.onAttach below would
        // throw a NullPointerException.
        AndroidInjection.inject(this);
        setContentView(R.layout.activity_password_recover);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        presenter.onAttach(this);
        init();
    }

    private void init() {
        // Gaining focus clears any shown error, and losing focus checks the field again, so an
        // empty field is flagged as soon as the user leaves it.
        user_txt.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                recoverMailInputLayout.setError(null);
            } else {
                checkMailError();
            }
        });

        requestPasswordResetBtn.setOnClickListener(view -> {
            if (checkMailError())
                presenter.resetPassword(user_txt.getText().toString().trim());
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
    }

    /**
     * Returns true and clears the error when the trimmed text is non-empty. Whitespace-only input
     * such as "   " trims to "" and counts as empty.
     */
    private boolean checkMailError(){
        if (user_txt.getText().toString().trim().equals("")) {
            recoverMailInputLayout.setError("El E-Mail no puede quedar vac\u00edo");
            return false;
        } else {
            recoverMailInputLayout.setError(null);
            return true;
        }
    }

    @Override
    public void resetSuccessful() {
        // The dialog is shown first. Then its window background is swapped for a transparent one
        // and its content is set to error_modal, which holds the title, message and button looked
        // up below.
        Dialog modalDialog = new Dialog(this);
        modalDialog.show();
        if (modalDialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            modalDialog.getWindow().setBackgroundDrawable(colorDrawable);
        }
        modalDialog.setContentView(R.layout.error_modal);
        // Neither back nor a touch outside closes the dialog, so its button is the only way out.
        modalDialog.setCancelable(false);
        modalDialog.setCanceledOnTouchOutside(false);
        TextView title = modalDialog.findViewById(R.id.modal_title);
        TextView message = modalDialog.findViewById(R.id.modal_message);
        Button button = modalDialog.findViewById(R.id.modal_button);

        button.setText("Aceptar");
        title.setText("Reinicio exitoso");
        message.setText("Se ha enviado un E-mail con instrucciones para recuperar tu clave a tu casilla de correo");

        button.setOnClickListener(view -> {
            modalDialog.dismiss();

            // The dialog is dismissed before the login screen is started.
            startActivity(new Intent(this, LoginActivity.class));
        });
    }

    @Override
    public void resetFail(ErrorResponseBase errorBody) {
        // Same dialog setup as resetSuccessful, but the button only dismisses it and the user
        // stays on this screen.
        Dialog modalDialog = new Dialog(this);
        modalDialog.show();
        if (modalDialog.getWindow() != null) {
            ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
            modalDialog.getWindow().setBackgroundDrawable(colorDrawable);
        }
        modalDialog.setContentView(R.layout.error_modal);
        modalDialog.setCancelable(false);
        modalDialog.setCanceledOnTouchOutside(false);
        TextView title = modalDialog.findViewById(R.id.modal_title);
        TextView message = modalDialog.findViewById(R.id.modal_message);
        Button button = modalDialog.findViewById(R.id.modal_button);

        button.setText("Cerrar");
        button.setOnClickListener(v -> modalDialog.dismiss());

        title.setText("advertencia");
        // Relies on the presenter calling this only with a non-empty error list.
        message.setText(errorBody.getErrors().get(0).getMessage());
    }

}
