// Stand-in for input-mask-android (com.redmadrobot.inputmask), not served here. It formats the
// digits typed into a field with a mask such as "[0000] [0000]": inside brackets '0' is a
// required digit and '9' an optional one, characters outside brackets are written as they are
// once a digit follows them. Digits beyond the mask are dropped.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class MaskedTextChangedListener implements TextWatcher, View.OnFocusChangeListener {

    public interface ValueListener {
        void onTextChanged(boolean maskFilled, String extractedValue);
    }

    private final String format;
    private final EditText field;
    private final ValueListener valueListener;
    private boolean formatting;

    public MaskedTextChangedListener(String format, EditText field, ValueListener valueListener) {
        this.format = format;
        this.field = field;
        this.valueListener = valueListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable edit) {
        if (formatting) {
            return;
        }
        formatting = true;
        apply(edit);
        formatting = false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            afterTextChanged(field.getText());
        }
    }

    private void apply(Editable edit) {
        // Only digits are kept, so this stub handles no mask characters for letters or other
        // symbols, which input-mask-android does accept.
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < edit.length(); i++) {
            if (Character.isDigit(edit.charAt(i))) {
                digits.append(edit.charAt(i));
            }
        }
        StringBuilder text = new StringBuilder();
        StringBuilder extracted = new StringBuilder();
        StringBuilder literals = new StringBuilder();
        boolean inBlock = false;
        boolean filled = true;
        int next = 0;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c == '[' || c == ']') {
                inBlock = c == '[';
            } else if (!inBlock) {
                literals.append(c);
            } else if (next < digits.length()) {
                text.append(literals).append(digits.charAt(next));
                extracted.append(digits.charAt(next++));
                literals.setLength(0);
            } else if (c == '0') {
                filled = false;
            }
        }
        if (!text.toString().equals(edit.toString())) {
            edit.replace(0, edit.length(), text);
        }
        // The caret always goes to the end of the text, unlike input-mask-android, which keeps it
        // where the edit was made.
        if (field.hasFocus() && field.getText() == edit) {
            field.setSelection(edit.length());
        }
        if (valueListener != null) {
            valueListener.onTextChanged(filled, extracted.toString());
        }
    }
}
