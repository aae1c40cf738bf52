/*
 * Declares which activities, fragments and the messaging service can be injected through
 * dagger.android, giving each one its own subcomponent. Each @ContributesAndroidInjector method
 * here has a companion module class named after the method, such as
 * ActivityBuilder_BindAddVolunteerActivity. That class maps the target class to a subcomponent
 * builder made from the listed modules. At injection time the map is looked up by the object's
 * exact class, and a new subcomponent is created for that object. The listed modules then supply
 * its bindings on top of the application graph.
 */
package com.pridario.cambiemos.android.di.module;

import com.pridario.cambiemos.android.apis.firebase.FirebaseMessagingModule;
import com.pridario.cambiemos.android.apis.firebase.JoinHelpFirebaseMessagingService;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivity;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivityModule;
import com.pridario.cambiemos.android.ui.challenge.ChallengeActivityModule;
import com.pridario.cambiemos.android.ui.challenge.ChallengeListFragment;
import com.pridario.cambiemos.android.ui.contactList.MyListActivity;
import com.pridario.cambiemos.android.ui.contactList.MyListModule;
import com.pridario.cambiemos.android.ui.credential.CredentialActivity;
import com.pridario.cambiemos.android.ui.credential.CredentialActivityModule;
import com.pridario.cambiemos.android.ui.home.HomeActivityModule;
import com.pridario.cambiemos.android.ui.home.HomeListFragment;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.ui.login.LoginActivityModule;
import com.pridario.cambiemos.android.ui.notificationList.CardListModule;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.notificationList.NotificationListActivityModule;
import com.pridario.cambiemos.android.ui.notificationList.NotificationListFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationGalleryDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationImageDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationTextDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationVideoDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NovedadActivityModule;
import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverActivity;
import com.pridario.cambiemos.android.ui.passwordRecover.PasswordRecoverActivityModule;
import com.pridario.cambiemos.android.ui.profile.ProfileActivity;
import com.pridario.cambiemos.android.ui.profile.ProfileActivityModule;
import com.pridario.cambiemos.android.ui.profile.ProfileNotificationActivity;
import com.pridario.cambiemos.android.ui.profile.ProfileUserEditActivity;
import com.pridario.cambiemos.android.ui.register.RegisterActivityModule;
import com.pridario.cambiemos.android.ui.register.RegisterStepOneActivity;
import com.pridario.cambiemos.android.ui.register.RegisterStepThreeActivity;
import com.pridario.cambiemos.android.ui.register.registerGeo.RegisterGeoActivity;
import com.pridario.cambiemos.android.ui.sendContent.SendContentTextActivity;
import com.pridario.cambiemos.android.ui.sendContent.SendContentTextActivityModule;
import com.pridario.cambiemos.android.ui.splash.SplashActivity;
import com.pridario.cambiemos.android.ui.splash.SplashActivityModule;
import com.pridario.cambiemos.android.ui.stickers.StickerActivityModule;
import com.pridario.cambiemos.android.ui.stickers.StickerPackDetailsActivity;
import com.pridario.cambiemos.android.ui.tutorial.TutorialActivity;
import com.pridario.cambiemos.android.ui.tutorial.TutorialActivityModule;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivity;
import com.pridario.cambiemos.android.ui.userValidate.UserValidateActivityModule;

import dagger.android.ContributesAndroidInjector;

/**
 * Module for activities builders
 */
@dagger.Module
public abstract class ActivityBuilder {

    /**
     * RegisterActivityModule is listed for three register screens, but each screen gets its own
     * subcomponent and therefore its own copy of that module's bindings; nothing those bindings
     * create is shared between the three.
     */
    @ContributesAndroidInjector(modules = RegisterActivityModule.class)
    abstract RegisterStepThreeActivity bindRegisterActivity();

    @ContributesAndroidInjector(modules = RegisterActivityModule.class)
    abstract RegisterGeoActivity bindRegisterGeoActivity();

    @ContributesAndroidInjector(modules = RegisterActivityModule.class)
    abstract RegisterStepOneActivity bindRegisterStepOneActivity();

    /**
     * An entry's return type is both the injection target and the map key, so a subclass of
     * LoginActivity would not match this entry.
     */
    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    abstract LoginActivity bindLoginActivity();

    /**
     * This is the only entry that lists two modules, so AddVolunteerActivity sees bindings from
     * both; removing either one from the list removes its bindings for this screen.
     */
    @ContributesAndroidInjector(modules = {AddVolunteerActivityModule.class, FirebaseMessagingModule.class})
    abstract AddVolunteerActivity bindAddVolunteerActivity();

    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = UserValidateActivityModule.class)
    abstract UserValidateActivity bindUserValidateActivity();

    /**
     * Fragments are keyed with the support-library fragment key, so HomeListFragment is found
     * through the map that AndroidSupportInjectionModule sets up in ApplicationComponent, not
     * through the activity map.
     */
    @ContributesAndroidInjector(modules = HomeActivityModule.class)
    abstract HomeListFragment bindHomeListFragment();

    /**
     * ChallengeListFragment is keyed as a fragment even though its module is named for an
     * activity; the key comes from the return type, not from the module.
     */
    @ContributesAndroidInjector(modules = ChallengeActivityModule.class)
    abstract ChallengeListFragment bindChallengeListFragment();

    @ContributesAndroidInjector(modules = PasswordRecoverActivityModule.class)
    abstract PasswordRecoverActivity bindPasswordRecoverActivity();

    @ContributesAndroidInjector(modules = TutorialActivityModule.class)
    abstract TutorialActivity bindTutorialActivity();

    @ContributesAndroidInjector(modules = CredentialActivityModule.class)
    abstract CredentialActivity bindCredentialActivity();

    /**
     * ProfileActivityModule serves three profile screens; as with the register screens, each
     * screen gets a separate subcomponent and its own copy of the module's bindings.
     */
    @ContributesAndroidInjector(modules = ProfileActivityModule.class)
    abstract ProfileActivity bindProfileActivity();

    @ContributesAndroidInjector(modules = ProfileActivityModule.class)
    abstract ProfileNotificationActivity bindProfileNotificationActivity();

    @ContributesAndroidInjector(modules = ProfileActivityModule.class)
    abstract ProfileUserEditActivity bindProfileUserEditActivity();

    @ContributesAndroidInjector(modules = SendContentTextActivityModule.class)
    abstract SendContentTextActivity bindSendContentTextActivity();

    //bind firebase messaging notification service
    @ContributesAndroidInjector(modules = FirebaseMessagingModule.class)
    abstract JoinHelpFirebaseMessagingService bindJoinHelpFirebaseMessagingService();

    /**
     * The method name, not the activity name, decides the companion class: bindCardListActivity
     * pairs with ActivityBuilder_BindCardListActivity even though it binds CardsListActivity.
     */
    @ContributesAndroidInjector(modules = CardListModule.class)
    abstract CardsListActivity bindCardListActivity();

    @ContributesAndroidInjector(modules = MyListModule.class)
    abstract MyListActivity bindMyListActivity();

    @ContributesAndroidInjector(modules = NotificationListActivityModule.class)
    abstract NotificationListFragment bindNotificationListFragment();

    /**
     * The four notification dialog fragments share NovedadActivityModule and are keyed as support
     * fragments, so each dialog instance gets its own subcomponent when it is injected.
     */
    @ContributesAndroidInjector(modules = NovedadActivityModule.class)
    abstract NotificationVideoDialogFragment bindNotificationVideoDialogFragment();

    @ContributesAndroidInjector(modules = NovedadActivityModule.class)
    abstract NotificationImageDialogFragment bindNotificationImageDialogFragment();

    @ContributesAndroidInjector(modules = NovedadActivityModule.class)
    abstract NotificationTextDialogFragment bindNotificationTextDialogFragment();

    @ContributesAndroidInjector(modules = NovedadActivityModule.class)
    abstract NotificationGalleryDialogFragment bindNotificationGalleryDialogFragment();

    /**
     * A new screen needs one method like this. A class with no entry here has no factory in the
     * map, so its injection call fails with IllegalArgumentException.
     */
    @ContributesAndroidInjector(modules = StickerActivityModule.class)
    abstract StickerPackDetailsActivity bindStickerPackDetailsActivity();

}
