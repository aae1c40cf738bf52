/*
 * Declares the Retrofit HTTP endpoints. Each annotation gives the verb and a relative path, which
 * is resolved against the base URL of the Retrofit instance that creates this interface.
 * Placeholders such as {idUser} are filled from the matching @Path argument, and @Query arguments
 * become URL parameters. @Body arguments are serialized by the configured converter.
 */
package com.pridario.cambiemos.android.data.network;

import com.pridario.cambiemos.android.data.db.model.Volunteer;
import com.pridario.cambiemos.android.data.enums.TerritoryType;
import com.pridario.cambiemos.android.data.network.ApiModels.ApiResponse;
import com.pridario.cambiemos.android.data.network.ApiModels.ApiResponseType;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginRequest;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginResponse;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationRespone;
import com.pridario.cambiemos.android.data.network.ApiModels.PhoneData;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.data.network.ApiModels.ProfileResponse;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterForm;
import com.pridario.cambiemos.android.data.network.ApiModels.RegisterResponse;
import com.pridario.cambiemos.android.data.network.ApiModels.ShareRecordDTO;
import com.pridario.cambiemos.android.data.network.ApiModels.SocialNetworkLogin;
import com.pridario.cambiemos.android.data.network.ApiModels.Territories;
import com.pridario.cambiemos.android.data.network.ApiModels.VersionResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServices {

    @POST("v1/signup")
    Observable<Response<RegisterResponse>> postUsers(@Body RegisterForm registerForm);

    @POST("v1/auth")
    Observable<Response<LoginResponse>> login(@Body LoginRequest loginRequest);

    /**
     * Uses the same endpoint as login, but as a plain Call whose raw body is not converted, so it
     * can be run with execute() or enqueue() outside an Rx chain.
     */
    @POST("v1/auth")
    Call<ResponseBody> loginBackground(@Body LoginRequest loginRequest);

    @GET("v1/version/ANDROID")
    Observable<Response<VersionResponse>> getAppVersion();

    /**
     * For example, id 7 and code "1234" post to v1/usuarios/7/codes/1234; Retrofit rejects a null
     * path value.
     */
    @POST("v1/usuarios/{idUser}/codes/{code}")
    Observable<Response<ResponseBody>> validateCode(@Path("idUser") Long id, @Path("code") String code, @Body PhoneData telephone);

    @POST("v1/usuarios/{idUser}/codes")
    Observable<Response<ApiResponse>> generateCode(@Path("idUser") Long id);

    @GET("v1/usuarios/{idUser}/novedades")
    Observable<Response<NotificationRespone>> getNews(@Path("idUser") String id, @Query("type") String type, @Query("level") String level, @Query("page") String page, @Query("size") String size);

    /**
     * The whole list is serialized by the converter into a single request body.
     */
    @POST("v1/voluntarios")
    Observable<Response<ResponseBody>> createVolunteer(@Body List<Volunteer> volunteers);

    @GET("v1/me")
    Observable<Response<ProfileResponse>> profile();

    @PUT("v1/me")
    Observable<Response<ApiResponse>> editProfile(@Body Profile profile);

    @GET("v1/restart/{email}")
    Observable<Response<ApiResponse>> restartPassword(@Path("email") String email);

    @GET("v1/addChallengeStock/{id}")
    Observable<Response<ApiResponse>> addChallengeStock(@Path("id") Integer challengeID);

    /**
     * The enum is sent through toString(), which here is the declared name; for example,
     * TerritoryType.city with ancestor 12 and a null filter gives
     * v1/territories?type=city&ancestor=12.
     */
    @GET("v1/territories")
    Observable<Response<ApiResponseType<Territories>>> territories(@Query("type") TerritoryType type, @Query("ancestor") Integer ancestor, @Query("name") String filter);

    @POST("v1/gamification/stickers")
    Observable<Response<ApiResponse>> unlockStickers();

    @POST("v1/gamification/unlockAppShared")
    Observable<Response<ApiResponse>> unlockAppShared();

    @POST("v1/social/auth")
    Observable<Response<LoginResponse>> authWithSocialNetwork(@Body SocialNetworkLogin socialNetworkLogin);

    @POST("v1/social/signup")
    Observable<Response<ApiResponse>> signUpWithSocialNetwork(@Body RegisterForm registerForm);

    @POST("v1/addRecordNovedad")
    Observable<Response<ApiResponse>> addRecord(@Body ShareRecordDTO shareRecordDTO);

    /**
     * A null Boolean omits isChallenge from the URL, and otherwise true or false is sent as text.
     */
    @GET("v1/generateCredential")
    Observable<Response<ProfileResponse>> generateOrGetCredential(@Query("isChallenge") Boolean isChallenge);

    @POST("v1/feedback")
    Observable<Response<ApiResponse>> feedBack(@Body FeedBackDto dto);

    @GET("v1/setNotificationRead/{id}")
    Observable<Response<ApiResponse>> setNotificationRead(@Path("id") String notificationId);

    /**
     * Both the notification id and the uuid fill path segments, so neither may be null.
     */
    @GET("v1/setNotificationReceived/{id}/{uuid}")
    Observable<Response<ApiResponse>> setNotificationReceived(@Path("id") String notificationId, @Path("uuid") String uuid);
}
