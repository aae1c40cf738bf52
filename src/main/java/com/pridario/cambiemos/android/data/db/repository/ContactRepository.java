/*
 * Declares contact storage: saveAll stores a whole list in one call, and findAll returns every
 * stored contact wrapped in LiveData for observers.
 */
package com.pridario.cambiemos.android.data.db.repository;

import android.arch.lifecycle.LiveData;

import com.pridario.cambiemos.android.data.db.model.Contact;

import java.util.List;

public interface ContactRepository {

    void saveAll(List<Contact> contacts);

    LiveData<List<Contact>> findAll();

}
