package com.pridario.cambiemos.android.ui.customViews;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;

/**
 * Full-screen dialog that shows one tutorial text, taken from the string resource id in the
 * "textResource" argument, with a button that closes it.
 */
public class FullScreenDialog extends DialogFragment {

    public static final String TAG = "FullScreenDialog";

    @BindView(R.id.dialog_body_text)
    TextView dialog_body_text;
    @BindView(R.id.btnClose)
    Button btnClose;

    public FullScreenDialog() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_full_screen, container, false);
        ButterKnife.bind(this, view);
        // Shown without arguments, the dialog keeps the layout's text.
        if (getArguments() != null && getArguments().containsKey("textResource")) {
            dialog_body_text.setText(getArguments().getInt("textResource"));
        }
        btnClose.setOnClickListener(v -> dismiss());
        return view;
    }
}
