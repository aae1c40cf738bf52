/*
 * Displays one notification's image and text inside the card-list host and offers sharing once the
 * image is ready. onCreate reads the arguments set by newInstance, injects and attaches the
 * presenter; onCreateView binds the views; onViewCreated runs init once mListener (set in
 * onAttach) and the views both exist. Glide loads the first media URL and, on success, shows the
 * drawable and passes it to showShareButton, which registers a click handler with the host
 * activity. A share that returns RESULT_OK is recorded through the presenter in onActivityResult.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.ShareRecordDTO;
import com.pridario.cambiemos.android.ui.base.BaseFragment;
import com.pridario.cambiemos.android.ui.notificationList.CardListInterface;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.utils.AppConstants;
import com.pridario.cambiemos.android.utils.DateFormatUtils;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

/**
 * Shows a news notification's single image with its message. Once the image has loaded and the
 * notification is shareable, the toolbar share action sends it as a PNG from the cache dir. The
 * host activity must implement CardListInterface.
 */
public class NotificationImageDialogFragment extends BaseFragment implements NovedadMvpView {

    /**
     * Request code for the share intent; onActivityResult compares against it to tell this result
     * apart from others delivered to the fragment.
     */
    private static final int SHARE_IMAGE = 100;

    @BindView(R.id.notification_image)
    ImageView notificationImage;
    @BindView(R.id.imageProgressBar)
    ProgressBar imageProgressBar;
    @BindView(R.id.notification_image_txt)
    TextView notification_image_txt;
    @Inject
    NovedadMvpPresenter<NovedadMvpView> presenter;

    private NotificationData notification;
    private String transitionName;
    private CardListInterface mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment not built by newInstance, and this line then
        // throws NullPointerException.
        notification = getArguments().getParcelable("notification");
        transitionName = getArguments().getString("transitionName");
        // presenter stays null until injection, so this must come before presenter.onAttach.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_image_notification, container, false);
        ButterKnife.bind(this, view);
        // The image is the target of the shared-element transition from the tapped card.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationImage.setTransitionName(transitionName);
        }
        return view;
    }

    /**
     * The bundle keys must match those read in onCreate; arguments are kept when the system
     * recreates the fragment, unlike constructor parameters.
     */
    public static NotificationImageDialogFragment newInstance(NotificationData notification, String transitionName) {
        NotificationImageDialogFragment fragment = new NotificationImageDialogFragment();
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
        // Runs on every view creation, so it runs again when the view is recreated.
        presenter.changeNotificationStatus(notification);
        // onAttach runs before onCreate and onViewCreated, so mListener is already set here.
        mListener.changeTitleToolbar(notification.getNoticia().getTitle());
        mListener.changeDateToolbar(DateFormatUtils.getSinceDate(notification.getNoticia()));
        notification_image_txt.setText(notification.getNoticia().getMessage());
        // Linkify scans the text already in the view, so it must follow setText.
        Linkify.addLinks(notification_image_txt, Linkify.WEB_URLS);

        // Only the first media item is shown. Without media there is no image to show or share.
        if (notification.getNoticia().getMediaList() == null || notification.getNoticia().getMediaList().isEmpty()) {
            notificationImage.setVisibility(View.GONE);
            imageProgressBar.setVisibility(View.GONE);
            return;
        }
        // Loading into a SimpleTarget rather than the ImageView hands the Drawable itself to
        // showShareButton; the progress bar stays visible until one of the two callbacks runs.
        Glide.with(this)
                .load(notification.getNoticia().getMediaList().get(0).getUrl())
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        imageProgressBar.setVisibility(View.GONE);
                        notificationImage.setImageDrawable(resource);
                        showShareButton(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        imageProgressBar.setVisibility(View.GONE);
                        // On failure the logo is shown and showShareButton is never called, so no
                        // share action is offered.
                        notificationImage.setImageResource(R.drawable.ic_logo);
                    }
                });
    }

    private void showShareButton(Drawable drawable) {
        // getShareable() must be exactly TRUE, so null counts as not shareable, and the drawable
        // must be a BitmapDrawable because the click handler reads its Bitmap; any other Drawable
        // type gets no share action.
        if (!Boolean.TRUE.equals(notification.getNoticia().getShareable()) || !(drawable instanceof BitmapDrawable)) {
            return;
        }
        ((CardsListActivity) getContext()).showAndAddActionShare(v -> {
            try {
                // The name comes from the current time in milliseconds, so each click writes a new
                // file to the cache dir.
                File file = new File(getContext().getCacheDir(), System.currentTimeMillis() + ".png");
                FileOutputStream fos = new FileOutputStream(file);
                ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                // getUriForFile throws IllegalArgumentException if the cache file lies outside the
                // paths configured for the provider named by AppConstants.FILEPROVIDER_PATH.
                Uri uri = FileProvider.getUriForFile(getContext(), AppConstants.FILEPROVIDER_PATH, file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // Without this flag the receiving app cannot read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_TAG_TEXT));
                shareIntent.setType("image/*");
                // Started from the fragment so the result returns to this fragment's
                // onActivityResult.
                startActivityForResult(shareIntent, SHARE_IMAGE);
            } catch (IOException e) {
                showError("Hubo un error al compartir la imagen");
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CardListInterface) {
            mListener = (CardListInterface) context;
        } else {
            // Throws at once for a host without CardListInterface, because init calls mListener
            // unconditionally.
            throw new RuntimeException(context.toString() + " must implement CardListInterface");
        }
    }

    @Override
    public void onDestroy() {
        // Counterpart of the attach in onCreate, done before super.onDestroy.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for the share request records it, with the notification id and the type
        // "NOVEDAD".
        if (resultCode == Activity.RESULT_OK && requestCode == SHARE_IMAGE) {
            presenter.shareNew(new ShareRecordDTO(notification.getId(), "NOVEDAD"));
        }
    }

    @Override
    public void shareSuccess() {

    }
}
