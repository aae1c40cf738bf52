package com.pridario.cambiemos.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotations for api services
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRetrofit {
}
