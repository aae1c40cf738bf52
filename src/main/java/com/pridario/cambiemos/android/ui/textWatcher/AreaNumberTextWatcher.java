package com.pridario.cambiemos.android.ui.textWatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Arrays;

/**
 * Checks area code input: first digit 1 to 4, "11" only as two digits, otherwise up to four
 * digits.
 */
public class AreaNumberTextWatcher implements TextWatcher {
    private final EditText nAreaPhone, mobilephone;
    private final NumberAreaSizeChange numberAreaSizeChange;
    public String textBefore;
    private int nAreaLength;
    /**
     * Changes between 2 and 4 as the input does, and is checked before the new value is set.
     */
    public int max_length = 4;

    public AreaNumberTextWatcher(EditText nAreaPhone, EditText mobilephone, NumberAreaSizeChange numberAreaSizeChange) {
        this.nAreaPhone = nAreaPhone;
        this.mobilephone = mobilephone;
        this.numberAreaSizeChange = numberAreaSizeChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        textBefore = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Reject input longer than the allowed area code length.
        if (s.length() > max_length) {
            // Puts back the text from before the edit, e.g. a fifth digit is removed.
            nAreaPhone.setText(textBefore);
            return;
        }
        // the first digit must be 1 to 4
        if (s.length() > 0 && !Arrays.asList("1", "2", "3", "4").contains(s.toString().substring(0, 1))) {
            // Drops a bad first digit, e.g. "5" becomes "".
            nAreaPhone.setText(new StringBuilder(s.toString()).deleteCharAt(0));
            return;
        }
        // Second digit must be a one for codes starting with 1
        if (s.length() > 1 && s.toString().substring(0, 1).equals("1")
                && !s.toString().substring(1, 2).equals("1")) {
            // A code starting with 1 must be "11"; "12" becomes "1".
            nAreaPhone.setText(new StringBuilder(s.toString()).deleteCharAt(1).toString());
            return;
        }
        // enable next field if required characters have been typed.
        if (s.length() > 1 && s.toString().substring(0, 2).equals("11")) {
            mobilephone.setEnabled(true);
            max_length = 2;

            if ( !s.toString().equals("11")) {
                // Anything after "11" is cut, e.g. "113" becomes "11".
                nAreaPhone.setText(s.toString().substring(0,2));
                return;
            }

            mobilephone.requestFocus();

        } else {
            max_length = 4;
        }

        if (2 == s.toString().length() || 3 == s.toString().length() || 4 == s.toString().length()) {
            // enable next field if required characters have been typed.
            mobilephone.setEnabled(true);
            int nAreaLength = s.toString().length();
            // Check when the text changes size, so that when we are on the last character we change the view
            if (nAreaLength == 2 || nAreaLength == 3 || nAreaLength == 4) {

                // Only called with 2, 3 or 4.
                numberAreaSizeChange.onSizeChange(nAreaLength);

                // Cuts the phone field when a longer area code leaves it less room.
                trimToMatch(nAreaLength);

                // if area code is 4 digits move focus to the phone field
                if (s.toString().length() == 4)
                    mobilephone.requestFocus();

                // if area code is 11
                if (s.toString().length() == 2 && s.toString().equals("11")) {
                    mobilephone.requestFocus();
                }
            }
        } else {
            mobilephone.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    // Area code and phone number together have 10 digits.
    private void trimToMatch(int nAreaLength){
        // E.g. a 3-digit area code leaves 7 phone digits.
        int max_phone_length = 10 - nAreaLength;
        if (  mobilephone.getText().toString().length() > max_phone_length ) {
            String phoneText = mobilephone.getText().toString();
            mobilephone.setText(phoneText.substring(0, max_phone_length));
        }
    }
}
