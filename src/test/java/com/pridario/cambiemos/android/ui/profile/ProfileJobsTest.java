/*
 * Covers the profile screens reached from the drawer of a signed-in home, checked under
 * Robolectric against the stub backend's user records. The first test checks the profile text. It
 * also checks that the edit and notification buttons start their activities for a result, with the
 * profile passed as the PROFILE_DATA extra. The others drive the edit form and the notification
 * switches, then read the backend user to see what was saved. The edit's result is handed back to
 * the profile through receiveResult.
 */
package com.pridario.cambiemos.android.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import backend.StubBackend;

import com.google.gson.JsonObject;
import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.NotifConfiguracion;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.utils.DateFormatUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 20 to 22: the profile, its editing and the notification settings, from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    /**
     * Reads the Profile parcelable that the profile screen passes in an intent or that the
     * settings screen returns; it is null when the extra is absent.
     */
    private static Profile handed(Intent intent) {
        return intent.getParcelableExtra(ProfileActivity.PROFILE_DATA);
    }

    @Test
    public void theProfileShowsMeAndHandsItToEditingAndNotificationSettings() {
        Activity profile = AppRun.fromDrawer(AppRun.signedInHome("view@example.org"), R.id.menu_item_profile);
        assertEquals(ProfileActivity.class, profile.getClass());
        assertTrue(AppRun.screen(profile).contains("[Ana Diaz] [view@example.org] [30111222]"));

        profile.findViewById(R.id.profile_edit_btn).performClick();
        // The buttons start activities for a result, so each intent is read from the shadow's
        // started-for-result queue.
        Intent edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ProfileUserEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("view@example.org", handed(edit).getEmail());
        profile.findViewById(R.id.profile_notification_btn).performClick();
        Intent notifications = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ProfileNotificationActivity.class.getName(), notifications.getComponent().getClassName());
        assertTrue(handed(notifications).getConfiguracion().isNovedad());
    }

    @Test
    public void editingSavesPhoneGenderAndBirthDateAndTheProfileShowsThem() {
        Activity profile = AppRun.fromDrawer(AppRun.signedInHome("edit@example.org"), R.id.menu_item_profile);
        profile.findViewById(R.id.profile_edit_btn).performClick();
        ProfileUserEditActivity edit = AppRun.follow(profile);
        edit.nAreaTxt.setText("351");
        edit.phoneTxt.setText("1234567");
        edit.maleRadioButton.performClick();
        edit.birthDate_txt.performClick();
        // The date picker is added through a fragment transaction; running the pending
        // transactions makes it findable by its tag.
        edit.getFragmentManager().executePendingTransactions();
        DatePickerDialog picker = (DatePickerDialog) edit.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // Selecting the day and then pressing the dialog's OK sets 17 May 1990; Calendar.MAY is 4
        // because months count from 0.
        picker.onDayOfMonthSelected(1990, Calendar.MAY, 17);
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        edit.editProfile_btn.performClick();
        // The test waits until the edit screen is finishing and only then reads the backend's
        // values.
        AppRun.waitUntil(edit::isFinishing);

        StubBackend.User user = AppRun.BACKEND.user("edit@example.org");
        assertEquals("351", user.numeroArea);
        assertEquals("1234567", user.celular);
        assertEquals("M", user.genero);
        Calendar born = Calendar.getInstance();
        // The stored birth date is in milliseconds since the epoch; it is read back in the default
        // time zone and checked field by field.
        born.setTimeInMillis(user.fechaNacimiento);
        assertEquals(1990, born.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, born.get(Calendar.MONTH));
        assertEquals(17, born.get(Calendar.DAY_OF_MONTH));

        // Replies to the started edit with the edit's own result code and intent, so the profile
        // shows the saved phone, the date formatted by DateFormatUtils and the gender.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertTrue(AppRun.screen(profile).contains("[1234567] [" + DateFormatUtils.getFormattedDateSimple(user.fechaNacimiento)
                + "] [Masculino]"));
    }

    @Test
    public void eachNotificationSwitchIsSavedHandedBackAndKeptWhenReopened() {
        Activity home = AppRun.signedInHome("notif@example.org");
        ProfileNotificationActivity settings = AppRun.fromDrawer(home, R.id.menu_item_notif_config);
        // A reference to the backend user's stored settings, read again after each save; the toast
        // count shows when each save has answered.
        JsonObject saved = AppRun.BACKEND.user("notif@example.org").configuracion;
        int toasts = ShadowToast.shownToastCount();

        // Each click is one save, and the next toast marks its end; turning the all switch off
        // clears all three flags and unchecks the other two switches.
        settings.allNotif.performClick();
        AppRun.waitUntil(() -> ShadowToast.shownToastCount() == toasts + 1);
        assertFalse(saved.get("notificaciones").getAsBoolean() || saved.get("novedad").getAsBoolean()
                || saved.get("voluntario").getAsBoolean());
        assertFalse(settings.generalNotif.isChecked() || settings.volunteerChallengeNotif.isChecked());
        settings.generalNotif.performClick();
        AppRun.waitUntil(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertTrue(saved.get("novedad").getAsBoolean());
        settings.volunteerChallengeNotif.performClick();
        AppRun.waitUntil(() -> ShadowToast.shownToastCount() == toasts + 3);
        assertTrue(saved.get("voluntario").getAsBoolean());
        assertEquals("Se ha guardado la nueva configuracion", ShadowToast.getTextOfLatestToast());

        // Back returns RESULT_OK with a profile whose configuration carries the flags as saved:
        // all off, news and volunteer on.
        settings.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        NotifConfiguracion handedBack = handed(shadowOf(settings).getResultIntent()).getConfiguracion();
        assertFalse(handedBack.isNotificaciones());
        assertTrue(handedBack.isNovedad() && handedBack.isVoluntario());

        // reopened from the drawer, the screen shows the saved flags, and a change keeps the others
        ProfileNotificationActivity again = AppRun.fromDrawer(home, R.id.menu_item_notif_config);
        assertFalse(again.allNotif.isChecked());
        assertTrue(again.generalNotif.isChecked() && again.volunteerChallengeNotif.isChecked());
        // Turning news off again also leaves notificaciones false and voluntario true, so each
        // save keeps the flags that were not touched.
        again.generalNotif.performClick();
        AppRun.waitUntil(() -> ShadowToast.shownToastCount() == toasts + 4);
        assertFalse(saved.get("notificaciones").getAsBoolean() || saved.get("novedad").getAsBoolean());
        assertTrue(saved.get("voluntario").getAsBoolean());
    }

    @Test
    public void aMalformedEmailAPhoneShortOfTenDigitsAndAFailedSaveKeepTheFormAndTheServerUnchanged() {
        AppRun.validatedUser("taken@example.org", "secreto1");
        Activity profile = AppRun.fromDrawer(AppRun.signedInHome("refused@example.org"), R.id.menu_item_profile);
        profile.findViewById(R.id.profile_edit_btn).performClick();
        ProfileUserEditActivity edit = AppRun.follow(profile);
        edit.firstNameTxt.setText("Otra");
        edit.mailTxt.setText("refused.example.org");
        edit.editProfile_btn.performClick();
        // A mail with no @ fails on the screen and sets an error on the field.
        assertNotNull(edit.mailTxt.getError());
        edit.mailTxt.setText("refused@example.org");

        edit.nAreaTxt.setText("351");
        // Area 351 plus number 12345 gives 8 digits, short of 10, so the phone field shows the
        // format error.
        edit.phoneTxt.setText("12345");
        edit.editProfile_btn.performClick();
        assertEquals("Formato de teléfono incorrecto.", edit.phoneTxt.getError().toString());

        edit.phoneTxt.setText("1234567");
        edit.mailTxt.setText("taken@example.org");
        edit.editProfile_btn.performClick();
        // The refused save shows the server's message and leaves the screen open; the backend user
        // keeps the name Ana and no phone.
        AppRun.waitUntil(() -> AppRun.screen(edit).contains("Ya existe un usuario registrado con ese e-mail."));

        assertFalse(edit.isFinishing());
        StubBackend.User user = AppRun.BACKEND.user("refused@example.org");
        assertEquals("Ana", user.nombre);
        assertNull(user.celular);
    }
}
