package com.pridario.cambiemos.android.utils.saripaarRules;

import android.util.Patterns;

import com.mobsandgeeks.saripaar.AnnotationRule;

/**
 * Checks {@link OptionalEmail}: empty or blank text passes, anything else must match an e-mail
 * address.
 */
public class OptionalEmailRule extends AnnotationRule<OptionalEmail, String> {

    protected OptionalEmailRule(OptionalEmail optionalEmail) {
        super(optionalEmail);
    }

    @Override
    public boolean isValid(String text) {
        return text == null || text.trim().isEmpty() || Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches();
    }
}
