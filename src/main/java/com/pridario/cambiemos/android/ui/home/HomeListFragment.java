/*
 * Home screen fragment that lists cards and lets the user open, share or act on them. Loading is a
 * chain: init asks the presenter for the latest news, addLastNew keeps its first item and asks for
 * challenges, and addChallenges appends challenges and fixed cards before loadList builds a new
 * adapter. notificationList and adapter are the shared state. A null adapter means data must be
 * fetched again, which is how pull-to-refresh forces a reload. Card taps come back through the
 * adapter's callback object and open detail fragments in the host activity or start other
 * activities.
 */
package com.pridario.cambiemos.android.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.data.enums.NotificationType;
import com.pridario.cambiemos.android.data.network.ApiModels.Notification;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.addVolunteer.AddVolunteerActivity;
import com.pridario.cambiemos.android.ui.base.BaseFragment;
import com.pridario.cambiemos.android.ui.base.NotificationCountChangeObserver;
import com.pridario.cambiemos.android.ui.base.NotificationsCountFunctions;
import com.pridario.cambiemos.android.ui.contactList.MyListActivity;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationGalleryDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationImageDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationTextDialogFragment;
import com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment.NotificationVideoDialogFragment;
import com.pridario.cambiemos.android.ui.stickers.StickerPackDetailsActivity;
import com.pridario.cambiemos.android.utils.ChallengesUtils;
import com.pridario.cambiemos.android.utils.ListUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * The host must be a CardsListActivity, because onResume and the show methods cast the context to
 * it.
 */
public class HomeListFragment extends BaseFragment implements HomeMvpView {

    /**
     * Receiver for onButtonPressed, cleared in onDetach so the fragment keeps no reference after
     * detaching.
     */
    private OnFragmentInteractionListener mListener;

    public static HomeListFragment newInstance() {
        HomeListFragment fragment = new HomeListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null until onCreate runs injection, so nothing may use it earlier.
     */
    @Inject
    HomeMvpPresenter<HomeMvpView> presenter;

    @BindView(R.id.addVolunteerFloatingBtn)
    FloatingActionButton addVolunteerFloatingBtn;

    @BindView(R.id.homeRv)
    RecyclerView homeRv;

    @BindView(R.id.swipe_to_refresh_notification)
    SwipeRefreshLayout swipe_to_refresh_notification;

    /**
     * Serves as the reload flag: init fetches again when it is null and rebuilds from
     * notificationList otherwise.
     */
    private HomeNotificationsAdapter adapter;

    /**
     * Request code that matches the share chooser's result in onActivityResult.
     */
    private static final int SHARE_APP = 120;

    /**
     * Collects cards across the addLastNew and addChallenges callbacks. Refresh replaces it with a
     * new list instead of clearing it.
     */
    List<NotificationData> notificationList = new ArrayList<>();
    /**
     * Stored when the share chooser opens so the result handler knows which challenge to report.
     * It is not saved in instance state.
     */
    private Integer challengeId;

    public HomeListFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

        // Injection must come before the next line; otherwise presenter is still null.
        AndroidSupportInjection.inject(this);
        // The presenter is attached here and detached in onDestroy, so it is tied to the
        // fragment's lifetime, not its view's.
        presenter.onAttach(this);


    }

    @Override
    public void onResume() {
        // Every return to the foreground resets the host's title and selected bottom navigation
        // item to the start entry.
        super.onResume();
        ((CardsListActivity) getContext()).setTitleText(BottomNavItemEnum.START.tag());
        ((CardsListActivity) getContext()).setSelectedItem(BottomNavItemEnum.START.id());
    }

    /**
     * Runs from onViewCreated and again from the refresh listener. It needs the views bound in
     * onCreateView.
     */
    @Override
    public void init() {

        // Pull-to-refresh drops the current cards and loads them again
        swipe_to_refresh_notification.setOnRefreshListener(() -> {
            notificationList = new ArrayList<>();
            // Clearing the adapter is what makes the init call below ask the presenter again
            // instead of reusing the old list.
            adapter = null;
            init();
        });

        addVolunteerFloatingBtn.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), AddVolunteerActivity.class));
        });

        // A kept adapter means the view was recreated after the data had loaded, so the cards are
        // rebuilt from notificationList without asking the presenter.
        if (adapter == null) {
            presenter.getLastNew();
        } else {
            loadList(notificationList);
        }
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home_list, container, false);
        // Fills the @BindView fields that init and loadList use, so it must run before
        // onViewCreated.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void addLastNew(List<NotificationData> list) {
        // Only the first item is kept. A null or empty result adds nothing, but the chain still
        // goes on to challenges.
        if (list != null && !list.isEmpty()) {
            notificationList.add(list.get(0));
        }
        // Challenges are requested only after the news result arrives, so the news card always
        // comes first.
        presenter.getChallenges();
    }

    @Override
    public void addChallenges(List<NotificationData> list) {
        // With challenges present, the order is news, challenges, the sticker card, then static
        // cards; with none, the sticker card is left out. For example, one news item and two
        // challenges give news, challenge, challenge, stickers, then the static cards.
        if (list != null && !list.isEmpty()) {
            notificationList.addAll(list);
            mockChallenges();
            notificationList.addAll(ListUtils.getStaticCardsMinusChallenges(list, getContext()));
            loadList(notificationList);
        } else {
            // ListUtils receives the challenge list here, which is null or empty on this branch.
            notificationList.addAll(ListUtils.getStaticCardsMinusChallenges(list, getContext()));
            loadList(notificationList);
        }
    }

    /**
     * Appends a locally built sticker card with action type STICKERS_CHALLENGE and published value
     * 0. No request is made.
     */
    private void mockChallenges() {
        Notification mock1 = new Notification();
        mock1.setTitle(getString(R.string.tit_stickers));
        mock1.setMessage(getString(R.string.lbl_stickers_line));
        mock1.setPublished("0");
        mock1.setActionType("STICKERS_CHALLENGE");
        NotificationData notData1 = new NotificationData();
        notData1.setNoticia(mock1);
        notificationList.add(notData1);
    }

    /**
     * Stops the refresh spinner and builds a new adapter over the list, so it ends both the first
     * load and any pull-to-refresh.
     */
    private void loadList(List<NotificationData> list) {

        swipe_to_refresh_notification.setRefreshing(false);


        // The adapter also gets the RecyclerView and the activity, and reports card actions
        // through this callback object.
        adapter = new HomeNotificationsAdapter(list,
                new HomeNotificationsAdapter.IHomeCardAction() {
                    @Override
                    public void goToAddVolunteer(NotificationData notificationData) {
                        ChallengesUtils.processSendContent(getContext(), notificationData);
                    }

                    @Override
                    public void decideAction(NotificationData notData, ImageView imageView, NotificationType notificationType) {
                        // Opening any card resets the stored notification count to zero and
                        // notifies registered observers of the change.
                        NotificationsCountFunctions.setNotifCountShared(getActivity(), "0");
                        NotificationCountChangeObserver.getInstance().notifyChange();
                        // Image, video and gallery cards open with a shared-element transition
                        // from the tapped image. Any other type except SINGLE_TEXT opens the text
                        // detail with no transition.
                        if (notificationType.equals(NotificationType.SINGLE_IMAGE)) {
                            showImageFragmentDialog(notData, imageView);
                        } else if (notificationType.equals(NotificationType.SINGLE_VIDEO)) {
                            showVideoFragmentDialog(notData, imageView);
                        } else if (notificationType.equals(NotificationType.IMAGE_GALLERY)) {
                            showGalleryFragmentDialog(notData, imageView);
                        } else if (!notificationType.equals(NotificationType.SINGLE_TEXT)) {
                            showTextFragmentDialog(notData);
                        }
                    }

                    @Override
                    public void goToAddStickers() {
                        startActivity(new Intent(getActivity(), StickerPackDetailsActivity.class));
                    }

                    @Override
                    public void shareModal(Integer challengeId) {
                        try {
                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Voluntarios");
                            String shareMessage = "¡Hola! Sé que vos tampoco querés volver al pasado y para eso tenemos que trabajar juntos. Tu ayuda es fundamental, ¡descargá está app y volvete protagonista de este cambio!\n\n" + getString(R.string.landing_share_url) + "\n\n";
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
                            // Stored before the chooser starts, because the id is needed only when
                            // the result comes back.
                            HomeListFragment.this.challengeId = challengeId;
                            // Started for a result, so onActivityResult can report the share to
                            // the presenter.
                            startActivityForResult(Intent.createChooser(shareIntent, "Compartir en..."), SHARE_APP);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void goToStickers() {
                        // Both sticker callbacks lead to the same sticker pack screen.
                        goToAddStickers();
                    }

                    @Override
                    public void goToMyList(NotificationData notData) {

                        // The whole card is passed as an intent extra, so NotificationData must be
                        // Parcelable or Serializable.
                        startActivity(new Intent(getContext(), MyListActivity.class)
                                .putExtra("notification", notData));

                    }

                    @Override
                    public void openOverseeLink() {
                        String link = "https://signup.example/fiscales";
                        Intent viewIntent =
                                new Intent("android.intent.action.VIEW",
                                        Uri.parse(link));
                        // Opens the fixed sign-up page in whatever app handles ACTION_VIEW for it.
                        startActivity(viewIntent);
                    }
                }, homeRv, getActivity());

        ((SimpleItemAnimator) homeRv.getItemAnimator()).setSupportsChangeAnimations(false);


        // Each call replaces the layout manager and adapter. With change animations turned off
        // just above, item updates redraw in place. setHasFixedSize tells the RecyclerView that
        // adapter changes do not change its own size.
        homeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        homeRv.setAdapter(adapter);
        homeRv.setHasFixedSize(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the share chooser's result is handled here; other request codes go only to the base
        // class.
        if (requestCode == SHARE_APP) {
            // Any result other than RESULT_OK shows the cancel toast and reports nothing.
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(getActivity(), "Operación cancelada", Toast.LENGTH_SHORT).show();
            } else {
                // An id of 0 is not reported, nor a null one, which the field holds again after
                // the activity is recreated while the chooser is open.
                if (challengeId != null && challengeId != 0)
                    presenter.addShareChallenge(challengeId);

            }
        }
    }

    private Collection<? extends Notification> getStaticCards() {
        List<Notification> staticCards = new ArrayList<>();

        Notification mock1 = new Notification();
        mock1.setActionType("ADD_VOLUNTEER");
        mock1.setTitle(getString(R.string.tit_add_volunteer));
        mock1.setMessage(getString(R.string.lbl_add_volunteer));
        staticCards.add(mock1);

        return staticCards;
    }

    /**
     * Receives the URIs passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Opens the detail in CardsListActivity under the tag fragmentDetail, with the tapped image as
     * the shared element.
     */
    private void showImageFragmentDialog(NotificationData notData, ImageView imageView) {
        // Transition names exist only from Lollipop on; older versions pass an empty name.
        NotificationImageDialogFragment nextFrag = NotificationImageDialogFragment.newInstance(notData, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? imageView.getTransitionName() : "");
        ((CardsListActivity) getContext()).showFragmentWithTransition(this, nextFrag, "fragmentDetail", imageView);
    }

    private void showVideoFragmentDialog(NotificationData notData, ImageView imageView) {
        this.getActivity().getSupportFragmentManager();

        NotificationVideoDialogFragment nextFrag = NotificationVideoDialogFragment.newInstance(notData, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? imageView.getTransitionName() : "");
        ((CardsListActivity) getContext()).showFragmentWithTransition(this, nextFrag, "fragmentDetail", imageView);
    }

    private void showGalleryFragmentDialog(NotificationData notData, ImageView imageView) {
        this.getActivity().getSupportFragmentManager();

        NotificationGalleryDialogFragment nextFrag = NotificationGalleryDialogFragment.newInstance(notData, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? imageView.getTransitionName() : "");
        ((CardsListActivity) getContext()).showFragmentWithTransition(this, nextFrag, "fragmentDetail", imageView);
    }

    /**
     * Text cards have no image, so an empty transition name and a null shared view are passed.
     */
    private void showTextFragmentDialog(NotificationData notData) {
        this.getActivity().getSupportFragmentManager();

        NotificationTextDialogFragment nextFrag = NotificationTextDialogFragment.newInstance(notData, "");
        ((CardsListActivity) getContext()).showFragmentWithTransition(this, nextFrag, "fragmentDetail", null);
    }
}
