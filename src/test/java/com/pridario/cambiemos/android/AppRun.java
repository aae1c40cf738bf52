package com.pridario.cambiemos.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.arch.lifecycle.ViewModelProvider;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import backend.StubBackend;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationRespone;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper_Factory;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.utils.KeyStoreHelper;

import com.pridario.stubs.keystore.AndroidKeyStoreProvider;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.function.BooleanSupplier;

import me.toptas.fancyshowcase.FancyShowCaseView;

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

    /**
     * Builds and shows the activity an intent names, as the system does for startActivity: the
     * screen gets a parcelled copy of the intent, not the caller's own extras.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            parcel.recycle();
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
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':')
                .append(texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append(" | dialog:").append(texts(dialog.getWindow().getDecorView()));
        }
        return out.toString();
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

    /**
     * Points the app at a gateway in front of the server that answers every call on its own, with
     * the status and no body.
     */
    public static HttpServer gateway(int status) {
        try {
            HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            gateway.createContext("/", exchange -> {
                exchange.sendResponseHeaders(status, -1);
                exchange.close();
            });
            gateway.start();
            System.setProperty("backend.url", "http://127.0.0.1:" + gateway.getAddress().getPort() + "/");
            return gateway;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A validated user made as the app's own sign-up does it: sign up, then the mailed code. */
    public static void validatedUser(String email, String password) {
        String body = call("POST", "v1/signup", "{\"email\":\"" + email + "\",\"firstName\":\"Ana\",\"lastName\":\"Diaz\","
                + "\"password\":\"" + password + "\",\"dni\":\"30111222\"}");
        String id = body.replaceAll(".*\"usuario\":(\\d+).*", "$1");
        call("POST", "v1/usuarios/" + id + "/codes/" + BACKEND.codeFor(email), "{}");
    }

    /** A validated user whose credentials the app stored at an earlier start and login. */
    public static void storedSignIn(String email) {
        validatedUser(email, "secreto1");
        preferences().setStoreCredentials(new LoginCredentials(email, "secreto1"));
    }

    /** The app's preferences as its graph makes them, with the key store's keys for the credentials. */
    public static AppPreferencesHelper preferences() {
        Context app = RuntimeEnvironment.getApplication();
        try {
            KeyStoreHelper.createKeys(app, "pref_key_stored_user_name");
            KeyStoreHelper.createKeys(app, "pref_key_stored_user_password");
        } catch (java.security.GeneralSecurityException e) {
            throw new AssertionError(e);
        }
        return AppPreferencesHelper_Factory.newAppPreferencesHelper(app, "voluntarios_pref");
    }

    /** WhatsApp is installed: it opens its chat links. */
    public static void whatsAppChats() {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(packages).addActivityIfNotPresent(chat);
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        links.addDataAuthority("api.whatsapp.com", null);
        shadowOf(packages).addIntentFilterForActivity(chat, links);
    }

    /** The view below this one that shows the text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The guided highlight over the screen, or null. */
    public static View highlight(Activity screen) {
        ViewGroup window = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < window.getChildCount(); i++) {
            if (window.getChildAt(i) instanceof FancyShowCaseView) {
                return window.getChildAt(i);
            }
        }
        return null;
    }

    /** Signs in as the app does: a validated account, then the login screen. */
    public static void signIn(String email) {
        validatedUser(email, "secreto1");
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.mailTxt)).setText(email);
        ((EditText) login.findViewById(R.id.passwordTxt)).setText("secreto1");
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    /** A validated user signs in from the launcher as a person does; returns the home reached. */
    public static Activity signedInHome(String email) {
        validatedUser(email, "secreto1");
        Activity login = follow(launch());
        ((TextView) login.findViewById(R.id.mailTxt)).setText(email);
        ((TextView) login.findViewById(R.id.passwordTxt)).setText("secreto1");
        login.findViewById(R.id.login_btn).performClick();
        return follow(login);
    }

    /** Picks an item of the screen's drawer; returns the screen it opens. */
    public static <T extends Activity> T fromDrawer(Activity screen, int item) {
        ((NavigationView) screen.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(item, 0);
        return follow(screen);
    }

    /** The card of a challenge that the server sends the signed-in user, read as the app reads it. */
    public static NotificationData card(int challenge) {
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("voluntarios_pref", 0)
                .getString("pref_key_stored_token", null);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BACKEND.url() + "v1/usuarios/me/novedades?size=50").openConnection();
            c.setRequestProperty("Authorization", "Bearer " + token);
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                for (NotificationData d : new Gson().fromJson(in, NotificationRespone.class).getData()) {
                    if (d.getNoticia().getId() == challenge) {
                        return d;
                    }
                }
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError(challenge);
    }

    /** The texts of the views shown below a view, each in brackets after a space. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Scrolls the list to the row that shows the text, as a person does. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitUntil(() -> true);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        throw new AssertionError(text + " is not listed");
    }
}
