/*
 * Fragment that plays a video from a URL passed in its arguments, sizing the VideoView to the
 * screen height minus the host activity's news_header. newInstance stores the URL under
 * "videoURL", onCreate reads it back, onCreateView inflates and binds the views, and onViewCreated
 * calls init to set up and start playback. The host must implement CardListInterface, which
 * onAttach checks, and init calls its hideDate. Playback pauses and resumes with the fragment, the
 * end of the video triggers the activity's back handling, and onDestroy asks FileDownloader to
 * clear a cached file.
 */
package com.pridario.cambiemos.android.ui.home;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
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
import com.pridario.cambiemos.android.ui.base.BaseFragment;
import com.pridario.cambiemos.android.ui.notificationList.CardListInterface;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class WelcomeVideoDialogFragment  extends BaseFragment {

    @BindView(R.id.notification_video_videoview)
    VideoView notificationVideoview;
    @BindView(R.id.videoProgressBar)
    ProgressBar videoProgressBar;
    @BindView(R.id.videoLoadingTxt)
    TextView videoLoadingTxt;
    @BindView(R.id.videoViewActivityContent)
    LinearLayout videoViewActivityContent;


    private String videoURL;
    private Snackbar snackbar;
    private int downloader;
    private CardListInterface mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on arguments set by newInstance, and the key must match the one written
        // there.
        videoURL = getArguments().getString("videoURL");
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.dialog_fragment_video_welcome, container, false);
        ButterKnife.bind(this, parentView);
        return parentView;
    }
    public static WelcomeVideoDialogFragment newInstance(String videoURL){
        WelcomeVideoDialogFragment fragmentVolunteerWelcomeVideo = new WelcomeVideoDialogFragment();
        Bundle args =new Bundle();
        args.putString("videoURL",videoURL);
        fragmentVolunteerWelcomeVideo.setArguments(args);
        return fragmentVolunteerWelcomeVideo;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item is consumed with no action, so it never reaches the superclass
            // handler.
            case android.R.id.home:

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void init(){
        mListener.hideDate();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Worked example: a 1920 px display with a 200 px header gives the video 1720 px of
        // height.
        int height = size.y;


        RelativeLayout header = getActivity().findViewById(R.id.news_header);
        // getHeight() returns the laid-out height, which is 0 if the header has not been measured
        // yet; the video then takes the full display height.
        int headerHeight = header.getHeight();

        notificationVideoview.getLayoutParams().height= height - headerHeight;
        notificationVideoview.requestLayout();
        MediaController mediaController = new MediaController(getActivity());
        // Anchoring the controller to the VideoView places the playback controls over it.
        mediaController.setAnchorView(notificationVideoview);
        notificationVideoview.setMediaController(mediaController);
        notificationVideoview.setVideoPath(videoURL);
        notificationVideoview.requestFocus();
        notificationVideoview.setVisibility(View.VISIBLE);
        // start() may be called before the source is prepared, and VideoView begins playing once
        // preparation finishes.
        notificationVideoview.start();

        // When playback ends, control passes to the activity's back handling.
        notificationVideoview.setOnCompletionListener(mp -> {
            getActivity().onBackPressed();
        });

        // The loading spinner and text stay visible until the media reports that it is prepared.
        notificationVideoview.setOnPreparedListener(mp -> {
            videoProgressBar.setVisibility(View.GONE);
            videoLoadingTxt.setVisibility(View.GONE);
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        notificationVideoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on first display, right after init's own start() from onViewCreated.
        notificationVideoview.start();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement CardListInterface fails at once with a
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
        super.onDestroy();

        // This runs after super.onDestroy(), while getActivity() still returns the host, whose
        // cache directory holds newsVideo.mp4.
        File folder = getActivity().getCacheDir();

        FileDownloader.getImpl().clear(downloader, folder.getPath() + "/newsVideo.mp4");
    }

}
