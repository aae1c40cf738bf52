/*
 * Shows PhoneContact items as checkable rows and keeps a separate list of the contacts the user
 * has ticked. Tapping a row flips the checkbox and the contact's checked flag, then adds the
 * contact to or removes it from the selection. The contact list is stored as passed in, so flags
 * set here change the same objects the caller holds.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pridario.cambiemos.android.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ContactPhoneHolder> {

    private final List<PhoneContact> phoneContactList;
    private final Context context;
    /**
     * Contacts ticked through this adapter, in the order they were ticked. It starts empty even if
     * some contacts arrive already flagged as checked.
     */
    private final List<PhoneContact> selectedContacts = new ArrayList<>();

    public ContactListAdapter(Context ctx, List<PhoneContact> phoneContactList) {
        context = ctx;
        this.phoneContactList = phoneContactList;
    }

    @NonNull
    @Override
    public ContactListAdapter.ContactPhoneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_contact, parent, false);
        return new ContactListAdapter.ContactPhoneHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactListAdapter.ContactPhoneHolder holder, int position) {
        PhoneContact phoneContact = phoneContactList.get(position);
        holder.nameTxt.setText(phoneContact.getName());
        holder.phoneTxt.setText(phoneContact.getPhone());
        // The checkbox is reset from the model flag on every bind, so a recycled row never shows
        // the previous contact's tick.
        holder.contactCheckbox.setChecked(phoneContact.getChecked());

        holder.itemView.setOnClickListener(v -> {
            // The branch is chosen by the contact's flag rather than the checkbox state, so the
            // flag, the checkbox and the selection list move together.
            if (phoneContact.getChecked()) {
                holder.contactCheckbox.setChecked(false);
                removeFromList(phoneContact);
                phoneContactList.get(position).setChecked(false);
            } else {
                holder.contactCheckbox.setChecked(true);
                addToList(phoneContact);
                phoneContactList.get(position).setChecked(true);
            }
        });
    }

    private void addToList(PhoneContact phoneContact) {
        selectedContacts.add(phoneContact);
    }

    /**
     * Matches by id, not by reference, and keeps iterating, so every entry with that id is
     * dropped; for example, two entries with id 7 are both removed.
     */
    private void removeFromList(PhoneContact phoneContact) {
        Iterator<PhoneContact> iter = selectedContacts.iterator();
        while (iter.hasNext()) {
            if (iter.next().getId().equals(phoneContact.getId())) {
                iter.remove();
            }
        }
    }


    @Override
    public int getItemCount() {
        return phoneContactList.size();
    }

    /**
     * Returns the internal list itself, so later taps change the list a caller already holds.
     */
    public List<PhoneContact> getSelectedContacts() {
        return selectedContacts;
    }

    public class ContactPhoneHolder extends RecyclerView.ViewHolder {
        private final TextView nameTxt;
        private final TextView phoneTxt;
        private final CheckBox contactCheckbox;
        private final ConstraintLayout alreadyAdded;

        public ContactPhoneHolder(View itemView) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.nameTxt);
            phoneTxt = itemView.findViewById(R.id.phoneTxt);
            contactCheckbox = itemView.findViewById(R.id.contactCheckBox);
            alreadyAdded = itemView.findViewById(R.id.alreadyAdded);
        }
    }
}
