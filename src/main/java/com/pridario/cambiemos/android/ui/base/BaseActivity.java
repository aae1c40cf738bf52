/*
 * Subclasses call setContentView(int), which binds the optional frame views and wires
 * bottom-navigation, drawer and bell clicks; the screen then picks a toolbar mode with initDrawer
 * or initBackButtonToolbar, and reAddToolbar replays whichever ran last. Between onResume and
 * onPause the activity observes NotificationCountChangeObserver, and each notification refreshes
 * the bell badge on the UI thread from the count NotificationsCountFunctions keeps. The bottom
 * items and the bell open CardsListActivity, drawer items open their own screens, and an unmatched
 * drawer id signs out. The MvpView methods avoid stacking a second visible loading dialog and show
 * nothing once the activity is finishing.
 */
package com.pridario.cambiemos.android.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.ui.about.AboutActivity;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivity;
import com.pridario.cambiemos.android.ui.legal.LegalActivity;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.profile.ProfileActivity;
import com.pridario.cambiemos.android.ui.profile.ProfileNotificationActivity;
import com.pridario.cambiemos.android.ui.sendContent.SendContentFreeOptionsActivity;
import com.pridario.cambiemos.android.ui.stickers.StickerPackDetailsActivity;

import java.util.Observable;
import java.util.Observer;

/**
 * Frame of the app's screens: the toolbar with its title, back button and notification bell, the
 * bottom navigation, the drawer, and the MvpView dialogs. Every frame view is optional, so a
 * screen whose layout lacks them still works.
 */
public class BaseActivity extends AppCompatActivity implements MvpView, Observer {

    /**
     * Boolean extra: the user signed out, stored credentials are dropped.
     */
    public static final String LOGOUT = "logout";

    /**
     * The bottom navigation's items in menu order, matched by BottomNavItemEnum id.
     */
    private static final BottomNavItemEnum[] BOTTOM_ITEMS =
            {BottomNavItemEnum.START, BottomNavItemEnum.NEWS, BottomNavItemEnum.ACTIONS};

    @Nullable
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @Nullable
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @Nullable
    @BindView(R.id.notificationButton)
    protected View notificationButton;
    @Nullable
    @BindView(R.id.notification_count)
    TextView notificationCount;
    @Nullable
    @BindView(R.id.backArrowImageView)
    protected ImageView backArrowImageView;
    @Nullable
    @BindView(R.id.jh_bottom_navigation)
    protected BottomNavigationView jh_bottom_navigation;
    @Nullable
    @BindView(R.id.drawer_layout)
    protected DrawerLayout drawerLayout;
    @Nullable
    @BindView(R.id.navigation_view)
    NavigationView navigationView;

    /**
     * The dialog last created by showLoading; hideLoading and onDestroy dismiss it through this
     * reference.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept so the old toggle can be removed from drawerLayout before a new one is added; otherwise
     * listeners would pile up on each initDrawer call.
     */
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Remembers the last toolbar mode for reAddToolbar; false until initBackButtonToolbar runs.
     */
    private boolean backButtonToolbar;

    /**
     * Binds the frame views (and the screen's own, through its binding) right after the layout is
     * set, then wires the frame.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Views exist only after inflation, so binding must follow super.setContentView, and
        // initFrame must follow binding because it reads the bound fields. Only this int overload
        // does this.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        initFrame();
    }

    private void initFrame() {
        if (jh_bottom_navigation != null) {
            // Returning true lets the navigation view show the tapped item as selected.
            jh_bottom_navigation.setOnNavigationItemSelectedListener(item -> {
                openBottomItem(item.getItemId());
                return true;
            });
        }
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(item -> {
                if (drawerLayout != null) {
                    // Closes the drawer before leaving, so it is shut when the user comes back.
                    drawerLayout.closeDrawers();
                }
                openDrawerItem(item.getItemId());
                return true;
            });
            // Uses the cached picture; callers pass true after the picture changes.
            reloadProfileImage(false);
        }
        if (notificationButton != null) {
            // The bell opens the card list with no fragment extra.
            notificationButton.setOnClickListener(v -> startActivity(new Intent(this, CardsListActivity.class)));
        }
    }

    private void openBottomItem(int itemId) {
        // FLAG_ACTIVITY_CLEAR_TOP finishes the screens above an existing CardsListActivity in the
        // task instead of stacking another copy.
        Intent intent = new Intent(this, CardsListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (itemId == R.id.bottom_nav_home) {
            intent.putExtra(CardsListActivity.HOME_FRAGMENT, true);
        } else if (itemId == R.id.bottom_nav_news) {
            intent.putExtra(CardsListActivity.NOVEDADES_FRAGMENT, true);
        } else {
            intent.putExtra(CardsListActivity.CHALLENGE_FRAGMENT, true);
        }
        startActivity(intent);
    }

    private void openDrawerItem(int itemId) {
        Intent intent;
        if (itemId == R.id.menu_item_profile) {
            // The profile screens read the profile from the PROFILE_DATA extra, filled from
            // Profile.getInstance().
            intent = new Intent(this, ProfileActivity.class).putExtra(ProfileActivity.PROFILE_DATA, Profile.getInstance());
        } else if (itemId == R.id.menu_item_add_volunteer) {
            intent = new Intent(this, AddVolunteerActivity.class);
        } else if (itemId == R.id.menu_item_send_content) {
            intent = new Intent(this, SendContentFreeOptionsActivity.class);
        } else if (itemId == R.id.menu_item_stickers) {
            intent = new Intent(this, StickerPackDetailsActivity.class);
        } else if (itemId == R.id.menu_item_notif_config) {
            intent = new Intent(this, ProfileNotificationActivity.class).putExtra(ProfileActivity.PROFILE_DATA, Profile.getInstance());
        } else if (itemId == R.id.menu_item_about) {
            intent = new Intent(this, AboutActivity.class);
        } else if (itemId == R.id.menu_item_legal) {
            intent = new Intent(this, LegalActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class).putExtra(LOGOUT, true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers and refreshes at once, because count changes made while paused were not
        // observed.
        NotificationCountChangeObserver.getInstance().addObserver(this);
        refreshNotificationCount();
    }

    @Override
    protected void onPause() {
        // Unregistering before super.onPause pairs with onResume and keeps the singleton observer
        // list from holding a paused or dead activity.
        NotificationCountChangeObserver.getInstance().deleteObserver(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any loading dialog so its window does not outlive the activity.
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void update(Observable observable, Object arg) {
        // Notifications may arrive on any thread, and views may only be changed on the UI thread.
        runOnUiThread(this::refreshNotificationCount);
    }

    private void refreshNotificationCount() {
        if (notificationCount == null) {
            return;
        }
        String count = NotificationsCountFunctions.getNotifCountShared(this);
        // For example " 3 " shows "3", while null, blank or "0" clears the text and hides the
        // badge.
        boolean unread = count != null && !count.trim().isEmpty() && !"0".equals(count.trim());
        notificationCount.setText(unread ? count.trim() : "");
        notificationCount.setVisibility(unread ? View.VISIBLE : View.GONE);
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both yield false.
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The toolbar shows a back arrow that acts as the back key.
     */
    public void initBackButtonToolbar() {
        if (toolbar == null) {
            return;
        }
        backButtonToolbar = true;
        if (drawerToggle != null) {
            // drawerToggle is only ever created when drawerLayout is non-null, so drawerLayout can
            // be used here without a check.
            drawerLayout.removeDrawerListener(drawerToggle);
            drawerToggle = null;
        }
        setSupportActionBar(toolbar);
        // The title is shown in the toolbarTitle view by setTitleText, not by the action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // The arrow behaves exactly like the system Back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /**
     * The toolbar shows the drawer toggle.
     */
    protected void initDrawer() {
        if (toolbar == null) {
            return;
        }
        backButtonToolbar = false;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (drawerLayout != null) {
            if (drawerToggle != null) {
                drawerLayout.removeDrawerListener(drawerToggle);
            }
            // A new toggle replaces the previous one; syncState makes the icon match whether the
            // drawer is open or closed.
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.base_drawer_open, R.string.base_drawer_close);
            drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        }
    }

    /**
     * Makes the base toolbar the action bar again, as it was last set up.
     */
    protected void reAddToolbar() {
        // With neither init called earlier, the flag is false and the drawer mode is applied.
        if (backButtonToolbar) {
            initBackButtonToolbar();
        } else {
            initDrawer();
        }
    }

    public void setTitleText(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    /**
     * Checks the bottom item whose BottomNavItemEnum id matches; any other id (CLEAR) checks none.
     */
    public void setSelectedItem(int bottomNavItemId) {
        if (jh_bottom_navigation == null) {
            return;
        }
        Menu menu = jh_bottom_navigation.getMenu();
        // Exclusive checking is turned off so every item can be unchecked, then turned back on
        // below.
        menu.setGroupCheckable(0, true, false);
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setChecked(false);
        }
        // Items are matched by position: an id equal to NEWS.id() checks item 1. The bound on
        // menu.size() keeps a shorter menu from throwing.
        for (int i = 0; i < BOTTOM_ITEMS.length && i < menu.size(); i++) {
            if (BOTTOM_ITEMS[i].id() == bottomNavItemId) {
                menu.getItem(i).setChecked(true);
                break;
            }
        }
        menu.setGroupCheckable(0, true, true);
    }

    public void setCurrentDrawerItem(int menuItemId) {
        if (navigationView != null) {
            navigationView.setCheckedItem(menuItemId);
        }
    }

    /**
     * Shows the signed-in user's picture in the drawer header; skipCache loads it anew.
     */
    protected void reloadProfileImage(boolean skipCache) {
        // Glide refuses to load into a destroyed activity, so the load is skipped while finishing
        // or after destroy.
        if (navigationView == null || isFinishing() || isDestroyed()) {
            return;
        }
        ImageView image = navigationView.getHeaderView(0).findViewById(R.id.drawer_profile_image);
        Profile profile = Profile.getInstance();
        if (image == null || profile == null || profile.getImage() == null) {
            return;
        }
        // skipCache=true bypasses both memory and disk caches so a new picture at the same address
        // shows; false lets Glide reuse cached copies.
        Glide.with(this).load(profile.getImage())
                .apply(new RequestOptions().skipMemoryCache(skipCache)
                        .diskCacheStrategy(skipCache ? DiskCacheStrategy.NONE : DiskCacheStrategy.AUTOMATIC))
                .into(image);
    }

    @Override
    public void showLoading() {
        // Leaves an already visible dialog alone rather than opening a second one, and opens no
        // window for an activity that is going away.
        if (isFinishing() || (progressDialog != null && progressDialog.isShowing())) {
            return;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.base_loading));
        // Back does not dismiss it; only hideLoading or onDestroy do.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        // Only a dialog that is still showing is dismissed; the reference is kept either way.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String message) {
        showAlert(message, getString(R.string.base_error_title));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showAlert(String message, String title) {
        // No alert is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // The accept button has no listener, so tapping it only closes the alert.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.base_accept, null)
                .show();
    }
}
