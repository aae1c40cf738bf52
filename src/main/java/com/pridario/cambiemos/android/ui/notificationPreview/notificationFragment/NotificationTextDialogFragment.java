/*
 * Displays one notification's message in the card-list host and, when the notification is
 * shareable, registers a share click handler with the host activity. The lifecycle order matches
 * the image fragment: arguments and injection in onCreate, view binding in onCreateView, and init
 * in onViewCreated after onAttach has set mListener. A share that returns RESULT_OK is recorded
 * through the presenter.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.ShareRecordDTO;
import com.pridario.cambiemos.android.ui.base.BaseFragment;
import com.pridario.cambiemos.android.ui.notificationList.CardListInterface;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.utils.DateFormatUtils;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Shows a text notification's message. A shareable one gets the toolbar share action, which sends
 * its title and message as plain text. The host activity must implement CardListInterface.
 */
public class NotificationTextDialogFragment extends BaseFragment implements NovedadMvpView {

    /**
     * Request code matched in onActivityResult to pick out the share result.
     */
    private static final int SHARE_TEXT = 100;

    @BindView(R.id.notification_text_txt)
    TextView notification_text_txt;
    @Inject
    NovedadMvpPresenter<NovedadMvpView> presenter;

    private NotificationData notification;
    private CardListInterface mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null without newInstance, and this line then throws
        // NullPointerException.
        notification = getArguments().getParcelable("notification");
        // Must precede presenter.onAttach, as the field is null before injection.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_text_notification, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Text cards have no shared image, so callers pass "" as the transition name.
     */
    public static NotificationTextDialogFragment newInstance(NotificationData notification, String transitionName) {
        NotificationTextDialogFragment fragment = new NotificationTextDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("notification", notification);
        bundle.putString("transitionName", transitionName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // Runs on every view creation, so it repeats when the view is recreated.
        presenter.changeNotificationStatus(notification);
        mListener.changeTitleToolbar(notification.getNoticia().getTitle());
        mListener.changeDateToolbar(DateFormatUtils.getSinceDate(notification.getNoticia()));
        notification_text_txt.setText(notification.getNoticia().getMessage());
        Linkify.addLinks(notification_text_txt, Linkify.WEB_URLS);

        // A null or FALSE shareable value leaves the share action unregistered.
        if (Boolean.TRUE.equals(notification.getNoticia().getShareable())) {
            ((CardsListActivity) getContext()).showAndAddActionShare(v -> {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // A title "A" and message "B" give "A\n\nB", with one blank line between them.
                shareIntent.putExtra(Intent.EXTRA_TEXT, notification.getNoticia().getTitle() + "\n\n" + notification.getNoticia().getMessage());
                startActivityForResult(shareIntent, SHARE_TEXT);
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CardListInterface) {
            mListener = (CardListInterface) context;
        } else {
            // Fails at once on a host without CardListInterface, since init uses mListener
            // unconditionally.
            throw new RuntimeException(context.toString() + " must implement CardListInterface");
        }
    }

    @Override
    public void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Records the share with the notification id and type "NOVEDAD" only on RESULT_OK for this
        // request.
        if (resultCode == Activity.RESULT_OK && requestCode == SHARE_TEXT) {
            presenter.shareNew(new ShareRecordDTO(notification.getId(), "NOVEDAD"));
        }
    }

    @Override
    public void shareSuccess() {

    }
}
