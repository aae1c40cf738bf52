/*
 * Implements ApiHelper by forwarding every call, with the same arguments in the same order, to the
 * injected Retrofit ApiServices, and returns its Observable unchanged. Nothing is cached, retried
 * or scheduled here, so the subscriber decides the request thread and any error handling. Retrofit
 * Observables send nothing until subscribed, so calling a method alone makes no request, and each
 * new subscription sends the request again.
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

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class AppApiHelper implements ApiHelper {

    /**
     * This field is final and set once by the constructor, so every method shares the same service
     * instance.
     */
    private final ApiServices apiServices;

    @Inject
    public AppApiHelper(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    @Override
    public Observable<Response<RegisterResponse>> postUsers(RegisterForm registerForm) {
        return apiServices.postUsers(registerForm);
    }

    /**
     * Each subscription to the returned Observable sends a fresh POST to v1/auth.
     */
    @Override
    public Observable<Response<LoginResponse>> login(LoginRequest loginRequest) {
        return apiServices.login(loginRequest);
    }

    @Override
    public Observable<Response<VersionResponse>> getAppVersion() {
        return apiServices.getAppVersion();
    }

    @Override
    public Observable<Response<ResponseBody>> validateCode(Long id, String code, PhoneData telephone) {
        return apiServices.validateCode(id, code, telephone);
    }

    @Override
    public Observable<Response<ApiResponse>> generateCode(Long id) {
        return apiServices.generateCode(id);
    }

    /**
     * The arguments keep the order id, type, level, page, size; because all are Strings, swapping
     * two here would silently send values under the wrong query keys.
     */
    @Override
    public Observable<Response<NotificationRespone>> getNews(String id, String type, String level, String page, String size) {
        return apiServices.getNews(id, type, level, page, size);
    }

    @Override
    public Observable<Response<ResponseBody>> createVolunteer(List<Volunteer> volunteers) {
        return apiServices.createVolunteer(volunteers);
    }

    @Override
    public Observable<Response<ProfileResponse>> profile() {
        return apiServices.profile();
    }

    @Override
    public Observable<Response<ApiResponse>> editProfile(Profile profile) {
        return apiServices.editProfile(profile);
    }

    @Override
    public Observable<Response<ApiResponse>> restartPassword(String email) {
        return apiServices.restartPassword(email);
    }

    /**
     * A null challengeID fails inside Retrofit, which does not accept null path values.
     */
    @Override
    public Observable<Response<ApiResponse>> addChallengeStock(Integer challengeID) {
        return apiServices.addChallengeStock(challengeID);
    }

    /**
     * A null ancestor or filter simply drops that parameter from the request URL.
     */
    @Override
    public Observable<Response<ApiResponseType<Territories>>> territories(TerritoryType type, Integer ancestor, String filter) {
        return apiServices.territories(type, ancestor, filter);
    }

    @Override
    public Observable<Response<ApiResponse>> unlockStickers() {
        return apiServices.unlockStickers();
    }

    @Override
    public Observable<Response<ApiResponse>> unlockAppShared() {
        return apiServices.unlockAppShared();
    }


    @Override
    public Observable<Response<LoginResponse>> authWithSocialNetwork(SocialNetworkLogin socialNetworkLogin) {
        return apiServices.authWithSocialNetwork(socialNetworkLogin);
    }

    @Override
    public Observable<Response<ApiResponse>> signUpWithSocialNetwork(RegisterForm  registerForm) {
        return apiServices.signUpWithSocialNetwork(registerForm);
    }

    @Override
    public Observable<Response<ApiResponse>> addRecord(ShareRecordDTO shareRecordDTO) {
        return apiServices.addRecord(shareRecordDTO);
    }

    /**
     * The Boolean is forwarded untouched, so a null value omits isChallenge from the query.
     */
    @Override
    public Observable<Response<ProfileResponse>> generateOrGetCredential(Boolean isChallenge) {
        return apiServices.generateOrGetCredential(isChallenge);
    }

    @Override
    public Observable<Response<ApiResponse>> feedBack(FeedBackDto dto) {
        return apiServices.feedBack(dto);
    }

    /**
     * The id is placed in the URL path of a GET request.
     */
    @Override
    public Observable<Response<ApiResponse>> setNotificationRead(String notificationId) {
        return apiServices.setNotificationRead(notificationId);
    }


}
