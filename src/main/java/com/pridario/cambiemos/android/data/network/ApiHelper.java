/*
 * Declares the network operations the rest of the app calls, each returning an RxJava Observable
 * of a Retrofit Response. Wrapping the body in Response means a non-2xx reply arrives as a value
 * whose isSuccessful() is false, not as an error. Callers must therefore check the status
 * themselves, while transport failures still come through onError. The parameter annotations
 * mirror ApiServices, where the HTTP verbs and paths are declared.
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

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiHelper {
    Observable<Response<RegisterResponse>> postUsers(@Body RegisterForm registerForm);

    Observable<Response<LoginResponse>> login(@Body LoginRequest loginRequest);

    Observable<Response<VersionResponse>> getAppVersion();

    /**
     * The user id and code fill URL path segments, while the phone data travels as the request
     * body; the raw ResponseBody is handed back unparsed.
     */
    Observable<Response<ResponseBody>> validateCode(@Path("idUser") Long id, @Path("code") String code, @Body PhoneData telephone);

    Observable<Response<ApiResponse>> generateCode(@Path("idUser") Long id);

    /**
     * All five inputs are Strings, so the compiler cannot catch arguments given in the wrong
     * order; paging values are sent as text, for example page "0" and size "20".
     */
    Observable<Response<NotificationRespone>> getNews(@Path("idUser") String id, @Query("type") String type, @Query("level") String level, @Query("page") String page, @Query("size") String size);

    Observable<Response<ResponseBody>> createVolunteer(List<Volunteer> volunteers);

    Observable<Response<ProfileResponse>> profile();

    Observable<Response<ApiResponse>> editProfile(@Body Profile profile);

    Observable<Response<ApiResponse>> restartPassword(@Path("email") String email);

    Observable<Response<ApiResponse>> addChallengeStock(@Path("id") Integer challengeID);

    /**
     * A null ancestor or filter leaves that query parameter out of the request.
     */
    Observable<Response<ApiResponseType<Territories>>> territories(@Query("type") TerritoryType type, @Query("ancestor") Integer ancestor, @Query("name") String filter);

    Observable<Response<ApiResponse>> unlockStickers();

    Observable<Response<ApiResponse>> unlockAppShared();

    Observable<Response<LoginResponse>> authWithSocialNetwork(SocialNetworkLogin socialNetworkLogin);

    Observable<Response<ApiResponse>> signUpWithSocialNetwork(@Body RegisterForm registerForm);

    Observable<Response<ApiResponse>> addRecord(@Body ShareRecordDTO shareRecordDTO);

    /**
     * The Boolean is sent as the text true or false, and null drops the parameter.
     */
    Observable<Response<ProfileResponse>> generateOrGetCredential(@Query("isChallenge") Boolean challenge);

    Observable<Response<ApiResponse>> feedBack(@Body FeedBackDto dto);

    Observable<Response<ApiResponse>> setNotificationRead(@Path("id") String notificationId);
}
