/*
 * Checks that the legal screen and the About screen each open from the drawer of a signed-in home.
 * The test starts from a fresh run prepared by AppRun. For each screen it checks the concrete
 * activity class, the start of its visible text and the version line built from BuildConfig. It
 * also checks that the drawer on the new screen has that screen's own menu item checked.
 */
package com.pridario.cambiemos.android.ui.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.NavigationView;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.BuildConfig;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.ui.about.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 24: the legal text and About, each opened from the drawer and marked current there. */
@RunWith(RobolectricTestRunner.class)
public class LegalAndAboutJobTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    /**
     * Reads which drawer item the screen marks as current. It uses the checked item of its
     * NavigationView, so it assumes the screen has a drawer with some item checked.
     */
    private static int current(Activity screen) {
        return ((NavigationView) screen.findViewById(R.id.navigation_view)).getCheckedItem().getItemId();
    }

    @Test
    public void legalAndAboutShowTheirTextAndTheVersionMarkedInTheDrawer() {
        Activity home = AppRun.signedInHome("legal@example.org");
        // Both screens must show this exact text, for example "[Versión 1.2 (12)]" when
        // VERSION_NAME is 1.2 and VERSION_CODE is 12.
        String version = "[Versión " + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")]";

        Activity legal = AppRun.fromDrawer(home, R.id.menu_item_legal);
        assertEquals(LegalActivity.class, legal.getClass());
        // The legal screen's rendered text must open with its activity name, then the privacy
        // heading and the first words of its body.
        assertTrue(AppRun.screen(legal).startsWith("LegalActivity: [Privacidad de datos] [Los datos que cargás"));
        assertTrue(AppRun.screen(legal).contains(version));
        assertEquals(R.id.menu_item_legal, current(legal));

        Activity about = AppRun.fromDrawer(home, R.id.menu_item_about);
        assertEquals(AboutActivity.class, about.getClass());
        // On About, the first bracketed text is the ABOUT bottom-nav tag, not a fixed string.
        assertTrue(AppRun.screen(about).startsWith("AboutActivity: [" + BottomNavItemEnum.ABOUT.tag() + "] [Esta aplicación reúne"));
        assertTrue(AppRun.screen(about).contains(version));
        assertEquals(R.id.menu_item_about, current(about));
    }
}
