/*
 * Shows a paged list of notifications, or of news entries when built with the news flag, inside
 * CardsListActivity, and opens a detail dialog or an action screen for tapped items. onCreate
 * reads the flag, and onCreateView injects, binds the views and attaches the presenter.
 * onViewCreated then runs init, which requests page 1 when online, reads local data when offline,
 * or rebuilds the adapter from notificationList when one already exists. The presenter answers
 * through loadList or loadNewsList, and the adapters fetch later pages through their loadMore
 * callback, whose results are appended to notificationList. Share results return through
 * onActivityResult with request code 120.
 */
package com.pridario.cambiemos.android.ui.notificationList;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.data.enums.NotificationType;
import com.pridario.cambiemos.android.data.network.ApiModels.Media;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationLinks;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivity;
import com.pridario.cambiemos.android.ui.base.BaseFragment;
import com.pridario.cambiemos.android.ui.base.NotificationCountChangeObserver;
import com.pridario.cambiemos.android.ui.base.NotificationsCountFunctions;
import com.pridario.cambiemos.android.ui.contactList.MyListActivity;
import com.pridario.cambiemos.android.ui.home.WelcomeVideoDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationGalleryDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationImageDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationTextDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationVideoDialogFragment;
import com.pridario.cambiemos.android.ui.stickers.StickerPackDetailsActivity;
import com.pridario.cambiemos.android.utils.ChallengesUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class NotificationListFragment extends BaseFragment implements NotificationListMvpView, NotificationsAdapter.ICardViewClicker {

    /**
     * Page size sent to the presenter as a string and also handed to both adapters.
     */
    private String PAGE_SIZE = "10";
    @BindView(R.id.recycler_view)
    RecyclerView expandRv;

    @BindView(R.id.content)
    FrameLayout content;

    @BindView(R.id.content_linear)
    LinearLayout content_linear;

    @BindView(R.id.swipe_to_refresh_notification)
    SwipeRefreshLayout swipe_to_refresh_notification;

    @BindView(R.id.notification_animated_imageview)
    ImageView animatedImageview;

    @BindView(R.id.emptyListlinearLayout)
    LinearLayoutCompat emptyListlinearLayout;

    /**
     * Set once from the arguments in onCreate; it picks the request filter, the adapter type and
     * the toolbar handling throughout.
     */
    private boolean isNews;

    /**
     * Only one of the two adapters is built in a given instance, chosen by isNews; init treats
     * both being null as nothing loaded yet.
     */
    private NewsAdapter newsAdapter;
    private NotificationsAdapter adapter;
    public boolean animationUsed = false;
    @Inject
    NotificationListPresenter<NotificationListMvpView> presenter;
    @Nullable
    @BindView(R.id.simple_toolbar)
    public Toolbar simple_toolbar;

    /**
     * The first non-null response is kept here and handed to the new adapter; later responses are
     * appended here and followed by notifyDataSetChanged.
     */
    private List<NotificationData> notificationList;
    private NotificationGalleryDialogFragment galleryFragment;
    /**
     * Item waiting on the share chooser result; set in processShare and read in onActivityResult.
     */
    private NotificationData notificationData;

    /**
     * Puts the news flag in the arguments so that it survives the fragment being recreated;
     * onCreate reads it back with a default of false.
     */
    public static NotificationListFragment newInstance(boolean news) {
        NotificationListFragment frag = new NotificationListFragment();
        Bundle args = new Bundle();
        args.putBoolean(CardsListActivity.NOVEDADES_FRAGMENT, news);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been built through newInstance, which is what sets the
        // arguments read here.
        isNews = getArguments().getBoolean(CardsListActivity.NOVEDADES_FRAGMENT, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Injection must come before presenter.onAttach below, because presenter is unset until
        // then.
        AndroidSupportInjection.inject(this);
        View view = inflater.inflate(R.layout.activity_notification_list, container, false);

        // Views are bound here, before onViewCreated runs init, which uses them.
        ButterKnife.bind(this, view);
        presenter.onAttach(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Called from onViewCreated and again from the refresh listener; which branch runs depends on
     * whether an adapter already exists.
     */
    @Override
    public void init() {

        // Only the notifications screen hides the activity's notification icon; onDestroy shows it
        // again.
        if (!isNews) {
            ((CardsListActivity) getContext()).hideNotificationIcon();
        }

        // A pull-to-refresh clears both adapters and the list, so the init call inside falls into
        // the first-load branch and requests page 1 again instead of reusing the old list.
        swipe_to_refresh_notification.setOnRefreshListener(() -> {
            newsAdapter = null;
            adapter = null;
            notificationList = null;
            init();
        });

        if (adapter == null && newsAdapter == null) {
            // Online, page 1 is requested, filtered by NOVEDAD for news; offline, stored
            // notifications are loaded instead.
            if (isConnected()) {
                if (isNews) {
                    presenter.getNotifications("NOVEDAD", null, "1", PAGE_SIZE);
                } else {
                    presenter.getNotifications(null, null, "1", PAGE_SIZE);
                }

            } else {
                presenter.getLocalNotifications();
            }
        } else {
            // When init runs on a new view while an adapter already exists, the list is cleared
            // before it is passed back so that loadList takes its rebuild branch and attaches a
            // fresh adapter; without the clearing, addAll would append the list to itself, so 10
            // items would become 20. Passing cached as true keeps it from being stored again.
            if (adapter != null) {
                List<NotificationData> notifications = notificationList;
                notificationList = null;
                loadList(notifications, true, null);
            } else {
                List<NotificationData> notifications = notificationList;
                notificationList = null;
                loadNewsList(notifications, true, null);

            }
        }

        String oldUrl = presenter.getDataManager().getLastVideoURL();
        String newUrl = presenter.getDataManager().getNewVideoURL();

        // When the stored and current video URLs differ, the stored one is updated first, so the
        // welcome video shows only once for each new URL.
        if (!oldUrl.equals(newUrl)) {
            presenter.getDataManager().updateLastVideoURL(newUrl);

            Handler handler = new Handler();
            // The welcome dialog is shown from a later main-thread message, after init has
            // returned, rather than inside init itself.
            handler.post(new Runnable() {
                @Override
                public void run() {

                    WelcomeVideoDialogFragment welcomeDialog = WelcomeVideoDialogFragment.newInstance(newUrl);
                    ((CardsListActivity) getContext()).showFragmentWithTransition(NotificationListFragment.this,
                            welcomeDialog, "fragmentDetail", null);
                }
            });

        }

    }

    private List<Notification> setupList() {

        List<Notification> notificationList = new ArrayList<>();

        Notification n1 = new Notification();
        n1.setMediaList(Arrays.asList(new Media(1, "https://i.imgur.com/c6kynkq.jpg", "https://i.imgur.com/c6kynkq.jpg")));
        n1.setNotificationType(NotificationType.SINGLE_IMAGE);


        Notification n2 = new Notification();
        n2.setMediaList(Arrays.asList(new Media(2, "https://art.example/f/minimalist_star_wars_wallpaper.jpg",
                        "https://art.example/f/minimalist_star_wars_wallpaper.jpg")));
        n2.setNotificationType(NotificationType.SINGLE_IMAGE);

        Notification n3 = new Notification();
        n3.setMediaList(Arrays.asList(new Media(3, "https://art.example/i/one_piece_minimalist_wallpaper.jpg",
                        "https://art.example/i/one_piece_minimalist_wallpaper.jpg")));
        n3.setNotificationType(NotificationType.SINGLE_IMAGE);

        Notification n4 = new Notification();
        n4.setMediaList(Arrays.asList(new Media(4, "http://techslides.com/demos/sample-videos/small.mp4", "https://art.example/i/one_piece_minimalist_wallpaper.jpg")));
        n4.setNotificationType(NotificationType.SINGLE_VIDEO);


        Notification n5 = new Notification();

        List<Media> mediaGallery = Arrays.asList(
                new Media(5, "https://upload.wikimedia.org/wikipedia/commons/3/3c/Enrique_Simonet_-_Marina_veneciana_6MB.jpg", "https://upload.wikimedia.org/wikipedia/commons/3/3c/Enrique_Simonet_-_Marina_veneciana_6MB.jpg"),
                new Media(6, "https://upload.wikimedia.org/wikipedia/commons/2/2d/Snake_River_%285mb%29.jpg", "https://upload.wikimedia.org/wikipedia/commons/2/2d/Snake_River_%285mb%29.jpg"),
                new Media(7, "https://art.example/i/one_piece_minimalist_wallpaper.jpg", "https://art.example/i/one_piece_minimalist_wallpaper.jpg"),
                new Media(8, "https://wallup.net/wp-content/uploads/2017/10/24/477257-Naoki_Urasawa-20th_Century_Boys.jpg", "https://wallup.net/wp-content/uploads/2017/10/24/477257-Naoki_Urasawa-20th_Century_Boys.jpg"));


        n5.setMediaList(mediaGallery);
        n5.setNotificationType(NotificationType.IMAGE_GALLERY);


        notificationList.add(n1);
        notificationList.add(n2);
        notificationList.add(n3);
        notificationList.add(n4);
        notificationList.add(n5);

        return notificationList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // News selects its own bottom item; the notifications screen shows a back button, sets its
        // title and clears the bottom selection.
        if (isNews) {
            ((CardsListActivity) getContext()).setSelectedItem(BottomNavItemEnum.NEWS.id());
        } else {
            ((CardsListActivity) getContext()).initBackButtonToolbar();
            ((CardsListActivity) getContext()).setTitleText(BottomNavItemEnum.NOTIFICATION.tag());
            ((CardsListActivity) getContext()).setSelectedItem(BottomNavItemEnum.CLEAR.id());
        }
    }

    /**
     * Shows the activity's notification icon again, which init hides on the notifications screen,
     * and detaches the presenter.
     */
    @Override
    public void onDestroy() {
        ((CardsListActivity) getContext()).showNotificationIcon();
        super.onDestroy();
        presenter.onDetach();
    }

    @Override
    public void loadList(List<NotificationData> list, boolean cached, NotificationLinks links) {


        // Every response stops the refresh spinner and resets the stored unread count to "0",
        // notifying observers so that count displays update.
        swipe_to_refresh_notification.setRefreshing(false);
        NotificationsCountFunctions.setNotifCountShared(getActivity(), "0");
        NotificationCountChangeObserver.getInstance().notifyChange();

        // A null list shows the empty view and keeps any previous adapter; an empty list goes on
        // and still builds an empty adapter.
        if (list == null) {
            showEmptyList();
            return;
        } else {
            showRecyclerView();
        }

        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
        }

        // A non-empty existing list means this is a further page: for example, 10 shown items plus
        // a 10-item page give 20 in notificationList. If the list is null or empty, as after an
        // empty first page, a new adapter is built and attached instead.
        if (notificationList != null && !notificationList.isEmpty()) {
            notificationList.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            notificationList = list;
            // The adapter calls back with the page to fetch; this screen requests it with no type
            // filter, while the news version passes NOVEDAD.
            adapter = new NotificationsAdapter(list, this, expandRv, links, PAGE_SIZE, new AdapterListenerInterface() {
                @Override
                public void loadMore(String currentPage) {
                    presenter.getNotifications(null, null, currentPage, PAGE_SIZE);
                }
            });
            ((SimpleItemAnimator) expandRv.getItemAnimator()).setSupportsChangeAnimations(false);
            expandRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            expandRv.setAdapter(adapter);
            expandRv.setHasFixedSize(true);
        }

        // Only the first network page is stored, at most its first 10 items. For example, a
        // 25-item page stores items 0 to 9. Later pages are appended above and not stored.
        if (!cached && list == notificationList) {
            if (list.size() > 10) {
                presenter.storeNotificationLocal(list.subList(0, 10));
            } else if (!list.isEmpty()) {
                presenter.storeNotificationLocal(list);
            }
        }
    }

    /**
     * Same flow as loadList but for the news adapter; it leaves the unread count alone and never
     * stores anything locally.
     */
    @Override
    public void loadNewsList(List<NotificationData> list, boolean cached, NotificationLinks links) {

        swipe_to_refresh_notification.setRefreshing(false);

        if (list == null) {
            showEmptyList();
            return;
        } else {
            showRecyclerView();
        }

        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
        }

        if (notificationList != null && !notificationList.isEmpty()) {
            notificationList.addAll(list);
            newsAdapter.notifyDataSetChanged();
        } else {
            notificationList = list;
            newsAdapter = new NewsAdapter(list, this, expandRv, links, PAGE_SIZE, new AdapterListenerInterface() {
                @Override
                public void loadMore(String currentPage) {
                    presenter.getNotifications("NOVEDAD", null, currentPage, PAGE_SIZE);
                }
            });
            ((SimpleItemAnimator) expandRv.getItemAnimator()).setSupportsChangeAnimations(false);
            expandRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            expandRv.setAdapter(newsAdapter);
            expandRv.setHasFixedSize(true);
        }
    }

    private void showEmptyList() {
        emptyListlinearLayout.setVisibility(View.VISIBLE);
        expandRv.setVisibility(View.GONE);
    }

    private void showRecyclerView() {
        emptyListlinearLayout.setVisibility(View.GONE);
        expandRv.setVisibility(View.VISIBLE);
    }


    /**
     * Shows detail of the notification in different widgets depending on its type.
     *
     * @param notification data retrieved from API or db.
     * @param imageView    The view used for the TransitionName in Android >5.
     * @param type         Type of the viewHolder to show.
     */
    @Override
    public void decideAction(NotificationData notification, ImageView imageView, NotificationType type) {
        // Opening any item also resets the unread count to zero and notifies observers.
        NotificationsCountFunctions.setNotifCountShared(getActivity(), "0");
        NotificationCountChangeObserver.getInstance().notifyChange();

        // Image, video and gallery types open their dialog with a transition on the tapped image;
        // SINGLE_TEXT does nothing here, and any other type opens the text dialog without a
        // transition.
        if (type.equals(NotificationType.SINGLE_IMAGE)) {
            showImageFragmentDialog(notification, imageView);
        } else if (type.equals(NotificationType.SINGLE_VIDEO)) {
            showVideoFragmentDialog(notification, imageView);
        } else if (type.equals(NotificationType.IMAGE_GALLERY)) {
            showGalleryFragmentDialog(notification, imageView);
        } else if (type.equals(NotificationType.SINGLE_TEXT)) {

        } else {
            showTextFragmentDialog(notification);
        }
    }

    @Override
    public void goToChallenge(NotificationData item) {
        // Dispatches on the item's action type string, and unknown types do nothing. Volunteer and
        // list flows receive the item as the "notification" extra, while ADD_VOLUNTEER and
        // STICKERS start their screens without it.
        switch (item.getNoticia().getActionType()) {
            case "VOLUNTARIO":
                startActivity(new Intent(getActivity(), AddVolunteerActivity.class).putExtra("notification", item));
                break;
            case "ADD_VOLUNTEER":
                startActivity(new Intent(getActivity(), AddVolunteerActivity.class));
                break;
            case "SEND_CONTENT_CHALLENGE":
            case "SEND_CONTENT":
                ChallengesUtils.processSendContent(getActivity(),item);
                break;
            case "SHARE":
                if (item != null) {
                    // The item's status is changed through the presenter before the chooser opens;
                    // the share challenge itself is recorded only once the chooser returns
                    // RESULT_OK.
                    presenter.changeNotificationStatus(item);
                }
                processShare(item);
                break;
            case "MY_LIST":
            case "MY_LIST_CHALLENGE":
                startActivity(new Intent(getContext(), MyListActivity.class).putExtra("notification", item));
                break;
            case "STICKERS":
                startActivity(new Intent(getContext(), StickerPackDetailsActivity.class));
                break;

        }
    }

    private void processShare(NotificationData notification) {
        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Voluntarios");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "¡Hola! Sé que vos tampoco querés volver al pasado y para eso tenemos que trabajar juntos. Tu ayuda es fundamental, ¡descargá está app y volvete protagonista de este cambio!\n\n" + getString(R.string.landing_share_url) + "\n\n");
            // Kept for onActivityResult, which gets no item back from the chooser result.
            notificationData = notification;
            // Request code 120 is the value onActivityResult matches to recognize the share flow.
            startActivityForResult(Intent.createChooser(shareIntent, "Compartir en..."), 120);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120) {//share flow

            if (resultCode == Activity.RESULT_OK) {
                // Only an item with a noticia whose id is non-zero records a share challenge; an
                // id of 0 is skipped.
                if (notificationData.getNoticia() != null && notificationData.getNoticia().getId() != 0) {
                    presenter.addShareChallenge(notificationData.getNoticia().getId());
                }
            } else {
                // Any result other than RESULT_OK, including a cancel, shows the cancellation
                // toast.
                Toast.makeText(getActivity(), "Operación cancelada", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Shows a dialog with a NotificationImageDialogFragment as the content view.
     */
    private void showImageFragmentDialog(NotificationData notification, ImageView imageView) {

        //transition name is a tag to identify the imageview change animation
        String transitionName = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? imageView.getTransitionName() : "";

        NotificationImageDialogFragment dialogFragment = NotificationImageDialogFragment.newInstance(notification, transitionName);
        ((CardsListActivity) getContext()).showFragmentWithTransition(this,
                dialogFragment, "fragmentDetail", imageView);
    }

    /**
     * Shows a dialog with a NotificationVideoDialogFragment as the content view.
     */
    private void showVideoFragmentDialog(NotificationData notification, ImageView imageView) {
        getActivity().getSupportFragmentManager();
        // The version guard is needed because View.getTransitionName exists only from API 21;
        // older devices pass an empty name.
        String transitionName = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? imageView.getTransitionName() : "";

        NotificationVideoDialogFragment dialogFragment = NotificationVideoDialogFragment.newInstance(notification, transitionName);
        ((CardsListActivity) getContext()).showFragmentWithTransition(this,
                dialogFragment, "fragmentDetail", imageView);
    }

    /**
     * Shows a dialog with a NotificationGalleryDialogFragment as the content view.
     */
    private void showGalleryFragmentDialog(NotificationData notification, ImageView imageView) {
        getActivity().getSupportFragmentManager();
        String transitionName = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? imageView.getTransitionName() : "";

        // Unlike the image and video dialogs, the gallery dialog is also kept in a field.
        galleryFragment = NotificationGalleryDialogFragment.newInstance(notification, transitionName);
        ((CardsListActivity) getContext()).showFragmentWithTransition(this,
                galleryFragment, "fragmentDetail", imageView);
    }

    private void showTextFragmentDialog(NotificationData notification) {
        getActivity().getSupportFragmentManager();

        // Text dialogs get an empty transition name and no shared view, so they open without a
        // shared-element animation.
        NotificationTextDialogFragment dialogFragment = NotificationTextDialogFragment.newInstance(notification, "");
        ((CardsListActivity) getContext()).showFragmentWithTransition(this,
                dialogFragment, "fragmentDetail", null);
    }


}
