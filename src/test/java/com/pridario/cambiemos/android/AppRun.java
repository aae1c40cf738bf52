package com.pridario.cambiemos.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import backend.StubBackend;

import com.facebook.FacebookSdk;

import com.pridario.stubs.keystore.AndroidKeyStoreProvider;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A run of the app as a person runs it: the backend stand-in on this machine with the app pointed
 * at it, the device's key store stand-in installed, and screens built from the intents the app
 * starts.
 */
public final class AppRun {

    public static final StubBackend BACKEND = StubBackend.start(0, null);

    private AppRun() {
    }

    /**
     * Points the app at the stand-in, installs the device's key store stand-in and starts the
     * manifest's content providers as the system does at process start. Facebook's servers can't
     * be reached: its SDK gets an executor that runs nothing, so it sends nothing.
     */
    public static void prepare() {
        System.setProperty("backend.url", BACKEND.url());
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreProvider());
        FacebookSdk.setExecutor(command -> { });
        try {
            // a new process has no file roots cached from an earlier app's data folder
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            // nor a view model factory holding an earlier Application
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
            WorkManagerImpl.setDelegate(null);
            Context app = RuntimeEnvironment.getApplication();
            for (ProviderInfo info : app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(info.name);
                Robolectric.buildContentProvider(type).create(info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while background work (network, database) finishes. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the activity an intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher activity of the manifest. */
    public static Activity launch() {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** Waits for the next activity the screen starts, then opens it. */
    public static <T extends Activity> T follow(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(next[0]);
    }

    /** The screen a person sees: the activity, its visible texts, and a dialog on top. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append(" | dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Calls the stand-in as a client would (for state a test starts from); returns the body. */
    public static String call(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BACKEND.url() + path).openConnection();
            c.setRequestMethod(method);
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream o = c.getOutputStream()) {
                    o.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            b.write(buf, 0, n);
        }
        return b.toByteArray();
    }

    /** A validated user made as the app's own sign-up does it: sign up, then the mailed code. */
    public static void validatedUser(String email, String password) {
        String body = call("POST", "v1/signup", "{\"email\":\"" + email + "\",\"firstName\":\"Ana\",\"lastName\":\"Diaz\","
                + "\"password\":\"" + password + "\",\"dni\":\"30111222\"}");
        String id = body.replaceAll(".*\"usuario\":(\\d+).*", "$1");
        call("POST", "v1/usuarios/" + id + "/codes/" + BACKEND.codeFor(email), "{}");
    }
}
