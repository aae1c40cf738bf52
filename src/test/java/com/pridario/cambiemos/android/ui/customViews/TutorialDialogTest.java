/*
 * Checks that each screen's tutorial appears by itself only on the first visit. My list shows a
 * FullScreenDialog with its tutorial text. Once closed, a second My list shows nothing until its
 * tutorial bar button is pressed. The sticker pack details screen steps through three highlights,
 * each advanced by a click, and a second open shows none. Both tests rely on the first visit being
 * remembered between two opens within the same test.
 */
package com.pridario.cambiemos.android.ui.customViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.contactList.MyListActivity;
import com.pridario.cambiemos.android.ui.stickers.ShadowFileImageDecoder;
import com.pridario.cambiemos.android.ui.stickers.StickerPackDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A screen's tutorial: its full-screen text (My list) and its guided highlights (stickers), each shown on the first visit. */
@RunWith(RobolectricTestRunner.class)
public class TutorialDialogTest {

    /**
     * The Robolectric application context, used to build intents and read the tutorial string.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    private static DialogFragment tutorial(AppCompatActivity screen) {
        // The condition already holds, so this call is made only for AppRun's work around the
        // check, done before the fragment manager is read.
        AppRun.waitUntil(() -> true);
        // Null when no fragment with the tutorial tag is attached, which the assertNull checks
        // rely on.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(FullScreenDialog.TAG);
    }

    @Test
    public void theTutorialOpensOnTheFirstVisitThenOnlyFromItsButton() {
        // Only READ_CONTACTS is granted here, so My list can open its contacts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MyListActivity first = AppRun.open(new Intent(app, MyListActivity.class));
        DialogFragment tutorial = tutorial(first);
        assertEquals(app.getString(R.string.lbl_simple_tutorial_my_list),
                ((TextView) tutorial.getDialog().findViewById(R.id.dialog_body_text)).getText().toString());
        tutorial.getDialog().findViewById(R.id.btnClose).performClick();
        // Closing the dialog removes the fragment, so the tag lookup finds nothing.
        assertNull(tutorial(first));

        MyListActivity again = AppRun.open(new Intent(app, MyListActivity.class));
        // Second visit: no tutorial opens by itself.
        assertNull(tutorial(again));
        again.findViewById(R.id.tutorialBarButton).performClick();
        assertTrue(tutorial(again).getDialog().isShowing());
        assertTrue(AppRun.screen(again).contains(app.getString(R.string.lbl_simple_tutorial_my_list)));
    }

    @Test
    @Config(shadows = ShadowFileImageDecoder.class)
    public void theStickersHighlightsShowStepByStepOnTheFirstVisitOnly() {
        StickerPackDetailsActivity first = AppRun.open(new Intent(app, StickerPackDetailsActivity.class));
        // Waits for a non-empty pack name, so the screen has loaded before the first highlight is
        // read.
        AppRun.waitUntil(() -> ((TextView) first.findViewById(R.id.pack_name)).length() > 0);
        // Each step's text must appear in the current highlight, and a click moves to the next
        // one. After the third step, no highlight remains.
        for (String step : new String[]{"1) Presioná el botón Agregar a WhatsApp", "WhatsApp te solicitará", "¡Listo!"}) {
            assertTrue(texts(AppRun.highlight(first)).contains(step));
            AppRun.highlight(first).performClick();
        }
        assertNull(AppRun.highlight(first));

        StickerPackDetailsActivity again = AppRun.open(new Intent(app, StickerPackDetailsActivity.class));
        AppRun.waitUntil(() -> ((TextView) again.findViewById(R.id.pack_name)).length() > 0);
        assertNull(AppRun.highlight(again));
    }

    /**
     * Concatenates, depth first and with no separators, every TextView's text under the view. For
     * example, a layout holding "1) " and "Listo" gives "1) Listo".
     */
    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText());
        }
        // The instanceof test in the loop condition keeps the loop from running for a view that is
        // not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
