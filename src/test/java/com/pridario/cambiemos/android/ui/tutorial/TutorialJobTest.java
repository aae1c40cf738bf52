/*
 * A Robolectric test that opens TutorialActivity from an intent after AppRun.prepare(). It checks
 * that the rendered screen text begins with the tutorial's first message, then clicks the close
 * button and expects the activity to be finishing.
 */
package com.pridario.cambiemos.android.ui.tutorial;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 25: TutorialActivity opens through its entry in the injector graph and closes. */
@RunWith(RobolectricTestRunner.class)
public class TutorialJobTest {

    @Test
    public void theTutorialOpensThroughTheInjectorAndCloses() {
        AppRun.prepare();
        Activity tutorial = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class));
        // Only the beginning of the text is pinned by startsWith, so later tutorial text can
        // change without failing this check.
        assertTrue(AppRun.screen(tutorial).startsWith("TutorialActivity: [Desde Inicio ves las novedades"));
        tutorial.findViewById(R.id.tutorial_close_btn).performClick();
        // isFinishing() turns true as soon as finish() has been called, so the click is enough
        // without driving the activity to destroyed.
        assertTrue(tutorial.isFinishing());
    }
}
