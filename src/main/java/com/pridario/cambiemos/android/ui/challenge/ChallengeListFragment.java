/*
 * Shows the challenge cards in a pull-to-refresh list and routes card taps to detail dialogs, the
 * share sheet and other screens. In onCreate the fragment is injected and attaches itself to the
 * presenter. Once the view exists, init() asks the presenter for challenges, and the presenter
 * calls back addChallenges, which appends static cards and builds a fresh adapter. A share started
 * from a card stores the challenge id, and onActivityResult reports it to the presenter, whose
 * success path calls init() again. The adapter and notificationList fields decide whether init()
 * fetches again or only rebuilds the list.
 */
package com.pridario.cambiemos.android.ui.challenge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.data.enums.NotificationType;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.BaseFragment;
import com.pridario.cambiemos.android.ui.base.NotificationCountChangeObserver;
import com.pridario.cambiemos.android.ui.base.NotificationsCountFunctions;
import com.pridario.cambiemos.android.ui.contactList.MyListActivity;
import com.pridario.cambiemos.android.ui.home.HomeNotificationsAdapter;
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
import java.util.List;

import javax.inject.Inject;

public class ChallengeListFragment extends BaseFragment implements ChallengeMvpView {


    /**
     * Cleared in onDetach; onButtonPressed checks it for null before forwarding.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Null means nothing has been loaded yet, so init() fetches from the presenter; once loadList
     * has built an adapter, init() only rebuilds the list from notificationList.
     */
    private HomeNotificationsAdapter adapter;
    /**
     * Holds the server challenges followed by the static cards; refresh swaps in a new empty list
     * so a reload does not append onto old entries.
     */
    List<NotificationData> notificationList = new ArrayList<>();

    @Inject
    ChallengeMvpPresenter<ChallengeMvpView> presenter;
    /**
     * Request code for the share chooser; onActivityResult matches on it to report a finished
     * share.
     */
    public static final int SHARE_APP = 120;
    /**
     * Id of the challenge whose share sheet was opened last; null or 0 means onActivityResult
     * reports nothing.
     */
    public Integer challengeId;
    @BindView(R.id.challengeRv)
    RecyclerView challengeRv;
    @BindView(R.id.swipe_to_refresh_notification)
    SwipeRefreshLayout swipe_to_refresh_notification;

    public ChallengeListFragment() {
        // Required empty public constructor
    }


    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static ChallengeListFragment newInstance() {
        ChallengeListFragment fragment = new ChallengeListFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onAttach so the presenter field is set; the view stays
        // attached until onDestroy detaches it.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);
    }

    @Override
    public void onResume() {
        // The host is cast to CardsListActivity to set the actions title and select the actions
        // tab, so any other host activity throws ClassCastException here.
        super.onResume();
        ((CardsListActivity) getContext()).setTitleText(BottomNavItemEnum.ACTIONS.tag());
        ((CardsListActivity) getContext()).setSelectedItem(BottomNavItemEnum.ACTIONS.id());

    }

    @Override
    public void init() {
        // Pull-to-refresh drops the adapter and list and then calls init(), which fetches again
        // because adapter is now null.
        swipe_to_refresh_notification.setOnRefreshListener(() -> {
            adapter = null;
            notificationList = new ArrayList<>();
            init();
        });
        // Example: on first open adapter is null, so challenges are requested; after a share
        // succeeds the presenter calls init() with an adapter already set, so the current list is
        // shown again without a request.
        if (adapter == null) {
            presenter.getChallenges();
        } else loadList(notificationList);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_challenge_list, container, false);
        // Fills the annotated view fields; init() needs them, which is why it first runs in
        // onViewCreated.
        ButterKnife.bind(this, view);
        return view;
    }


    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init() runs here rather than in onCreate because it uses the bound RecyclerView and
        // refresh layout.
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
        // Releases the view attached in onCreate before the base teardown runs.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void addChallenges(List<NotificationData> data) {
        // Null or empty data adds no server cards, but static cards are still appended and the
        // list is still rebuilt.
        if (data != null && !data.isEmpty()) {
            for (NotificationData notificationData : data) {
                notificationList.add(notificationData);
            }
        }
        // The static cards from the helper go after the server challenges; the helper is given the
        // server list as received.
        notificationList.addAll(ListUtils.getStaticCardsMinusChallenges(data, getContext()));
        loadList(notificationList);
    }

    private void loadList(List<NotificationData> data) {
        // Stops the pull-to-refresh spinner once a list is ready to show.
        swipe_to_refresh_notification.setRefreshing(false);
        // A new adapter is built on every call; its callbacks below turn card actions into
        // navigation from this fragment.
        adapter = new HomeNotificationsAdapter(data, new HomeNotificationsAdapter.IHomeCardAction() {
            @Override
            public void goToAddVolunteer(NotificationData data) {
                ChallengesUtils.processSendContent(getContext(), data);
            }

            @Override
            public void decideAction(NotificationData notificationData, ImageView imgView, NotificationType notificationType) {
                // Opening any card resets the stored notification count to "0" and then notifies
                // the registered count observers.
                NotificationsCountFunctions.setNotifCountShared(getActivity(), "0");
                NotificationCountChangeObserver.getInstance().notifyChange();
                // The dialog is chosen by card type: image, video and gallery cards pass the
                // tapped image as the shared element, and every other type opens the text dialog
                // without one.
                if (notificationType.equals(NotificationType.SINGLE_IMAGE)){
                    showImageFragmentDialog(notificationData,imgView);
                }
                else if(notificationType.equals(NotificationType.SINGLE_VIDEO)){
                    showVideoFragmentDialog(notificationData,imgView);
                }
                else if(notificationType.equals(NotificationType.IMAGE_GALLERY)){
                    showGalleryFragmentDialog(notificationData,imgView);
                }
                else {
                    showTextFragmentDialog(notificationData);
                }
            }

            @Override
            public void goToAddStickers() {
                startActivity(new Intent(getActivity(), StickerPackDetailsActivity.class));
            }

            @Override
            public void goToMyList(NotificationData data) {
                // The tapped card is passed to the list screen under the extra key "notification".
                startActivity(new Intent(getContext(), MyListActivity.class).putExtra("notification", data));
            }

            @Override
            public void openOverseeLink() {
                // Opens the fixed link in whatever app handles ACTION_VIEW.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://volunteers.example/fiscales"));
                startActivity(browserIntent);
            }

            @Override
            public void shareModal(Integer idChallenge) {
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Voluntarios");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "¡Hola! Sé que vos tampoco querés volver al pasado y para eso tenemos que trabajar juntos. Tu ayuda es fundamental, ¡descargá está app y volvete protagonista de este cambio!\n\n" + getString(R.string.landing_share_url) + "\n\n");
                    // The id is saved before launching so onActivityResult can tell which
                    // challenge was shared; the next share overwrites it.
                    challengeId = idChallenge;
                    // The chooser's result comes back to this fragment's onActivityResult under
                    // SHARE_APP.
                    startActivityForResult(Intent.createChooser(sendIntent, "Compartir en..."), SHARE_APP);
                } catch (Exception ex) {
                }
            }

            @Override
            public void goToStickers() {
                // Leads to the same sticker screen as goToAddStickers.
                goToAddStickers();
            }
        }, challengeRv, getActivity().getBaseContext());
        ((SimpleItemAnimator) challengeRv.getItemAnimator()).setSupportsChangeAnimations(false);
        challengeRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        challengeRv.setAdapter(adapter);
        // The cast above requires the RecyclerView's item animator to be a SimpleItemAnimator;
        // fixed size lets the list skip relayout when only item contents change.
        challengeRv.setHasFixedSize(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reports the share whatever resultCode is, as long as a nonzero id was stored; for
        // example, id 7 calls addShareChallenge(7), and on success init() shows the existing list
        // again because the adapter is set.
        if (requestCode == SHARE_APP && this.challengeId != null && this.challengeId != 0) {
            presenter.addShareChallenge(this.challengeId);
        }
    }

    private void showImageFragmentDialog(NotificationData notificationData,ImageView imgView) {

        // Transition names exist only from Lollipop on, so older devices pass an empty name; the
        // tapped image is handed to the host as the shared element.
        NotificationImageDialogFragment fragment = NotificationImageDialogFragment.newInstance(notificationData, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? imgView.getTransitionName() : "");
        ((CardsListActivity)getContext()).showFragmentWithTransition(this, fragment,"fragmentDetail",imgView);
    }

    private void showVideoFragmentDialog(NotificationData notificationData,ImageView imgView) {
        getActivity().getSupportFragmentManager();
        // Same pattern as the image dialog, using the video fragment.
        NotificationVideoDialogFragment fragment = NotificationVideoDialogFragment.newInstance(notificationData, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? imgView.getTransitionName() : "");
        ((CardsListActivity)getContext()).showFragmentWithTransition(this, fragment,"fragmentDetail",imgView);
    }
    private void showGalleryFragmentDialog(NotificationData notificationData,ImageView imgView) {
        getActivity().getSupportFragmentManager();
        // Same pattern as the image dialog, using the gallery fragment.
        NotificationGalleryDialogFragment fragment = NotificationGalleryDialogFragment.newInstance(notificationData, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? imgView.getTransitionName() : "");
        ((CardsListActivity)getContext()).showFragmentWithTransition(this, fragment,"fragmentDetail",imgView);
    }
    private void showTextFragmentDialog(NotificationData notificationData) {
        getActivity().getSupportFragmentManager();
        // Text cards pass an empty transition name and no shared view to the host.
        NotificationTextDialogFragment fragment = NotificationTextDialogFragment.newInstance(notificationData, "");
        ((CardsListActivity)getContext()).showFragmentWithTransition(this, fragment,"fragmentDetail",null);
    }


    /**
     * Host callback; within this class only onButtonPressed invokes it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
