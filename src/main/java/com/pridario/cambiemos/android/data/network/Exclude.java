/*
 * Marks fields with an annotation kept at run time, so code that uses reflection can find it on
 * those fields.
 */
package com.pridario.cambiemos.android.data.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Exclude {
}
