/*
 * Combines storage for products, volunteers and notifications behind one contract. Single-item
 * lookups return LiveData, while the volunteer and notification lists come back as an RxJava
 * Maybe. A Maybe delivers at most one value and then completes, so those lists are read once per
 * subscription rather than watched.
 */
package com.pridario.cambiemos.android.data.db.repository;

import android.arch.lifecycle.LiveData;

import com.pridario.cambiemos.android.data.db.model.Product;
import com.pridario.cambiemos.android.data.db.model.Volunteer;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;

import io.reactivex.Maybe;

import java.util.List;

public interface VolunteerRepository {
    //Product
    long insert(Product product);

    int delete(Product product);

    LiveData<Product> findProductById(int productId);

    LiveData<List<Product>> findAllProducts();

    //volunteer
    long insert(Volunteer volunteer);

    /**
     * insert and delete are overloaded on the entity type, and the compiler picks the overload by
     * the argument's static type, so a bare null argument needs a cast to compile.
     */
    int delete(Volunteer volunteer);

    LiveData<Volunteer> findVolunteerById(int volunteerId);

    Maybe<List<Volunteer>> findAllVolunteers();

    void deleteAllVolunteers();

    //notification
    long insert(NotificationData notificationData);

    void insertAllNotifications(List<NotificationData> notificationDatas);

    LiveData<NotificationData> findNotificationById(int notificationId);

    Maybe<List<NotificationData>> findAllNotifications();

    void deleteAllNotifications();
}
