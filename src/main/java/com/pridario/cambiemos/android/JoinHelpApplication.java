/*
 * Builds the Dagger graph once per process in onCreate, lets it fill the three injector fields,
 * then starts the file downloader and Fresco. AndroidInjection later asks this object for those
 * injectors through the Has*Injector methods, so the fields must be set before any activity,
 * support fragment or service injects itself.
 */
package com.pridario.cambiemos.android;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.support.v4.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.liulishuo.filedownloader.FileDownloader;
import com.pridario.cambiemos.android.data.db.RoomModule;
import com.pridario.cambiemos.android.di.component.ApplicationComponent;
import com.pridario.cambiemos.android.di.component.DaggerApplicationComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Builds the application's Dagger graph at start and hands out the injectors that
 * AndroidInjection uses for activities, support fragments and services.
 */
public class JoinHelpApplication extends Application
        implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector {

    /**
     * Null until onCreate has run; static so getApplicationComponent can be reached without an
     * Application reference.
     */
    private static ApplicationComponent applicationComponent;

    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // The builder receives this Application and a RoomModule built on it.
        applicationComponent = DaggerApplicationComponent.builder()
                .application(this)
                .roomModule(new RoomModule(this))
                .build();
        // Fills the three @Inject fields; until this runs the injector getters return null.
        applicationComponent.inject(this);
        // FileDownloader and Fresco need setup before their first use, so both are started here
        // with this Application.
        FileDownloader.setup(this);
        Fresco.initialize(this);
    }

    /**
     * The component, for classes that WorkManager creates (NotificationJob) to inject themselves.
     */
    public static ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceDispatchingAndroidInjector;
    }
}
