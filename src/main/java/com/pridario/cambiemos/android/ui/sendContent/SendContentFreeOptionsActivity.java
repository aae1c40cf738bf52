/*
 * Shows four buttons that each open one send screen: text, image, video or audio. Binding runs in
 * onCreate before init() attaches the click handlers, because init() uses the bound buttons.
 */
package com.pridario.cambiemos.android.ui.sendContent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.utils.ListUtils;

public class SendContentFreeOptionsActivity extends AppCompatActivity {

    @BindView(R.id.sendMessageBtn)
    Button sendMessageBtn;
    @BindView(R.id.sendImageBtn)
    Button sendImageBtn;
    @BindView(R.id.sendVideoBtn)
    Button sendVideoBtn;
    @BindView(R.id.sendAudioBtn)
    Button sendAudioBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_content_free_options);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The text screen gets, as its notification extra, the element at index 3 of the list from
        // ListUtils.getStaticCardsMinusChallenges(null, this); the list needs at least four
        // entries, or the tap throws.
        sendMessageBtn.setOnClickListener(v-> startActivity(new Intent(this, SendContentTextActivity.class).putExtra("notification", ListUtils.getStaticCardsMinusChallenges(null, this).get(3))));
        sendImageBtn.setOnClickListener(v-> startActivity(new Intent(this, SendContentImageActivity.class)));
        sendVideoBtn.setOnClickListener(v-> startActivity(new Intent(this, SendContentVideoActivity.class)));
        sendAudioBtn.setOnClickListener(v-> startActivity(new Intent(this, SendContentAudioActivity.class)));
    }
}
