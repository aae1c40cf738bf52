/*
 * Opens the Room database that RoomModule provides for the test application and works through
 * repositories built from that database's DAOs. One test parses a JSON page of three notifications
 * with Gson, stores them and reads them back. The other saves a contact, saves it again with a
 * feedback value, and reads the contact list as LiveData. Writes and reads run on the RxJava io
 * scheduler and are awaited with blocking calls. LiveData values are pulled by a helper that pumps
 * the main looper until one arrives.
 */
package com.pridario.cambiemos.android.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.Looper;

import com.google.gson.Gson;
import com.pridario.cambiemos.android.data.db.model.Contact;
import com.pridario.cambiemos.android.data.db.repository.ContactRepository;
import com.pridario.cambiemos.android.data.db.repository.VolunteerRepository;
import com.pridario.cambiemos.android.data.enums.ContactFeedbackEnum;
import com.pridario.cambiemos.android.data.enums.NotificationType;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationRespone;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database as RoomModule opens it, through the repositories the app is handed. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    /**
     * Field initialisers run for each test instance, so each test gets its own module and database
     * handle.
     */
    private final RoomModule module = new RoomModule((Application) RuntimeEnvironment.getApplication());
    private final JoinHelpDatabase db = module.providesRoomDatabase();

    @Test
    public void aPageOfNotificationsIsStoredAndReadBack() {
        // The first item has a type and a media list, the second only the TEXT type, and the third
        // no notificationType at all; links.total is a string.
        String page = "{\"data\":[{\"id\":5001,\"idUser\":7,\"status\":\"READ\",\"noticia\":{\"id\":101,\"title\":\"Pinned\","
                + "\"notificationType\":\"SINGLE_IMAGE\",\"importanceLevel\":999,\"media\":[{\"id\":1,\"url\":\"u\",\"preview\":\"p\"}]}},"
                + "{\"id\":5002,\"idUser\":7,\"status\":\"UNREAD\",\"noticia\":{\"id\":102,\"title\":\"Text\",\"notificationType\":\"TEXT\"}},"
                + "{\"id\":5003,\"idUser\":7,\"status\":\"UNREAD\",\"noticia\":{\"id\":103,\"title\":\"Untyped\"}}],"
                + "\"links\":{\"total\":\"3\"}}";
        List<NotificationData> data = new Gson().fromJson(page, NotificationRespone.class).getData();
        VolunteerRepository repository = module.productRepository(db.getProductDao(), db.getVolunteerDao(),
                db.getNotificationDao(), db.getContactDao());

        // The insert runs on the io scheduler, and blockingAwait holds the test until it completes
        // or rethrows its error.
        Completable.fromAction(() -> repository.insertAllNotifications(data)).subscribeOn(Schedulers.io()).blockingAwait();
        List<NotificationData> stored = repository.findAllNotifications().subscribeOn(Schedulers.io()).blockingGet();

        assertEquals(3, stored.size());
        // The stored order is not asserted, so items are matched by id; 5002 adds to the count of
        // 3 but is not inspected.
        for (NotificationData one : stored) {
            if (one.getId() == 5001) {
                assertEquals("READ", one.getStatus());
                assertEquals("Pinned", one.getNoticia().getTitle());
                assertEquals(NotificationType.SINGLE_IMAGE, one.getNoticia().getNotificationType());
                assertEquals("u", one.getNoticia().getMediaList().get(0).getUrl());
            } else if (one.getId() == 5003) {
                // a type the server left out is kept as none
                assertEquals("Untyped", one.getNoticia().getTitle());
                assertNull(one.getNoticia().getNotificationType());
            }
        }
    }

    @Test
    public void aContactSavedAgainWithAnotherFeedbackIsUpdated() {
        ContactRepository contacts = module.contactRepository(db.getProductDao(), db.getVolunteerDao(),
                db.getNotificationDao(), db.getContactDao());
        Contact contact = new Contact();
        contact.setId("42");
        contact.setName("Ana");
        contact.setPhone("1144440000");
        Completable.fromAction(() -> contacts.saveAll(Collections.singletonList(contact))).subscribeOn(Schedulers.io()).blockingAwait();
        contact.setContactFeedbackEnum(ContactFeedbackEnum.SI);
        // The same id "42" is saved again through the DAO itself; the count of one row that
        // follows shows the second save replaced the first instead of adding a row.
        Completable.fromAction(() -> db.getContactDao().save(contact)).subscribeOn(Schedulers.io()).blockingAwait();

        List<Contact> all = observe(contacts.findAll());
        assertEquals(1, all.size());
        assertEquals(ContactFeedbackEnum.SI, all.get(0).getContactFeedbackEnum());
    }

    /**
     * Observes without a lifecycle and idles the main looper so that LiveData's dispatch reaches
     * the observer. The loop stops on the first non-null value or after 5000 ms; on timeout it
     * returns null.
     */
    private static <T> T observe(LiveData<T> liveData) {
        // A one-element array lets the lambda store a value, since a captured local must be
        // effectively final.
        Object[] value = new Object[1];
        liveData.observeForever(v -> value[0] = v);
        long end = System.currentTimeMillis() + 5000;
        while (value[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        @SuppressWarnings("unchecked") T t = (T) value[0];
        return t;
    }
}
