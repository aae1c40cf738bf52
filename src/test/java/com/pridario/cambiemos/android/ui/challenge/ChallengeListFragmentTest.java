/*
 * Drives the challenges tab of CardsListActivity for a user signed in from storage, and checks the
 * sharing path from start to end. The list first shows nine rows, with a count of zero on the
 * sharing row. The credential row starts CredentialActivity with the challenge flag set. The
 * sharing row starts a chooser that wraps an ACTION_SEND carrying the landing share URL. Returning
 * that chooser's result posts a credit to AppRun.BACKEND and swaps the list's adapter, and a pull
 * to refresh must then show the count at one.
 */
package com.pridario.cambiemos.android.ui.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.credential.CredentialActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The challenges tab (Acciones), signed in, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeListFragmentTest {

    /**
     * The Robolectric application context, used to build the intents and read string resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so every test starts from AppRun's prepared state.
        AppRun.prepare();
    }

    @Test
    public void sharingAChallengeCreditsItAndItsProgressShowsTheCreditAfterARefresh() throws Exception {
        AppRun.storedSignIn("actions@example.org");
        CardsListActivity actions = AppRun.open(new Intent(app, CardsListActivity.class)
                .putExtra(CardsListActivity.CHALLENGE_FRAGMENT, true));
        RecyclerView list = actions.findViewById(R.id.challengeRv);
        // Reading the item count before an adapter is attached would throw on a null adapter.
        AppRun.waitUntil(() -> list.getAdapter() != null);
        assertEquals(9, list.getAdapter().getItemCount());
        assertTrue(AppRun.texts(AppRun.row(list, "Compartí la novedad")).contains("[Realizado: 0]"));

        AppRun.row(list, "Generá tu credencial").performClick();
        // Only the started intent is checked here; the credential screen itself is never opened.
        Intent credential = shadowOf(actions).getNextStartedActivity();
        assertEquals(CredentialActivity.class.getName(), credential.getComponent().getClassName());
        assertTrue(credential.getBooleanExtra("is_challenge", false));

        AppRun.row(list, "Compartí la novedad").performClick();
        ShadowActivity.IntentForResult share = shadowOf(actions).getNextStartedActivityForResult();
        Intent sent = share.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.landing_share_url)));
        RecyclerView.Adapter<?> beforeCredit = list.getAdapter();
        // The credit is expected even though the chooser answers RESULT_CANCELED.
        shadowOf(actions).receiveResult(share.intent, Activity.RESULT_CANCELED, null);
        // the credit's answer rebinds the list
        AppRun.waitUntil(() -> list.getAdapter() != beforeCredit);
        assertEquals("{203=1}", AppRun.BACKEND.user("actions@example.org").challengeCredits.toString());

        // pull to refresh
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(actions.findViewById(R.id.swipe_to_refresh_notification))).onRefresh();
        AppRun.waitUntil(() -> AppRun.texts(AppRun.row(list, "Compartí la novedad")).contains("[Realizado: 1]"));
    }
}
