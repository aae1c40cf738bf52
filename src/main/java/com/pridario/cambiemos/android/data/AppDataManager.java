/*
 * A single data-access facade in which each method passes its arguments unchanged to one of four
 * injected collaborators and returns that collaborator's result as is. Network calls go to
 * ApiHelper and come back as RxJava Observables of Retrofit Responses. Key-value settings go to
 * PreferencesHelper. Volunteer, product and notification records go to VolunteerRepository, and
 * contacts go to ContactRepository. It holds no state beyond the four final references, so
 * threading and call-order rules are whatever those collaborators impose.
 */
package com.pridario.cambiemos.android.data;

import android.arch.lifecycle.LiveData;

import com.pridario.cambiemos.android.data.db.model.Contact;
import com.pridario.cambiemos.android.data.db.model.Product;
import com.pridario.cambiemos.android.data.db.model.Volunteer;
import com.pridario.cambiemos.android.data.db.repository.ContactRepository;
import com.pridario.cambiemos.android.data.db.repository.VolunteerRepository;
import com.pridario.cambiemos.android.data.enums.TerritoryType;
import com.pridario.cambiemos.android.data.network.ApiHelper;
import com.pridario.cambiemos.android.data.network.ApiModels.ApiResponse;
import com.pridario.cambiemos.android.data.network.ApiModels.ApiResponseType;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginRequest;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginResponse;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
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
import com.pridario.cambiemos.android.data.network.FeedBackDto;
import com.pridario.cambiemos.android.data.prefs.PreferencesHelper;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Because it implements DataManager, which combines all four collaborator interfaces, callers can
 * depend on this one object. A method added to any of those interfaces needs a matching delegate
 * here.
 */
public class AppDataManager implements DataManager {

    /**
     * Assigned once in the constructor and never reassigned. Every method that returns an
     * Observable routes through this reference.
     */
    private final ApiHelper apiHelper;
    private final PreferencesHelper preferencesHelper;
    private final VolunteerRepository volunteerRepository;
    private final ContactRepository contactRepository;


    /**
     * Dagger supplies the four dependencies through AppDataManager_Factory. There are no null
     * checks, so a missing dependency only shows up when a method first uses it.
     */
    @Inject
    public AppDataManager(final ApiHelper apiHelper,
                          final PreferencesHelper prefsHelper,
                          final VolunteerRepository volunteerRepository, ContactRepository contactRepository) {
        this.apiHelper = apiHelper;
        this.preferencesHelper = prefsHelper;
        this.volunteerRepository = volunteerRepository;
        this.contactRepository = contactRepository;
    }

    /**
     * The Retrofit Response wrapper carries the HTTP status and error body alongside the parsed
     * body, so callers can inspect replies that are not successful.
     */
    @Override
    public Observable<Response<RegisterResponse>> postUsers(RegisterForm registerForm) {
        return apiHelper.postUsers(registerForm);
    }

    @Override
    public Observable<Response<LoginResponse>> login(LoginRequest loginRequest) {
        return apiHelper.login(loginRequest);
    }

    @Override
    public Observable<Response<VersionResponse>> getAppVersion() {
        return apiHelper.getAppVersion();
    }

    /**
     * Returns a raw ResponseBody rather than a parsed model, so the caller reads the reply itself.
     * The id, code and phone are forwarded in that order.
     */
    @Override
    public Observable<Response<ResponseBody>> validateCode(Long id, String code, PhoneData phone) {
        return apiHelper.validateCode(id,code, phone);
    }

    @Override
    public Observable<Response<ApiResponse>> generateCode(Long id) {
        return apiHelper.generateCode(id);
    }

    /**
     * User id, type, level, page and size are all plain strings passed straight through, with no
     * parsing, range or format checks at this layer.
     */
    @Override
    public Observable<Response<NotificationRespone>> getNews(String id,String type,String level,String page,String size) {
        return  apiHelper.getNews(id,type,level,page,size);
    }

    /**
     * Sends the whole list in one call. Local Volunteer rows are left untouched here;
     * deleteAllVolunteers clears them separately.
     */
    @Override
    public Observable<Response<ResponseBody>> createVolunteer(List<Volunteer> volunteers) {
        return apiHelper.createVolunteer(volunteers);
    }

    @Override
    public Observable<Response<ProfileResponse>> profile() {
        return apiHelper.profile();
    }

    @Override
    public Observable<Response<ApiResponse>> editProfile(Profile profile) {
        return apiHelper.editProfile(profile);
    }

    @Override
    public Observable<Response<ApiResponse>> restartPassword(String email) {
        return apiHelper.restartPassword(email);
    }

    @Override
    public Observable<Response<ApiResponse>> addChallengeStock(Integer stock) {
        return apiHelper.addChallengeStock(stock);
    }

    /**
     * The TerritoryType chooses which kind of territory is requested. The boxed id and the query
     * string may be null and are forwarded without checks.
     */
    @Override
    public Observable<Response<ApiResponseType<Territories>>> territories(TerritoryType territory, Integer id, String query) {
        return apiHelper.territories(territory,id,query);
    }

    @Override
    public Observable<Response<ApiResponse>> unlockStickers() {
        return apiHelper.unlockStickers();
    }

    @Override
    public Observable<Response<ApiResponse>> unlockAppShared() {
        return apiHelper.unlockAppShared();
    }

    @Override
    public Observable<Response<LoginResponse>> authWithSocialNetwork(SocialNetworkLogin socialNetworkLogin) {
        return apiHelper.authWithSocialNetwork(socialNetworkLogin);
    }

    @Override
    public Observable<Response<ApiResponse>> signUpWithSocialNetwork(RegisterForm registerForm) {
        return apiHelper.signUpWithSocialNetwork(registerForm);
    }

    @Override
    public Observable<Response<ApiResponse>> addRecord(ShareRecordDTO record) {
        return apiHelper.addRecord(record);
    }

    /**
     * The boxed Boolean is forwarded as is, so a null reaches ApiHelper unchanged.
     */
    @Override
    public Observable<Response<ProfileResponse>> generateOrGetCredential(Boolean isChallenge) {
        return apiHelper.generateOrGetCredential(isChallenge);
    }

    @Override
    public Observable<Response<ApiResponse>> feedBack(FeedBackDto feedBackDto) {
        return apiHelper.feedBack(feedBackDto);
    }

    @Override
    public Observable<Response<ApiResponse>> setNotificationRead(String notificationId) {
        return apiHelper.setNotificationRead(notificationId);
    }

    /**
     * Writes a long that getMillisDue later reads back from the same preference store.
     */
    @Override
    public void saveMillisDue(long value) {
        preferencesHelper.saveMillisDue(value);
    }

    @Override
    public long getMillisDue() {
        return preferencesHelper.getMillisDue();
    }

    /**
     * saveUserId and getUserId share one stored long, so the value read is the last one saved.
     */
    @Override
    public void saveUserId(long userId) {
        this.preferencesHelper.saveUserId(userId);
    }

    @Override
    public long getUserId() {
        return this.preferencesHelper.getUserId();
    }

    /**
     * Removal of validation data is decided entirely by PreferencesHelper; nothing here tracks
     * what was saved.
     */
    @Override
    public void deleteSavedValidationData() {
        this.preferencesHelper.deleteSavedValidationData();
    }

    @Override
    public LoginCredentials getStoredCredentials(){
        return this.preferencesHelper.getStoredCredentials();
    }

    /**
     * Stored credentials and their status flag are set separately. A caller that saves credentials
     * and wants them marked active must also call setCredentialsStatus.
     */
    @Override
    public void setStoreCredentials(LoginCredentials credentials) {
        this.preferencesHelper.setStoreCredentials(credentials);
    }

    @Override
    public void setCredentialsStatus(boolean status) {
        this.preferencesHelper.setCredentialsStatus(status);
    }

    @Override
    public boolean getCredentialsStatus() {
        return this.preferencesHelper.getCredentialsStatus();
    }

    /**
     * Clearing is delegated as a whole; this class keeps no cached copy that could go stale.
     */
    @Override
    public void clearCredentials() {
        this.preferencesHelper.clearCredentials();
    }

    /**
     * Takes only a key and no value, so the boolean that gets written is decided inside
     * PreferencesHelper. getBooleanValue reads the same key back.
     */
    @Override
    public void setBooleanValue(String key) {
        this.preferencesHelper.setBooleanValue(key);
    }

    @Override
    public boolean getBooleanValue(String key) {
        return this.preferencesHelper.getBooleanValue(key);
    }

    @Override
    public void saveLastUserName(String name) {
        this.preferencesHelper.saveLastUserName(name);
    }

    @Override
    public String getLastUserName() {
        return preferencesHelper.getLastUserName();
    }

    @Override
    public void saveUserMail(String email) {
        this.preferencesHelper.saveUserMail(email);
    }

    @Override
    public String getStoredMail() {
        return this.preferencesHelper.getStoredMail();
    }

    /**
     * Two video URLs are tracked separately, a new one and a last one, each with its own update
     * and get pair.
     */
    @Override
    public void updateNewVideoURL(String url) {
        this.preferencesHelper.updateNewVideoURL(url);
    }

    @Override
    public String getNewVideoURL() {
        return this.preferencesHelper.getNewVideoURL();
    }

    @Override
    public void updateLastVideoURL(String url) {
        this.preferencesHelper.updateLastVideoURL(url);
    }

    @Override
    public String getLastVideoURL() {
        return this.preferencesHelper.getLastVideoURL();
    }

    /**
     * Returns LiveData, so observers get the row asynchronously and are told of later changes
     * rather than receiving a value at once.
     */
    @Override
    public LiveData<Volunteer> findVolunteerById(int volunteerId) {
        return volunteerRepository.findVolunteerById(volunteerId);
    }

    /**
     * A Maybe either emits the list once or completes without a value, depending on the
     * repository.
     */
    @Override
    public Maybe<List<Volunteer>> findAllVolunteers() {
        return volunteerRepository.findAllVolunteers();
    }

    /**
     * insert is overloaded for Volunteer, Product and NotificationData. Java picks the overload
     * from the argument's static type, and each returns the repository's long result unchanged.
     */
    @Override
    public long insert(Volunteer volunteer) {
        return this.volunteerRepository.insert(volunteer);
    }

    @Override
    public int delete(Volunteer volunteer) {
        return this.volunteerRepository.delete(volunteer);
    }

    /**
     * Product lookups, inserts and deletes also go to VolunteerRepository, not to a separate
     * product repository.
     */
    @Override
    public LiveData<Product> findProductById(int productId) {
        return volunteerRepository.findProductById(productId);
    }

    @Override
    public LiveData<List<Product>> findAllProducts() {
        return volunteerRepository.findAllProducts();
    }

    @Override
    public long insert(Product product) {
        return this.volunteerRepository.insert(product);
    }

    @Override
    public int delete(Product product) {
        return this.volunteerRepository.delete(product);
    }

    @Override
    public void deleteAllVolunteers() {
        this.volunteerRepository.deleteAllVolunteers();
    }

    /**
     * Notification storage is also served by VolunteerRepository. A single notification comes back
     * as LiveData, while the full list comes back as a Maybe.
     */
    @Override
    public LiveData<NotificationData> findNotificationById(int notificationId) {
        return volunteerRepository.findNotificationById(notificationId);
    }

    @Override
    public Maybe<List<NotificationData>> findAllNotifications() {
        return volunteerRepository.findAllNotifications();
    }

    @Override
    public long insert(NotificationData notification) {
        return this.volunteerRepository.insert(notification);
    }

    @Override
    public void deleteAllNotifications() {
        this.volunteerRepository.deleteAllNotifications();
    }

    /**
     * The whole list is forwarded in one call; per-item handling belongs to the repository.
     */
    @Override
    public void insertAllNotifications(List<NotificationData> notifications) {
        this.volunteerRepository.insertAllNotifications(notifications);
    }

    /**
     * Contacts are the only records routed to ContactRepository. saveAll writes the list, and
     * findAll observes it as LiveData.
     */
    @Override
    public void saveAll(List<Contact> contacts) {
        contactRepository.saveAll(contacts);
    }

    @Override
    public LiveData<List<Contact>> findAll() {
        return contactRepository.findAll();
    }
}
