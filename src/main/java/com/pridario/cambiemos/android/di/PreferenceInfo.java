/*
 * Qualifier that tells apart bindings of the same type; it is retained at runtime for reflection.
 */
package com.pridario.cambiemos.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
