/*
 * Binds the rows of a contacts cursor to a RecyclerView, showing each contact's primary display
 * name and a phone number looked up for that row. swapCursor replaces the cursor and returns the
 * previous one to the caller, and getItemCount reads the row count from the current cursor. An
 * inner ActionMode callback records the active mode. When an action item is clicked, it ends the
 * mode and clears the background of the most recently inflated row view.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pridario.cambiemos.android.R;

class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    public static String sectionStr;
    ActionMode actionMode;
    ActionModeCallback actionModeCallBack;
    View v;
    Cursor dataCursor;
    Context ctx;

    public ContactsAdapter(Activity activity, Cursor cr) {
        this.dataCursor = cr;

        ctx = activity;
    }

    @Override
    public int getItemCount() {
        // With no cursor the list is empty rather than failing.
        return (dataCursor == null) ? 0 : dataCursor.getCount();
    }

    /**
     * Returns null when the same cursor is passed again; otherwise returns the old cursor, which
     * this method does not close. A null cursor is stored without calling notifyDataSetChanged.
     */
    public Cursor swapCursor(Cursor cr) {
        if (dataCursor == cr) {
            return null;
        }
        Cursor oldCursor = dataCursor;
        this.dataCursor = cr;
        if (cr !=null) {
            this.notifyDataSetChanged();
        }
        return oldCursor;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setVisibility(View.VISIBLE);
        // The single data cursor is moved to the row being bound, and the reads below depend on
        // that position.
        dataCursor.moveToPosition(position);
        holder.userName.setText(dataCursor.getString(dataCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY)));

        String num = null;
        String contactID = dataCursor.getString(dataCursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
        Cursor phones = null;
        // One query per bound row fetches the contact's phone rows, and only the first number is
        // shown. If the contact has no phone, the cursor is empty, the read throws, and the catch
        // leaves the field blank.
        try {
            ContentResolver cr = ctx.getContentResolver();
            String where = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactID;
            phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, where, null, null);

            phones.moveToFirst();
            num = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            String name = dataCursor.getString(dataCursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY));
            holder.userPhone.setText(num);
        } catch (Exception e) {
            holder.userPhone.setText("");
        } finally {
            if (phones != null) {
                phones.close();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // v holds the last inflated row, which onActionItemClicked later resets to a transparent
        // background.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_list, parent, false);
        return new ViewHolder(v);
    }

    class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed.
            actionMode = mode;
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning true lets the action mode start.
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            mode.finish();
            actionModeCallBack = null;
            v.setBackgroundColor(Color.TRANSPARENT);
            return true;
        }

    }

    // Holds the name and phone views of a contact row
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView userName;
        public final TextView userPhone;

        public ViewHolder(View v) {
            super(v);
            userName = v.findViewById(R.id.contactName);
            userPhone = v.findViewById(R.id.sectionPhone);
        }

    }
}
