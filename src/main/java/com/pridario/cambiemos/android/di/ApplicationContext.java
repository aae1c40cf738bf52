package com.pridario.cambiemos.android.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * This annotation is a qualifier annotation.
 * It would be used to provide drill down the exact type (application context in this case)
 * instead of having to provide the whole class
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
