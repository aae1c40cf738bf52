/*
 * Checks under Robolectric that the share screen starts with no visible sub-action buttons and
 * that clicking its share button brings up exactly three. subButtons counts those buttons in the
 * activity's content view, and the test reads that count before and after the click.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.oguzdev.circularfloatingactionmenu.library.SubActionButton;
import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The share screen with its circular menu. */
@RunWith(RobolectricTestRunner.class)
public class NotificationShareActivityTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    /**
     * Counts only direct children of the content view that are SubActionButtons and currently
     * shown, so hidden or nested buttons add nothing, and an empty view gives 0.
     */
    private static int subButtons(ViewGroup content) {
        int found = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            found += content.getChildAt(i) instanceof SubActionButton && content.getChildAt(i).isShown() ? 1 : 0;
        }
        return found;
    }

    @Test
    public void theShareButtonOpensItsCircularMenuOfThreeButtons() {
        NotificationShareActivity share = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), NotificationShareActivity.class));
        ViewGroup content = share.findViewById(android.R.id.content);
        assertEquals(0, subButtons(content));
        share.findViewById(R.id.shareFabButton).performClick();
        AppRun.waitUntil(() -> subButtons(content) == 3);
    }
}
