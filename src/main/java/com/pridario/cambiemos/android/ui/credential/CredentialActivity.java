/*
 * Shows the signed-in user's credential screen: profile fields and a QR code built from the
 * profile's QR string. In onCreate the presenter is injected, the views are bound and the
 * presenter is attached, and only then does init read the intent extras. init asks the presenter
 * to mark an opened notification as read and to fetch or create the credential. The presenter
 * answers by calling loadProfile, which fills the views, or generateCredentialFail, which shows a
 * short toast.
 */
package com.pridario.cambiemos.android.ui.credential;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.Profile;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.utils.DateFormatUtils;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class CredentialActivity extends BaseActivity implements CredentialMvpView {

    @BindView(R.id.profileImage)
    ImageView profileImage;
    @BindView(R.id.firstNameTxt)
    TextView firstNameTxt;
    @BindView(R.id.lastNameTxt)
    TextView lastNameTxt;
    @BindView(R.id.birthDate_txt)
    TextView birthDate_txt;
    @BindView(R.id.qrImageView)
    ImageView qrImageView;
    @BindView(R.id.dniTxt)
    TextView dniTxt;
    @BindView(R.id.phoneTxt)
    TextView phoneTxt;
    @BindView(R.id.emailTxt)
    TextView emailTxt;

    @BindView(R.id.genreTxt)
    TextView genreTxt;

    @BindView(R.id.backArrow)
    ImageView backArrow;

    @BindView(R.id.credentialProgressBar)
    ProgressBar credentialProgressBar;


    /**
     * Intent extra key for the boolean passed to generateOrGetCredential. A missing key counts as
     * false.
     */
    public static final String IS_CHALLENGE = "is_challenge";
    /**
     * Set from the "notification" parcelable extra in init. It stays null when the intent has no
     * extras.
     */
    private NotificationData notification;

    /**
     * Filled by AndroidInjection.inject through the members injector. It must be set before
     * onAttach and init use it.
     */
    @Inject
    CredentialMvpPresenter<CredentialMvpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter field is non-null from the start
        // of the lifecycle.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credential);
        // Views must be bound before init runs, because init sets the back-arrow listener and the
        // presenter's callbacks write into these fields.
        ButterKnife.bind(this);
        presenter.onAttach(this);
        init();
    }

    private void init() {
        // Stays false when the activity is started without extras.
        Boolean isChallenge = false;
        if (getIntent().getExtras() != null) {
            isChallenge = getIntent().getExtras().getBoolean(IS_CHALLENGE, false);
            notification = getIntent().getExtras().getParcelable("notification");
            // A null or zero id skips the read-status request. For example, a notification with id
            // 0 is never sent to the server.
            if (notification != null && notification.getId() != null && notification.getId() != 0) {
                presenter.changeNotificationStatus(notification);
            }
        }
        // Runs whether or not extras were present, so the credential is always requested.
        presenter.generateOrGetCredential(isChallenge);
        backArrow.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity is torn down, so later callbacks can tell the
        // view is gone.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void generateCredentialFail() {
        Toast.makeText(this, "Hubo un error al generar tu credencial", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadProfile(Profile profile) {
        // Stores the profile through Profile.setInstance before any view is updated.
        Profile.setInstance(profile);

        // A null, empty or whitespace-only image URL leaves the layout's default image in place.
        if (StringUtils.isNotBlank(profile.getImage())) {
            Glide.with(this).load(profile.getImage()).into(profileImage);
        }
        firstNameTxt.setText(profile.getNombre());
        lastNameTxt.setText(profile.getApellido());
        // A zero birth date is treated as unknown and shown as "-".
        if (profile.getFechaNacimiento() != 0) {
            birthDate_txt.setText(DateFormatUtils.getFormattedDateSimple(profile.getFechaNacimiento()));
        } else {
            birthDate_txt.setText("-");
        }

        dniTxt.setText(profile.getDni());
        phoneTxt.setText(profile.getCelular());
        emailTxt.setText(profile.getEmail());
        // A null genero leaves the text view as the layout set it.
        if (profile.getGenero() != null) {

            genreTxt.setText(profile.getGenero().getSex());
        }

        // Before layout the view measures 0x0, so the QR bitmap is built only once the view has
        // its measured size.
        qrImageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            public boolean onPreDraw() {

                // Removed first so the encoding runs once, not on every redraw.
                qrImageView.getViewTreeObserver().removeOnPreDrawListener(this);

                int finalHeight = qrImageView.getMeasuredHeight();
                int finalWidth = qrImageView.getMeasuredWidth();

                try {
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    Bitmap bitmap = barcodeEncoder.encodeBitmap(profile.getQrCode(), BarcodeFormat.QR_CODE, finalWidth, finalHeight);
                    qrImageView.setVisibility(View.VISIBLE);
                    credentialProgressBar.setVisibility(View.GONE);
                    qrImageView.setImageBitmap(bitmap);
                } catch (Exception e) {
                    qrImageView.setVisibility(View.INVISIBLE);
                    credentialProgressBar.setVisibility(View.INVISIBLE);
                    Toast.makeText(CredentialActivity.this, "Hubo un error al cargar el codigo QR", Toast.LENGTH_SHORT).show();
                }

                // Returning true lets the current draw pass go ahead.
                return true;
            }
        });
    }
}
