/*
 * Shows device contacts from a cursor as checkable list rows and tracks which ones the user has
 * picked. Each bind builds a PhoneContact from the current cursor row and runs two extra content
 * resolver queries for its first phone number and its data rows. Row taps toggle the contact in
 * phoneContactList, which getSelectedContacts exposes. Ids passed in at construction are shown as
 * already added and cannot be toggled.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.ContactStateEnum;
import com.pridario.cambiemos.android.utils.BaseCursorAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContactsCursorAdapter extends BaseCursorAdapter<ContactsCursorAdapter.ContactPhoneHolder> {

    private final Context baseContext;
    //Lista de contactos seleccionados
    private final List<PhoneContact> phoneContactList = new ArrayList<>();
    //lista de contactos que ya fueron cargados previamente
    private final ArrayList<String> selectedContactIdList;


    /**
     * Starts the base adapter with a null cursor; selectedContactIdList may be null, which
     * searchAddedList treats as empty.
     */
    public ContactsCursorAdapter(Context baseContext, ArrayList<String> selectedContactIdList) {
        super(null);
        this.baseContext = baseContext;
        this.selectedContactIdList = selectedContactIdList;
    }

    @Override
    public ContactPhoneHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phone_contact, parent, false);
        return new ContactPhoneHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContactPhoneHolder holder, final Cursor cursor) {
        // A new PhoneContact is built on every bind, so click listeners capture this instance and
        // not one shared across rebinds.
        final PhoneContact contact= new PhoneContact();

        try {
            contact.setId(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)));
        } catch (Exception e) {
            // Falls back to a label built from the cursor position if the id column can't be read,
            // so later lookups still get a non-null id.
            contact.setId("NO TIENE ID!? : " + cursor.getPosition());
        }
        try {
            contact.setName(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
        } catch (Exception e) {
            contact.setName("NO TIENE NOMBRE");
        }
        Cursor phones = null;
        try {
            // Filters Phone rows by this contact's id and keeps only the first number; an empty
            // result makes getString throw, which falls into the fallback text.
            phones = baseContext.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)), null, null);
            phones.moveToFirst();
            contact.setPhone(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
        } catch (Exception e) {
            contact.setPhone("NO TIENE TELEFONO");
        } finally {
            if (phones != null) {
                phones.close();
            }
        }
        Cursor dataRows = null;
        try {
            // Scans every Data row of the contact; each row with the matching MIMETYPE sets rawId,
            // so the last such row wins, and any failure sets it to 0.
            dataRows = baseContext.getContentResolver().query(ContactsContract.Data.CONTENT_URI, null,
                    ContactsContract.Data.CONTACT_ID + " = " + cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID)), null, null);
            while (dataRows.moveToNext()) {
                long dataId = dataRows.getLong(dataRows.getColumnIndex(ContactsContract.Data._ID));
                String mimeType = dataRows.getString(dataRows.getColumnIndex(ContactsContract.Data.MIMETYPE));
                switch (mimeType) {
                    case "vnd.android.cursor.item/vnd.com.whatsapp.voip.call":
                        contact.setRawId(dataId);
                        break;
                }
            }
        } catch (Exception e) {
            contact.setRawId(0L);
        } finally {
            if (dataRows != null) {
                dataRows.close();
            }
        }
        //Search if it's selected
        final ContactStateEnum status = getStatus(contact.getId());
        // Ids from the constructor list take priority: below they force the checkbox on and show
        // the alreadyAdded view whatever status says.
        final boolean searchAddedList = searchAddedList(contact.getId());

        //Marcar el checkbox según el estado de selección
        if (status != null) {
            switch (status) {
                case SELECTED:
                    holder.contactCheckbox.setChecked(true);
                    break;
                case UNSELECTED:
                    holder.contactCheckbox.setChecked(false);
                    break;
            }
        } else {
            // Rows are recycled, so the checkbox must be reset explicitly or it would keep the
            // previous contact's state.
            holder.contactCheckbox.setChecked(false);
        }

        if (searchAddedList) {
            holder.alreadyAdded.setVisibility(View.VISIBLE);
            holder.contactCheckbox.setChecked(true);
        } else {
            holder.alreadyAdded.setVisibility(View.GONE);
        }

        holder.nameTxt.setText(contact.getName());
        holder.phoneTxt.setText(contact.getPhone());

        // Clicks on already added contacts do nothing. The status is read again here and not taken
        // from the bind-time value, because earlier taps may have changed the list since binding.
        holder.itemView.setOnClickListener(view ->{
            if(!searchAddedList){
                final ContactStateEnum newStatus = getStatus(contact.getId());
                if (newStatus == null) {
                    // Example: the first tap on id "7" adds it as SELECTED, a second tap removes
                    // it, and a third tap adds it again.
                    contact.setContactStateEnum(ContactStateEnum.SELECTED);
                    phoneContactList.add(contact);
                    holder.contactCheckbox.setChecked(true);
                } else
                    switch (newStatus){
                        case SELECTED:{
                            holder.contactCheckbox.setChecked(false);
                            removeFromList(contact.getId());
                            break;
                        }
                        case UNSELECTED:{
                            holder.contactCheckbox.setChecked(true);
                            setStatus(contact.getId(),ContactStateEnum.SELECTED);
                            break;
                        }
                    }
            }
        });
    }

    /**
     * Returns false for a null or empty list, so nothing is marked as already added.
     */
    private boolean searchAddedList(String id) {
        if (selectedContactIdList != null && !selectedContactIdList.isEmpty())
            return selectedContactIdList.contains(id);
        else return false;
    }

    /**
     * Returns the adapter's own list, so later taps keep changing what callers hold.
     */
    public List<PhoneContact> getSelectedContacts() {
        return phoneContactList;
    }

    /**
     * Uses the iterator's remove so that every entry with this id is dropped during the scan
     * without a ConcurrentModificationException.
     */
    private void removeFromList(String id) {
        for (Iterator<PhoneContact> iterator = phoneContactList.iterator(); iterator.hasNext(); ) {
            PhoneContact value = iterator.next();
            if (value.getId().equals(id))
                iterator.remove();
        }

    }

    private void setStatus(String id, ContactStateEnum status) {
        // Finds the entry through List.indexOf with a probe built from the id, so a match depends
        // on how PhoneContact compares to that probe.
        int index = phoneContactList.indexOf(new PhoneContact(id));
        PhoneContact contact = phoneContactList.get(index);
        contact.setContactStateEnum(status);
        phoneContactList.set(index, contact);
    }

    /**
     * Returns null when the list is empty or holds no entry matching the id; callers read null as
     * not selected.
     */
    private ContactStateEnum getStatus(String id) {
        if (phoneContactList != null && !phoneContactList.isEmpty()) {
            int index = phoneContactList.indexOf(new PhoneContact(id));
            if (index < 0)
                return null;
            else
                return phoneContactList.get(index).getContactStateEnum();
        }
        return null;
    }

    @Override
    public void swapCursor(Cursor newCursor) {
        super.swapCursor(newCursor);

    }

    /**
     * Caches the row's views once per inflated item so that binds avoid repeated findViewById
     * calls.
     */
    public class ContactPhoneHolder extends RecyclerView.ViewHolder {

        private final TextView nameTxt, phoneTxt;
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
