package com.pridario.cambiemos.android.ui.credential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import backend.StubBackend;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 23: the credential challenge card of the home feed opens the credential and its QR code. */
@RunWith(RobolectricTestRunner.class)
public class CredentialJobTest {

    @Before
    public void setUp() {
        AppRun.prepare();
    }

    private static String decode(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // the image is the code as drawn, with no camera's noise: read as such, every code reads
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void theCredentialChallengeCardShowsTheQrCodeOfTheGeneratedCredential() throws Exception {
        Activity home = AppRun.signedInHome("cred@example.org");
        ((BottomNavigationView) home.findViewById(R.id.jh_bottom_navigation)).setSelectedItemId(R.id.bottom_nav_home);
        Activity feed = AppRun.follow(home);
        RecyclerView cards = feed.findViewById(R.id.homeRv);
        AppRun.waitUntil(() -> cards.getAdapter() != null);
        View card;
        while ((card = AppRun.withText(cards, "Generá tu credencial")) == null && cards.canScrollVertically(1)) {
            cards.scrollBy(0, 100);
        }
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();

        CredentialActivity credential = AppRun.follow(feed);
        // Robolectric keeps the window hidden, so it skips the redraw that a device makes once the
        // texts change; each look asks for a layout pass, as that next frame would.
        AppRun.waitUntil(() -> {
            credential.qrImageView.requestLayout();
            return credential.qrImageView.getDrawable() != null;
        });
        StubBackend.User user = AppRun.BACKEND.user("cred@example.org");
        assertEquals(user.qrCode, decode(((BitmapDrawable) credential.qrImageView.getDrawable()).getBitmap()));
        assertTrue(AppRun.screen(credential).contains("[Ana] [Diaz] [-] [30111222]"));
        assertEquals(Integer.valueOf(1), user.challengeCredits.get(206));
    }
}
