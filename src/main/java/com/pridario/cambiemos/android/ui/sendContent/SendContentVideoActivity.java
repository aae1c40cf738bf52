/*
 * Lets the user choose a video from a picker or record one with the camera, previews it in an
 * ExoPlayer PlayerView, and sends it with the typed text through an ACTION_SEND intent aimed at
 * one package. The shared state is uriVideo. onActivityResult sets it from the returned intent,
 * loadVideo and the send button read it, and cancelVideo clears it. Tapping the placeholder image
 * opens a dialog with a gallery button and a camera button. The gallery button calls pickVideo
 * directly, a tap on the player first checks storage permission, and the camera button first
 * checks camera permission. Both sources finish with startActivityForResult under the same request
 * code. playerView, imageView and cancelVideoFab swap visibility between the empty placeholder
 * state and the preview state.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.pridario.cambiemos.android.JoinHelpApplication;
import com.pridario.cambiemos.android.R;

import java.io.File;
import java.io.IOException;

public class SendContentVideoActivity extends AppCompatActivity{

    @BindView(R.id.playerView)
    PlayerView playerView;
    @BindView(R.id.sendBtn)
    Button sendBtn;
    @BindView(R.id.contentTxt)
    EditText contentTxt;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.cancelVideoFab)
    FloatingActionButton cancelVideoFab;
    /**
     * Shared by the gallery pick and the camera capture, so onActivityResult cannot tell the two
     * sources apart and handles both results the same way.
     */
    private int REQUEST_CAMERA_VIDEO = 300;
    /**
     * Request code passed to requestPermissions when the camera permission is missing.
     */
    private int PERMISSIONS_REQUEST_CAMERA = 203;
    /**
     * Matched in onRequestPermissionsResult so that a granted storage permission resumes
     * pickVideo.
     */
    private static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 200;

    /**
     * Holds the most recent source dialog so that openCamera and loadVideo can dismiss it if it is
     * still showing.
     */
    private AlertDialog sourceDialog;
    /**
     * Null means no video is selected, and the send button refuses to send in that case.
     */
    private Uri uriVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_content_video);
        // Binding must follow setContentView so the layout's views exist, and init uses the bound
        // fields right after.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        imageView.setOnClickListener(view -> openDialog());
        cancelVideoFab.setOnClickListener(view -> cancelVideo());

        // ExoPlayer shows this drawable as artwork when artwork is enabled and the loaded media
        // supplies none.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.broken_image);

        playerView.setUseArtwork(true);
        playerView.setDefaultArtwork(drawable);

        sendBtn.setOnClickListener(view -> {
            if(uriVideo==null){
                Toast.makeText(this,"Debes seleccionar un video",Toast.LENGTH_SHORT).show();
                return;
            }
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The Editable from getText goes in as a CharSequence extra, so any styling the text
            // carries travels with it.
            share.putExtra(Intent.EXTRA_TEXT, contentTxt.getText());
            // Fixing the package skips the chooser; if no such app is installed, startActivity
            // throws the ActivityNotFoundException caught below.
            share.setPackage("com.whatsapp");
            share.putExtra(Intent.EXTRA_STREAM, uriVideo);
            share.setType("video/*");
            // Lets the receiving app read the video's content URI, which this activity got from
            // the picker or the camera.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(share);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this,"Whatsapp no esta instalado.",Toast.LENGTH_SHORT).show();
            }

        });

        playerView.setOnClickListener(view -> {
            // The storage permission is checked on every tap; when it is missing, the grant
            // arrives later in onRequestPermissionsResult, which then calls pickVideo.
            int permissionCheck = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE);
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
            }else{
                pickVideo();
            }
        });


    }

    /**
     * Drops the selection and returns to the placeholder state; the released player stays attached
     * until loadVideo replaces it.
     */
    private void cancelVideo(){
        uriVideo = null;
        playerView.getPlayer().release();
        playerView.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        cancelVideoFab.setVisibility(View.INVISIBLE);
    }

    private void openDialog(){
        // A new dialog is built on each call, and the field is overwritten, so only the latest
        // dialog can be dismissed through it.
        sourceDialog = new AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.send_content_pick_image_or_camera,null);
        Button openGallery = dialogView.findViewById(R.id.openGalleryBtn);
        Button openCamera = dialogView.findViewById(R.id.openCameraBtn);

        // The dialog stays open while the picker runs; loadVideo dismisses it once a result comes
        // back.
        openGallery.setOnClickListener(view -> pickVideo());

        openCamera.setOnClickListener(view -> openCamera());

        sourceDialog.setView(dialogView);
        sourceDialog.show();
    }

    private void openCamera(){
        // The dialog is closed before the permission prompt or the camera app appears.
        if(sourceDialog!=null && sourceDialog.isShowing()){
            sourceDialog.dismiss();
        }
        int permissionCheck = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.CAMERA);
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_CAMERA);
        }else{
            takeVideo();
        }
    }

    private void takeVideo(){
        // No output location is supplied, so the camera app chooses where to save the video and
        // returns its URI in the result intent.
        Intent captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        startActivityForResult(captureIntent,REQUEST_CAMERA_VIDEO);
    }

    private File createVideoFile() throws IOException {
        File storageDir = getCacheDir();
        File videoFile = File.createTempFile("pickedVideo", "", storageDir);
        if(videoFile.exists()){
            videoFile.delete();
        }
        uriVideo = Uri.parse(videoFile.getAbsolutePath());
        return videoFile;
    }

    private void pickVideo(){
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("video/*");
        // Wrapping the intent in a chooser lets the user pick the app each time; the result comes
        // back under REQUEST_CAMERA_VIDEO, the same path the camera uses.
        startActivityForResult(Intent.createChooser(intent, "Seleccione un video..."), REQUEST_CAMERA_VIDEO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code is handled here; a grant resumes pickVideo, and a denial
        // or an empty result does nothing.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickVideo();
                }
                return;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success from either source, the returned URI replaces the current selection before
        // the preview is built from it.
        if(requestCode == REQUEST_CAMERA_VIDEO && resultCode == RESULT_OK){
            uriVideo = data.getData();

            loadVideo();
        }

        if(requestCode == REQUEST_CAMERA_VIDEO) {
            switch (resultCode){
                case RESULT_OK:
                    if (resultCode == RESULT_OK) {
                        loadVideo();
                        uriVideo = data.getData();
                    }
                    break;
                // Backing out of the picker or the camera shows a toast and leaves any earlier
                // uriVideo and preview unchanged.
                case RESULT_CANCELED:
                    Toast.makeText(this,"Se cancelo la accion",Toast.LENGTH_SHORT).show();
                    break;
            }
        }


    }
    /**
     * Shows the preview in place of the placeholder and plays whatever uriVideo holds when called,
     * in a new player that replaces and releases the previous one. Dismisses the source dialog if it
     * is still open.
     */
    private void loadVideo(){
        if(sourceDialog!=null && sourceDialog.isShowing()){
            sourceDialog.dismiss();
        }
        playerView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.INVISIBLE);
        cancelVideoFab.setVisibility(View.VISIBLE);
        // Releasing the old player before creating a new one keeps a single live player attached
        // to the view.
        if (playerView.getPlayer() != null)
            playerView.getPlayer().release();
        SimpleExoPlayer player =  ExoPlayerFactory.newSimpleInstance(this);
        playerView.setPlayer(player);
        // DefaultDataSourceFactory resolves content and file URIs; the user agent string is built
        // from the app context and the application class name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, JoinHelpApplication.class.getName()));

        ExtractorMediaSource.Factory extractorMediaSourceFactory = new ExtractorMediaSource.Factory(dataSourceFactory);

        // prepare starts loading, but playWhenReady is never set here, so the preview waits for
        // the user to press play in the view's controls.
        MediaSource videoSource = extractorMediaSourceFactory.createMediaSource(uriVideo);
        // Prepare the player with the source.
        player.prepare(videoSource);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's decoders when the activity goes away, if a video was ever loaded.
        if (playerView.getPlayer() != null)
            playerView.getPlayer().release();
    }
}
