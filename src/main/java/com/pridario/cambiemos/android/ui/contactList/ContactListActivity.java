/*
 * Shows the device's contacts in a list, lets the user narrow it by a name prefix, and returns the
 * ticked contacts to the caller. onCreate binds the views and calls init, which reads the ids the
 * caller passed in, wires the select button and starts loader 0. Each keystroke in the search box
 * stores a new selection and restarts that loader, so onCreateLoader always queries with the
 * latest filter and filterArgs. onLoadFinished either builds a fresh cursor adapter over the
 * result or, when the result is empty, disables the select button. The select button returns the
 * chosen contacts under the "phoneContacts" key.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ContactListActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    @BindView(R.id.phoneContactRv)
    RecyclerView phoneContactRv;

    @BindView(R.id.selectContactsBtn)
    Button selectContactsBtn;

    @BindView(R.id.searchButton)
    public AppCompatButton searchButton;

    @BindView(R.id.closeButton)
    public AppCompatButton closeButton;

    @BindView(R.id.inputSearch)
    public EditText inputSearch;


    ContactListAdapter mAdapter;

    ContactsCursorAdapter cAdapter;

    /**
     * Columns fetched for each contact: the id and the primary display name, which onCreateLoader
     * also uses as the sort order.
     */
    static final String[] CONTACTS_SUMMARY_PROJECTION = new String[]
            {
                    ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME_PRIMARY,
            };

    private LinearLayoutManager mLayoutManager;

    /**
     * Ids passed in by the caller under MyListActivity.ID_STRING_LIST and handed to each new
     * ContactsCursorAdapter. It stays an empty list when the intent has no extras, and becomes
     * null if extras exist without that key.
     */
    private ArrayList<String> idList = new ArrayList<>();
    private boolean firstTime = true;

    /**
     * Selection and its argument for the contacts query. Both are null until the user types, so
     * the first load returns every contact.
     */
    private String filter = null;
    private String[] filterArgs = null;

    Cursor data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_list);
        ButterKnife.bind(this);

        init();

        // The back arrow is checked for null before use. When it is present, it hides the soft
        // keyboard from the focused view before finishing, so the keyboard is not left open.
        if (backArrowImageView != null) {
            backArrowImageView.setVisibility(View.VISIBLE);
            backArrowImageView.setOnClickListener(v -> {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                finish();
            });
        }

        // Search and close toggle each other, so only one is visible at a time and the search
        // field shows while close does. Close only hides the field; filter and filterArgs keep
        // their last values, so the last search stays applied.
        searchButton.setOnClickListener(view -> {
            inputSearch.setVisibility(View.VISIBLE);
            inputSearch.requestFocus();
            searchButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        });

        closeButton.setOnClickListener(view -> {
            inputSearch.setVisibility(View.GONE);
            searchButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
        });

        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String search = s.toString();
                // Search text is passed as a selection argument, not spliced into the query
                filter = "display_name like ?";
                // The trailing % makes this a prefix match: typing "an" selects names beginning
                // with "an". Restarting loader 0 discards the old query and calls onCreateLoader
                // again with the new filter.
                filterArgs = new String[]{search + "%"};
                getSupportLoaderManager().restartLoader(0, null, ContactListActivity.this);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();

        // In pan mode the window is not resized when the keyboard opens; the content is shifted so
        // the focused field stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void init() {
        // The loading indicator stays visible until onLoadFinished hides it, which happens after
        // the first load and after each search.
        showLoading();

        if (getIntent().getExtras() != null) {
            idList = getIntent().getStringArrayListExtra(MyListActivity.ID_STRING_LIST);
        }
        // Only a non-null, non-empty selection returns RESULT_OK, carrying an ArrayList copy of
        // the contacts. Otherwise RESULT_CANCELED is returned. In both cases the activity
        // finishes.
        selectContactsBtn.setOnClickListener(view -> {

            List<PhoneContact> selectedList = cAdapter.getSelectedContacts();
            if (selectedList != null && !selectedList.isEmpty()) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("phoneContacts", new ArrayList<>(selectedList));
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            } else {
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
            }
        });

        // initLoader reuses a loader 0 that already exists; otherwise it creates one through
        // onCreateLoader.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // Queries the Contacts table for the two projected columns, filtered by the current filter
        // and filterArgs and sorted by primary display name.
        return new CursorLoader(this,
                ContactsContract.Contacts.CONTENT_URI,
                CONTACTS_SUMMARY_PROJECTION,
                filter,
                filterArgs,
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY);
    }


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        hideLoading();
        // An empty result disables and dims the select button and shows a toast. This also happens
        // when a search matches nothing; a later non-empty result enables the button again.
        if (data != null && data.getCount() > 0) {
            selectContactsBtn.setAlpha(1f);
            selectContactsBtn.setEnabled(true);
            data.moveToFirst();
            // Each non-empty load builds a new layout manager and a new adapter in place of the
            // old ones. From then on, the select button reads its selection from the adapter built
            // here.
            loadCursorAdapter(data, getBaseContext());
        } else {
            // The loader closes the previous cursor, so the list must not keep showing it
            if (cAdapter != null) {
                cAdapter.swapCursor(data);
            }
            selectContactsBtn.setAlpha(0.2f);
            selectContactsBtn.setEnabled(false);
            Toast.makeText(this, "No posees contactos", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadCursorAdapter(Cursor data, Context ctx) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        phoneContactRv.setLayoutManager(layoutManager);
        phoneContactRv.setItemAnimator(new DefaultItemAnimator());
        cAdapter = new ContactsCursorAdapter(ctx, idList);
        phoneContactRv.setAdapter(cAdapter);
        cAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

}
