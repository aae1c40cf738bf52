/*
 * Drives the add-volunteer form against the backend AppRun exposes. The first test opens the form
 * from a card through ChallengesUtils, then fills and submits it. It checks the JSON the backend
 * received, the credit for the card, the confirmation screen and where its two buttons lead. The
 * second test reaches the form from the About screen's navigation menu and checks refusals of
 * empty fields, a malformed mail and a bad phone. It turns the network off so that a volunteer is
 * kept in the local store, then back on so the next submission sends the queued one too and
 * empties the store.
 */
package com.pridario.cambiemos.android.ui.addVolunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.db.model.Volunteer;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.AddVolunteerConfirmationActivity;
import com.pridario.cambiemos.android.ui.about.AboutActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.utils.ChallengesUtils;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 33: add a volunteer, online or queued offline, then the confirmation screen. */
@RunWith(RobolectricTestRunner.class)
public class AddVolunteerTest {

    private Context app;

    @Before
    public void setUp() {
        AppRun.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aVolunteerFromItsCardIsSentCreditedAndConfirmed() throws Exception {
        AppRun.signIn("amigos@example.org");
        NotificationData card = AppRun.card(201);
        ChallengesUtils.processSendContent(app, card);
        // processSendContent starts the form through the application context, so the started
        // intent is taken from the application's shadow and not from an activity's.
        AddVolunteerActivity form = AppRun.open(shadowOf((Application) app).getNextStartedActivity());
        // Opening the form reports the card as read, and the test waits until the card's id
        // reaches the backend's read list.
        AppRun.waitUntil(() -> AppRun.BACKEND.user("amigos@example.org").readDeliveries.contains(card.getId()));
        fill(form, "Lucía", "Pérez", "30555666", "", "11", "44445555");
        // The phone field shows "44445555" as "4444 5555", while the sent phone joins area and
        // digits without the space: "11" + "44445555" = "1144445555".
        assertEquals("4444 5555", text(form, R.id.volunteerPhone));
        form.findViewById(R.id.addVolunteerBtn).performClick();

        AddVolunteerConfirmationActivity confirmation = AppRun.follow(form);
        List<com.google.gson.JsonObject> sent = AppRun.BACKEND.user("amigos@example.org").volunteers;
        // The whole list is compared as a string, so field order and the empty email are checked
        // as well.
        assertEquals("[{\"name\":\"Lucía\",\"lastName\":\"Pérez\",\"dni\":\"30555666\",\"email\":\"\",\"phone\":\"1144445555\"}]",
                sent.toString());
        // The credit map is keyed by card id 201, and one added volunteer gives it the value 1.
        assertEquals(Integer.valueOf(1), AppRun.BACKEND.user("amigos@example.org").challengeCredits.get(201));
        assertTrue(AppRun.screen(confirmation), AppRun.screen(confirmation).contains(app.getString(R.string.content_thanks)));

        Intent another = click(confirmation, R.id.addOtherVolunteer);
        assertEquals(AddVolunteerActivity.class.getName(), another.getComponent().getClassName());
        // "Add another" carries the same card under the "notification" extra, so the next form
        // starts from that card.
        assertEquals(card.getId(), ((NotificationData) another.getParcelableExtra("notification")).getId());
        Intent home = click(confirmation, R.id.goHomeBtn);
        assertEquals(CardsListActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra(CardsListActivity.NOVEDADES_FRAGMENT, false));
    }

    @Test
    public void theFormRefusesMissingOrBadFieldsAndQueuesVolunteersOfflineUntilTheNetworkIsBack() {
        AppRun.signIn("cola@example.org");
        Activity about = AppRun.open(new Intent(app, AboutActivity.class));
        ((NavigationView) about.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.menu_item_add_volunteer, 0);
        AddVolunteerActivity form = AppRun.follow(about);

        // An empty name and a mail with nothing after the @ give two field errors at once.
        fill(form, "", "Pérez", "30555666", "lucia@", "", "");
        form.findViewById(R.id.addVolunteerBtn).performClick();
        assertEquals("Este campo no puede permanecer vacío", error(form, R.id.allNotif));
        assertEquals("Mail invalido", error(form, R.id.volunteerChallengeRings));
        // With neither mail nor phone, the form shows a toast instead of field errors.
        fill(form, "Lucía", "Pérez", "30555666", "", "", "");
        form.findViewById(R.id.addVolunteerBtn).performClick();
        assertEquals("Debes cargar Nombre, Apellido y al menos el telefono y/o el mail.", ShadowToast.getTextOfLatestToast());
        // "221" + "44455" makes 8 digits and is refused; the later "2214" + "445566" makes 10
        // digits and is accepted.
        fill(form, "Lucía", "Pérez", "30555666", "", "221", "44455");
        form.findViewById(R.id.addVolunteerBtn).performClick();
        assertEquals("Formato de teléfono incorrecto.", ShadowToast.getTextOfLatestToast());
        // None of the three refused submissions reached the backend.
        assertTrue(AppRun.BACKEND.user("cola@example.org").volunteers.isEmpty());

        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored later; a null active network
        // makes the app see itself as offline.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        fill(form, "Lucía", "Pérez", "30555666", "lucia@example.org", "", "");
        form.findViewById(R.id.addVolunteerBtn).performClick();
        // The success toast appears even offline, and the volunteer is then read from the local
        // store through the presenter's data manager.
        AppRun.waitUntil(() -> "Usuario ingresado exitosamente".equals(ShadowToast.getTextOfLatestToast()));
        List<Volunteer> queued = form.presenter.getDataManager().findAllVolunteers().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("lucia@example.org", queued.get(0).getEmail());
        assertTrue(AppRun.BACKEND.user("cola@example.org").volunteers.isEmpty());

        shadowOf(network).setActiveNetworkInfo(online);
        fill(form, "Tomás", "Gil", "31222333", "", "2214", "445566");
        form.findViewById(R.id.addVolunteerBtn).performClick();
        assertEquals(AddVolunteerConfirmationActivity.class, AppRun.follow(form).getClass());
        // The backend now holds the queued volunteer first and the new one second: the first shows
        // its mail, and the second has no mail, so its phone "2214445566" is shown.
        assertEquals("[lucia@example.org, 2214445566]", emailsAndPhones(AppRun.BACKEND.user("cola@example.org").volunteers));
        // Sending the queued volunteer also removed it from the local store.
        assertTrue(form.presenter.getDataManager().findAllVolunteers().subscribeOn(Schedulers.io()).blockingGet().isEmpty());
    }

    // ------------------------------------------------------------------ helpers

    private static void fill(Activity form, String name, String lastName, String dni, String mail, String area, String phone) {
        ((EditText) form.findViewById(R.id.volunteerName)).setText(name);
        ((EditText) form.findViewById(R.id.volunteerLastname)).setText(lastName);
        ((EditText) form.findViewById(R.id.volunteerDni)).setText(dni);
        ((EditText) form.findViewById(R.id.volunteerMail)).setText(mail);
        ((EditText) form.findViewById(R.id.volunteerAreaNumber)).setText(area);
        ((EditText) form.findViewById(R.id.volunteerPhone)).setText(phone);
    }

    private static String text(Activity form, int id) {
        return ((EditText) form.findViewById(id)).getText().toString();
    }

    private static String error(Activity form, int layout) {
        CharSequence error = ((TextInputLayout) form.findViewById(layout)).getError();
        // Returns null when the layout shows no error.
        return error == null ? null : error.toString();
    }

    /**
     * Shows each volunteer's email, or its phone when the email is empty, joined by commas inside
     * brackets to match a list's toString.
     */
    private static String emailsAndPhones(List<com.google.gson.JsonObject> volunteers) {
        StringBuilder out = new StringBuilder();
        for (com.google.gson.JsonObject v : volunteers) {
            String email = v.get("email").getAsString();
            out.append(out.length() == 0 ? "" : ", ").append(email.isEmpty() ? v.get("phone").getAsString() : email);
        }
        return "[" + out + "]";
    }

    /** Clicks a view and returns the intent that the click starts, or null. */
    private static Intent click(Activity screen, int id) {
        // Drains the intents already started, so the intent returned is the one this click starts,
        // or null if it starts none.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // drops the intents already handled
        }
        screen.findViewById(id).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }
}
