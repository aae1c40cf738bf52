/*
 * Exercises the password recovery screen under Robolectric. A user known to the stub backend gets
 * the success dialog, one reset request and a return to login. A blank email is refused on the
 * screen with no dialog, and an unknown one shows the server's message. A 502 reply with no error
 * body shows the generic server error.
 */
package com.pridario.cambiemos.android.ui.passwordRecover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Recovering the password, from the login screen's link. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoverTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    private static PasswordRecoverActivity recoverScreen() {
        // Goes from the launch to login and from the recover link to the recover screen, so each
        // test starts on the path a user takes.
        LoginActivity login = AppRun.follow(AppRun.launch());
        login.findViewById(R.id.password_recover_link).performClick();
        return AppRun.follow(login);
    }

    private static void request(Activity screen, String email) {
        ((TextView) screen.findViewById(R.id.user_txt)).setText(email);
        screen.findViewById(R.id.request_password_reset_btn).performClick();
    }

    @Test
    public void aKnownEmailGetsTheInstructionsAndGoesBackToLogin() {
        AppRun.validatedUser("olvido@example.org", "secreto1");
        PasswordRecoverActivity recover = recoverScreen();
        request(recover, "olvido@example.org");

        AppRun.waitUntil(() -> AppRun.screen(recover).contains("Reinicio exitoso"));
        assertTrue(AppRun.screen(recover).contains("Se ha enviado un E-mail con instrucciones"));
        // Exactly one reset request must reach the backend for the one submission.
        assertEquals(1, AppRun.BACKEND.user("olvido@example.org").resetRequests);
        ShadowDialog.getLatestDialog().findViewById(R.id.modal_button).performClick();
        assertEquals(LoginActivity.class, AppRun.follow(recover).getClass());
    }

    @Test
    public void aBlankEmailIsRefusedAndAnUnknownOneShowsTheServersError() {
        PasswordRecoverActivity recover = recoverScreen();
        // Two spaces count as blank: the field error is set and no dialog appears.
        request(recover, "  ");
        assertEquals("El E-Mail no puede quedar vacío",
                String.valueOf(((TextInputLayout) recover.findViewById(R.id.user_input_layout)).getError()));
        assertNull(ShadowDialog.getLatestDialog());

        request(recover, "nadie@example.org");
        AppRun.waitUntil(() -> AppRun.screen(recover).contains("No existe un usuario registrado con ese e-mail."));
    }

    @Test
    public void aFailedReplyWithNoErrorBodyShowsTheGenericMessage() {
        // The gateway is created with status 502 and stopped in finally, even when the wait fails,
        // so it does not outlive this test.
        HttpServer gateway = AppRun.gateway(502);
        try {
            PasswordRecoverActivity recover = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), PasswordRecoverActivity.class));
            request(recover, "olvido@example.org");
            AppRun.waitUntil(() -> AppRun.screen(recover).contains("Hubo un error en el servidor, por favor intente más tarde."));
        } finally {
            gateway.stop(0);
        }
    }
}
