/*
 * Gives the screens access to stored Contact rows through a Room database that this class opens
 * itself. save, update, saveAll and delete are queued on a single background thread, so they run
 * in call order and off the main thread. getAll returns the DAO's LiveData directly. onCleared
 * queues the database close behind any pending writes.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Room;
import android.support.annotation.NonNull;

import com.pridario.cambiemos.android.data.db.JoinHelpDatabase;
import com.pridario.cambiemos.android.data.db.dao.ContactDao;
import com.pridario.cambiemos.android.data.db.model.Contact;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContactViewModel extends AndroidViewModel {

    ContactDao contactDao;
    private JoinHelpDatabase db;
    private ExecutorService executorService;

    public ContactViewModel(@NonNull Application application) {
        super(application);
        // An upgrade from schema version 3 that has no migration drops and recreates the tables
        // instead of failing.
        db = Room.databaseBuilder(application, JoinHelpDatabase.class, "JoinHelp-db")
                .fallbackToDestructiveMigrationFrom(3).build();
        contactDao = db.getContactDao();
        executorService = Executors.newSingleThreadExecutor();
    }

    void saveAll(List<Contact> contacts) {
        executorService.execute(() -> contactDao.saveAll(contacts));
    }

    /**
     * Shows the activity's loading indicator before returning the query; hiding it again is left
     * to the caller.
     */
    LiveData<List<Contact>> getAll(MyListActivity activity) {
        activity.showLoading();
        return contactDao.findAll();
    }

    void delete(Contact contact) {
        executorService.execute(() -> contactDao.delete(contact));
    }

    /**
     * update goes through the same contactDao.save call as save.
     */
    void update(Contact contact) {
        executorService.execute(() -> contactDao.save(contact));
    }

    public void save(Contact contact) {
        executorService.execute(() -> contactDao.save(contact));
    }

    @Override
    protected void onCleared() {
        // Writes already queued run first; the database closes after them and the thread ends.
        executorService.execute(db::close);
        // After shutdown the queued tasks still run, but the executor rejects new ones, so any
        // write requested later is refused.
        executorService.shutdown();
    }
}
