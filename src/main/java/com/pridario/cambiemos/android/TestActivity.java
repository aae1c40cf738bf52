/*
 * Screen that lets the user pick an image from storage and share it to Twitter, Facebook or
 * WhatsApp, and that opens LoginActivity on top of itself as soon as it is created. onCreate binds
 * the three buttons and calls init. init wires the click listeners, registers a broadcast receiver
 * for Twitter composer results and sets up the Facebook share dialog with its callback manager.
 * Each button starts an image picker with its own request code, and onActivityResult routes the
 * chosen image by that code to the Twitter composer, the Facebook dialog or a WhatsApp send
 * intent. The Twitter path first needs an active session and the read storage permission, which
 * selectImage requests through EasyPermissions.
 */
package com.pridario.cambiemos.android;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.widget.ShareDialog;
import com.pridario.cambiemos.android.apis.twitter.TwitterBroadCastReceiver;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.login.LoginActivity;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.tweetcomposer.ComposerActivity;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class TestActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private static final String IMAGE_TYPES = "image/*";
    private static final int RC_READ_EXTERNAL_STORAGE = 694;
    private int PICK_IMAGE_FOR_TWITTER = 1000;
    private static final int PICK_IMAGE_FOR_FACEBOOK = 1001;
    private static final int PICK_IMAGE_FOR_WHATSAPP = 1002;
    private static final int TWITTER_REQ_CODE = 1010;

    @BindView(R.id.twitterShareButton)
    Button twitterShareButton;
    @BindView(R.id.facebookShareButton)
    Button facebookShareButton;
    @BindView(R.id.whatsappShareButton)
    Button whatsappShareButton;

    private ShareDialog shareDialog;


    /**
     * Created in init, which runs in onCreate, and onActivityResult passes every result to it
     * without a null check.
     */
    CallbackManager callbackManager;

    private TwitterBroadCastReceiver receiver = new TwitterBroadCastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Toast.makeText(context, intent.getAction(), Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Registered in init and unregistered in onDestroy. It hides the loading indicator shown
     * before the composer opened, reads the TWITTER_RESPONSE extra and shows a toast for upload
     * success, failure or cancel.
     */
    TwitterBroadCastReceiver broadcastReceiver  = new TwitterBroadCastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            hideLoading();
            // Any response value other than the three compared below only hides the loading
            // indicator.
            String respuesta = intent.getExtras().getString("TWITTER_RESPONSE");
            if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS".equals(respuesta)){
                Toast.makeText(context,"Success!",Toast.LENGTH_SHORT).show();
            }else  if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE".equals(respuesta)){
                Toast.makeText(context,"Failure!",Toast.LENGTH_SHORT).show();
            }else if ("com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL".equals(respuesta)){
                Toast.makeText(context,"Cancel!",Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        init();

        // LoginActivity is launched right after setup, so this screen sits beneath it in the back
        // stack.
        startActivity(new Intent(this , LoginActivity.class));

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registerReceiver call in init, so init must have run in onCreate for this
        // receiver to be registered.
        unregisterReceiver(broadcastReceiver);
    }

    private void init(){
        whatsappShareButton.setOnClickListener((v) ->{
            pickImageWhatsapp();
        });

        registerReceiver(broadcastReceiver  , new IntentFilter("TWITTER_RECEIVE"));

        twitterShareButton.setOnClickListener((v) ->{
            TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
            // Without an active session the user goes through Twitter authorization first. On
            // success the session is stored as active, so later clicks skip this step and go
            // straight to selectImage.
            if (session == null) {
                TwitterAuthClient authClient = new TwitterAuthClient();
                authClient.authorize(this , new com.twitter.sdk.android.core.Callback<TwitterSession>(){

                    @Override
                    public void success(Result<TwitterSession> result) {
                        TwitterCore.getInstance().getSessionManager().setActiveSession(result.data);
                        selectImage();
                    }

                    @Override
                    public void failure(TwitterException e) {
                        // On failure only a debug log is written and no image picker opens.
                        Log.d("Error twitter: " , e.getMessage());
                    }
                });
            }else {
                selectImage();
            }
        });

        facebookShareButton.setOnClickListener((V)->{
            pickImageFacebook();
        });

        shareDialog = new ShareDialog(this);


        callbackManager = CallbackManager.Factory.create();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Toast.makeText(TestActivity.this , "Success" , Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {
                Toast.makeText(TestActivity.this , "Cancel" , Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(TestActivity.this , "Error" , Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The annotation makes EasyPermissions call this method again once the permission with this
     * request code is granted.
     */
    @AfterPermissionGranted(RC_READ_EXTERNAL_STORAGE)
    private void selectImage(){
        String[] perms = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            pickImageTwitter();
        }else {
            // The request shows the rationale and button texts from resources, and the outcome
            // comes back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(
                new PermissionRequest.Builder(this, RC_READ_EXTERNAL_STORAGE, perms)
                    .setRationale(R.string.read_external_storage_rationale)
                    .setPositiveButtonText(R.string.rationale_ask_ok)
                    .setNegativeButtonText(R.string.rationale_ask_cancel)
                    .build());
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A fresh TwitterAuthClient supplies its request code, so the result of the authorization
        // started in init is forwarded to the SDK.
        TwitterAuthClient client = new TwitterAuthClient();
        if(client.getRequestCode() == requestCode){
            client.onActivityResult(requestCode , resultCode , data);
        }

        // Each block checks both the request code and that a content Uri came back, so a cancelled
        // picker with null data does nothing here.
        if (requestCode == PICK_IMAGE_FOR_TWITTER && data != null && data.getData() != null) {
            // The loading indicator stays up until broadcastReceiver gets a composer result.
            showLoading();
            TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
            // The composer uses the active session, which the Twitter click handler made sure of
            // before the picker opened.
            startActivity(new ComposerActivity.Builder(this).session(session).image(data.getData()).text("Love where you work").hashtags("#twitter").createIntent());
        }

        if (requestCode == PICK_IMAGE_FOR_FACEBOOK && data != null && data.getData() != null) {
            SharePhoto photo = new SharePhoto.Builder().setImageUrl(data.getData()).build();
            ShareMediaContent content = new ShareMediaContent.Builder().addMedium(photo).build();
            // AUTOMATIC lets the Facebook SDK choose how to show the dialog, and its result
            // arrives through callbackManager below.
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
        }

        if (requestCode == PICK_IMAGE_FOR_WHATSAPP && data != null && data.getData() != null) {
            Intent whatsappIntent = new Intent();
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_TAG_TEXT));
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, data.getData());
            whatsappIntent.setType("image/jpeg");
            // The read grant lets the receiving app open the picked content Uri.
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            try {
                startActivity(whatsappIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Whatsapp no esta instalado.", Toast.LENGTH_SHORT).show();
            }
        }

        // Every result, whatever its code, is forwarded here so the Facebook share callback can
        // fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and runs the annotated selectImage.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        pickImageTwitter();
    }

    private void pickImageTwitter() {
        // EXTRA_MIME_TYPES narrows the picker to images, and unlike the other two pickers this
        // intent is sent without a chooser.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(IMAGE_TYPES)
                .putExtra(Intent.EXTRA_MIME_TYPES, IMAGE_TYPES), PICK_IMAGE_FOR_TWITTER);
    }

    private void pickImageFacebook() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(IMAGE_TYPES);
        startActivityForResult(Intent.createChooser(intent, "Seleccione una imagen"), PICK_IMAGE_FOR_FACEBOOK);
    }

    private void pickImageWhatsapp() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(IMAGE_TYPES);
        startActivityForResult(Intent.createChooser(intent, "Seleccione una imagen"), PICK_IMAGE_FOR_WHATSAPP);
    }

}
