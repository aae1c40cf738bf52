/*
 * Lets the user pick a gallery image or take a photo, shows it in the image view, and shares it
 * with the typed text through an ACTION_SEND intent limited to one package. Tapping the image
 * opens a dialog with gallery and camera buttons. Each button checks its runtime permission and
 * requests it if needed, and onRequestPermissionsResult resumes the flow once the permission is
 * granted. Gallery picks pass through a crop screen and are then shown by showPickedImage, while
 * camera photos are written to a cache file from createImageFile. Both paths set uriImage,
 * cancelling the camera clears it, and the send button needs it to be non-null.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.utils.AppConstants;
import com.pridario.cambiemos.android.utils.CommonUtils;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;

public class SendContentImageActivity  extends AppCompatActivity {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.sendBtn)
    Button sendBtn;
    @BindView(R.id.contentTxt)
    EditText contentTxt;

    /**
     * Holds the most recent source dialog so openGallery and openCamera can dismiss it before
     * leaving the screen.
     */
    private AlertDialog sourceDialog;
    /**
     * Image to send, set from the crop result or from the camera file path; the send handler and
     * the camera result turn its getPath() back into a File.
     */
    private Uri uriImage;
    private String encoded;

    /**
     * Request codes: the permission codes route onRequestPermissionsResult and the activity codes
     * route onActivityResult, which tests them one after another, so none may equal another or
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private static final int PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 200;
    private static final int REQUEST_CAMERA_IMAGE = 201;
    private static final int REQUEST_CAMERA_PHOTO = 202;
    private static final int PERMISSIONS_REQUEST_CAMERA = 203;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_content_image);

        // Binding must follow setContentView so the annotated views exist, and must precede init,
        // which attaches listeners to them.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        // Tapping the image itself, not a separate button, opens the source chooser.
        imageView.setOnClickListener(view -> openDialog());
        sendBtn.setOnClickListener(view -> {
            // uriImage is set only by showPickedImage and createImageFile. Until one of them
            // runs, pressing send only shows this toast.
            if(uriImage == null) {
                Toast.makeText(this, "Debes seleccionar una imagen", Toast.LENGTH_SHORT).show();
            } else {

                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);

                // getText() returns the editable contents, sent as a CharSequence extra next to
                // the image.
                share.putExtra(Intent.EXTRA_TEXT, contentTxt.getText());
                // Limits the intent to that package; if it is not installed, startActivity throws
                // ActivityNotFoundException, which is caught below.
                share.setPackage("com.whatsapp");

                // The stored path is wrapped in a content Uri through the FileProvider authority
                // so the receiving app can read a file from this app's storage, and the read-grant
                // flag below gives it that access.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        this,
                        AppConstants.FILEPROVIDER_PATH,
                        new File(this.uriImage.getPath())));

                share.setType("image/*");
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                try {
                    startActivity(share);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this, "Whatsapp no esta instalado.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void openDialog() {

        // A fresh dialog is built on every tap, and the reference to the previous one is replaced.
        sourceDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.send_content_pick_image_or_camera, null);

        Button openGalleryBtn = dialogView.findViewById(R.id.openGalleryBtn);
        Button openCameraBtn = dialogView.findViewById(R.id.openCameraBtn);

        openGalleryBtn.setOnClickListener(view -> openGallery());
        openCameraBtn.setOnClickListener(view -> openCamera());

        sourceDialog.setView(dialogView);
        sourceDialog.show();
    }


    private void openGallery() {
        // Close the chooser first so it does not stay open behind the picker or the permission
        // prompt.
        if (sourceDialog != null && sourceDialog.isShowing()) {
            sourceDialog.dismiss();
        }

        if (ContextCompat.checkSelfPermission(SendContentImageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.shouldShowRequestPermissionRationale(SendContentImageActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);

            // The answer arrives later in onRequestPermissionsResult under this code, which calls
            // pickImage if the permission was granted.
            ActivityCompat.requestPermissions(SendContentImageActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            pickImage();
        }

    }

    private void openCamera() {
        if (sourceDialog != null && sourceDialog.isShowing()) {
            sourceDialog.dismiss();
        }
        if (ContextCompat.checkSelfPermission(SendContentImageActivity.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.shouldShowRequestPermissionRationale(SendContentImageActivity.this,
                    Manifest.permission.CAMERA);

            // If the permission is granted, onRequestPermissionsResult calls openCamera again,
            // which now passes the check and reaches takePhoto.
            ActivityCompat.requestPermissions(SendContentImageActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_CAMERA);
        } else {
            takePhoto();
        }


    }

    private void takePhoto() {
        File photo = null;
        try {
            // The file is created first because createImageFile also stores its path in uriImage,
            // which onActivityResult reads when the camera returns RESULT_OK.
            photo = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The camera app writes into the file through this FileProvider content Uri, passed as
        // EXTRA_OUTPUT.
        Uri uriForFile = FileProvider.getUriForFile(this, AppConstants.FILEPROVIDER_PATH, photo);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        startActivityForResult(intent, REQUEST_CAMERA_PHOTO);

    }


    private void pickImage() {
        Intent getImage = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getImage.setType("image/*");
        // The chooser lets the user pick among gallery apps, and the chosen item returns to
        // onActivityResult under REQUEST_CAMERA_IMAGE.
        Intent pickImage = Intent.createChooser(getImage, "Seleccione una imagen...");
        startActivityForResult(pickImage, REQUEST_CAMERA_IMAGE);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request names one permission, so only grantResults[0] counts; other request codes
        // match no case and do nothing.
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickImage();
                }
                return;
            }
            case PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Re-enters openCamera instead of calling takePhoto directly, so the
                    // permission is checked again before the photo is taken.
                    openCamera();
                }
                return;
            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery result: the chosen Uri goes straight to the crop screen with a fixed-ratio
        // rectangle, and the cropped image comes back under
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        if (requestCode == REQUEST_CAMERA_IMAGE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();

            CommonUtils.getRealPathFromURI(getApplicationContext(), uri);

            // start the cropping activity for the picked image
            CropImage.activity(uri)
                    .setFixAspectRatio(true)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .start(this);
        }
        // Camera result: the photo is already in the file whose path createImageFile stored in
        // uriImage. RESULT_OK shows that file. RESULT_CANCELED clears uriImage, so send falls back
        // to its toast. Any other result code is ignored.
        if (requestCode == REQUEST_CAMERA_PHOTO) {
            switch (resultCode) {

                case Activity.RESULT_OK: {
                    if (resultCode == RESULT_OK) {

                        File file = new File(this.uriImage.getPath());
                        Bitmap bitmap;
                        try {
                            // Decodes the whole file into a Bitmap on the main thread before Glide
                            // displays it.
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(file));
                            Glide
                                    .with( this )
                                    .load( bitmap )
                                    .into( imageView );
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                case Activity.RESULT_CANCELED: {
                    this.uriImage = null;
                    Toast.makeText(this, "Se cancelo la accion", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }

        // crop activity result
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // Only a successful crop updates uriImage through showPickedImage; on an error code or
            // cancellation, uriImage keeps its previous value.
            if (resultCode == RESULT_OK) {
                showPickedImage(result.getUri());
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                result.getError();
            }
        }

    }

    private void showPickedImage(Uri result) {
        // Here a gallery pick, after cropping, becomes the image to send.
        this.uriImage = result;
        Glide
                .with(this)
                .load( result )
                .into( imageView );
    }

    private File createImageFile() throws IOException {
        // createTempFile makes a uniquely named file in the cache directory, with a random part
        // between the prefix pickedImage and the suffix .jpg. The file is then deleted so only its
        // name is kept for the camera to write to.
        File imageFile = File.createTempFile("pickedImage", ".jpg", this.getCacheDir());
        if (imageFile.exists()) {
            imageFile.delete();
        }
        // Parsing a plain path gives a Uri with no scheme whose getPath() returns the same path,
        // e.g. a cache path ending in pickedImage123.jpg comes back unchanged.
        this.uriImage = Uri.parse(imageFile.getAbsolutePath());

        return imageFile;
    }
}
