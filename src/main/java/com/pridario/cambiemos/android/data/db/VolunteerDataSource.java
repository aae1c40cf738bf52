/*
 * Serves as the one object behind both VolunteerRepository and ContactRepository, forwarding each
 * call unchanged to one of four DAOs for products, volunteers, notifications and contacts. It
 * keeps no state beyond those DAO references, which arrive through the injected constructor.
 * Return values, threading and emptiness rules are therefore whatever each DAO defines, whether it
 * answers with LiveData, an RxJava Maybe or a plain count.
 */
package com.pridario.cambiemos.android.data.db;

import android.arch.lifecycle.LiveData;

import com.pridario.cambiemos.android.data.db.dao.ContactDao;
import com.pridario.cambiemos.android.data.db.dao.NotificationDao;
import com.pridario.cambiemos.android.data.db.dao.ProductDao;
import com.pridario.cambiemos.android.data.db.dao.VolunteerDao;
import com.pridario.cambiemos.android.data.db.model.Contact;
import com.pridario.cambiemos.android.data.db.model.Product;
import com.pridario.cambiemos.android.data.db.model.Volunteer;
import com.pridario.cambiemos.android.data.db.repository.ContactRepository;
import com.pridario.cambiemos.android.data.db.repository.VolunteerRepository;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;

import io.reactivex.Maybe;

import java.util.List;

import javax.inject.Inject;

public class VolunteerDataSource implements VolunteerRepository, ContactRepository {

    private ProductDao productDao;
    private VolunteerDao volunteerDao;
    private NotificationDao notificationDao;
    private ContactDao contactDao;

    /**
     * Each DAO is stored as given with no null check, so a null one surfaces as a
     * NullPointerException only on the first method that uses it.
     */
    @Inject
    public VolunteerDataSource(ProductDao productDao, VolunteerDao volunteerDao, NotificationDao notificationDao, ContactDao contactDao) {
        this.productDao = productDao;
        this.volunteerDao = volunteerDao;
        this.notificationDao = notificationDao;
        this.contactDao = contactDao;
    }

    @Override
    public LiveData<Product> findProductById(int productId) {
        return productDao.findById(productId);
    }

    @Override
    public LiveData<List<Product>> findAllProducts() {
        return productDao.findAll();
    }

    /**
     * insert is overloaded for Product, Volunteer and NotificationData, and the declared type of
     * the argument decides which DAO receives it.
     */
    @Override
    public long insert(Product product) {
        return productDao.insert(product);
    }

    @Override
    public int delete(Product product) {
        return productDao.delete(product);
    }

    @Override
    public void deleteAllVolunteers() {
        volunteerDao.deleteAllVolunteers();
    }

    @Override
    public LiveData<Volunteer> findVolunteerById(int volunteerId) {
        return volunteerDao.findById(volunteerId);
    }

    /**
     * Unlike findVolunteerById, which returns LiveData, the full list comes back as a Maybe, so
     * callers subscribe to it instead of observing it.
     */
    @Override
    public Maybe<List<Volunteer>> findAllVolunteers() {
        return volunteerDao.findAll();
    }

    @Override
    public long insert(Volunteer volunteer) {
        return volunteerDao.insert(volunteer);
    }

    @Override
    public int delete(Volunteer volunteer) {
        return volunteerDao.delete(volunteer);
    }

    @Override
    public LiveData<NotificationData> findNotificationById(int notificationId) {
        return notificationDao.findNotificationById(notificationId);
    }

    @Override
    public Maybe<List<NotificationData>> findAllNotifications() {
        return notificationDao.findAllNotifications();
    }

    @Override
    public long insert(NotificationData notification) {
        return notificationDao.insert(notification);
    }

    @Override
    public void insertAllNotifications(List<NotificationData> listNotification) {
        // The whole list goes to the notification DAO in a single call rather than through
        // repeated insert calls here.
        notificationDao.insertAllNotifications(listNotification);
    }

    @Override
    public void deleteAllNotifications() {
        notificationDao.deleteAllNotifications();
    }

    @Override
    public void saveAll(List<Contact> contacts) {
        contactDao.saveAll(contacts);
    }

    /**
     * findAll belongs to the contact side and returns contacts only; the volunteer list comes from
     * findAllVolunteers.
     */
    @Override
    public LiveData<List<Contact>> findAll() {
        return contactDao.findAll();
    }

}
