/*
 * Shows one news notification: its text with web links, plus its first media item downloaded and
 * played as a video. onCreate reads the notification and transition name that newInstance stored,
 * injects the presenter and attaches it. init then marks the notification read, fills the host's
 * toolbar, and downloads the first media URL into a fixed cache file. When the download completes,
 * the video is sized, played and, if the notification is shareable, the host gets a share action.
 * onDestroy dismisses any error bar, detaches the presenter and clears the download by its stored
 * id and path.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.FileProvider;
import android.text.util.Linkify;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.ShareRecordDTO;
import com.pridario.cambiemos.android.ui.base.BaseFragment;
import com.pridario.cambiemos.android.ui.notificationList.CardListInterface;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.utils.AppConstants;
import com.pridario.cambiemos.android.utils.DateFormatUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

public class NotificationVideoDialogFragment extends BaseFragment implements NovedadMvpView {
  /**
   * Request code for the share intent started in the portrait branch; onActivityResult matches it
   * before recording a share.
   */
  private static final int SHARE_VIDEO = 100;
  /**
   * Id returned by the download task's start(), later handed to FileDownloader.clear in onDestroy;
   * stays 0 when the notification has no media.
   */
  private int downloader;
  /**
   * Only assigned when the download fails; since that bar is LENGTH_INDEFINITE, onDestroy
   * dismisses it.
   */
  private Snackbar snackbar;
  /**
   * Shared-element transition name from the arguments, applied to the video view on API 21 and
   * above.
   */
  private String transitionName;
  @BindView(R.id.notification_video_videoview)
  VideoView notificationVideoview;
  @BindView(R.id.video_notification_text)
  TextView video_notification_text;
  @BindView(R.id.videoProgressBar)
  ProgressBar videoProgressBar;
  @BindView(R.id.videoViewActivityContent)
  LinearLayout videoViewActivityContent;
  /**
   * Filled by AndroidSupportInjection in onCreate; it stays null until then, so nothing may use it
   * earlier.
   */
  @Inject
  NovedadMvpPresenter<NovedadMvpView> presenter;
  private NotificationData notification;
  /**
   * Host activity cast in onAttach; init uses it for the toolbar title and date, so it must be set
   * before the view is created.
   */
  private CardListInterface mListener;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keys must match the ones newInstance writes; a fragment built without those arguments fails
    // here with a NullPointerException.
    notification = getArguments().getParcelable("notification");
    transitionName = getArguments().getString("transitionName");
    // Injection must come first so the presenter exists when onAttach(this) gives it this view.
    AndroidSupportInjection.inject(this);
    presenter.onAttach(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_fragment_video_notification, container, false);
    ButterKnife.bind(this, view);
    // setTransitionName only exists from Lollipop, so older versions skip the shared-element name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      notificationVideoview.setTransitionName(transitionName);
    }
    return view;
  }

  /**
   * Packs the notification and transition name into the arguments bundle, so onCreate can read
   * them back, including after the fragment is recreated.
   */
  public static NotificationVideoDialogFragment newInstance(NotificationData notification, String transitionName) {
    NotificationVideoDialogFragment fragment = new NotificationVideoDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("notification", notification);
    bundle.putString("transitionName", transitionName);
    fragment.setArguments(bundle);
    return fragment;
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs once the views are bound in onCreateView, because init writes to the text view and the
    // video view.
    init();

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The home button is consumed here, so it never reaches the superclass handler.
      case android.R.id.home:
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Marks the notification read, fills the toolbar, and either starts the video download or hides
   * the player when there is no media.
   */
  private void init() {
    presenter.changeNotificationStatus(notification);
    mListener.changeTitleToolbar(notification.getNoticia().getTitle());
    mListener.changeDateToolbar(DateFormatUtils.getSinceDate(notification.getNoticia()));
    File cacheDir = getActivity().getCacheDir();

    try {
      File.createTempFile("prefix", "extension", cacheDir).delete();
    } catch (IOException e) {
      e.printStackTrace();
    }
    video_notification_text.setText(notification.getNoticia().getMessage());
    Linkify.addLinks(video_notification_text, Linkify.WEB_URLS);

    // Each notification reuses the same cache file name, so any video left from an earlier one is
    // removed before the new download writes there.
    File file = new File(cacheDir.getPath() + "/" + "newsVideo.mp4");
    if (file != null && file.exists()) {
      file.delete();
    }

    // Only the first entry of the media list is downloaded; a null or empty list hides the video
    // view and nothing is fetched.
    if (notification.getNoticia().getMediaList() != null && !notification.getNoticia().getMediaList().isEmpty()) {
      // start() returns the task id kept in downloader; the target path must match the one
      // onDestroy clears.
      downloader = FileDownloader.getImpl().create(notification.getNoticia().getMediaList().get(0).getUrl())
          .setPath(cacheDir.getPath() + "/" + "newsVideo.mp4")
          .setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
              int progress = soFarBytes * 100 / totalBytes;
            }

            @Override
            protected void completed(BaseDownloadTask task) {
              notificationVideoview.setVisibility(View.VISIBLE);


              // The first frame is decoded only to compare its width and height; the orientation
              // comes from the frame, not from metadata.
              MediaMetadataRetriever retriever = new MediaMetadataRetriever();
              retriever.setDataSource(task.getTargetFilePath());
              Bitmap firstFrame = retriever.getFrameAtTime();
              try {
                retriever.release();
              } catch (IOException e) {
                e.printStackTrace();
              }
              int videoImageWidth = firstFrame.getWidth();
              // A 720 x 1280 frame has height 1280 > width 720, so it is portrait; 1280 x 720 or
              // 1080 x 1080 goes to the square branch.
              boolean isPortrait = firstFrame.getHeight() > videoImageWidth;
              if(isPortrait) {
                // Portrait video fills the screen below the header
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int screenHeight = size.y;
                RelativeLayout layout = getActivity().findViewById(R.id.news_header);
                int headerHeight = layout.getHeight();
                // Example: a 1920 px screen with a 240 px header gives the video a height of 1680
                // px.
                int finalHeight = screenHeight - headerHeight;

                notificationVideoview.getLayoutParams().height = finalHeight;
                // requestLayout is what makes the new height in the layout params take effect.
                notificationVideoview.requestLayout();

                notificationVideoview.setVisibility(View.VISIBLE);
                // Captured by the share lambda so the file is resolved when the user shares it,
                // not now.
                File videoFile = new File(task.getTargetFilePath());

                MediaController mediaController = new MediaController(getActivity());
                // Anchoring places the playback controls over the video view.
                mediaController.setAnchorView(notificationVideoview);
                notificationVideoview.setMediaController(mediaController);
                notificationVideoview.setVideoPath(task.getTargetFilePath());
                notificationVideoview.requestFocus();
                notificationVideoview.setVisibility(View.VISIBLE);
                videoProgressBar.setVisibility(View.GONE);
                notificationVideoview.start();
                // The share action is added only when the notification is marked shareable.
                if (notification.getNoticia().getShareable()) {
                  ((CardsListActivity) getContext()).showAndAddActionShare(view -> {
                    // The video lives in the app's private cache, so it is shared as a
                    // FileProvider URI; the authority in AppConstants has to match the provider in
                    // the manifest.
                    Uri mediaUri = FileProvider.getUriForFile(getActivity(), AppConstants.FILEPROVIDER_PATH, videoFile);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("*/*");
                    // Without this read grant, the receiving app could not open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                    // The qualified this reaches the fragment from inside the anonymous listener;
                    // the request code lets onActivityResult record the share.
                    NotificationVideoDialogFragment.this.startActivityForResult(intent, SHARE_VIDEO);
                  });
                }
              } else {
                // Landscape or square video is shown as a square of the view's width
                notificationVideoview.setVisibility(View.VISIBLE);
                // Width comes from the last measure pass; a 1080 px wide view becomes 1080 x 1080.
                int notificationVideoViewWidth = notificationVideoview.getMeasuredWidth();
                notificationVideoview.requestLayout();
                notificationVideoview.getLayoutParams().height = notificationVideoViewWidth;
                notificationVideoview.getLayoutParams().width = notificationVideoViewWidth;
                File videoFile = new File(task.getTargetFilePath());
                MediaController controller = new MediaController(getActivity());
                controller.setAnchorView(notificationVideoview);
                notificationVideoview.setMediaController(controller);
                notificationVideoview.setVideoPath(task.getTargetFilePath());
                notificationVideoview.requestFocus();
                videoProgressBar.setVisibility(View.GONE);
                notificationVideoview.start();
                if (notification.getNoticia().getShareable()) {
                  ((CardsListActivity) getContext()).showAndAddActionShare(view -> {
                    Uri mediaUri = FileProvider.getUriForFile(getActivity(), AppConstants.FILEPROVIDER_PATH, videoFile);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("*/*");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, mediaUri);
                    // Started with plain startActivity, so no result comes back and this branch
                    // never sends a share record.
                    startActivity(intent);
                  });
                }
              }
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
              // Hides the spinner so it doesn't keep turning after the failure.
              videoProgressBar.setVisibility(View.GONE);

              // The empty text is covered by the inflated layout added below; the indefinite bar
              // stays up until onDestroy dismisses it.
              snackbar = Snackbar.make(videoViewActivityContent, "", Snackbar.LENGTH_INDEFINITE);
              View snackView = getLayoutInflater().inflate(R.layout.snackbar_icon_text,
                  null);
              // A transparent background and zero padding let the inflated view's red background
              // fill the whole bar.
              snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
              Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
              snackBarView.setPadding(0, 0, 0, 0);
              ((TextView) snackView.findViewById(R.id.message)).setText("No se pudo cargar el video");
              snackView.findViewById(R.id.parent_view).setBackgroundColor(getResources().getColor(R.color.red_600));
              // Index 0 puts the custom view ahead of the bar's own children.
              snackBarView.addView(snackView, 0);
              snackbar.show();
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void started(BaseDownloadTask task) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

            }


          }).start();
    } else {
      notificationVideoview.setVisibility(View.GONE);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pauses playback when the fragment leaves the foreground.
    notificationVideoview.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resumes playback on return.
    notificationVideoview.start();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement CardListInterface; any other context fails fast with a
    // RuntimeException.
    if (context instanceof CardListInterface) {
      mListener = (CardListInterface) context;
    } else {
      throw new RuntimeException(context.toString() + " must implement OnAddVolunteerFragmentListener");
    }
  }


  @Override
  public void onDestroy() {
    if (snackbar != null) {
      snackbar.dismiss();
    }
    presenter.onDetach();
    super.onDestroy();
    File cacheDir = getActivity().getCacheDir();
    // Uses the same id and cache path as init, so the task and the downloaded file are cleared
    // together.
    FileDownloader.getImpl().clear(downloader, cacheDir.getPath() + "/" + "newsVideo.mp4");
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    // A share is recorded only when the result is RESULT_OK and the request code is SHARE_VIDEO,
    // sending the notification id with type "NOVEDAD".
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == SHARE_VIDEO) {
        presenter.shareNew(new ShareRecordDTO(notification.getId(), "NOVEDAD"));
      }
    }

  }

  /**
   * Nothing changes in the screen when the presenter reports that the share record was accepted.
   */
  @Override
  public void shareSuccess() {

  }
}
