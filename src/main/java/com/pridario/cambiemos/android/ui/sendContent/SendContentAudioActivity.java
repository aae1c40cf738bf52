/*
 * Lets the user pick an audio clip or record one by holding a button, plays it with a waveform
 * that tracks and seeks playback, and shares it through a send intent. Picked and recorded clips
 * both end up in one cache file, audioFile.m4a; audioUri then points at it, and loadAudio() reads
 * its bytes into the waveform, builds a fresh MediaPlayer, starts it and swaps the controls in. A
 * Handler re-posts mUpdateSeekbar every 100 ms while continuePlaying is true. hideControls()
 * clears audioUri and stops playback, and onDestroy() releases the player and recorder.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.IOUtils;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.utils.AppConstants;
import com.pridario.cambiemos.android.utils.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;
import rm.com.audiowave.OnSamplingListener;

public class SendContentAudioActivity extends AppCompatActivity {

    @BindView(R.id.audioWave)
    AudioWaveView audioWaveView;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.loadAudio)
    Button loadAudio;
    @BindView(R.id.recordAudio)
    Button recordAudio;
    @BindView(R.id.startPlayer)
    Button startPlayer;
    @BindView(R.id.stopPlayer)
    Button stopPlayer;
    @BindView(R.id.cancelAudioFab)
    FloatingActionButton cancelAudioFab;
    @BindView(R.id.sendBtn)
    Button sendBtn;
    /**
     * Request code that onActivityResult matches to tell a completed audio pick from other
     * results.
     */
    private int PICK_AUDIO_GALLERY = 200;
    /**
     * Whole contents of the current clip, fed to the waveform view; it keeps its previous value
     * when a later read fails.
     */
    private byte[] audioData;
    /**
     * Recorder for the current press; startRecording() releases any earlier instance before making
     * a new one, and stopRecording() nulls it.
     */
    private MediaRecorder recorder;
    /**
     * Request code for the microphone permission prompt; the touch handler rechecks the permission
     * on every press.
     */
    private static final int PERMISSIONS_REQUEST_RECORD_AUDIO = 300;
    /**
     * Press and release times in milliseconds; their difference decides whether a recording is
     * kept.
     */
    private long startingTime;
    private long endingTime;
    private boolean stop = false;
    /**
     * File URI of the cache copy of the current clip; null means nothing is loaded, which the send
     * button checks.
     */
    private Uri audioUri;
    /**
     * Player for the current clip; loadAudio() releases the old one before creating the next.
     */
    private MediaPlayer player;
    private Handler mSeekbarUpdateHandler = new Handler();
    /**
     * Converts the player position to a percentage for the waveform, for example 1500 ms of 6000
     * ms gives 25. It re-posts itself every 100 ms until continuePlaying is false. Any exception
     * ends the chain, because the repost is skipped and the catch does nothing.
     */
    private Runnable mUpdateSeekbar = new Runnable()
    {
        @Override
        public void run()
        {
            try {
                if (continuePlaying) {
                    audioWaveView.setProgress(player.getCurrentPosition() * 100 /player.getDuration());
                    mSeekbarUpdateHandler.postDelayed(this, 100);
                }
            }
            catch (Exception e) {
            }
        }
    };
    /**
     * Gate for the progress loop: loadAudio() sets it to true before posting, and hideControls()
     * and onDestroy() set it to false.
     */
    private boolean continuePlaying = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_content_audio);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Wires every button. Play and pause act on whichever player loadAudio() last created.
     */
    private void init() {

        loadAudio.setOnClickListener(v -> pickAudio());

        cancelAudioFab.setOnClickListener(view -> hideControls());

        sendBtn.setOnClickListener(v->{
            // audioUri is null until a clip is loaded and again after cancel, so sharing is
            // refused in those states.
            if(audioUri==null){
                Toast.makeText(this, "Debes seleccionar un audio", Toast.LENGTH_SHORT).show();
            }
            else{
                // Playback is paused before leaving, so the clip does not keep playing behind the
                // share screen.
                player.pause();
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // Targets a single app package; if it is not installed, startActivity throws and
                // the catch below shows a message.
                shareIntent.setPackage("com.whatsapp");
                // The cache file is turned into a content URI through the configured FileProvider
                // authority, so the receiving app gets a URI that the read-grant flag below lets
                // it open.
                final Uri uri = FileProvider.getUriForFile(SendContentAudioActivity.this, AppConstants.FILEPROVIDER_PATH, new File(audioUri.getPath()));
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("audio/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try {
                    this.startActivity(shareIntent);
                }
                catch(ActivityNotFoundException ex){
                    Toast.makeText(this, "Whatsapp no esta instalado.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        startPlayer.setOnClickListener(v->{
            player.start();
        });

        stopPlayer.setOnClickListener(v->{
            player.pause();
        });
        // Push-to-talk: record while pressed, keep only recordings longer than one second
        recordAudio.setOnTouchListener((v, event) -> {

            // Nothing is recorded without the microphone permission; a press asks for it.
            if (ContextCompat.checkSelfPermission(SendContentAudioActivity.this, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {
                // Only the press asks for the permission, so the move and release events of the
                // same gesture do not ask again.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ActivityCompat.requestPermissions(SendContentAudioActivity.this,
                            new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSIONS_REQUEST_RECORD_AUDIO);
                }
                // Returning false leaves the event unconsumed while the permission is missing.
                return false;
            }
            // Only press and release are handled; every other action falls through to return
            // false.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setPressed(true);
                    try {
                        // A notification sound marks the start; if playing it fails, the error is
                        // logged and recording still starts.
                        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                        r.play();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The start time is taken here and compared on release.
                    startingTime = System.currentTimeMillis();
                    startRecording();
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setPressed(false);
                    endingTime = System.currentTimeMillis();
                    // A hold longer than 1000 ms is kept. For example, 1500 ms is stopped and
                    // loaded, while 800 ms only releases the recorder and loads nothing.
                    if(endingTime - startingTime > 1000) {
                        try {
                            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
                            r.play();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // stopRecording() then points audioUri at the cache file and loads it.
                        stopRecording();
                    }
                    else recorder.release();
                    return true;
            }
            return false;
        });
    }

    /**
     * Creates a new recorder for each press. The setters run in the order source, output format,
     * encoder, file before prepare() and start(). A failure in prepare or start is only logged,
     * and recorder stays set without recording.
     */
    private void startRecording(){
        if(recorder != null){
            recorder.release();
        }
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // getFilename() deletes any previous clip first, so a new recording replaces the old one.
        recorder.setOutputFile(getFilename());

        try {
            recorder.prepare();
            recorder.start();
        }
        catch (IllegalStateException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the one fixed cache path used for every clip and deletes any file already there, so
     * the stored clip is gone whenever this runs.
     */
    private String getFilename(){
        File cacheDirectory = getCacheDir();
        File file = new File(cacheDirectory + "/audioFile.m4a");
        if(file.exists())
            file.delete();
        return file.getAbsolutePath();
    }
    /**
     * Does nothing when no recorder exists. A RuntimeException from stop() is swallowed, so the
     * recorder is still reset, released and loaded from.
     */
    private void stopRecording(){

        if(recorder != null){
            try{
                recorder.stop();
            }
            catch (RuntimeException e){
            }
            recorder.reset();
            recorder.release();
            recorder = null;
            // Builds the same path that getFilename() returns without calling it, because calling
            // it would delete the recording just made.
            audioUri = Uri.fromFile(new File(getCacheDir() + "/audioFile.m4a"));
            loadAudio();
        }
    }
    /**
     * Opens the system content picker for any audio type; the result comes back to
     * onActivityResult under PICK_AUDIO_GALLERY.
     */
    private void pickAudio() {
        Intent intent = new Intent();
        intent.setType("audio/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent,PICK_AUDIO_GALLERY);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Copies sourceFile onto destFile through file channels, creating missing parent folders and
     * the target file first. Both channels are closed in finally, even when the transfer throws.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if(!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if(!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Copies source.size() bytes into destination starting at position 0; FileOutputStream
            // truncates on open, so no tail of an older, longer file remains.
            destination.transferFrom(source, 0, source.size());
        }
        finally {
            if(source != null) {
                source.close();
            }
            if(destination != null) {
                destination.close();
            }
        }
    }

    /**
     * A picked clip is copied from the content resolver into the fixed cache file, so playback and
     * sharing work on a local file. A clip that can't be read is not loaded. Cancelled picks and
     * other requests only reach super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode ==PICK_AUDIO_GALLERY && resultCode== RESULT_OK){
            try {
                // getFilename() clears the cache slot before the picked clip is written there.
                File f = new File(getFilename());
                // Try-with-resources closes both streams before loadAudio() reads the file again.
                try (FileOutputStream outputStream = new FileOutputStream(f); InputStream inputStream = getContentResolver().openInputStream(data.getData())) {
                    IOUtils.copyStream(inputStream, outputStream);
                }
                f.createNewFile();
                audioUri = Uri.fromFile(f);
                loadAudio();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // Every result reaches super, handled picks included.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the clip at audioUri into audioData for the waveform, attaches the seek listener, then
     * replaces the player and starts playback. A failed read is only logged and the waveform gets
     * whatever audioData already held. A failed prepare is logged and the controls are still
     * shown.
     */
    private void loadAudio() {
        try {
            InputStream inputStream = getContentResolver().openInputStream(audioUri);
            getContentResolver().getType(audioUri);
            audioData = CommonUtils.getBytes(inputStream);
            inputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        audioWaveView.setRawData(audioData,new OnSamplingListener() {
            @Override
            public void onComplete() {
                Log.e("DBG", "Finished downsampling");
            }
        });
        audioWaveView.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onStartTracking(float v) {
                Log.e("wave", "Started tracking from: " + v);
            }

            @Override
            public void onStopTracking(float v) {
                Log.e("wave", "Stopped tracking at: " + v);
            }

            @Override
            public void onProgressChanged(float percent, boolean byUser) {
                Log.e("wave", "Progress set: " + percent + ", and it's " + byUser + "that user did this");
                int current = player.getCurrentPosition();
                int total = player.getDuration();
                int p = current * 100 / total;
                // total * percent is computed in float, so fractions survive until seekTo rounds
                // them.
                float finalSeg = total * percent / 100;
                // Seeks only when the waveform percent differs from the player's own integer
                // percent, so progress set by the update loop, which matches, causes no seek. For
                // example, total 10000 ms at 2000 ms gives p = 20; a drag to 55 gives finalSeg =
                // 5500 and seeks there.
                if (p != Math.round(percent)) {
                    Log.e("wave", "SEEK TO: " + finalSeg);
                    player.seekTo(Math.round(finalSeg));
                }
            }
        });
        // The previous player is released before it is replaced, so its audio resources are freed.
        if(player !=null)
            player.release();

        player = new MediaPlayer();
        try {
            player.setDataSource(this, audioUri);
            player.prepare();
            player.start();
            // make sure we update seekbar from correct thread
            continuePlaying = true;
            // Posting with no delay starts the progress loop right after playback begins;
            // continuePlaying is set just before, so a loop stopped by cancel can run again.
            mSeekbarUpdateHandler.postDelayed(mUpdateSeekbar, 0);
        } catch (IOException e) {
            Log.e("FAILED", "prepare() failed");
        }
        showControls();
    }

    /**
     * Switches from the empty state to the playback controls: the waveform, play, pause and cancel
     * appear, while the placeholder image and the load and record buttons are hidden, so a new
     * clip can only come after cancel.
     */
    private void showControls(){
        imageView.setVisibility(View.INVISIBLE);
        audioWaveView.setVisibility(View.VISIBLE);
        cancelAudioFab.setVisibility(View.VISIBLE);
        stopPlayer.setVisibility(View.VISIBLE);
        startPlayer.setVisibility(View.VISIBLE);
        recordAudio.setVisibility(View.INVISIBLE);
        loadAudio.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns to the empty state. It clears audioUri so send refuses, stops the progress loop,
     * releases player and recorder, detaches the seek listener and restores the initial buttons.
     * Any exception thrown partway is logged, and the steps after it are skipped.
     */
    private void hideControls(){
        try {
            audioUri = null;
            continuePlaying = false;

            if (player != null) {
                player.stop();
                player.release();
            }
            if (recorder != null) {
                recorder.release();
            }
            if (audioWaveView != null) {
                audioWaveView.setOnProgressListener(null);
            }
            imageView.setVisibility(View.VISIBLE);
            audioWaveView.setVisibility(View.INVISIBLE);
            cancelAudioFab.setVisibility(View.INVISIBLE);
            stopPlayer.setVisibility(View.INVISIBLE);
            startPlayer.setVisibility(View.INVISIBLE);
            recordAudio.setVisibility(View.VISIBLE);
            loadAudio.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * Releases media resources and ends the progress loop. Nulling mUpdateSeekbar does not remove
     * a callback already posted; the false flag is what stops it from re-posting.
     */
    @Override
    protected void onDestroy() {

        if (player != null) {
            player.release();
        }
        if (recorder != null) {
            recorder.release();
        }
        mUpdateSeekbar = null;
        continuePlaying = false;
        super.onDestroy();
    }
}
