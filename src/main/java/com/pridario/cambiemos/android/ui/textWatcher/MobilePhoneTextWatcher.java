package com.pridario.cambiemos.android.ui.textWatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Caps phone digits by area code length, so both together have 10.
 */
public class MobilePhoneTextWatcher implements TextWatcher {

    private final EditText mobilephone;
    public String textBefore;
    /**
     * Stays 0 until setMaxLength is called, and then every digit typed is reverted.
     */
    private int nAreaLength = 0;
    private String sevenDigits = "[000] [0000]", sixDigits = "[00] [0000]",
                   eightDigits = "[0000] [0000]";

    public MobilePhoneTextWatcher(EditText mobilephone) {
        this.mobilephone = mobilephone;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        textBefore = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // the brackets and the space of each mask are not digits
        int maxNumericLenght = 0;
        if (nAreaLength == 2) {
            // 13 mask characters minus 5 gives 8 digits; the masks below give 7 and 6.
            maxNumericLenght = eightDigits.length()-5;
        } else if (nAreaLength == 3) {
            maxNumericLenght = sevenDigits.length()-5;
        } else if (nAreaLength == 4) {
            maxNumericLenght = sixDigits.length()-5;
        }

        // Reverts to the text from before the edit, only when the edit lengthened it: a revert
        // shortens the text, so it doesn't trigger another one.
        if (s.toString().length() > maxNumericLenght && s.length() > textBefore.length()) {
            mobilephone.setText(textBefore);
        }

    }

    public void setMaxLength(int nAreaLength) {
        this.nAreaLength = nAreaLength;
    }


    @Override
    public void afterTextChanged(Editable s) {
    }
}
