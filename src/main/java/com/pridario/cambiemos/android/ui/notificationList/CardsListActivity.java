/*
 * Shows one card list in a single content frame, picked from boolean intent extras, and swaps in
 * detail fragments with optional shared-element transitions. Opening a detail switches from the
 * default toolbar to a full-screen detail toolbar, and going back switches it again. Dagger
 * injects the presenter before super.onCreate, and ButterKnife binds the views after
 * setContentView. The presenter is attached before init(), so login and profile requests started
 * by extras have a view to report to. The system back key and the back arrow both run oneStepBack,
 * which pops one back-stack entry or finishes the activity.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.transition.TransitionInflater;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.LoginStatusCallback;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.SocialNetworkLogin;
import com.pridario.cambiemos.android.data.prefs.PrefsModel.LoginCredentials;
import com.pridario.cambiemos.android.di.MyServiceRequestInterceptor;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.challenge.ChallengeListFragment;
import com.pridario.cambiemos.android.ui.home.HomeListFragment;
import com.pridario.cambiemos.android.utils.PhoneDataUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;

public class CardsListActivity extends BaseActivity implements CardListInterface, CardListMvpView {

    @BindView(R.id.notificationContent)
    FrameLayout notificationContent;
    @BindView(R.id.join_help_notification_toolbar)
    Toolbar join_help_notification_toolbar;
    @BindView(R.id.backArrow)
    ImageView backArrow;
    @BindView(R.id.shareImage)
    ImageView shareImage;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.date_text)
    TextView dateText;
    @Inject
    MyServiceRequestInterceptor myServiceRequestInterceptor;
    @Inject
    CardListMvpPresenter<CardListMvpView> presenter;
    @Nullable
    @BindView(R.id.headerImage)
    ImageView headerImage;

    /**
     * One back-stack name and fragment tag shared by whichever list fragment init() adds, so init
     * can pop to an existing entry instead of adding a second list.
     */
    private String tag = "tag";
    private static long back_pressed;
    /**
     * Keys of boolean intent extras. onResume and init test them in the same order, so when
     * several are true the news key wins, then home, then challenge.
     */
    public static String NOVEDADES_FRAGMENT = "novedades_fragment";
    public static final String HOME_FRAGMENT = "home_fragment";
    public static final String CHALLENGE_FRAGMENT = "challenge_fragment";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list_cards);
        // Must follow setContentView because views are looked up in the inflated layout; init()
        // below relies on backArrow and headerImage being bound.
        ButterKnife.bind(this);
        // Attached before init() because init may call performLogin or getProfile on the presenter
        // right away.
        presenter.onAttach(this);

        init();

        initDrawer();
    }

    @Override
    protected void onDestroy() {
        // Pairs with onAttach in onCreate, so the presenter's link to this view ends with the
        // activity.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the bottom navigation highlights the section that matches the
        // launch extras; with no extras, or none true, CLEAR is selected.
        if(getIntent().getExtras()!=null && getIntent().getExtras().getBoolean(NOVEDADES_FRAGMENT)){
            setSelectedItem(BottomNavItemEnum.NEWS.id());
        }else if (getIntent().getExtras()!=null && getIntent().getExtras().getBoolean(HOME_FRAGMENT)){
            setSelectedItem(BottomNavItemEnum.START.id());
        }else if (getIntent().getExtras()!=null && getIntent().getExtras().getBoolean(CHALLENGE_FRAGMENT)){
            setSelectedItem(BottomNavItemEnum.ACTIONS.id());
        }else {
            setSelectedItem(BottomNavItemEnum.CLEAR.id());
        }

    }

    private void init() {

        backArrow.setOnClickListener(v -> {
            oneStepBack();
        });

        FragmentManager fragmentManager = getSupportFragmentManager();
        // With flags 0 this pops back to the newest entry named tag and returns true if one
        // exists. A new list fragment is added only when no such entry exists, for example when
        // the activity is first created.
        if (!fragmentManager.popBackStackImmediate(tag, 0)) {

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            // Example: extras {novedades_fragment=true} show
            // NotificationListFragment.newInstance(true) with the header image. No matching extra
            // shows newInstance(false) with the header hidden. headerImage is optionally bound, so
            // it is null-checked.
            if (getIntent().getExtras()!=null && getIntent().getExtras().getBoolean(NOVEDADES_FRAGMENT)){
                if (headerImage!=null){
                    headerImage.setVisibility(View.VISIBLE);
                }
                fragmentTransaction.replace(R.id.notificationContent, NotificationListFragment.newInstance(true), tag);
            }else if (getIntent().getExtras()!=null && getIntent().getExtras().getBoolean(HOME_FRAGMENT)){
                if (headerImage!=null){
                    headerImage.setVisibility(View.VISIBLE);
                }
                fragmentTransaction.replace(R.id.notificationContent, HomeListFragment.newInstance(), tag);

            }else if (getIntent().getExtras()!=null && getIntent().getExtras().getBoolean(CHALLENGE_FRAGMENT)){

                // The challenge branch leaves headerImage visibility as the layout sets it.
                fragmentTransaction.replace(R.id.notificationContent, ChallengeListFragment.newInstance(), tag);

            }else{
                fragmentTransaction.replace(R.id.notificationContent, NotificationListFragment.newInstance(false), tag);
                if (headerImage!=null){
                    headerImage.setVisibility(View.GONE);
                }
            }
            // The list becomes the first back-stack entry, which is why oneStepBack treats a count
            // below 2 as the bottom and finishes the activity.
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        }
        // Only the presence of the key matters; its value is ignored.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("perform_login")) {
            presenter.performLogin();
        }
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("get_profile")) {
            presenter.getProfile();
        }
    }

    /**
     * Opens newFragment under back-stack name backStackName, reusing an existing entry when there is one. Pass
     * transitionView as null to skip shared-element animation. When it is non-null on API 21+,
     * currentFragment must be non-null.
     */
    public void showFragmentWithTransition(Fragment currentFragment, Fragment newFragment, String backStackName, View transitionView) {
        // The share action is reset on every navigation; a detail fragment turns it back on
        // through showAndAddActionShare.
        shareImage.setVisibility(View.GONE);
        shareImage.setOnClickListener(null);
        FragmentManager fragmentManager = getSupportFragmentManager();

        // If backStackName is already on the stack, popping to it is the whole navigation, and the
        // toolbars and bottom navigation are left as they are.
        if (fragmentManager.popBackStackImmediate(backStackName, 0)) {
            return;
        }

        toolbar.setVisibility(View.GONE);
        jh_bottom_navigation.setVisibility(View.GONE);
        showNotificationDetailToolbar();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.notificationContent, newFragment, backStackName);
        transaction.addToBackStack(backStackName);

        if (transitionView != null) {
            // The outgoing fragment gets a shared-element return transition and no exit animation.
            // The incoming one gets a shared-element enter transition and no enter animation, so
            // only the shared view moves.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                currentFragment.setSharedElementReturnTransition(TransitionInflater.from(this).inflateTransition(R.transition.default_transition));
                currentFragment.setExitTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.no_transition));
                newFragment.setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(R.transition.default_transition));
                newFragment.setEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.no_transition));
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The shared element is keyed by the view's transition name, for example the
                // transition_3 name that NewsAdapter gives the photo at position 3.
                transaction.addSharedElement(transitionView, transitionView.getTransitionName());
            }
        }

        transaction.commit();
    }

    private void oneStepBack() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentManager fragmentMgr = getSupportFragmentManager();
        // The default toolbar and bottom navigation are restored before deciding to pop. One pop
        // happens only when at least two entries exist; with one entry (the list from init) or
        // none, the activity finishes.
        toolbar.setVisibility(View.VISIBLE);
        jh_bottom_navigation.setVisibility(View.VISIBLE);
        showDefaultToolbar();
        if (fragmentMgr.getBackStackEntryCount() >= 2) {
            fragmentMgr.popBackStackImmediate();
            transaction.commit();
        } else {
            doubleClickToExit();
        }
    }

    private void doubleClickToExit() {
        finish();
    }

    @Override
    public void onBackPressed() {
        oneStepBack();
    }

    @Override
    public void showDefaultToolbar() {
        toolbar.setVisibility(View.VISIBLE);
        join_help_notification_toolbar.setVisibility(View.GONE);

        // Counterpart of showNotificationDetailToolbar: the default toolbar is shown, the detail
        // toolbar hidden, and the full-screen flag cleared so the status bar returns.
        reAddToolbar();

        runOnUiThread(()-> getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN));
    }

    @Override
    public void showNotificationDetailToolbar() {
        toolbar.setVisibility(View.GONE);
        join_help_notification_toolbar.setVisibility(View.VISIBLE);
        // Setting null first drops the current action bar before the detail toolbar becomes the
        // support action bar.
        setSupportActionBar(null);
        setSupportActionBar(join_help_notification_toolbar);
        runOnUiThread(()-> getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN));

    }

    @Override
    public void changeTitleToolbar(String text) {
        titleText.setText(text);
    }

    @Override
    public void changeDateToolbar(String text) {
        dateText.setVisibility(View.VISIBLE);
        dateText.setText(text);
    }

    @Override
    public void hideDate() {
        dateText.setVisibility(View.GONE);
    }

    @Override
    public void hideNotificationIcon() {
        notificationButton.setVisibility(View.GONE);
    }

    @Override
    public void showNotificationIcon() {
        notificationButton.setVisibility(View.VISIBLE);
    }

    public void showAndAddActionShare(View.OnClickListener shareListener) {
        // Both changes are posted to the UI thread, so this can be called from callbacks that may
        // run off the main thread.
        runOnUiThread(() -> {
            shareImage.setVisibility(View.VISIBLE);
            shareImage.setOnClickListener(shareListener);
        });
    }

    @Override
    public void performLogin(String user, String pass) {
        // Device data from PhoneDataUtils is sent along with the username and password.
        presenter.performLogin(user, pass, PhoneDataUtils.getPhoneData(this));
    }

    /**
     * A non-blank Google token wins over a Facebook one. An unexpired cached Google account
     * supplies its email and ID token; otherwise the stored credentials are sent unchanged. For
     * Facebook, the SDK login status is fetched asynchronously, then a Graph "me" request supplies
     * the email; failure or error falls back to the stored credentials. With both tokens blank,
     * nothing is sent.
     */
    @Override
    public void performSocialMediaLogin(LoginCredentials loginCredentials) {
        SocialNetworkLogin socialNetworkLogin = new SocialNetworkLogin();
        if (!StringUtils.isBlank(loginCredentials.getGoogle_access_token())) {
            GoogleSignInAccount mGoogleSignInAccount = GoogleSignIn.getLastSignedInAccount(this);
            if (mGoogleSignInAccount!=null && !mGoogleSignInAccount.isExpired()) {
                socialNetworkLogin.setEmail(mGoogleSignInAccount.getEmail());
                socialNetworkLogin.setFacebook_access_token(null);
                socialNetworkLogin.setGoogle_access_token(mGoogleSignInAccount.getIdToken());
                presenter.socialMediaLogin(socialNetworkLogin);
            } else {
                loginSocialWithStoredCredentials(loginCredentials);
            }
        } else if (!StringUtils.isBlank(loginCredentials.getFacebook_access_token())) {
            LoginManager.getInstance().retrieveLoginStatus(this, new LoginStatusCallback() {

                @Override
                public void onCompleted(AccessToken token) {
                    GraphRequest request = GraphRequest.newMeRequest(
                            token,
                            (object, response) -> {
                                try {
                                    socialNetworkLogin.setEmail(object.getString("email"));
                                    socialNetworkLogin.setFacebook_access_token(token.getToken());
                                    socialNetworkLogin.setGoogle_access_token(null);
                                    presenter.socialMediaLogin(socialNetworkLogin);
                                } catch (JSONException e) {
                                    // response without an email: no login attempt
                                }
                            });
                    Bundle parameters = new Bundle();
                    // Asks the Graph API for these fields; only email is read from the reply.
                    parameters.putString("fields", "id,email,first_name,last_name");
                    request.setParameters(parameters);
                    request.executeAsync();
                }

                @Override
                public void onFailure() {
                    // No access token could be retrieved for the user
                    loginSocialWithStoredCredentials(loginCredentials);
                }

                @Override
                public void onError(Exception e) {
                    // An error occurred
                    loginSocialWithStoredCredentials(loginCredentials);
                }
            });

        }
    }

    @Override
    public void updateProfileImage() {
        reloadProfileImage(true);
    }

    /**
     * Sends the saved user as the email together with both saved tokens, one of which may be
     * blank.
     */
    private void loginSocialWithStoredCredentials(LoginCredentials loginCredentials) {
        SocialNetworkLogin socialNetworkLogin = new SocialNetworkLogin();
        socialNetworkLogin.setEmail(loginCredentials.getUser());
        socialNetworkLogin.setFacebook_access_token(loginCredentials.getFacebook_access_token());
        socialNetworkLogin.setGoogle_access_token(loginCredentials.getGoogle_access_token());
        presenter.socialMediaLogin(socialNetworkLogin);
    }
}
