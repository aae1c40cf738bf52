/*
 * Root singleton graph that combines the listed modules, members-injects the application and
 * NotificationJob, and is assembled through the nested Builder.
 */
package com.pridario.cambiemos.android.di.component;

import com.pridario.cambiemos.android.JoinHelpApplication;
import com.pridario.cambiemos.android.apis.firebase.NotificationJob;
import com.pridario.cambiemos.android.data.db.RoomModule;
import com.pridario.cambiemos.android.di.NetworkModule;
import com.pridario.cambiemos.android.di.module.ActivityBuilder;
import com.pridario.cambiemos.android.di.module.ApplicationModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * Component to provide the dependencies for the whole application
 */
@Singleton
@Component(modules = {
        AndroidSupportInjectionModule.class,
        ActivityBuilder.class,
        ApplicationModule.class,
        NetworkModule.class,
        RoomModule.class
})
public interface ApplicationComponent {

    // Dagger does not construct JoinHelpApplication or NotificationJob, so their injected fields
    // are filled only when these methods are called on them.
    void inject(JoinHelpApplication application);

    void inject(NotificationJob notificationJob);

    @Component.Builder
    interface Builder {
        /**
         * Places the given application object itself into the graph. Calling build() without first
         * calling this throws IllegalStateException.
         */
        @BindsInstance Builder application(JoinHelpApplication application);
        Builder roomModule(RoomModule roomModule);
        ApplicationComponent build();
    }

}
