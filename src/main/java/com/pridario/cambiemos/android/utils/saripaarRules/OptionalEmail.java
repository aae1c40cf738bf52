package com.pridario.cambiemos.android.utils.saripaarRules;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Saripaar rule: the field may be left empty, but text in it must be an e-mail address.
 */
@ValidateUsing(OptionalEmailRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface OptionalEmail {
    int sequence() default -1;

    int messageResId() default -1;

    String message() default "Invalid email";
}
