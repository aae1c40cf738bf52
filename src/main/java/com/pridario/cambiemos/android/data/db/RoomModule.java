/*
 * Dagger module that builds one JoinHelpDatabase in its constructor and exposes it, its four DAOs
 * and two repository bindings as singletons. Each DAO is taken from the database, and each
 * repository is a VolunteerDataSource built from all four DAOs.
 */
package com.pridario.cambiemos.android.data.db;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.pridario.cambiemos.android.data.db.dao.ContactDao;
import com.pridario.cambiemos.android.data.db.dao.NotificationDao;
import com.pridario.cambiemos.android.data.db.dao.ProductDao;
import com.pridario.cambiemos.android.data.db.dao.VolunteerDao;
import com.pridario.cambiemos.android.data.db.repository.ContactRepository;
import com.pridario.cambiemos.android.data.db.repository.VolunteerRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class RoomModule {

    /**
     * Built in the constructor and held for the module's lifetime, so every provider here returns
     * DAOs of this one database.
     */
    private JoinHelpDatabase joinHelpDatabase;

    public RoomModule(Application application) {
        // Upgrading a file at any version from 1 to 7 drops every table and recreates it at
        // version 8, discarding stored rows; no migrations are registered.
        joinHelpDatabase = Room.databaseBuilder(application, JoinHelpDatabase.class, "JoinHelp-db")
                .fallbackToDestructiveMigrationFrom(1, 2, 3, 4, 5, 6, 7)
                .build();
    }

    @Provides
    @Singleton
    JoinHelpDatabase providesRoomDatabase() {
        return joinHelpDatabase;
    }

    @Provides
    @Singleton
    ProductDao providesProductDao(JoinHelpDatabase database) {
        return database.getProductDao();
    }

    @Provides
    @Singleton
    VolunteerDao providesVolunteerDao(JoinHelpDatabase database) {
        return database.getVolunteerDao();
    }

    @Provides
    @Singleton
    NotificationDao providesNotificationDao(JoinHelpDatabase database) {
        return database.getNotificationDao();
    }

    @Provides
    @Singleton
    ContactDao providesContactDao(JoinHelpDatabase database) {
        return database.getContactDao();
    }

    /**
     * Both repository methods construct their own VolunteerDataSource, so VolunteerRepository and
     * ContactRepository injections get different objects that share the same DAOs.
     */
    @Provides
    @Singleton
    VolunteerRepository productRepository(
            ProductDao productDao, VolunteerDao volunteerDao, NotificationDao notificationDao, ContactDao contactDao) {
        return new VolunteerDataSource(productDao, volunteerDao, notificationDao, contactDao);
    }

    @Provides
    @Singleton
    ContactRepository contactRepository(
            ProductDao productDao, VolunteerDao volunteerDao, NotificationDao notificationDao, ContactDao contactDao) {
        return new VolunteerDataSource(productDao, volunteerDao, notificationDao, contactDao);
    }
}
