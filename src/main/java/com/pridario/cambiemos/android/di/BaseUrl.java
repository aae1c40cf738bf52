/*
 * Qualifier that marks the String binding injected as the server base URL.
 */
package com.pridario.cambiemos.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseUrl {
}
