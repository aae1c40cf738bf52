/*
 * Builds the application's object graph from providers. A network chain (request interceptor,
 * OkHttp client, Retrofit, API services, API helper), a preferences chain and a Room chain
 * (database, four DAOs, two repositories) all feed one DataManager. Most links are wrapped in
 * DoubleCheck, so each object is built once, lazily, on its first get(). Injecting the
 * JoinHelpApplication gives it three DispatchingAndroidInjector instances whose maps bind 17
 * activity classes, 7 support-fragment classes and one service class to builders of per-screen
 * subcomponents. Each subcomponent builds a fresh presenter from the shared DataManager and writes
 * it into its screen's fields; the top-level Builder must receive a RoomModule and the application
 * before build().
 */
package com.pridario.cambiemos.android.di.component;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pridario.cambiemos.android.JoinHelpApplication;
import com.pridario.cambiemos.android.JoinHelpApplication_MembersInjector;
import com.pridario.cambiemos.android.apis.firebase.FirebaseMessaginMvpView;
import com.pridario.cambiemos.android.apis.firebase.FirebaseMessagingModule;
import com.pridario.cambiemos.android.apis.firebase.FirebaseMessagingModule_ProvidesFirebaseAnalyticsFactory;
import com.pridario.cambiemos.android.apis.firebase.JoinHelpFirebaseMessagingPresenter;
import com.pridario.cambiemos.android.apis.firebase.JoinHelpFirebaseMessagingService;
import com.pridario.cambiemos.android.apis.firebase.JoinHelpFirebaseMessagingService_MembersInjector;
import com.pridario.cambiemos.android.apis.firebase.NotificationJob;
import com.pridario.cambiemos.android.apis.firebase.NotificationJob_MembersInjector;
import com.pridario.cambiemos.android.data.AppDataManager_Factory;
import com.pridario.cambiemos.android.data.DataManager;
import com.pridario.cambiemos.android.data.db.JoinHelpDatabase;
import com.pridario.cambiemos.android.data.db.RoomModule;
import com.pridario.cambiemos.android.data.db.RoomModule_ContactRepositoryFactory;
import com.pridario.cambiemos.android.data.db.RoomModule_ProductRepositoryFactory;
import com.pridario.cambiemos.android.data.db.RoomModule_ProvidesContactDaoFactory;
import com.pridario.cambiemos.android.data.db.RoomModule_ProvidesNotificationDaoFactory;
import com.pridario.cambiemos.android.data.db.RoomModule_ProvidesProductDaoFactory;
import com.pridario.cambiemos.android.data.db.RoomModule_ProvidesRoomDatabaseFactory;
import com.pridario.cambiemos.android.data.db.RoomModule_ProvidesVolunteerDaoFactory;
import com.pridario.cambiemos.android.data.db.dao.ContactDao;
import com.pridario.cambiemos.android.data.db.dao.NotificationDao;
import com.pridario.cambiemos.android.data.db.dao.ProductDao;
import com.pridario.cambiemos.android.data.db.dao.VolunteerDao;
import com.pridario.cambiemos.android.data.db.repository.ContactRepository;
import com.pridario.cambiemos.android.data.db.repository.VolunteerRepository;
import com.pridario.cambiemos.android.data.network.ApiHelper;
import com.pridario.cambiemos.android.data.network.ApiServices;
import com.pridario.cambiemos.android.data.network.AppApiHelper_Factory;
import com.pridario.cambiemos.android.data.network.NullOrEmptyConverterFactory;
import com.pridario.cambiemos.android.data.prefs.AppPreferencesHelper_Factory;
import com.pridario.cambiemos.android.data.prefs.PreferencesHelper;
import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;
import com.pridario.cambiemos.android.di.NetworkModule;
import com.pridario.cambiemos.android.di.NetworkModule_ProvideApiRetrofitFactory;
import com.pridario.cambiemos.android.di.NetworkModule_ProvideApiServicesFactory;
import com.pridario.cambiemos.android.di.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.pridario.cambiemos.android.di.NetworkModule_ProvideMyServiceInterceptorFactory;
import com.pridario.cambiemos.android.di.NetworkModule_ProvideNullOnEmptyConverterFactoryFactory;
import com.pridario.cambiemos.android.di.NetworkModule_ProvideOkHttpClientFactory;
import com.pridario.cambiemos.android.di.NetworkModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindAddVolunteerActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindCardListActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindChallengeListFragment;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindCredentialActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindHomeListFragment;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindJoinHelpFirebaseMessagingService;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindLoginActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindMyListActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindNotificationGalleryDialogFragment;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindNotificationImageDialogFragment;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindNotificationListFragment;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindNotificationTextDialogFragment;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindNotificationVideoDialogFragment;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindPasswordRecoverActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindProfileActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindProfileNotificationActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindProfileUserEditActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindRegisterActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindRegisterGeoActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindRegisterStepOneActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindSendContentTextActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindSplashActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindStickerPackDetailsActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindTutorialActivity;
import com.pridario.cambiemos.android.di.module.ActivityBuilder_BindUserValidateActivity;
import com.pridario.cambiemos.android.di.module.ApplicationModule;
import com.pridario.cambiemos.android.di.module.ApplicationModule_PreferencesHelperFactory;
import com.pridario.cambiemos.android.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.pridario.cambiemos.android.di.module.ApplicationModule_ProvideBaseUrlFactory;
import com.pridario.cambiemos.android.di.module.ApplicationModule_ProvideCompositeDisposableFactory;
import com.pridario.cambiemos.android.di.module.ApplicationModule_ProvideContextFactory;
import com.pridario.cambiemos.android.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.pridario.cambiemos.android.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivity;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerMvpView;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerPresenter;
import com.pridario.cambiemos.android.ui.base.GenericLoginMvpView;
import com.pridario.cambiemos.android.ui.base.GenericLoginPresenter;
import com.pridario.cambiemos.android.ui.challenge.ChallengeActivityModule;
import com.pridario.cambiemos.android.ui.challenge.ChallengeActivityModule_ProvideChallengeMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.challenge.ChallengeListFragment;
import com.pridario.cambiemos.android.ui.challenge.ChallengeListFragment_MembersInjector;
import com.pridario.cambiemos.android.ui.challenge.ChallengeMvpPresenter;
import com.pridario.cambiemos.android.ui.challenge.ChallengeMvpView;
import com.pridario.cambiemos.android.ui.challenge.ChallengePresenter;
import com.pridario.cambiemos.android.ui.contactList.MyListActivity;
import com.pridario.cambiemos.android.ui.contactList.MyListActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.contactList.MyListModule;
import com.pridario.cambiemos.android.ui.contactList.MyListModule_ProvideMyListMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.contactList.MyListPresenter;
import com.pridario.cambiemos.android.ui.credential.CredentialActivity;
import com.pridario.cambiemos.android.ui.credential.CredentialActivityModule;
import com.pridario.cambiemos.android.ui.credential.CredentialActivityModule_ProvideCredentialMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.credential.CredentialActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.credential.CredentialPresenter;
import com.pridario.cambiemos.android.ui.home.HomeActivityModule;
import com.pridario.cambiemos.android.ui.home.HomeActivityModule_ProvideHomeMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.home.HomeListFragment;
import com.pridario.cambiemos.android.ui.home.HomeListFragment_MembersInjector;
import com.pridario.cambiemos.android.ui.home.HomeMvpPresenter;
import com.pridario.cambiemos.android.ui.home.HomeMvpView;
import com.pridario.cambiemos.android.ui.home.HomePresenter;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.ui.login.LoginActivityModule;
import com.pridario.cambiemos.android.ui.login.LoginActivityModule_ProvideLoginMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.login.LoginActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.login.LoginMvpPresenter;
import com.pridario.cambiemos.android.ui.login.LoginMvpView;
import com.pridario.cambiemos.android.ui.login.LoginPresenter;
import com.pridario.cambiemos.android.ui.login.LoginPresenter_Factory;
import com.pridario.cambiemos.android.ui.login.LoginPresenter_MembersInjector;
import com.pridario.cambiemos.android.ui.notificationList.CardListModule;
import com.pridario.cambiemos.android.ui.notificationList.CardListModule_ProvideCardListMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.notificationList.CardListPresenter;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.notificationList.NotificationListFragment;
import com.pridario.cambiemos.android.ui.notificationList.NotificationListFragment_MembersInjector;
import com.pridario.cambiemos.android.ui.notificationList.NotificationListMvpView;
import com.pridario.cambiemos.android.ui.notificationList.NotificationListPresenter;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationGalleryDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationGalleryDialogFragment_MembersInjector;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationImageDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationImageDialogFragment_MembersInjector;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationTextDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationTextDialogFragment_MembersInjector;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationVideoDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationVideoDialogFragment_MembersInjector;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NovedadActivityModule;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NovedadActivityModule_ProvideNovedadMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NovedadPresenter;
import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverActivity;
import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverActivityModule;
import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverActivityModule_ProvidePasswordRecoverMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverMvpPresenter;
import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverPresenter;
import com.pridario.cambiemos.android.ui.profile.ProfileActivity;
import com.pridario.cambiemos.android.ui.profile.ProfileActivityModule;
import com.pridario.cambiemos.android.ui.profile.ProfileActivityModule_ProvideProfileMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.profile.ProfileActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.profile.ProfileMvpPresenter;
import com.pridario.cambiemos.android.ui.profile.ProfileMvpView;
import com.pridario.cambiemos.android.ui.profile.ProfileNotificationActivity;
import com.pridario.cambiemos.android.ui.profile.ProfileNotificationActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.profile.ProfilePresenter;
import com.pridario.cambiemos.android.ui.profile.ProfileUserEditActivity;
import com.pridario.cambiemos.android.ui.profile.ProfileUserEditActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.register.RegisterActivityModule;
import com.pridario.cambiemos.android.ui.register.RegisterActivityModule_ProvideRegisterGeoMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.register.RegisterActivityModule_ProvideRegisterMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.register.RegisterActivityModule_ProvideRegisterStepOneMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.register.RegisterMvpPresenter;
import com.pridario.cambiemos.android.ui.register.RegisterPresenter;
import com.pridario.cambiemos.android.ui.register.RegisterStepOneActivity;
import com.pridario.cambiemos.android.ui.register.RegisterStepOneActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.register.RegisterStepOnePresenter;
import com.pridario.cambiemos.android.ui.register.RegisterStepThreeActivity;
import com.pridario.cambiemos.android.ui.register.RegisterStepThreeActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoActivity;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoMvpPresenter;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoMvpView;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoPresenter;
import com.pridario.cambiemos.android.ui.sendContent.SendContentTextActivity;
import com.pridario.cambiemos.android.ui.sendContent.SendContentTextActivityModule;
import com.pridario.cambiemos.android.ui.sendContent.SendContentTextActivityModule_ProvideSendContentTextMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.sendContent.SendContentTextActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.sendContent.SendContentTextPresenter;
import com.pridario.cambiemos.android.ui.splash.SplashActivity;
import com.pridario.cambiemos.android.ui.splash.SplashActivityModule;
import com.pridario.cambiemos.android.ui.splash.SplashActivityModule_ProvideSplashMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.splash.SplashActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.splash.SplashMvpPresenter;
import com.pridario.cambiemos.android.ui.splash.SplashMvpView;
import com.pridario.cambiemos.android.ui.splash.SplashPresenter;
import com.pridario.cambiemos.android.ui.stickers.StickerActivityModule;
import com.pridario.cambiemos.android.ui.stickers.StickerActivityModule_ProvideStickerMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.stickers.StickerMvpPresenter;
import com.pridario.cambiemos.android.ui.stickers.StickerMvpView;
import com.pridario.cambiemos.android.ui.stickers.StickerPackDetailsActivity;
import com.pridario.cambiemos.android.ui.stickers.StickerPackDetailsActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.stickers.StickerPresenter;
import com.pridario.cambiemos.android.ui.tutorial.TutorialActivity;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivity;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivityModule;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivityModule_ProvideUserValidateMvpPresenterFactory;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivity_MembersInjector;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateMvpPresenter;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateMvpView;
import com.pridario.cambiemos.android.ui.userValidate.UserValidatePresenter;
import com.pridario.cambiemos.android.ui.userValidate.UserValidatePresenter_Factory;
import com.pridario.cambiemos.android.ui.userValidate.UserValidatePresenter_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Root component. The outer instance owns every application-wide provider in its fields. Each
 * per-screen builder and subcomponent is a non-static inner class, so it reads those fields
 * through DaggerApplicationComponent.this instead of taking copies. One instance therefore serves
 * every screen, and the singletons behind its DoubleCheck providers live as long as this object
 * does.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoized through DoubleCheck, so one interceptor instance is shared. The OkHttp client
   * receives it, and so do the Login, UserValidate, RegisterStepOne and CardsList injections. A
   * change made to it through one of these holders is seen by every other holder.
   */
  private Provider<MyServiceRequestInterceptor> provideMyServiceInterceptorProvider;

  /**
   * Held as the bare factory type and not wrapped in DoubleCheck, so every get() asks
   * ApplicationModule again. Only the interceptor and Retrofit consume it, and both are memoized,
   * so in practice it is read once for each of them.
   */
  private ApplicationModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  /**
   * Converter factory for Retrofit, built once on first use.
   */
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * Call-adapter factory that lets Retrofit return RxJava 2 types; built once on first use.
   */
  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterFactoryProvider;

  /**
   * Wraps the already-built application object given to the Builder, so every get() returns that
   * same instance.
   */
  private Provider<JoinHelpApplication> applicationProvider;

  /**
   * Unwrapped factory: each get() asks ApplicationModule for the preference name again. It feeds
   * both the interceptor and the preferences helper.
   */
  private ApplicationModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

  /**
   * Built once, around the shared interceptor.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Second converter factory passed to Retrofit alongside the Gson one; built once on first use.
   */
  private Provider<NullOrEmptyConverterFactory> provideNullOnEmptyConverterFactoryProvider;

  /**
   * Single Retrofit instance. The API services are built from it, and NotificationJob also
   * receives it directly in injectNotificationJob.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Retrofit-backed API interface, created once from the shared Retrofit.
   */
  private Provider<ApiServices> provideApiServicesProvider;

  /**
   * Raw constructor factory: each get() would build a new AppApiHelper. provideApiHelperProvider
   * memoizes its one call, so only one AppApiHelper is ever built.
   */
  private AppApiHelper_Factory appApiHelperProvider;

  /**
   * The single ApiHelper handed to the data manager.
   */
  private Provider<ApiHelper> provideApiHelperProvider;

  /**
   * Unwrapped factory that derives a context from the application on every get().
   */
  private ApplicationModule_ProvideContextFactory provideContextProvider;

  /**
   * Raw constructor factory for the preferences helper; memoized indirectly through
   * preferencesHelperProvider.
   */
  private AppPreferencesHelper_Factory appPreferencesHelperProvider;

  /**
   * The single PreferencesHelper used by the data manager.
   */
  private Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Single Room database; every DAO provider below reads from this one instance.
   */
  private Provider<JoinHelpDatabase> providesRoomDatabaseProvider;

  /**
   * This DAO provider and the next three are each memoized, so both repositories receive the very
   * same DAO objects.
   */
  private Provider<ProductDao> providesProductDaoProvider;

  private Provider<VolunteerDao> providesVolunteerDaoProvider;

  private Provider<NotificationDao> providesNotificationDaoProvider;

  private Provider<ContactDao> providesContactDaoProvider;

  /**
   * Built once from all four DAO providers; its declared type is VolunteerRepository. The data
   * manager receives it as its third repository argument.
   */
  private Provider<VolunteerRepository> productRepositoryProvider;

  /**
   * Built once from the same four DAO providers as productRepositoryProvider.
   */
  private Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Raw constructor factory for the data manager; it is only reached through
   * provideDataManagerProvider, which memoizes it.
   */
  private AppDataManager_Factory appDataManagerProvider;

  /**
   * The one DataManager every presenter in this component receives. For example, two
   * SplashActivity launches get two different SplashPresenter objects, but both presenters hold
   * this identical DataManager.
   */
  private Provider<DataManager> provideDataManagerProvider;

  /**
   * Each of these builder providers returns a brand-new subcomponent builder on every get(). A
   * builder holds a single seed instance, so reusing one for two screens would mix their seeds; a
   * fresh builder per injection avoids that.
   */
  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>
      loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRegisterActivity.RegisterStepThreeActivitySubcomponent.Builder>
      registerStepThreeActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindPasswordRecoverActivity.PasswordRecoverActivitySubcomponent.Builder>
      passwordRecoverActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindUserValidateActivity.UserValidateActivitySubcomponent.Builder>
      userValidateActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindAddVolunteerActivity.AddVolunteerActivitySubcomponent.Builder>
      addVolunteerActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProfileNotificationActivity.ProfileNotificationActivitySubcomponent.Builder>
      profileNotificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindProfileUserEditActivity.ProfileUserEditActivitySubcomponent.Builder>
      profileUserEditActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.Builder>
      tutorialActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindStickerPackDetailsActivity.StickerPackDetailsActivitySubcomponent.Builder>
      stickerPackDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRegisterStepOneActivity.RegisterStepOneActivitySubcomponent.Builder>
      registerStepOneActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRegisterGeoActivity.RegisterGeoActivitySubcomponent.Builder>
      registerGeoActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSendContentTextActivity.SendContentTextActivitySubcomponent.Builder>
      sendContentTextActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCardListActivity.CardsListActivitySubcomponent.Builder>
      cardsListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindCredentialActivity.CredentialActivitySubcomponent.Builder>
      credentialActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMyListActivity.MyListActivitySubcomponent.Builder>
      myListActivitySubcomponentBuilderProvider;

  /**
   * Fragment builders; these populate the support-library Fragment map, not the platform fragment
   * map.
   */
  private Provider<ActivityBuilder_BindNotificationListFragment.NotificationListFragmentSubcomponent.Builder>
      notificationListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindHomeListFragment.HomeListFragmentSubcomponent.Builder>
      homeListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindChallengeListFragment.ChallengeListFragmentSubcomponent.Builder>
      challengeListFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindNotificationGalleryDialogFragment.NotificationGalleryDialogFragmentSubcomponent.Builder>
      notificationGalleryDialogFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindNotificationImageDialogFragment.NotificationImageDialogFragmentSubcomponent.Builder>
      notificationImageDialogFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindNotificationTextDialogFragment.NotificationTextDialogFragmentSubcomponent.Builder>
      notificationTextDialogFragmentSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindNotificationVideoDialogFragment.NotificationVideoDialogFragmentSubcomponent.Builder>
      notificationVideoDialogFragmentSubcomponentBuilderProvider;

  /**
   * Sole entry of the Service map.
   */
  private Provider<ActivityBuilder_BindJoinHelpFirebaseMessagingService.JoinHelpFirebaseMessagingServiceSubcomponent.Builder>
      joinHelpFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Kept after initialize because AddVolunteerActivitySubcomponentImpl passes it to the
   * FirebaseAnalytics provider on each inject.
   */
  private JoinHelpApplication application;

  /**
   * Kept after initialize because every subcomponent asks this module for a CompositeDisposable
   * each time it builds a presenter.
   */
  private ApplicationModule applicationModule;

  /**
   * Private: instances come only from Builder.build(), which has already checked that the required
   * inputs are present.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. The caller must set roomModule and application on the returned builder before
   * build().
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on each call that keys 17 activity classes to their subcomponent builder
   * providers. The raw Provider cast is needed because Java generics are invariant: a Provider of
   * a concrete subcomponent Builder is not a Provider of AndroidInjector.Factory<? extends
   * Activity>, even though the builder is such a factory.
   */
  @SuppressWarnings("unchecked")
  private Map<
          Class<? extends Activity>,
          Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The capacity passed to newMapBuilder equals the number of put calls (17). Adding a screen
    // means adding a put here and raising this count to match.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(17)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(RegisterStepThreeActivity.class, (Provider) registerStepThreeActivitySubcomponentBuilderProvider)
        .put(PasswordRecoverActivity.class, (Provider) passwordRecoverActivitySubcomponentBuilderProvider)
        .put(UserValidateActivity.class, (Provider) userValidateActivitySubcomponentBuilderProvider)
        .put(AddVolunteerActivity.class, (Provider) addVolunteerActivitySubcomponentBuilderProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentBuilderProvider)
        .put(ProfileNotificationActivity.class, (Provider) profileNotificationActivitySubcomponentBuilderProvider)
        .put(ProfileUserEditActivity.class, (Provider) profileUserEditActivitySubcomponentBuilderProvider)
        .put(TutorialActivity.class, (Provider) tutorialActivitySubcomponentBuilderProvider)
        .put(StickerPackDetailsActivity.class, (Provider) stickerPackDetailsActivitySubcomponentBuilderProvider)
        .put(RegisterStepOneActivity.class, (Provider) registerStepOneActivitySubcomponentBuilderProvider)
        .put(RegisterGeoActivity.class, (Provider) registerGeoActivitySubcomponentBuilderProvider)
        .put(SendContentTextActivity.class, (Provider) sendContentTextActivitySubcomponentBuilderProvider)
        .put(CardsListActivity.class, (Provider) cardsListActivitySubcomponentBuilderProvider)
        .put(CredentialActivity.class, (Provider) credentialActivitySubcomponentBuilderProvider)
        .put(MyListActivity.class, (Provider) myListActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a new DispatchingAndroidInjector. When an activity asks the
   * application to inject it, the dispatcher looks up the activity's exact class, takes a new
   * builder from the mapped provider, seeds it with the activity, builds the subcomponent and
   * injects.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Support-fragment counterpart of the activity map: seven entries, so newMapBuilder is sized 7.
   * Only android.support.v4.app.Fragment subclasses can appear here.
   */
  @SuppressWarnings("unchecked")
  private Map<
          Class<? extends Fragment>,
          Provider<AndroidInjector.Factory<? extends Fragment>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return MapBuilder
        .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
            newMapBuilder(7)
        .put(NotificationListFragment.class, (Provider) notificationListFragmentSubcomponentBuilderProvider)
        .put(HomeListFragment.class, (Provider) homeListFragmentSubcomponentBuilderProvider)
        .put(ChallengeListFragment.class, (Provider) challengeListFragmentSubcomponentBuilderProvider)
        .put(NotificationGalleryDialogFragment.class, (Provider) notificationGalleryDialogFragmentSubcomponentBuilderProvider)
        .put(NotificationImageDialogFragment.class, (Provider) notificationImageDialogFragmentSubcomponentBuilderProvider)
        .put(NotificationTextDialogFragment.class, (Provider) notificationTextDialogFragmentSubcomponentBuilderProvider)
        .put(NotificationVideoDialogFragment.class, (Provider) notificationVideoDialogFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Dispatcher for support fragments, built afresh on each call from the fragment map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Only one service is bound, so a singleton map replaces MapBuilder. That map is immutable, so
   * adding a second service means switching to MapBuilder.
   */
  @SuppressWarnings("unchecked")
  private Map<
          Class<? extends Service>,
          Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf3() {
    return Collections
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(JoinHelpFirebaseMessagingService.class, (Provider) joinHelpFirebaseMessagingServiceSubcomponentBuilderProvider);
  }

  /**
   * Dispatcher for services, backed by the one-entry map.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * Assignment order matters. Each create or DoubleCheck.provider call receives the current field
   * values, so a dependency must be assigned before it is passed on. If provideBaseUrlProvider
   * were assigned after the interceptor line, the interceptor factory would capture null. Nothing
   * in the object graph is built here: only providers are wired, and construction waits until the
   * first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous providers like this one need no dependencies because the builder is an inner
    // class. Its build() reaches shared state through the outer instance when it runs.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.registerStepThreeActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindRegisterActivity.RegisterStepThreeActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRegisterActivity.RegisterStepThreeActivitySubcomponent.Builder
              get() {
            return new RegisterStepThreeActivitySubcomponentBuilder();
          }
        };
    this.passwordRecoverActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindPasswordRecoverActivity.PasswordRecoverActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindPasswordRecoverActivity.PasswordRecoverActivitySubcomponent.Builder
              get() {
            return new PasswordRecoverActivitySubcomponentBuilder();
          }
        };
    this.userValidateActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindUserValidateActivity.UserValidateActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindUserValidateActivity.UserValidateActivitySubcomponent.Builder
              get() {
            return new UserValidateActivitySubcomponentBuilder();
          }
        };
    this.addVolunteerActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindAddVolunteerActivity.AddVolunteerActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindAddVolunteerActivity.AddVolunteerActivitySubcomponent.Builder get() {
            return new AddVolunteerActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.profileNotificationActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindProfileNotificationActivity.ProfileNotificationActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindProfileNotificationActivity.ProfileNotificationActivitySubcomponent.Builder
              get() {
            return new ProfileNotificationActivitySubcomponentBuilder();
          }
        };
    this.profileUserEditActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindProfileUserEditActivity.ProfileUserEditActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindProfileUserEditActivity.ProfileUserEditActivitySubcomponent.Builder
              get() {
            return new ProfileUserEditActivitySubcomponentBuilder();
          }
        };
    this.tutorialActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.Builder get() {
            return new TutorialActivitySubcomponentBuilder();
          }
        };
    this.stickerPackDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindStickerPackDetailsActivity.StickerPackDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindStickerPackDetailsActivity.StickerPackDetailsActivitySubcomponent.Builder
              get() {
            return new StickerPackDetailsActivitySubcomponentBuilder();
          }
        };
    this.registerStepOneActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindRegisterStepOneActivity.RegisterStepOneActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRegisterStepOneActivity.RegisterStepOneActivitySubcomponent.Builder
              get() {
            return new RegisterStepOneActivitySubcomponentBuilder();
          }
        };
    this.registerGeoActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindRegisterGeoActivity.RegisterGeoActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindRegisterGeoActivity.RegisterGeoActivitySubcomponent.Builder
              get() {
            return new RegisterGeoActivitySubcomponentBuilder();
          }
        };
    this.sendContentTextActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSendContentTextActivity.SendContentTextActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSendContentTextActivity.SendContentTextActivitySubcomponent.Builder
              get() {
            return new SendContentTextActivitySubcomponentBuilder();
          }
        };
    this.cardsListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindCardListActivity.CardsListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindCardListActivity.CardsListActivitySubcomponent.Builder get() {
            return new CardsListActivitySubcomponentBuilder();
          }
        };
    this.credentialActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindCredentialActivity.CredentialActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindCredentialActivity.CredentialActivitySubcomponent.Builder get() {
            return new CredentialActivitySubcomponentBuilder();
          }
        };
    this.myListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMyListActivity.MyListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMyListActivity.MyListActivitySubcomponent.Builder get() {
            return new MyListActivitySubcomponentBuilder();
          }
        };
    this.notificationListFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindNotificationListFragment.NotificationListFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindNotificationListFragment.NotificationListFragmentSubcomponent.Builder
              get() {
            return new NotificationListFragmentSubcomponentBuilder();
          }
        };
    this.homeListFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindHomeListFragment.HomeListFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindHomeListFragment.HomeListFragmentSubcomponent.Builder get() {
            return new HomeListFragmentSubcomponentBuilder();
          }
        };
    this.challengeListFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindChallengeListFragment.ChallengeListFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindChallengeListFragment.ChallengeListFragmentSubcomponent.Builder
              get() {
            return new ChallengeListFragmentSubcomponentBuilder();
          }
        };
    this.notificationGalleryDialogFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindNotificationGalleryDialogFragment.NotificationGalleryDialogFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindNotificationGalleryDialogFragment.NotificationGalleryDialogFragmentSubcomponent.Builder
              get() {
            return new NotificationGalleryDialogFragmentSubcomponentBuilder();
          }
        };
    this.notificationImageDialogFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindNotificationImageDialogFragment.NotificationImageDialogFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindNotificationImageDialogFragment.NotificationImageDialogFragmentSubcomponent.Builder
              get() {
            return new NotificationImageDialogFragmentSubcomponentBuilder();
          }
        };
    this.notificationTextDialogFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindNotificationTextDialogFragment.NotificationTextDialogFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindNotificationTextDialogFragment.NotificationTextDialogFragmentSubcomponent.Builder
              get() {
            return new NotificationTextDialogFragmentSubcomponentBuilder();
          }
        };
    this.notificationVideoDialogFragmentSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindNotificationVideoDialogFragment.NotificationVideoDialogFragmentSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindNotificationVideoDialogFragment.NotificationVideoDialogFragmentSubcomponent.Builder
              get() {
            return new NotificationVideoDialogFragmentSubcomponentBuilder();
          }
        };
    // Last builder provider; it backs the single Service map entry.
    this.joinHelpFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindJoinHelpFirebaseMessagingService.JoinHelpFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindJoinHelpFirebaseMessagingService.JoinHelpFirebaseMessagingServiceSubcomponent.Builder
              get() {
            return new JoinHelpFirebaseMessagingServiceSubcomponentBuilder();
          }
        };
    // Assigned first among the module-backed providers because both the interceptor and Retrofit
    // take it as input.
    this.provideBaseUrlProvider =
        ApplicationModule_ProvideBaseUrlFactory.create(builder.applicationModule);
    // DoubleCheck.provider makes the first get() build the object and later calls return it.
    // Construction happens only once even when several threads make the first call together.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverterFactoryFactory.create(builder.networkModule));
    this.provideRxJava2CallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxJava2CallAdapterFactoryFactory.create(builder.networkModule));
    // Must come before the interceptor and context lines, which take it as a dependency.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    // Depends on the base URL, the application and the preference name, so all three are assigned
    // above.
    this.provideMyServiceInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMyServiceInterceptorFactory.create(
                builder.networkModule,
                provideBaseUrlProvider,
                applicationProvider,
                providePreferenceNameProvider));
    // The OkHttp client is built around the memoized interceptor, so the client and the screens
    // that inject the interceptor share one object.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientFactory.create(
                builder.networkModule,
                provideMyServiceInterceptorProvider));
    this.provideNullOnEmptyConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNullOnEmptyConverterFactoryFactory.create(builder.networkModule));
    // Retrofit needs five inputs, so all five providers must already be assigned. Its first get()
    // pulls the whole network chain into existence: base URL, converters, call adapter,
    // interceptor and client.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiRetrofitFactory.create(
                builder.networkModule,
                provideBaseUrlProvider,
                provideGsonConverterFactoryProvider,
                provideRxJava2CallAdapterFactoryProvider,
                provideOkHttpClientProvider,
                provideNullOnEmptyConverterFactoryProvider));
    // API services come from the single Retrofit, so they share its client and interceptor.
    this.provideApiServicesProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiServicesFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // Must follow provideApiServicesProvider, the only input this factory receives.
    this.appApiHelperProvider = AppApiHelper_Factory.create(provideApiServicesProvider);
    // Wrapping the raw AppApiHelper factory here gives a single ApiHelper, even though
    // appApiHelperProvider alone would build a new one per get().
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHelperFactory.create(
                builder.applicationModule, appApiHelperProvider));
    // Derived from applicationProvider. It is not memoized, but its only consumer below is
    // memoized.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule, applicationProvider);
    // The preferences helper uses the context and the same preference name as the interceptor.
    this.appPreferencesHelperProvider =
        AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider);
    // Memoizes the preferences helper so the data manager and any later caller share one.
    this.preferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_PreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));
    // Only the RoomModule supplied to the Builder is used. Builder.build() has already refused a
    // null module, so this line always receives one.
    this.providesRoomDatabaseProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesRoomDatabaseFactory.create(builder.roomModule));
    // Each DAO comes from the single database provider assigned just above, which is why the
    // database must be wired first.
    this.providesProductDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesProductDaoFactory.create(
                builder.roomModule, providesRoomDatabaseProvider));
    this.providesVolunteerDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesVolunteerDaoFactory.create(
                builder.roomModule, providesRoomDatabaseProvider));
    this.providesNotificationDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesNotificationDaoFactory.create(
                builder.roomModule, providesRoomDatabaseProvider));
    this.providesContactDaoProvider =
        DoubleCheck.provider(
            RoomModule_ProvidesContactDaoFactory.create(
                builder.roomModule, providesRoomDatabaseProvider));
    // Receives the four DAO providers, so it must follow all four. Its output type is
    // VolunteerRepository even though the factory is RoomModule_ProductRepositoryFactory.
    this.productRepositoryProvider =
        DoubleCheck.provider(
            RoomModule_ProductRepositoryFactory.create(
                builder.roomModule,
                providesProductDaoProvider,
                providesVolunteerDaoProvider,
                providesNotificationDaoProvider,
                providesContactDaoProvider));
    // Same four DAO inputs as the line above. Since the DAOs are memoized, both repositories hold
    // the same DAO instances.
    this.contactRepositoryProvider =
        DoubleCheck.provider(
            RoomModule_ContactRepositoryFactory.create(
                builder.roomModule,
                providesProductDaoProvider,
                providesVolunteerDaoProvider,
                providesNotificationDaoProvider,
                providesContactDaoProvider));
    // Needs the API helper, the preferences helper and both repositories, so it is wired last in
    // the data chain.
    this.appDataManagerProvider =
        AppDataManager_Factory.create(
            provideApiHelperProvider,
            preferencesHelperProvider,
            productRepositoryProvider,
            contactRepositoryProvider);
    // The final memoized link: the first presenter to call get() triggers the whole data, network
    // and Room chain below it.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, appDataManagerProvider));
    // Both values are copied out of the builder because subcomponents read them later and the
    // Builder is not kept.
    this.applicationModule = builder.applicationModule;
    this.application = builder.application;
  }

  /**
   * Called by the application to receive its three dispatchers. After this, activities, fragments
   * and the service can be injected through it.
   */
  @Override
  public void inject(JoinHelpApplication application) {
    injectJoinHelpApplication(application);
  }

  /**
   * Separate entry point for NotificationJob, which is injected directly and not through a
   * dispatcher map.
   */
  @Override
  public void inject(NotificationJob notificationJob) {
    injectNotificationJob(notificationJob);
  }

  /**
   * Hands the application three new dispatchers. Only builder providers are involved, so this step
   * builds no network, preference or database objects.
   */
  private JoinHelpApplication injectJoinHelpApplication(JoinHelpApplication instance) {
    JoinHelpApplication_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    JoinHelpApplication_MembersInjector.injectFragmentDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    JoinHelpApplication_MembersInjector.injectServiceDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Its first call to provideRetrofitProvider.get() builds the whole network chain if no presenter
   * has done so yet; later calls return the same Retrofit.
   */
  private NotificationJob injectNotificationJob(NotificationJob instance) {
    NotificationJob_MembersInjector.injectRetrofit(instance, provideRetrofitProvider.get());
    return instance;
  }

  /**
   * Collects the four inputs of the component. It has setters only for roomModule and application,
   * so build() always creates applicationModule and networkModule itself.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private RoomModule roomModule;

    private JoinHelpApplication application;

    /**
     * Private: reached only through DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Fills in defaults for the modules that have no-argument constructors and rejects missing
     * required inputs before any provider is wired.
     */
    @Override
    public ApplicationComponent build() {
      // No setter for this module exists here, so it is always null at this point and always
      // created new.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // RoomModule has no default here, so calling build() without roomModule(...) fails with
      // IllegalStateException naming the module class.
      if (roomModule == null) {
        throw new IllegalStateException(RoomModule.class.getCanonicalName() + " must be set");
      }
      // The application object is required, since the interceptor, context and analytics providers
      // all depend on it.
      if (application == null) {
        throw new IllegalStateException(JoinHelpApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws at once on null, so a null module fails here rather than
     * later in build().
     */
    @Override
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Rejects null immediately, as roomModule does. The builder returns itself so calls can be
     * chained.
     */
    @Override
    public Builder application(JoinHelpApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Produced by splashActivitySubcomponentBuilderProvider for each SplashActivity injection.
   * Through the dagger.android builder contract it receives the activity via seedInstance and then
   * build().
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    /**
     * Supplies a default SplashActivityModule when none was set, then insists on the seed.
     */
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      // The seed is checked even though the subcomponent never reads it. A builder used without
      // seedInstance fails with IllegalStateException instead of building.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Null is rejected with an exception, so build() sees either a real activity or nothing at
     * all.
     */
    @Override
    public void seedInstance(SplashActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Same pattern as the splash builder: default LoginActivityModule, required LoginActivity seed.
   */
  private final class LoginActivitySubcomponentBuilder
      extends ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivityModule loginActivityModule;

    private LoginActivity seedInstance;

    @Override
    public ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent build() {
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Registered in the map under RegisterStepThreeActivity and built through the
   * BindRegisterActivity subcomponent type; it defaults to a new RegisterActivityModule.
   */
  private final class RegisterStepThreeActivitySubcomponentBuilder
      extends ActivityBuilder_BindRegisterActivity.RegisterStepThreeActivitySubcomponent.Builder {
    private RegisterActivityModule registerActivityModule;

    private RegisterStepThreeActivity seedInstance;

    @Override
    public ActivityBuilder_BindRegisterActivity.RegisterStepThreeActivitySubcomponent build() {
      if (registerActivityModule == null) {
        this.registerActivityModule = new RegisterActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterStepThreeActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterStepThreeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterStepThreeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Defaults its module, requires its seed; same contract as the other screen builders.
   */
  private final class PasswordRecoverActivitySubcomponentBuilder
      extends ActivityBuilder_BindPasswordRecoverActivity.PasswordRecoverActivitySubcomponent.Builder {
    private PasswordRecoverActivityModule passwordRecoverActivityModule;

    private PasswordRecoverActivity seedInstance;

    @Override
    public ActivityBuilder_BindPasswordRecoverActivity.PasswordRecoverActivitySubcomponent build() {
      if (passwordRecoverActivityModule == null) {
        this.passwordRecoverActivityModule = new PasswordRecoverActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PasswordRecoverActivity.class.getCanonicalName() + " must be set");
      }
      return new PasswordRecoverActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PasswordRecoverActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Defaults UserValidateActivityModule and requires the activity seed before build().
   */
  private final class UserValidateActivitySubcomponentBuilder
      extends ActivityBuilder_BindUserValidateActivity.UserValidateActivitySubcomponent.Builder {
    private UserValidateActivityModule userValidateActivityModule;

    private UserValidateActivity seedInstance;

    @Override
    public ActivityBuilder_BindUserValidateActivity.UserValidateActivitySubcomponent build() {
      if (userValidateActivityModule == null) {
        this.userValidateActivityModule = new UserValidateActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserValidateActivity.class.getCanonicalName() + " must be set");
      }
      return new UserValidateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserValidateActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * This builder's only module is FirebaseMessagingModule, which the subcomponent uses to obtain
   * FirebaseAnalytics; it is created by default when not set.
   */
  private final class AddVolunteerActivitySubcomponentBuilder
      extends ActivityBuilder_BindAddVolunteerActivity.AddVolunteerActivitySubcomponent.Builder {
    private FirebaseMessagingModule firebaseMessagingModule;

    private AddVolunteerActivity seedInstance;

    @Override
    public ActivityBuilder_BindAddVolunteerActivity.AddVolunteerActivitySubcomponent build() {
      if (firebaseMessagingModule == null) {
        this.firebaseMessagingModule = new FirebaseMessagingModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddVolunteerActivity.class.getCanonicalName() + " must be set");
      }
      return new AddVolunteerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddVolunteerActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Each of the three profile builders creates its own ProfileActivityModule instance, so no
   * module object is shared between profile screens.
   */
  private final class ProfileActivitySubcomponentBuilder
      extends ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivityModule profileActivityModule;

    private ProfileActivity seedInstance;

    @Override
    public ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent build() {
      if (profileActivityModule == null) {
        this.profileActivityModule = new ProfileActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Uses the same module type as ProfileActivity, so the notification screen receives a presenter
   * built by the same module method.
   */
  private final class ProfileNotificationActivitySubcomponentBuilder
      extends ActivityBuilder_BindProfileNotificationActivity.ProfileNotificationActivitySubcomponent.Builder {
    private ProfileActivityModule profileActivityModule;

    private ProfileNotificationActivity seedInstance;

    @Override
    public ActivityBuilder_BindProfileNotificationActivity.ProfileNotificationActivitySubcomponent
        build() {
      if (profileActivityModule == null) {
        this.profileActivityModule = new ProfileActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProfileNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileNotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileNotificationActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Third builder on ProfileActivityModule; it behaves like the two before it apart from its seed
   * type.
   */
  private final class ProfileUserEditActivitySubcomponentBuilder
      extends ActivityBuilder_BindProfileUserEditActivity.ProfileUserEditActivitySubcomponent.Builder {
    private ProfileActivityModule profileActivityModule;

    private ProfileUserEditActivity seedInstance;

    @Override
    public ActivityBuilder_BindProfileUserEditActivity.ProfileUserEditActivitySubcomponent build() {
      if (profileActivityModule == null) {
        this.profileActivityModule = new ProfileActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProfileUserEditActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileUserEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileUserEditActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * No module field: the tutorial subcomponent injects nothing, so build() only checks that a seed
   * was given.
   */
  private final class TutorialActivitySubcomponentBuilder
      extends ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent.Builder {
    private TutorialActivity seedInstance;

    @Override
    public ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(TutorialActivity.class.getCanonicalName() + " must be set");
      }
      return new TutorialActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TutorialActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Defaults StickerActivityModule; the seed is mandatory.
   */
  private final class StickerPackDetailsActivitySubcomponentBuilder
      extends ActivityBuilder_BindStickerPackDetailsActivity.StickerPackDetailsActivitySubcomponent.Builder {
    private StickerActivityModule stickerActivityModule;

    private StickerPackDetailsActivity seedInstance;

    @Override
    public ActivityBuilder_BindStickerPackDetailsActivity.StickerPackDetailsActivitySubcomponent
        build() {
      if (stickerActivityModule == null) {
        this.stickerActivityModule = new StickerActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            StickerPackDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new StickerPackDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StickerPackDetailsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * One of three builders that each create their own RegisterActivityModule.
   */
  private final class RegisterStepOneActivitySubcomponentBuilder
      extends ActivityBuilder_BindRegisterStepOneActivity.RegisterStepOneActivitySubcomponent.Builder {
    private RegisterActivityModule registerActivityModule;

    private RegisterStepOneActivity seedInstance;

    @Override
    public ActivityBuilder_BindRegisterStepOneActivity.RegisterStepOneActivitySubcomponent build() {
      if (registerActivityModule == null) {
        this.registerActivityModule = new RegisterActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterStepOneActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterStepOneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterStepOneActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Defaults RegisterActivityModule; the subcomponent later asks it for the geo presenter.
   */
  private final class RegisterGeoActivitySubcomponentBuilder
      extends ActivityBuilder_BindRegisterGeoActivity.RegisterGeoActivitySubcomponent.Builder {
    private RegisterActivityModule registerActivityModule;

    private RegisterGeoActivity seedInstance;

    @Override
    public ActivityBuilder_BindRegisterGeoActivity.RegisterGeoActivitySubcomponent build() {
      if (registerActivityModule == null) {
        this.registerActivityModule = new RegisterActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterGeoActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterGeoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterGeoActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Defaults SendContentTextActivityModule and requires the activity seed.
   */
  private final class SendContentTextActivitySubcomponentBuilder
      extends ActivityBuilder_BindSendContentTextActivity.SendContentTextActivitySubcomponent.Builder {
    private SendContentTextActivityModule sendContentTextActivityModule;

    private SendContentTextActivity seedInstance;

    @Override
    public ActivityBuilder_BindSendContentTextActivity.SendContentTextActivitySubcomponent build() {
      if (sendContentTextActivityModule == null) {
        this.sendContentTextActivityModule = new SendContentTextActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            SendContentTextActivity.class.getCanonicalName() + " must be set");
      }
      return new SendContentTextActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendContentTextActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Defaults CardListModule; bound in the map under CardsListActivity.
   */
  private final class CardsListActivitySubcomponentBuilder
      extends ActivityBuilder_BindCardListActivity.CardsListActivitySubcomponent.Builder {
    private CardListModule cardListModule;

    private CardsListActivity seedInstance;

    @Override
    public ActivityBuilder_BindCardListActivity.CardsListActivitySubcomponent build() {
      if (cardListModule == null) {
        this.cardListModule = new CardListModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CardsListActivity.class.getCanonicalName() + " must be set");
      }
      return new CardsListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CardsListActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Defaults CredentialActivityModule and requires the seed.
   */
  private final class CredentialActivitySubcomponentBuilder
      extends ActivityBuilder_BindCredentialActivity.CredentialActivitySubcomponent.Builder {
    private CredentialActivityModule credentialActivityModule;

    private CredentialActivity seedInstance;

    @Override
    public ActivityBuilder_BindCredentialActivity.CredentialActivitySubcomponent build() {
      if (credentialActivityModule == null) {
        this.credentialActivityModule = new CredentialActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CredentialActivity.class.getCanonicalName() + " must be set");
      }
      return new CredentialActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CredentialActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Defaults MyListModule and requires the seed.
   */
  private final class MyListActivitySubcomponentBuilder
      extends ActivityBuilder_BindMyListActivity.MyListActivitySubcomponent.Builder {
    private MyListModule myListModule;

    private MyListActivity seedInstance;

    @Override
    public ActivityBuilder_BindMyListActivity.MyListActivitySubcomponent build() {
      if (myListModule == null) {
        this.myListModule = new MyListModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MyListActivity.class.getCanonicalName() + " must be set");
      }
      return new MyListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyListActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * No module: the notification list fragment receives its presenter directly, without going
   * through a module method.
   */
  private final class NotificationListFragmentSubcomponentBuilder
      extends ActivityBuilder_BindNotificationListFragment.NotificationListFragmentSubcomponent.Builder {
    private NotificationListFragment seedInstance;

    @Override
    public ActivityBuilder_BindNotificationListFragment.NotificationListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationListFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Defaults HomeActivityModule although its seed is a fragment; this builder fills the
   * support-fragment map.
   */
  private final class HomeListFragmentSubcomponentBuilder
      extends ActivityBuilder_BindHomeListFragment.HomeListFragmentSubcomponent.Builder {
    private HomeActivityModule homeActivityModule;

    private HomeListFragment seedInstance;

    @Override
    public ActivityBuilder_BindHomeListFragment.HomeListFragmentSubcomponent build() {
      if (homeActivityModule == null) {
        this.homeActivityModule = new HomeActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(HomeListFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Defaults ChallengeActivityModule for the challenge list fragment.
   */
  private final class ChallengeListFragmentSubcomponentBuilder
      extends ActivityBuilder_BindChallengeListFragment.ChallengeListFragmentSubcomponent.Builder {
    private ChallengeActivityModule challengeActivityModule;

    private ChallengeListFragment seedInstance;

    @Override
    public ActivityBuilder_BindChallengeListFragment.ChallengeListFragmentSubcomponent build() {
      if (challengeActivityModule == null) {
        this.challengeActivityModule = new ChallengeActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChallengeListFragment.class.getCanonicalName() + " must be set");
      }
      return new ChallengeListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChallengeListFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * The four notification dialog builders each create their own NovedadActivityModule, so every
   * dialog fragment injection gets a module instance of its own.
   */
  private final class NotificationGalleryDialogFragmentSubcomponentBuilder
      extends ActivityBuilder_BindNotificationGalleryDialogFragment.NotificationGalleryDialogFragmentSubcomponent.Builder {
    private NovedadActivityModule novedadActivityModule;

    private NotificationGalleryDialogFragment seedInstance;

    @Override
    public ActivityBuilder_BindNotificationGalleryDialogFragment.NotificationGalleryDialogFragmentSubcomponent
        build() {
      if (novedadActivityModule == null) {
        this.novedadActivityModule = new NovedadActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationGalleryDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationGalleryDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationGalleryDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class NotificationImageDialogFragmentSubcomponentBuilder
      extends ActivityBuilder_BindNotificationImageDialogFragment.NotificationImageDialogFragmentSubcomponent.Builder {
    private NovedadActivityModule novedadActivityModule;

    private NotificationImageDialogFragment seedInstance;

    @Override
    public ActivityBuilder_BindNotificationImageDialogFragment.NotificationImageDialogFragmentSubcomponent
        build() {
      if (novedadActivityModule == null) {
        this.novedadActivityModule = new NovedadActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationImageDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationImageDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationImageDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class NotificationTextDialogFragmentSubcomponentBuilder
      extends ActivityBuilder_BindNotificationTextDialogFragment.NotificationTextDialogFragmentSubcomponent.Builder {
    private NovedadActivityModule novedadActivityModule;

    private NotificationTextDialogFragment seedInstance;

    @Override
    public ActivityBuilder_BindNotificationTextDialogFragment.NotificationTextDialogFragmentSubcomponent
        build() {
      if (novedadActivityModule == null) {
        this.novedadActivityModule = new NovedadActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationTextDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationTextDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationTextDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class NotificationVideoDialogFragmentSubcomponentBuilder
      extends ActivityBuilder_BindNotificationVideoDialogFragment.NotificationVideoDialogFragmentSubcomponent.Builder {
    private NovedadActivityModule novedadActivityModule;

    private NotificationVideoDialogFragment seedInstance;

    @Override
    public ActivityBuilder_BindNotificationVideoDialogFragment.NotificationVideoDialogFragmentSubcomponent
        build() {
      if (novedadActivityModule == null) {
        this.novedadActivityModule = new NovedadActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationVideoDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationVideoDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationVideoDialogFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * No module: the messaging service's presenter is built directly from the shared DataManager.
   */
  private final class JoinHelpFirebaseMessagingServiceSubcomponentBuilder
      extends ActivityBuilder_BindJoinHelpFirebaseMessagingService.JoinHelpFirebaseMessagingServiceSubcomponent.Builder {
    private JoinHelpFirebaseMessagingService seedInstance;

    @Override
    public ActivityBuilder_BindJoinHelpFirebaseMessagingService
            .JoinHelpFirebaseMessagingServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            JoinHelpFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new JoinHelpFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JoinHelpFirebaseMessagingService seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Short-lived graph for one SplashActivity injection: a new builder and a new Impl are made each
   * time the activity is injected through the dispatcher.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivityModule splashActivityModule;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashActivityModule = builder.splashActivityModule;
    }

    /**
     * Builds a new presenter on every call. The DataManager is the shared memoized one, and the
     * CompositeDisposable is requested from applicationModule on each call, with no caching here.
     */
    private SplashPresenter<SplashMvpView> getSplashPresenterOfSplashMvpView() {
      return new SplashPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The concrete presenter is passed through the module's provider method, which decides what
     * object the activity finally sees as its SplashMvpPresenter.
     */
    private SplashMvpPresenter<SplashMvpView> getSplashMvpPresenterOfSplashMvpView() {
      return SplashActivityModule_ProvideSplashMvpPresenterFactory.proxyProvideSplashMvpPresenter(
          splashActivityModule, getSplashPresenterOfSplashMvpView());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Writes the presenter into the activity's field. The instance is returned only to match the
     * injector method shape.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenter(
          instance, getSplashMvpPresenterOfSplashMvpView());
      return instance;
    }
  }

  /**
   * Login graph. Unlike most screens, both the presenter and the activity receive the shared
   * request interceptor.
   */
  private final class LoginActivitySubcomponentImpl
      implements ActivityBuilder_BindLoginActivity.LoginActivitySubcomponent {
    private LoginActivityModule loginActivityModule;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.loginActivityModule = builder.loginActivityModule;
    }

    /**
     * Built in two steps: the factory constructs the presenter with its DataManager and
     * CompositeDisposable, then injectLoginPresenter sets its interceptor field. The presenter is
     * complete only after the second step.
     */
    private LoginPresenter<LoginMvpView> getLoginPresenterOfLoginMvpView() {
      return injectLoginPresenter(
          LoginPresenter_Factory.newLoginPresenter(
              DaggerApplicationComponent.this.provideDataManagerProvider.get(),
              ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                  DaggerApplicationComponent.this.applicationModule)));
    }

    /**
     * The fully injected presenter goes through LoginActivityModule before reaching the activity.
     */
    private LoginMvpPresenter<LoginMvpView> getLoginMvpPresenterOfLoginMvpView() {
      return LoginActivityModule_ProvideLoginMvpPresenterFactory.proxyProvideLoginMvpPresenter(
          loginActivityModule, getLoginPresenterOfLoginMvpView());
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Field injection after construction: the interceptor comes from the memoized provider, so it
     * is the same object the OkHttp client uses.
     */
    private LoginPresenter<LoginMvpView> injectLoginPresenter(LoginPresenter<LoginMvpView> instance) {
      LoginPresenter_MembersInjector.injectMyServiceRequestInterceptor(
          instance, DaggerApplicationComponent.this.provideMyServiceInterceptorProvider.get());
      return instance;
    }

    /**
     * The presenter is injected first, then the interceptor. Both interceptor references, the one
     * in the activity and the one in its presenter, point at one shared instance.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectPresenter(
          instance, getLoginMvpPresenterOfLoginMvpView());
      LoginActivity_MembersInjector.injectMyServiceRequestInterceptor(
          instance, DaggerApplicationComponent.this.provideMyServiceInterceptorProvider.get());
      return instance;
    }
  }

  /**
   * Graph for RegisterStepThreeActivity, reached through the BindRegisterActivity subcomponent
   * type.
   */
  private final class RegisterStepThreeActivitySubcomponentImpl
      implements ActivityBuilder_BindRegisterActivity.RegisterStepThreeActivitySubcomponent {
    private RegisterActivityModule registerActivityModule;

    private RegisterStepThreeActivitySubcomponentImpl(
        RegisterStepThreeActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterStepThreeActivitySubcomponentBuilder builder) {
      this.registerActivityModule = builder.registerActivityModule;
    }

    /**
     * New presenter per injection from the shared DataManager and a CompositeDisposable requested
     * from applicationModule.
     */
    private RegisterPresenter getRegisterPresenterOfRegisterMvpView() {
      return new RegisterPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Passes the presenter through RegisterActivityModule's provider method before injection.
     */
    private RegisterMvpPresenter getRegisterMvpPresenterOfRegisterMvpView() {
      return RegisterActivityModule_ProvideRegisterMvpPresenterFactory
          .proxyProvideRegisterMvpPresenter(
              registerActivityModule, getRegisterPresenterOfRegisterMvpView());
    }

    @Override
    public void inject(RegisterStepThreeActivity activity) {
      injectRegisterStepThreeActivity(activity);
    }

    /**
     * Sets only the presenter field; this screen takes no interceptor.
     */
    private RegisterStepThreeActivity injectRegisterStepThreeActivity(
        RegisterStepThreeActivity instance) {
      RegisterStepThreeActivity_MembersInjector.injectPresenter(
          instance, getRegisterMvpPresenterOfRegisterMvpView());
      return instance;
    }
  }

  /**
   * Graph for PasswordRecoverActivity, following the usual build-then-module-then-inject path.
   */
  private final class PasswordRecoverActivitySubcomponentImpl
      implements ActivityBuilder_BindPasswordRecoverActivity.PasswordRecoverActivitySubcomponent {
    private PasswordRecoverActivityModule passwordRecoverActivityModule;

    private PasswordRecoverActivitySubcomponentImpl(
        PasswordRecoverActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PasswordRecoverActivitySubcomponentBuilder builder) {
      this.passwordRecoverActivityModule = builder.passwordRecoverActivityModule;
    }

    /**
     * New presenter on each call, sharing the application-wide DataManager.
     */
    private PasswordRecoverPresenter getPasswordRecoverPresenterOfPasswordRecoverMvpView() {
      return new PasswordRecoverPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The module's provider method supplies the object the activity receives.
     */
    private PasswordRecoverMvpPresenter getPasswordRecoverMvpPresenterOfPasswordRecoverMvpView() {
      return PasswordRecoverActivityModule_ProvidePasswordRecoverMvpPresenterFactory
          .proxyProvidePasswordRecoverMvpPresenter(
              passwordRecoverActivityModule,
              getPasswordRecoverPresenterOfPasswordRecoverMvpView());
    }

    @Override
    public void inject(PasswordRecoverActivity activity) {
      injectPasswordRecoverActivity(activity);
    }

    private PasswordRecoverActivity injectPasswordRecoverActivity(PasswordRecoverActivity instance) {
      PasswordRecoverActivity_MembersInjector.injectPresenter(
          instance, getPasswordRecoverMvpPresenterOfPasswordRecoverMvpView());
      return instance;
    }
  }

  /**
   * UserValidate graph. Like Login, its presenter is built through a factory and then
   * field-injected with the shared interceptor.
   */
  private final class UserValidateActivitySubcomponentImpl
      implements ActivityBuilder_BindUserValidateActivity.UserValidateActivitySubcomponent {
    private UserValidateActivityModule userValidateActivityModule;

    private UserValidateActivitySubcomponentImpl(UserValidateActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserValidateActivitySubcomponentBuilder builder) {
      this.userValidateActivityModule = builder.userValidateActivityModule;
    }

    /**
     * The presenter is constructed first and then receives its interceptor field through
     * injectUserValidatePresenter before being returned.
     */
    private UserValidatePresenter<UserValidateMvpView> getUserValidatePresenterOfUserValidateMvpView() {
      return injectUserValidatePresenter(
          UserValidatePresenter_Factory.newUserValidatePresenter(
              DaggerApplicationComponent.this.provideDataManagerProvider.get(),
              ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
                  DaggerApplicationComponent.this.applicationModule)));
    }

    /**
     * The fully injected presenter is handed to UserValidateActivityModule to obtain the
     * interface-typed presenter.
     */
    private UserValidateMvpPresenter<UserValidateMvpView>
        getUserValidateMvpPresenterOfUserValidateMvpView() {
      return UserValidateActivityModule_ProvideUserValidateMvpPresenterFactory
          .proxyProvideUserValidateMvpPresenter(
              userValidateActivityModule, getUserValidatePresenterOfUserValidateMvpView());
    }

    @Override
    public void inject(UserValidateActivity activity) {
      injectUserValidateActivity(activity);
    }

    /**
     * The interceptor set here is the same memoized instance the network client holds.
     */
    private UserValidatePresenter<UserValidateMvpView> injectUserValidatePresenter(
        UserValidatePresenter<UserValidateMvpView> instance) {
      UserValidatePresenter_MembersInjector.injectMyServiceRequestInterceptor(
          instance, DaggerApplicationComponent.this.provideMyServiceInterceptorProvider.get());
      return instance;
    }

    /**
     * The activity receives only the presenter; the interceptor reaches it only through the
     * presenter.
     */
    private UserValidateActivity injectUserValidateActivity(UserValidateActivity instance) {
      UserValidateActivity_MembersInjector.injectPresenter(
          instance, getUserValidateMvpPresenterOfUserValidateMvpView());
      return instance;
    }
  }

  /**
   * AddVolunteer graph: the activity receives three separate objects, its own presenter, a generic
   * login presenter and a FirebaseAnalytics handle.
   */
  private final class AddVolunteerActivitySubcomponentImpl
      implements ActivityBuilder_BindAddVolunteerActivity.AddVolunteerActivitySubcomponent {
    private FirebaseMessagingModule firebaseMessagingModule;

    private AddVolunteerActivitySubcomponentImpl(AddVolunteerActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddVolunteerActivitySubcomponentBuilder builder) {
      this.firebaseMessagingModule = builder.firebaseMessagingModule;
    }

    /**
     * Injected directly without passing through a module method.
     */
    private AddVolunteerPresenter<AddVolunteerMvpView> getAddVolunteerPresenterOfAddVolunteerMvpView() {
      return new AddVolunteerPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * A second, independent presenter for the same activity. It is a separate object from the one
     * above, yet both hold the same DataManager.
     */
    private GenericLoginPresenter<GenericLoginMvpView> getGenericLoginPresenterOfGenericLoginMvpView() {
      return new GenericLoginPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Asks FirebaseMessagingModule for analytics using the outer component's application field,
     * which initialize copied from the Builder. A new request is made on every injection.
     */
    private FirebaseAnalytics getFirebaseAnalytics() {
      return FirebaseMessagingModule_ProvidesFirebaseAnalyticsFactory
          .proxyProvidesFirebaseAnalytics(firebaseMessagingModule, application);
    }

    @Override
    public void inject(AddVolunteerActivity activity) {
      injectAddVolunteerActivity(activity);
    }

    /**
     * Injection order: main presenter, then login presenter, then analytics.
     */
    private AddVolunteerActivity injectAddVolunteerActivity(AddVolunteerActivity instance) {
      AddVolunteerActivity_MembersInjector.injectPresenter(
          instance, getAddVolunteerPresenterOfAddVolunteerMvpView());
      AddVolunteerActivity_MembersInjector.injectLoginPresenter(
          instance, getGenericLoginPresenterOfGenericLoginMvpView());
      AddVolunteerActivity_MembersInjector.injectMFirebaseAnalytics(
          instance, getFirebaseAnalytics());
      return instance;
    }
  }

  /**
   * Graph for ProfileActivity, which uses ProfileActivityModule.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent {
    private ProfileActivityModule profileActivityModule;

    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileActivitySubcomponentBuilder builder) {
      this.profileActivityModule = builder.profileActivityModule;
    }

    /**
     * New ProfilePresenter per injection over the shared DataManager.
     */
    private ProfilePresenter<ProfileMvpView> getProfilePresenterOfProfileMvpView() {
      return new ProfilePresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The module's provider method turns the concrete presenter into the ProfileMvpPresenter the
     * activity holds.
     */
    private ProfileMvpPresenter<ProfileMvpView> getProfileMvpPresenterOfProfileMvpView() {
      return ProfileActivityModule_ProvideProfileMvpPresenterFactory
          .proxyProvideProfileMvpPresenter(
              profileActivityModule, getProfilePresenterOfProfileMvpView());
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectPresenter(
          instance, getProfileMvpPresenterOfProfileMvpView());
      return instance;
    }
  }

  /**
   * Same wiring as ProfileActivity but a distinct subcomponent, so this screen never shares a
   * presenter object with the profile screen.
   */
  private final class ProfileNotificationActivitySubcomponentImpl
      implements ActivityBuilder_BindProfileNotificationActivity.ProfileNotificationActivitySubcomponent {
    private ProfileActivityModule profileActivityModule;

    private ProfileNotificationActivitySubcomponentImpl(
        ProfileNotificationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileNotificationActivitySubcomponentBuilder builder) {
      this.profileActivityModule = builder.profileActivityModule;
    }

    /**
     * Built independently of the ProfileActivity presenter; only the DataManager is shared.
     */
    private ProfilePresenter<ProfileMvpView> getProfilePresenterOfProfileMvpView() {
      return new ProfilePresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Uses this subcomponent's own ProfileActivityModule instance.
     */
    private ProfileMvpPresenter<ProfileMvpView> getProfileMvpPresenterOfProfileMvpView() {
      return ProfileActivityModule_ProvideProfileMvpPresenterFactory
          .proxyProvideProfileMvpPresenter(
              profileActivityModule, getProfilePresenterOfProfileMvpView());
    }

    @Override
    public void inject(ProfileNotificationActivity activity) {
      injectProfileNotificationActivity(activity);
    }

    /**
     * Sets only the presenter field.
     */
    private ProfileNotificationActivity injectProfileNotificationActivity(
        ProfileNotificationActivity instance) {
      ProfileNotificationActivity_MembersInjector.injectPresenter(
          instance, getProfileMvpPresenterOfProfileMvpView());
      return instance;
    }
  }

  /**
   * Third profile-type screen; it repeats the same presenter path with its own module instance.
   */
  private final class ProfileUserEditActivitySubcomponentImpl
      implements ActivityBuilder_BindProfileUserEditActivity.ProfileUserEditActivitySubcomponent {
    private ProfileActivityModule profileActivityModule;

    private ProfileUserEditActivitySubcomponentImpl(
        ProfileUserEditActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileUserEditActivitySubcomponentBuilder builder) {
      this.profileActivityModule = builder.profileActivityModule;
    }

    /**
     * Fresh ProfilePresenter for the edit screen.
     */
    private ProfilePresenter<ProfileMvpView> getProfilePresenterOfProfileMvpView() {
      return new ProfilePresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Goes through this subcomponent's ProfileActivityModule.
     */
    private ProfileMvpPresenter<ProfileMvpView> getProfileMvpPresenterOfProfileMvpView() {
      return ProfileActivityModule_ProvideProfileMvpPresenterFactory
          .proxyProvideProfileMvpPresenter(
              profileActivityModule, getProfilePresenterOfProfileMvpView());
    }

    @Override
    public void inject(ProfileUserEditActivity activity) {
      injectProfileUserEditActivity(activity);
    }

    /**
     * Sets only the presenter field.
     */
    private ProfileUserEditActivity injectProfileUserEditActivity(ProfileUserEditActivity instance) {
      ProfileUserEditActivity_MembersInjector.injectPresenter(
          instance, getProfileMvpPresenterOfProfileMvpView());
      return instance;
    }
  }

  /**
   * Bound in the activity map though it injects nothing. The map lookup for TutorialActivity
   * therefore finds an entry, and injection leaves the activity unchanged.
   */
  private final class TutorialActivitySubcomponentImpl
      implements ActivityBuilder_BindTutorialActivity.TutorialActivitySubcomponent {
    private TutorialActivitySubcomponentImpl(TutorialActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TutorialActivity activity) {}
  }

  /**
   * Graph for StickerPackDetailsActivity, wired through StickerActivityModule.
   */
  private final class StickerPackDetailsActivitySubcomponentImpl
      implements ActivityBuilder_BindStickerPackDetailsActivity.StickerPackDetailsActivitySubcomponent {
    private StickerActivityModule stickerActivityModule;

    private StickerPackDetailsActivitySubcomponentImpl(
        StickerPackDetailsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StickerPackDetailsActivitySubcomponentBuilder builder) {
      this.stickerActivityModule = builder.stickerActivityModule;
    }

    /**
     * New StickerPresenter per injection.
     */
    private StickerPresenter<StickerMvpView> getStickerPresenterOfStickerMvpView() {
      return new StickerPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The activity receives whatever the module's provider method returns.
     */
    private StickerMvpPresenter<StickerMvpView> getStickerMvpPresenterOfStickerMvpView() {
      return StickerActivityModule_ProvideStickerMvpPresenterFactory
          .proxyProvideStickerMvpPresenter(
              stickerActivityModule, getStickerPresenterOfStickerMvpView());
    }

    @Override
    public void inject(StickerPackDetailsActivity activity) {
      injectStickerPackDetailsActivity(activity);
    }

    private StickerPackDetailsActivity injectStickerPackDetailsActivity(
        StickerPackDetailsActivity instance) {
      StickerPackDetailsActivity_MembersInjector.injectPresenter(
          instance, getStickerMvpPresenterOfStickerMvpView());
      return instance;
    }
  }

  /**
   * RegisterStepOne graph: the activity receives the shared interceptor in addition to its
   * presenter.
   */
  private final class RegisterStepOneActivitySubcomponentImpl
      implements ActivityBuilder_BindRegisterStepOneActivity.RegisterStepOneActivitySubcomponent {
    private RegisterActivityModule registerActivityModule;

    private RegisterStepOneActivitySubcomponentImpl(
        RegisterStepOneActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterStepOneActivitySubcomponentBuilder builder) {
      this.registerActivityModule = builder.registerActivityModule;
    }

    /**
     * New presenter per injection from the shared DataManager.
     */
    private RegisterStepOnePresenter getRegisterStepOnePresenterOfRegisterStepOneMvpView() {
      return new RegisterStepOnePresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Passes the presenter through RegisterActivityModule's step-one provider method; the result
     * goes straight to the members injector.
     */
    private Object getRegisterStepOneMvpPresenterOfRegisterStepOneMvpView() {
      return RegisterActivityModule_ProvideRegisterStepOneMvpPresenterFactory
          .proxyProvideRegisterStepOneMvpPresenter(
              registerActivityModule, getRegisterStepOnePresenterOfRegisterStepOneMvpView());
    }

    @Override
    public void inject(RegisterStepOneActivity activity) {
      injectRegisterStepOneActivity(activity);
    }

    /**
     * The interceptor is set before the presenter, and it is the same instance held by the OkHttp
     * client and the other interceptor consumers.
     */
    private RegisterStepOneActivity injectRegisterStepOneActivity(
        RegisterStepOneActivity instance) {
      RegisterStepOneActivity_MembersInjector.injectMyServiceRequestInterceptor(
          instance, DaggerApplicationComponent.this.provideMyServiceInterceptorProvider.get());
      RegisterStepOneActivity_MembersInjector.injectPresenter(
          instance, getRegisterStepOneMvpPresenterOfRegisterStepOneMvpView());
      return instance;
    }
  }

  /**
   * Geo registration graph built on RegisterActivityModule.
   */
  private final class RegisterGeoActivitySubcomponentImpl
      implements ActivityBuilder_BindRegisterGeoActivity.RegisterGeoActivitySubcomponent {
    private RegisterActivityModule registerActivityModule;

    private RegisterGeoActivitySubcomponentImpl(RegisterGeoActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegisterGeoActivitySubcomponentBuilder builder) {
      this.registerActivityModule = builder.registerActivityModule;
    }

    /**
     * New presenter per injection.
     */
    private RegisterGeoPresenter<RegisterGeoMvpView> getRegisterGeoPresenterOfRegisterGeoMvpView() {
      return new RegisterGeoPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The module's geo provider method supplies the presenter the activity holds.
     */
    private RegisterGeoMvpPresenter<RegisterGeoMvpView> getRegisterGeoMvpPresenterOfRegisterGeoMvpView() {
      return RegisterActivityModule_ProvideRegisterGeoMvpPresenterFactory
          .proxyProvideRegisterGeoMvpPresenter(
              registerActivityModule, getRegisterGeoPresenterOfRegisterGeoMvpView());
    }

    @Override
    public void inject(RegisterGeoActivity activity) {
      injectRegisterGeoActivity(activity);
    }

    /**
     * Sets only the presenter field.
     */
    private RegisterGeoActivity injectRegisterGeoActivity(RegisterGeoActivity instance) {
      RegisterGeoActivity_MembersInjector.injectPresenter(
          instance, getRegisterGeoMvpPresenterOfRegisterGeoMvpView());
      return instance;
    }
  }

  /**
   * Graph for SendContentTextActivity, wired through SendContentTextActivityModule.
   */
  private final class SendContentTextActivitySubcomponentImpl
      implements ActivityBuilder_BindSendContentTextActivity.SendContentTextActivitySubcomponent {
    private SendContentTextActivityModule sendContentTextActivityModule;

    private SendContentTextActivitySubcomponentImpl(
        SendContentTextActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SendContentTextActivitySubcomponentBuilder builder) {
      this.sendContentTextActivityModule = builder.sendContentTextActivityModule;
    }

    /**
     * New presenter per injection from the shared DataManager.
     */
    private SendContentTextPresenter getSendContentTextPresenterOfSendContentTextMvpView() {
      return new SendContentTextPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The module's provider method output is handed straight to the members injector.
     */
    private Object getSendContentTextMvpPresenterOfSendContentTextMvpView() {
      return SendContentTextActivityModule_ProvideSendContentTextMvpPresenterFactory
          .proxyProvideSendContentTextMvpPresenter(
              sendContentTextActivityModule,
              getSendContentTextPresenterOfSendContentTextMvpView());
    }

    @Override
    public void inject(SendContentTextActivity activity) {
      injectSendContentTextActivity(activity);
    }

    private SendContentTextActivity injectSendContentTextActivity(
        SendContentTextActivity instance) {
      SendContentTextActivity_MembersInjector.injectPresenter(
          instance, getSendContentTextMvpPresenterOfSendContentTextMvpView());
      return instance;
    }
  }

  /**
   * CardsList graph: like RegisterStepOne, the activity receives both the interceptor and a
   * presenter.
   */
  private final class CardsListActivitySubcomponentImpl
      implements ActivityBuilder_BindCardListActivity.CardsListActivitySubcomponent {
    private CardListModule cardListModule;

    private CardsListActivitySubcomponentImpl(CardsListActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CardsListActivitySubcomponentBuilder builder) {
      this.cardListModule = builder.cardListModule;
    }

    /**
     * New presenter per injection.
     */
    private CardListPresenter getCardListPresenterOfCardListMvpView() {
      return new CardListPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Passes the presenter through CardListModule.
     */
    private Object getCardListMvpPresenterOfCardListMvpView() {
      return CardListModule_ProvideCardListMvpPresenterFactory
          .proxyProvideCardListMvpPresenter(
              cardListModule, getCardListPresenterOfCardListMvpView());
    }

    @Override
    public void inject(CardsListActivity activity) {
      injectCardsListActivity(activity);
    }

    /**
     * The interceptor is injected first, then the presenter.
     */
    private CardsListActivity injectCardsListActivity(CardsListActivity instance) {
      CardsListActivity_MembersInjector.injectMyServiceRequestInterceptor(
          instance, DaggerApplicationComponent.this.provideMyServiceInterceptorProvider.get());
      CardsListActivity_MembersInjector.injectPresenter(
          instance, getCardListMvpPresenterOfCardListMvpView());
      return instance;
    }
  }

  /**
   * Graph for CredentialActivity, wired through CredentialActivityModule.
   */
  private final class CredentialActivitySubcomponentImpl
      implements ActivityBuilder_BindCredentialActivity.CredentialActivitySubcomponent {
    private CredentialActivityModule credentialActivityModule;

    private CredentialActivitySubcomponentImpl(CredentialActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CredentialActivitySubcomponentBuilder builder) {
      this.credentialActivityModule = builder.credentialActivityModule;
    }

    /**
     * New presenter per injection over the shared DataManager.
     */
    private CredentialPresenter getCredentialPresenterOfCredentialMvpView() {
      return new CredentialPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The module's provider method output goes to the activity.
     */
    private Object getCredentialMvpPresenterOfCredentialMvpView() {
      return CredentialActivityModule_ProvideCredentialMvpPresenterFactory
          .proxyProvideCredentialMvpPresenter(
              credentialActivityModule, getCredentialPresenterOfCredentialMvpView());
    }

    @Override
    public void inject(CredentialActivity activity) {
      injectCredentialActivity(activity);
    }

    private CredentialActivity injectCredentialActivity(CredentialActivity instance) {
      CredentialActivity_MembersInjector.injectPresenter(
          instance, getCredentialMvpPresenterOfCredentialMvpView());
      return instance;
    }
  }

  /**
   * Graph for MyListActivity, wired through MyListModule.
   */
  private final class MyListActivitySubcomponentImpl
      implements ActivityBuilder_BindMyListActivity.MyListActivitySubcomponent {
    private MyListModule myListModule;

    private MyListActivitySubcomponentImpl(MyListActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyListActivitySubcomponentBuilder builder) {
      this.myListModule = builder.myListModule;
    }

    /**
     * New presenter per injection.
     */
    private MyListPresenter getMyListPresenterOfMyListMvpView() {
      return new MyListPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Passes the presenter through MyListModule's provider method.
     */
    private Object getMyListMvpPresenterOfMyListMvpView() {
      return MyListModule_ProvideMyListMvpPresenterFactory.proxyProvideMyListMvpPresenter(
          myListModule, getMyListPresenterOfMyListMvpView());
    }

    @Override
    public void inject(MyListActivity activity) {
      injectMyListActivity(activity);
    }

    private MyListActivity injectMyListActivity(MyListActivity instance) {
      MyListActivity_MembersInjector.injectPresenter(
          instance, getMyListMvpPresenterOfMyListMvpView());
      return instance;
    }
  }

  /**
   * The builder carries no module, so the constructor keeps nothing and the presenter is injected
   * without a module step.
   */
  private final class NotificationListFragmentSubcomponentImpl
      implements ActivityBuilder_BindNotificationListFragment.NotificationListFragmentSubcomponent {
    private NotificationListFragmentSubcomponentImpl(
        NotificationListFragmentSubcomponentBuilder builder) {}

    /**
     * New presenter on each injection, holding the shared DataManager.
     */
    private NotificationListPresenter<NotificationListMvpView>
        getNotificationListPresenterOfNotificationListMvpView() {
      return new NotificationListPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    @Override
    public void inject(NotificationListFragment fragment) {
      injectNotificationListFragment(fragment);
    }

    /**
     * Writes the presenter into the fragment's field.
     */
    private NotificationListFragment injectNotificationListFragment(
        NotificationListFragment instance) {
      NotificationListFragment_MembersInjector.injectPresenter(
          instance, getNotificationListPresenterOfNotificationListMvpView());
      return instance;
    }
  }

  /**
   * Home fragment graph; it takes HomeActivityModule from its builder.
   */
  private final class HomeListFragmentSubcomponentImpl
      implements ActivityBuilder_BindHomeListFragment.HomeListFragmentSubcomponent {
    private HomeActivityModule homeActivityModule;

    private HomeListFragmentSubcomponentImpl(HomeListFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeListFragmentSubcomponentBuilder builder) {
      this.homeActivityModule = builder.homeActivityModule;
    }

    /**
     * New HomePresenter per injection.
     */
    private HomePresenter<HomeMvpView> getHomePresenterOfHomeMvpView() {
      return new HomePresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The module's provider method yields the HomeMvpPresenter the fragment holds.
     */
    private HomeMvpPresenter<HomeMvpView> getHomeMvpPresenterOfHomeMvpView() {
      return HomeActivityModule_ProvideHomeMvpPresenterFactory.proxyProvideHomeMvpPresenter(
          homeActivityModule, getHomePresenterOfHomeMvpView());
    }

    @Override
    public void inject(HomeListFragment fragment) {
      injectHomeListFragment(fragment);
    }

    private HomeListFragment injectHomeListFragment(HomeListFragment instance) {
      HomeListFragment_MembersInjector.injectPresenter(
          instance, getHomeMvpPresenterOfHomeMvpView());
      return instance;
    }
  }

  /**
   * Challenge fragment graph on ChallengeActivityModule.
   */
  private final class ChallengeListFragmentSubcomponentImpl
      implements ActivityBuilder_BindChallengeListFragment.ChallengeListFragmentSubcomponent {
    private ChallengeActivityModule challengeActivityModule;

    private ChallengeListFragmentSubcomponentImpl(ChallengeListFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChallengeListFragmentSubcomponentBuilder builder) {
      this.challengeActivityModule = builder.challengeActivityModule;
    }

    /**
     * New ChallengePresenter per injection.
     */
    private ChallengePresenter<ChallengeMvpView> getChallengePresenterOfChallengeMvpView() {
      return new ChallengePresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * The module's provider method yields the presenter the fragment holds.
     */
    private ChallengeMvpPresenter<ChallengeMvpView> getChallengeMvpPresenterOfChallengeMvpView() {
      return ChallengeActivityModule_ProvideChallengeMvpPresenterFactory
          .proxyProvideChallengeMvpPresenter(
              challengeActivityModule, getChallengePresenterOfChallengeMvpView());
    }

    @Override
    public void inject(ChallengeListFragment fragment) {
      injectChallengeListFragment(fragment);
    }

    private ChallengeListFragment injectChallengeListFragment(ChallengeListFragment instance) {
      ChallengeListFragment_MembersInjector.injectPresenter(
          instance, getChallengeMvpPresenterOfChallengeMvpView());
      return instance;
    }
  }

  /**
   * The gallery, image, text and video dialog fragments each have a subcomponent like this one
   * that builds a NovedadPresenter through their own NovedadActivityModule.
   */
  private final class NotificationGalleryDialogFragmentSubcomponentImpl
      implements ActivityBuilder_BindNotificationGalleryDialogFragment.NotificationGalleryDialogFragmentSubcomponent {
    private NovedadActivityModule novedadActivityModule;

    private NotificationGalleryDialogFragmentSubcomponentImpl(
        NotificationGalleryDialogFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationGalleryDialogFragmentSubcomponentBuilder builder) {
      this.novedadActivityModule = builder.novedadActivityModule;
    }

    /**
     * New presenter per injection. Two dialogs open together hold different presenters over one
     * DataManager.
     */
    private NovedadPresenter getNovedadPresenterOfNovedadMvpView() {
      return new NovedadPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Passes the presenter through the module's provider method.
     */
    private Object getNovedadMvpPresenterOfNovedadMvpView() {
      return NovedadActivityModule_ProvideNovedadMvpPresenterFactory
          .proxyProvideNovedadMvpPresenter(
              novedadActivityModule, getNovedadPresenterOfNovedadMvpView());
    }

    @Override
    public void inject(NotificationGalleryDialogFragment fragment) {
      injectNotificationGalleryDialogFragment(fragment);
    }

    private NotificationGalleryDialogFragment injectNotificationGalleryDialogFragment(
        NotificationGalleryDialogFragment instance) {
      NotificationGalleryDialogFragment_MembersInjector.injectPresenter(
          instance, getNovedadMvpPresenterOfNovedadMvpView());
      return instance;
    }
  }

  /**
   * Image dialog variant; the same presenter path as the gallery dialog.
   */
  private final class NotificationImageDialogFragmentSubcomponentImpl
      implements ActivityBuilder_BindNotificationImageDialogFragment.NotificationImageDialogFragmentSubcomponent {
    private NovedadActivityModule novedadActivityModule;

    private NotificationImageDialogFragmentSubcomponentImpl(
        NotificationImageDialogFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationImageDialogFragmentSubcomponentBuilder builder) {
      this.novedadActivityModule = builder.novedadActivityModule;
    }

    /**
     * New NovedadPresenter per injection.
     */
    private NovedadPresenter getNovedadPresenterOfNovedadMvpView() {
      return new NovedadPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Uses this subcomponent's own NovedadActivityModule.
     */
    private Object getNovedadMvpPresenterOfNovedadMvpView() {
      return NovedadActivityModule_ProvideNovedadMvpPresenterFactory
          .proxyProvideNovedadMvpPresenter(
              novedadActivityModule, getNovedadPresenterOfNovedadMvpView());
    }

    @Override
    public void inject(NotificationImageDialogFragment fragment) {
      injectNotificationImageDialogFragment(fragment);
    }

    private NotificationImageDialogFragment injectNotificationImageDialogFragment(
        NotificationImageDialogFragment instance) {
      NotificationImageDialogFragment_MembersInjector.injectPresenter(
          instance, getNovedadMvpPresenterOfNovedadMvpView());
      return instance;
    }
  }

  /**
   * Text dialog variant of the notification preview graph.
   */
  private final class NotificationTextDialogFragmentSubcomponentImpl
      implements ActivityBuilder_BindNotificationTextDialogFragment.NotificationTextDialogFragmentSubcomponent {
    private NovedadActivityModule novedadActivityModule;

    private NotificationTextDialogFragmentSubcomponentImpl(
        NotificationTextDialogFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationTextDialogFragmentSubcomponentBuilder builder) {
      this.novedadActivityModule = builder.novedadActivityModule;
    }

    /**
     * New NovedadPresenter per injection.
     */
    private NovedadPresenter getNovedadPresenterOfNovedadMvpView() {
      return new NovedadPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Uses this subcomponent's own NovedadActivityModule.
     */
    private Object getNovedadMvpPresenterOfNovedadMvpView() {
      return NovedadActivityModule_ProvideNovedadMvpPresenterFactory
          .proxyProvideNovedadMvpPresenter(
              novedadActivityModule, getNovedadPresenterOfNovedadMvpView());
    }

    @Override
    public void inject(NotificationTextDialogFragment fragment) {
      injectNotificationTextDialogFragment(fragment);
    }

    private NotificationTextDialogFragment injectNotificationTextDialogFragment(
        NotificationTextDialogFragment instance) {
      NotificationTextDialogFragment_MembersInjector.injectPresenter(
          instance, getNovedadMvpPresenterOfNovedadMvpView());
      return instance;
    }
  }

  /**
   * Video dialog variant of the notification preview graph.
   */
  private final class NotificationVideoDialogFragmentSubcomponentImpl
      implements ActivityBuilder_BindNotificationVideoDialogFragment.NotificationVideoDialogFragmentSubcomponent {
    private NovedadActivityModule novedadActivityModule;

    private NotificationVideoDialogFragmentSubcomponentImpl(
        NotificationVideoDialogFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationVideoDialogFragmentSubcomponentBuilder builder) {
      this.novedadActivityModule = builder.novedadActivityModule;
    }

    /**
     * New NovedadPresenter per injection.
     */
    private NovedadPresenter getNovedadPresenterOfNovedadMvpView() {
      return new NovedadPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    /**
     * Uses this subcomponent's own NovedadActivityModule.
     */
    private Object getNovedadMvpPresenterOfNovedadMvpView() {
      return NovedadActivityModule_ProvideNovedadMvpPresenterFactory
          .proxyProvideNovedadMvpPresenter(
              novedadActivityModule, getNovedadPresenterOfNovedadMvpView());
    }

    @Override
    public void inject(NotificationVideoDialogFragment fragment) {
      injectNotificationVideoDialogFragment(fragment);
    }

    private NotificationVideoDialogFragment injectNotificationVideoDialogFragment(
        NotificationVideoDialogFragment instance) {
      NotificationVideoDialogFragment_MembersInjector.injectPresenter(
          instance, getNovedadMvpPresenterOfNovedadMvpView());
      return instance;
    }
  }

  /**
   * Graph for the messaging service, the only entry in the Service map. With no module, the
   * constructor keeps nothing from its builder.
   */
  private final class JoinHelpFirebaseMessagingServiceSubcomponentImpl
      implements ActivityBuilder_BindJoinHelpFirebaseMessagingService
          .JoinHelpFirebaseMessagingServiceSubcomponent {
    private JoinHelpFirebaseMessagingServiceSubcomponentImpl(
        JoinHelpFirebaseMessagingServiceSubcomponentBuilder builder) {}

    /**
     * New presenter each time the service is injected, sharing the application-wide DataManager.
     */
    private JoinHelpFirebaseMessagingPresenter<FirebaseMessaginMvpView>
        getJoinHelpFirebaseMessagingPresenterOfFirebaseMessaginMvpView() {
      return new JoinHelpFirebaseMessagingPresenter<>(
          DaggerApplicationComponent.this.provideDataManagerProvider.get(),
          ApplicationModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(
              DaggerApplicationComponent.this.applicationModule));
    }

    @Override
    public void inject(JoinHelpFirebaseMessagingService service) {
      injectJoinHelpFirebaseMessagingService(service);
    }

    /**
     * Sets the service's presenter field directly; no module step is involved.
     */
    private JoinHelpFirebaseMessagingService injectJoinHelpFirebaseMessagingService(
        JoinHelpFirebaseMessagingService instance) {
      JoinHelpFirebaseMessagingService_MembersInjector.injectPresenter(
          instance, getJoinHelpFirebaseMessagingPresenterOfFirebaseMessaginMvpView());
      return instance;
    }
  }
}
