package com.pridario.cambiemos.android.ui.contactList;

import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.pridario.cambiemos.android.data.db.model.Contact;

import java.util.List;

/**
 * DiffUtil callback comparing two snapshots of My list. The constructor takes the old list first
 * and the new list second. Rows are the same contact when their ids match, and unchanged when
 * name, phone and feedback state all match.
 */
public class ContactDiffCallback extends DiffUtil.Callback {

    private final List<Contact> oldContacts;
    private final List<Contact> newContacts;

    public ContactDiffCallback(List<Contact> oldContacts, List<Contact> newContacts) {
        this.oldContacts = oldContacts;
        this.newContacts = newContacts;
    }

    @Override
    public int getOldListSize() {
        return oldContacts.size();
    }

    @Override
    public int getNewListSize() {
        return newContacts.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return TextUtils.equals(oldContacts.get(oldItemPosition).getId(),
                newContacts.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Contact oldContact = oldContacts.get(oldItemPosition);
        Contact newContact = newContacts.get(newItemPosition);
        return TextUtils.equals(oldContact.getName(), newContact.getName())
                && TextUtils.equals(oldContact.getPhone(), newContact.getPhone())
                && oldContact.getContactFeedbackEnum() == newContact.getContactFeedbackEnum();
    }
}
