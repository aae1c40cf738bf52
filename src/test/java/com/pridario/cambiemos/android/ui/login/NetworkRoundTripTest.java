package com.pridario.cambiemos.android.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginRequest;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginResponse;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterForm;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterResponse;
import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;
import com.pridario.cambiemos.android.ui.base.BasePresenter;
import com.pridario.cambiemos.android.utils.PhoneDataUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** The app's network stack as the injector graph hands it to a screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRoundTripTest {

    /**
     * Taken from a real screen so the tests use the objects the injector graph builds, not
     * hand-made ones.
     */
    private BasePresenter<?> presenter;
    private DataManager dataManager;
    /**
     * The same interceptor instance the DataManager's HTTP client uses. Its token is what the
     * tests read and reset.
     */
    private MyServiceRequestInterceptor interceptor;

    @Before
    public void setUp() {
        AppRun.prepare();
        // setup() takes the screen through its creation lifecycle, which is where the injector
        // fills presenter and myServiceRequestInterceptor.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        presenter = (BasePresenter<?>) screen.presenter;
        dataManager = presenter.getDataManager();
        interceptor = screen.myServiceRequestInterceptor;
    }

    /**
     * Runs the request on the io scheduler and blocks the test thread until the first emission,
     * which is then returned. An error from the Observable is thrown here.
     */
    private static <T> T call(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void signUpValidateLogInAndReadTheProfileWithTheKeptToken() {
        RegisterForm form = new RegisterForm();
        form.setEmail("round@example.org");
        form.setFirstName("Ana");
        form.setLastName("Diaz");
        form.setPassword("secreto1");
        Response<RegisterResponse> signup = call(dataManager.postUsers(form));
        // Sign-up reports success with 201 in the body's code field, not only in the HTTP status.
        assertEquals(201, signup.body().getCode());

        long user = signup.body().getData().getUsuario();
        Response<ResponseBody> validated = call(dataManager.validateCode(user, AppRun.BACKEND.codeFor("round@example.org"),
                PhoneDataUtils.getPhoneData(org.robolectric.RuntimeEnvironment.getApplication())));
        assertEquals(202, validated.code());

        // Clearing the token first means the check below can only pass if the login answer set it.
        interceptor.setToken(null);
        Response<LoginResponse> login = call(dataManager.login(new LoginRequest("round@example.org", "secreto1", null)));
        assertEquals(202, login.body().getCode());
        // The interceptor's token must equal the login response's token header.
        assertEquals(login.headers().get("token"), interceptor.getToken());

        // The profile request succeeds only with a token, so this proves the kept token was sent.
        assertEquals("Ana", call(dataManager.profile()).body().getData().getNombre());
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        AppRun.validatedUser("wrong@example.org", "secreto1");
        Response<LoginResponse> login = call(dataManager.login(new LoginRequest("wrong@example.org", "otra", null)));
        assertFalse(login.isSuccessful());
        // The presenter parses the error body, and the server's first error carries code 101 for
        // bad credentials.
        assertEquals(101, presenter.getErrorBody(login.errorBody()).getErrors().get(0).getCode());
    }

    @Test
    public void aRefusalWhoseBodyIsNotJsonReachesTheCallerWithItsBody() throws IOException {
        // a proxy in the way answers 401 in plain text
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor)
                .addInterceptor(chain -> new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(401).message("Unauthorized").body(ResponseBody.create(MediaType.parse("text/plain"), "Acceso denegado")).build())
                .build();
        // The second interceptor answers without touching the network, so the URL only has to be
        // well formed.
        okhttp3.Response refused = client.newCall(new Request.Builder().url(AppRun.BACKEND.url() + "v1/usuarios/me").build()).execute();
        assertEquals(401, refused.code());
        // The body stays readable as the original plain text after passing the app's interceptor.
        assertEquals("Acceso denegado", refused.body().string());
    }
}
