/*
 * Adds a bearer token to outgoing OkHttp requests and keeps that token current, logging in again
 * when the server rejects it. The token lives in the sessionToken field and in the preferences
 * file under PREF_KEY_STORED_TOKEN, which AppPreferencesHelper also writes. intercept loads the
 * token lazily and sends the request. On a 401 whose error code is 202 it calls backgroundLogin,
 * which decrypts the stored credentials through getStoredCredentials and posts them synchronously,
 * and then retries once.
 */
package com.pridario.cambiemos.android.di;

import static com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper.PREF_KEY_STORED_TOKEN;
import static com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper.PREF_KEY_STORED_USER_NAME;
import static com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper.PREF_KEY_STORED_USER_PASSWORD;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pridario.cambiemos.android.JoinHelpApplication;
import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.AnnotationExclusionStrategy;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginRequest;
import com.pridario.cambiemos.android.data.network.ApiServices;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.utils.KeyStoreHelper;
import com.pridario.cambiemos.android.utils.PhoneDataUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyServiceRequestInterceptor implements Interceptor {

    /**
     * In-memory copy of the token; null or empty means it is reloaded from preferences on the next
     * request.
     */
    private String sessionToken;
    private String baseUrl;
    private JoinHelpApplication joinHelpApplication;
    private String prefFileName;
    SharedPreferences mPrefs;
    private DataManager dataManager;

    public MyServiceRequestInterceptor(String baseUrl, JoinHelpApplication joinHelpApplication, String prefFileName) {
        this.baseUrl = baseUrl;
        this.joinHelpApplication = joinHelpApplication;
        this.prefFileName = prefFileName;
        mPrefs = joinHelpApplication.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    /**
     * A token set here is used by intercept until a response header or a re-login replaces it.
     */
    public void setToken(String token) {
        this.sessionToken = token;

    }


    public String getToken() {
        return sessionToken;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse;
        Request originalRequest = chain.request();
        // The retry below is built from this same builder, so headers set here are still present
        // in it.
        Request.Builder newRequestBuilder = originalRequest.newBuilder();
        if (sessionToken == null || sessionToken.isEmpty()) {
            // A stored token is picked up only while both encrypted credentials are present, so
            // after clearCredentials no header is added; the token can still be null if none was
            // saved.
            if (mPrefs.contains(PREF_KEY_STORED_USER_NAME) && mPrefs.contains(PREF_KEY_STORED_USER_PASSWORD)) {
                sessionToken = mPrefs.getString(PREF_KEY_STORED_TOKEN, null);
            }
        }
        // A request that already carries an Authorization header keeps it unchanged.
        if (originalRequest.header("Authorization") == null && sessionToken != null) {

            newRequestBuilder.header("Authorization", "Bearer " + sessionToken);
        }

        Request newRequest = newRequestBuilder.build();

        originalResponse = chain.proceed(newRequest);

        if (originalResponse.code() == 401) {
            // string() consumes the body, so any response returned below needs a new body built
            // from responseString.
            String responseString = originalResponse.body().string();
            try {
                // The body is expected to look like {"errors":[{"code":...}]}. A body that is not
                // JSON, or lacks that path, throws JSONException and the 401 is returned with it.
                JSONObject jsonObject = new JSONObject(responseString);
                // Only error code 202 triggers a silent re-login; other errors are passed through
                if (jsonObject == null
                        || (jsonObject != null && jsonObject.getJSONArray("errors").getJSONObject(0).getInt("code") != 202)) {

                    // Example: a body of {"errors":[{"code":101}]} reaches here and is returned to
                    // the caller with its text restored.
                    MediaType contentType = originalResponse.body().contentType();
                    ResponseBody body = ResponseBody.create(contentType, responseString);
                    return originalResponse.newBuilder()
                            .body(body).build();
                }
            } catch (JSONException ex) {
                return originalResponse.newBuilder()
                        .body(ResponseBody.create(originalResponse.body().contentType(), responseString)).build();
            }

            // Example: {"errors":[{"code":202}]} reaches this point. A failed login keeps the old
            // token, which is then sent again.
            String newToken = backgroundLogin();
            if (newToken != null) {
                sessionToken = newToken;
                mPrefs.edit().putString(PREF_KEY_STORED_TOKEN, newToken).apply();
            }
            // header() replaces the Authorization value set before the first attempt rather than
            // adding a second one.
            newRequestBuilder.header("Authorization", "Bearer " + sessionToken);
            newRequest = newRequestBuilder.build();
            // The retried response is returned without further checks, so a second 401 is not
            // retried.
            return chain.proceed(newRequest);
        } else {
            // Any other response that carries a token header replaces the current token in memory
            // and in preferences.
            if (originalResponse.headers().get("token") != null) {
                sessionToken = originalResponse.headers().get("token");
                mPrefs.edit().putString(PREF_KEY_STORED_TOKEN, sessionToken).apply();
            }
        }
        return originalResponse;

    }

    /**
     * Builds a separate Retrofit on a plain OkHttpClient without this interceptor, so the login
     * call gets no Authorization header and cannot re-enter intercept; execute() blocks the
     * calling thread.
     */
    private String backgroundLogin() throws IOException {
        Gson gson = new GsonBuilder()
                .setExclusionStrategies(new AnnotationExclusionStrategy())
                .create();
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.client(okHttpClientBuilder.build());
        builder.addConverterFactory(GsonConverterFactory.create(gson));

        Retrofit retrofit = builder.build();
        ApiServices apiServices = retrofit.create(ApiServices.class);
        LoginCredentials loginCredentials = getStoredCredentials();
        LoginRequest request =
                new LoginRequest(
                        loginCredentials.getUser(),
                        loginCredentials.getPassword(), PhoneDataUtils.getPhoneData(joinHelpApplication));
        // Returns null when the login response has no token header; network failures surface as
        // IOException from intercept.
        return apiServices.loginBackground(request).execute().headers().get("token");
    }

    public LoginCredentials getStoredCredentials() {
        SharedPreferences prefs = joinHelpApplication.getSharedPreferences(
                prefFileName, Context.MODE_PRIVATE);
        String user = prefs.getString(PREF_KEY_STORED_USER_NAME, "");
        String password = prefs.getString(PREF_KEY_STORED_USER_PASSWORD, "");
        String decryptedUser = "";
        String decryptedPassword = "";
        // Both values must be present to decrypt either; otherwise both fields of the result are
        // empty strings.
        if (user != null && !user.isEmpty() && password != null && !password.isEmpty()) {
            decryptedUser = KeyStoreHelper.decrypt(PREF_KEY_STORED_USER_NAME, user);
            decryptedPassword = KeyStoreHelper.decrypt(PREF_KEY_STORED_USER_PASSWORD, password);
        }
        return new LoginCredentials(decryptedUser, decryptedPassword);
    }
}
