package com.pridario.cambiemos.android.ui.tutorial;

import android.os.Bundle;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity;

import dagger.android.AndroidInjection;

/**
 * A page of tutorial text, closed with its button.
 */
public class TutorialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        findViewById(R.id.tutorial_close_btn).setOnClickListener(view -> finish());
    }
}
