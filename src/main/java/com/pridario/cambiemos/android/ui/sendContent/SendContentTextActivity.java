/*
 * Shows a news item carried in the launching intent's "notification" extra and, on send, opens a
 * chat with a prefilled guide message sent to the item's number. On create it injects and attaches
 * the presenter, shows the tutorial the first time, marks the notification as read, and fills in
 * the title and tagline. When the chat activity returns, with any result code, it asks the
 * presenter to add challenge stock for the item's id. The presenter is detached in onDestroy.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.utils.CustomDialogUtils;

import dagger.android.AndroidInjection;

import java.net.URLEncoder;

import javax.inject.Inject;

public class SendContentTextActivity extends BaseActivity implements SendContentTextMvpView {
    /**
     * Request code linking startActivityForResult in processText to the check in onActivityResult.
     */
    public static int WHATSAPP_SHARE = 110;
    @BindView(R.id.sendBtn)
    Button sendBtn;
    @BindView(R.id.tutorialBarButton)
    AppCompatImageView tutorialBarButton;
    @BindView(R.id.form_title)
    AppCompatTextView form_title;
    @BindView(R.id.lbl_tagline_my_list_challenge)
    TextView lbl_tagline_volunteers_challenge;

    private NotificationData notification;

    @Inject
    SendContentTextMvpPresenter<SendContentTextMvpView> presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before presenter.onAttach below, which would otherwise run on a null
        // field.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_content_text);

        ButterKnife.bind(this);
        initBackButtonToolbar();

        // Attach before init, because init may call changeNotificationStatus, which uses
        // getMvpView() to show loading.
        presenter.onAttach(this);
        init();
    }

    private void init() {

        // The tutorial opens by itself only the first time, because the flag is stored right away;
        // the toolbar button can reopen it at any time.
        if (!presenter.checkTutorialViewed()) {
            CustomDialogUtils.showFullScreenDialogWithCustomText(this, R.string.lbl_simple_tutorial_send_content);
            presenter.setTutorialViewed();
        }
        tutorialBarButton.setVisibility(View.VISIBLE);
        tutorialBarButton.setOnClickListener(view -> {
            CustomDialogUtils.showFullScreenDialogWithCustomText(SendContentTextActivity.this, R.string.lbl_simple_tutorial_send_content);
        });
        sendBtn.setOnClickListener(view -> {
            processText();
        });

        // The extras must be present and hold this parcelable; the title and tagline below read
        // from its getNoticia().
        this.notification = getIntent().getExtras().getParcelable("notification");

        // Only a notification with an id is marked as read.
        if (this.notification != null && this.notification.getId() != null)
            this.presenter.changeNotificationStatus(this.notification);


        SpannableString content = new SpannableString(this.notification.getNoticia().getTitle());
        form_title.setText(content);

        lbl_tagline_volunteers_challenge.setText(this.notification.getNoticia().getMessage());

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar title is set again on every resume, using the send-content tab tag.
        setTitleText(BottomNavItemEnum.SEND_CONTENT.tag());
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    private void processText() {
        PackageManager packageManager = getBaseContext().getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);

        try {
            // Uses the item's number, or the fixed default when it is null or -1, then prefixes
            // 549 and appends the URL-encoded guide message; e.g. number 1234 gives phone=5491234.
            String destination = (notification.getNoticia().getNumero() == null || notification.getNoticia().getNumero() == -1) ? "1155550000" : notification.getNoticia().getNumero().toString();
            String url = "https://api.whatsapp.com/send?phone=" + "549" + destination + "&text=" + URLEncoder.encode(notification.getNoticia().getGuideOnMessage(), "UTF-8");

            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            // resolveActivity returns null when no activity in that package handles the link, and
            // then nothing happens; any exception while building the link is only printed.
            if (i.resolveActivity(packageManager) != null) {
                startActivityForResult(i, SendContentTextActivity.WHATSAPP_SHARE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs on any return from the chat, whatever resultCode is, as long as the item has an id.
        if (SendContentTextActivity.WHATSAPP_SHARE == requestCode && this.notification.getNoticia() != null && this.notification.getNoticia().getId() != null)
            this.presenter.addChallengeStock(this.notification.getNoticia().getId());
    }

}
