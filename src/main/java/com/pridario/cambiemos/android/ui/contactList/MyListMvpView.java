/*
 * Callbacks the contact-list presenter makes on its view: it hands over the live contact list to
 * observe, and it reports a contact whose feedback was accepted.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.arch.lifecycle.LiveData;

import com.pridario.cambiemos.android.data.db.model.Contact;
import com.pridario.cambiemos.android.ui.base.MvpView;

import java.util.List;

interface MyListMvpView extends MvpView {

    void loadContacts(LiveData<List<Contact>> contacts);

    void feedbackSubmitted(Contact item);
}
