/*
 * Exercises My list (MyListActivity) and the phone contact picker (ContactListActivity) from start
 * to end. Contacts are written straight into the Room DAO, and the screen is opened with a
 * notification card, with an empty one or with none. The tests then press rows, the call and
 * WhatsApp buttons and the feedback dialog, and check the started intents, the toasts, what
 * AppRun.BACKEND received and what Room holds afterwards. PhoneContacts, registered on the
 * ContactsContract authority, serves an in-memory SQLite copy of the contact tables the picker
 * queries. It keeps every data-row cursor it returns, so a test can check that the reader closed
 * them.
 */
package com.pridario.cambiemos.android.ui.contactList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.pridario.cambiemos.android.AppRun;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.db.dao.ContactDao;
import com.pridario.cambiemos.android.data.db.model.Contact;
import com.pridario.cambiemos.android.data.enums.ContactFeedbackEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 31 and 32: My list with its feedback, and picking the phone's contacts into it. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {

    /**
     * Set in setUp only after AppRun.prepare has run.
     */
    private Context app;
    /**
     * The DAO that keep writes through and kept reads back from.
     */
    private ContactDao room;

    @Before
    public void setUp() {
        AppRun.prepare();
        app = RuntimeEnvironment.getApplication();
        // Taken from a ContactViewModel built on the application, so the test uses the DAO the
        // view model exposes.
        room = new ContactViewModel((Application) app).contactDao;
        // Both permissions are granted before any screen opens, so the screens find them already
        // held.
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        AppRun.whatsAppChats();
    }

    @Test
    public void aListedContactIsCalledOrWrittenToAndTheFeedbackIsRecordedAndShown() throws Exception {
        AppRun.signIn("lista@example.org");
        // Contact "1" has WhatsApp data row 901 and no feedback. Contact "2" has raw id "0" and
        // feedback NO.
        keep(contact("1", "Ana Diaz", "1144440000", "901", null), contact("2", "Beto Paz", "2214445555", "0", ContactFeedbackEnum.NO));
        NotificationData card = AppRun.card(207);
        MyListActivity screen = AppRun.open(new Intent(app, MyListActivity.class).putExtra("notification", card));
        RecyclerView rows = screen.findViewById(R.id.contactRv);
        // Two contacts give three rows. The adapter holds one row beyond the contacts, and the
        // contacts sit at positions 1 and 2, as the clicks and dot reads below assume.
        waitRows(rows, 3);
        String seen = AppRun.screen(screen);
        assertTrue(seen, seen.contains("[Ana Diaz] [1144440000]") && seen.contains("[Beto Paz] [2214445555]"));
        // Position 2 is contact "2", whose NO feedback must draw its dot in content_status_bad.
        assertEquals(color(R.color.content_status_bad), dot(rows, 2));
        // Opening the screen with a card is expected to record that card's delivery as read on the
        // backend.
        AppRun.waitUntil(() -> AppRun.BACKEND.user("lista@example.org").readDeliveries.contains(card.getId()));

        row(rows, 1).performClick();
        // Advancing the main looper one second lets anything the click posted with a delay run
        // before the menu's visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.findViewById(R.id.menu_layout).isShown());
        screen.findViewById(R.id.phoneCallBtn).performClick();
        Intent call = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The stored 1144440000 comes back in the tel: URI formatted with country code +54, area
        // code and a hyphen.
        assertEquals("tel:+54 11 4444-0000", call.getDataString());
        screen.findViewById(R.id.whatsappCallBtn).performClick();
        Intent voice = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp", voice.getPackage());
        // The WhatsApp voice call points at the contact's data row 901 (its raw id), under the
        // WhatsApp voip MIME type.
        assertEquals("content://com.android.contacts/data/901", voice.getDataString());
        assertEquals("vnd.android.cursor.item/vnd.com.whatsapp.voip.call", voice.getType());
        screen.findViewById(R.id.whatsappMsjBtn).performClick();
        IntentForResult message = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals("com.whatsapp", message.intent.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=+54 11 4444-0000", message.intent.getDataString());

        // Only the message intent's result is handed back, and that result is what opens the
        // feedback dialog about this contact.
        shadowOf(screen).receiveResult(message.intent, Activity.RESULT_OK, null);
        assertTrue(AppRun.screen(screen).contains("¿Cómo te fue con Ana Diaz?"));
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.feedbackRg)).check(R.id.radio_button_fine);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.feedbackMtxt)).setText("Se suma el sábado");
        ShadowDialog.getLatestDialog().findViewById(R.id.submitBtn).performClick();
        AppRun.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        JsonObject sent = AppRun.BACKEND.user("lista@example.org").feedback.get(0);
        // The JSON holds the typed text, SI for the "fine" radio button, and score 207, the same
        // number the card was fetched with.
        assertEquals("{\"feedback\":\"Se suma el sábado\",\"type\":\"SI\",\"score\":207}", sent.toString());
        // The SI answer must also reach Room for contact "1", and its row's dot must then turn
        // content_status_fine.
        AppRun.waitUntil(() -> kept().stream().anyMatch(c -> c.getId().equals("1") && c.getContactFeedbackEnum() == ContactFeedbackEnum.SI));
        AppRun.waitUntil(() -> dot(rows, 1) == color(R.color.content_status_fine));
    }

    @Test
    public void contactsSearchedAndPickedOnThePhoneJoinMyList() {
        // setupContentProvider registers PhoneContacts under ContactsContract.AUTHORITY, so the
        // picker's ContentResolver queries reach its SQLite tables.
        PhoneContacts phoneBook = Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        keep(contact("1", "Ana Diaz", "1144440000", "901", null));
        MyListActivity myList = AppRun.open(new Intent(app, MyListActivity.class));
        RecyclerView listed = myList.findViewById(R.id.contactRv);
        // One kept contact gives two rows.
        waitRows(listed, 2);
        myList.findViewById(R.id.addContacts).performClick();
        IntentForResult[] request = new IntentForResult[1];
        // A one-element array lets the lambda store the request it polls for, since a lambda can
        // only capture effectively final locals.
        AppRun.waitUntil(() -> (request[0] = shadowOf(myList).getNextStartedActivityForResult()) != null);
        // The picker request carries the ids already kept, here only "1".
        assertEquals(Arrays.asList("1"), request[0].intent.getStringArrayListExtra(MyListActivity.ID_STRING_LIST));

        // The captured request intent is opened as the picker itself.
        ContactListActivity picker = AppRun.open(request[0].intent);
        RecyclerView phone = picker.findViewById(R.id.phoneContactRv);
        // Three phone contacts, ids 1 to 3 as inserted in PhoneContacts.onCreate.
        AppRun.waitUntil(() -> phone.getAdapter() != null && phone.getAdapter().getItemCount() == 3);
        String seen = AppRun.screen(picker);
        // The contact already kept is marked "Ya agregado"; contact 2 is listed even though it has
        // no WhatsApp row.
        assertTrue(seen, seen.contains("[Ana Diaz] [1144440000] [Ya agregado]") && seen.contains("[Mario Gomez] [2214445555]"));
        // A separate adapter over the raw contacts cursor binds position 1 by itself. It must show
        // that row, with contact 2's number read from the data rows.
        ContactsAdapter plain = new ContactsAdapter(picker, app.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null));
        ContactsAdapter.ViewHolder second = plain.onCreateViewHolder(phone, 0);
        plain.onBindViewHolder(second, 1);
        assertEquals(android.view.View.VISIBLE, second.itemView.getVisibility());
        assertEquals("2214445555", second.userPhone.getText().toString());
        // Every data or phone cursor PhoneContacts handed out must be closed by now; contacts
        // cursors are not tracked.
        assertTrue(phoneBook.lookups.stream().allMatch(Cursor::isClosed));
        picker.findViewById(R.id.searchButton).performClick();
        ((EditText) picker.findViewById(R.id.inputSearch)).setText("Zz");
        AppRun.waitUntil(() -> "No posees contactos".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, phone.getAdapter().getItemCount());
        ((EditText) picker.findViewById(R.id.inputSearch)).setText("Mar");
        AppRun.waitUntil(() -> phone.getAdapter().getItemCount() == 2);
        row(phone, 0).performClick();
        row(phone, 1).performClick();
        // With both rows selected, the select button is enabled, and pressing it finishes the
        // picker.
        assertTrue(picker.findViewById(R.id.selectContactsBtn).isEnabled());
        picker.findViewById(R.id.selectContactsBtn).performClick();
        assertTrue(picker.isFinishing());

        // The picker's own result code and intent are handed back to My list, as the system would
        // hand them over.
        shadowOf(myList).receiveResult(request[0].intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Four rows: the extra row plus three contacts.
        AppRun.waitUntil(() -> listed.getAdapter().getItemCount() == 4);
        seen = AppRun.screen(myList);
        assertTrue(seen, seen.contains("[Mario Gomez] [2214445555]") && seen.contains("[Marta Ruiz] [3414446666]"));
        List<Contact> kept = kept();
        // Three contacts: the one kept before plus the two picked.
        assertEquals(3, kept.size());
        Contact marta = kept.stream().filter(c -> c.getId().equals("3")).findFirst().get();
        assertEquals("Marta Ruiz", marta.getName());
        // Contact 3's raw id is its WhatsApp data row id, 903.
        assertEquals("903", marta.getRawId());
    }

    @Test
    public void feedbackWithoutAChoiceAndWhatsAppCallsWithoutWhatsAppAreRefused() {
        AppRun.signIn("sinnoticia@example.org");
        // Raw id "0": the WhatsApp call button must only show a refusal toast for this contact.
        keep(contact("2", "Beto Paz", "2214445555", "0", null));
        // Opened from a card that carries no news item
        MyListActivity screen = AppRun.open(new Intent(app, MyListActivity.class).putExtra("notification", new NotificationData()));
        RecyclerView rows = screen.findViewById(R.id.contactRv);
        waitRows(rows, 2);
        row(rows, 1).performClick();
        // Advances the main looper so the row's menu is settled before its buttons are pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.whatsappCallBtn).performClick();
        assertEquals("No se puede realizar llamada de whatsapp a este contacto.", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.feedBackBtn).performClick();
        // Submitting with no radio button chosen must show a toast and leave the dialog open.
        ShadowDialog.getLatestDialog().findViewById(R.id.submitBtn).performClick();
        assertEquals("Debes seleccionar una opción", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.feedbackRg)).check(R.id.radio_button_bad);
        ShadowDialog.getLatestDialog().findViewById(R.id.submitBtn).performClick();
        AppRun.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Compared with the first test, the text is empty and the score field is missing, because
        // the card has no id.
        assertEquals("{\"feedback\":\"\",\"type\":\"NO\"}", AppRun.BACKEND.user("sinnoticia@example.org").feedback.get(0).toString());
    }

    // ------------------------------------------------------------------ helpers

    private static Contact contact(String id, String name, String phone, String rawId, ContactFeedbackEnum feedback) {
        // Builds a detached Contact; feedback is null when none has been given.
        Contact contact = new Contact();
        contact.setId(id);
        contact.setName(name);
        contact.setPhone(phone);
        contact.setRawId(rawId);
        contact.setContactFeedbackEnum(feedback);
        return contact;
    }

    /** Contacts already kept in My list (Room). */
    private void keep(Contact... contacts) {
        // Room rejects DAO calls on the main thread by default, so the save runs on the io
        // scheduler and blockingAwait holds the test until it completes.
        Completable.fromAction(() -> room.saveAll(Arrays.asList(contacts)))
                .subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** What Room holds for My list. */
    private List<Contact> kept() {
        // Gathers each value the LiveData emits; kept returns the first one.
        List<List<Contact>> value = new ArrayList<>();
        // observeForever needs no lifecycle owner.
        room.findAll().observeForever(value::add);
        AppRun.waitUntil(() -> !value.isEmpty());
        return value.get(0);
    }

    private static void waitRows(RecyclerView rows, int count) {
        // A null adapter counts as not ready yet.
        AppRun.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == count);
    }

    private static android.view.View row(RecyclerView list, int position) {
        AppRun.waitUntil(() -> {
            // Advances the main looper 20 ms before each check so posted layout and binding can
            // run. findViewHolderForAdapterPosition stays null until the row is laid out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The colour of the feedback dot on a row of My list. */
    private static int dot(RecyclerView list, int position) {
        // The dot's drawable is a GradientDrawable, and its colour list's default colour is
        // compared with a resolved colour resource.
        return ((GradientDrawable) ((ImageView) row(list, position).findViewById(R.id.feedbackImg)).getDrawable())
                .getColor().getDefaultColor();
    }

    private int color(int id) {
        // Resolves a colour resource id to the ARGB value that dot returns.
        return ContextCompat.getColor(app, id);
    }

    /**
     * The phone's contacts: the ContactsContract tables the picker reads (contacts, their data rows
     * and the phone view of them) on the contacts authority.
     */
    public static class PhoneContacts extends ContentProvider {
        /**
         * In-memory database created in onCreate, so each registered provider starts with only the
         * rows inserted there.
         */
        private SQLiteDatabase db;
        /** The cursors handed out for a contact's data rows, which the reader must close. */
        final List<Cursor> lookups = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // Passing null to SQLiteDatabase.create opens an in-memory database.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY, display_name TEXT)");
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, mimetype TEXT, data1 TEXT)");
            // The phones view limits the data table to phone rows, the view queried under the path
            // "/data/phones".
            db.execSQL("CREATE VIEW phones AS SELECT * FROM data WHERE mimetype = 'vnd.android.cursor.item/phone_v2'");
            // Each entry holds the contact id, display name, phone number, and WhatsApp data row
            // id or null. Contact 2 gets no WhatsApp row.
            String[][] people = {{"1", "Ana Diaz", "1144440000", "901"}, {"2", "Mario Gomez", "2214445555", null},
                    {"3", "Marta Ruiz", "3414446666", "903"}};
            for (String[] p : people) {
                db.insert("contacts", null, values("_id", p[0], "display_name", p[1]));
                // The phone row takes the contact's own id as its _id, so the WhatsApp row ids
                // (901, 903) must stay clear of 1 to 3 to avoid a primary-key clash.
                db.insert("data", null, values("_id", p[0], "contact_id", p[0], "mimetype", "vnd.android.cursor.item/phone_v2", "data1", p[2]));
                if (p[3] != null) {
                    db.insert("data", null, values("_id", p[3], "contact_id", p[0],
                            "mimetype", "vnd.android.cursor.item/vnd.com.whatsapp.voip.call", "data1", p[2]));
                }
            }
            return true;
        }

        /**
         * Takes alternating keys and values, stored as strings; an odd count throws
         * ArrayIndexOutOfBoundsException on the last key.
         */
        private static ContentValues values(String... pairs) {
            ContentValues v = new ContentValues();
            for (int i = 0; i < pairs.length; i += 2) {
                v.put(pairs[i], pairs[i + 1]);
            }
            return v;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The path alone picks the table. "/contacts" reads contacts, "/data/phones" reads the
            // phones view, and any other path, including one with a row id, reads the whole data
            // table filtered only by the selection.
            String table = uri.getPath().equals("/contacts") ? "contacts" : uri.getPath().equals("/data/phones") ? "phones" : "data";
            Cursor rows = db.query(table, projection, selection, args, null, null, order);
            // Only data and phone cursors are recorded, for the closed-cursor check.
            if (!table.equals("contacts")) {
                lookups.add(rows);
            }
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not served; insert, delete and update all throw.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }
    }
}
