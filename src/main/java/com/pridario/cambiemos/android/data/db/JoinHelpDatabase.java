/*
 * Declares the Room database with four tables (Product, Volunteer, NOTIFICACION and Contact) and
 * one DAO getter per table. Contact's enum column is stored through
 * ContactFeedbackEnumTypeConverter. JoinHelpDatabase_Impl supplies the concrete table handling and
 * the DAO instances.
 */
package com.pridario.cambiemos.android.data.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.pridario.cambiemos.android.data.db.dao.ContactDao;
import com.pridario.cambiemos.android.data.db.dao.NotificationDao;
import com.pridario.cambiemos.android.data.db.dao.ProductDao;
import com.pridario.cambiemos.android.data.db.dao.VolunteerDao;
import com.pridario.cambiemos.android.data.db.model.Contact;
import com.pridario.cambiemos.android.data.db.model.Product;
import com.pridario.cambiemos.android.data.db.model.Volunteer;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;

@Database(entities = {Product.class, Volunteer.class, NotificationData.class, Contact.class}, version = JoinHelpDatabase.VERSION, exportSchema = false)
@TypeConverters(ContactFeedbackEnumTypeConverter.class)
public abstract class JoinHelpDatabase extends RoomDatabase {

    // Schema version 8, which matches the Delegate(8) in JoinHelpDatabase_Impl; RoomModule drops
    // and recreates every table when upgrading from versions 1 through 7.
    static final int VERSION = 8;

    public abstract ProductDao getProductDao();
    public abstract VolunteerDao getVolunteerDao();
    public abstract NotificationDao getNotificationDao();
    public abstract ContactDao getContactDao();
}
