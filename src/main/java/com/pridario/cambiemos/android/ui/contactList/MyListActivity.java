/*
 * Shows the user's saved contacts sorted by name, and offers actions on each one through an arc
 * menu that opens from a floating button moved level with the tapped row. onCreate checks the
 * read-contacts permission and only then runs init(). If the permission is missing,
 * onRequestPermissionsResult runs init() later, once it is granted. init() wires the buttons and
 * the adapter, and it observes the view model's list. Calls, chat links and feedback share
 * currentContact, currentPhone and feedbackDialog: the call, chat and feedback buttons set
 * currentContact first. A return from a call or chat started for a result opens the feedback
 * dialog, and a submission there ends in feedbackSubmitted. Contacts picked in ContactListActivity
 * come back through onActivityResult and are converted and saved through the view model.
 */
package com.pridario.cambiemos.android.ui.contactList;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.db.model.Contact;
import com.pridario.cambiemos.android.data.enums.ContactFeedbackEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.utils.AnimatorUtils;
import com.pridario.cambiemos.android.utils.CustomDialogUtils;
import com.ogaclejapan.arclayout.ArcLayout;

import dagger.android.AndroidInjection;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber.PhoneNumber;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class MyListActivity extends BaseActivity implements MyListMvpView {

    /**
     * Set by AndroidInjection.inject in onCreate and attached to this view after binding. It
     * handles the tutorial flag, the notification status and sending feedback.
     */
    @Inject
    MyListMvpPresenter<MyListMvpView> presenter;

    /**
     * Intent extra key under which the ids of the contacts already saved are passed to
     * ContactListActivity.
     */
    public static final String ID_STRING_LIST = "id_string_list";

    /**
     * Request code for the contact picker; its OK result carries the picked contacts under
     * "phoneContacts".
     */
    private static final int SELECT_CONTACTS = 101;

    /**
     * Permission request codes routed by the switch in onRequestPermissionsResult, so each must
     * stay distinct.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 100;
    private static final int PERMISSIONS_REQUEST_MAKE_PHONE_CALL = 102;
    private static final int PERMISSIONS_REQUEST_MAKE_WHATSAPP_PHONE_CALL = 103;

    @BindView(R.id.fab)
    Button fab;

    @BindView(R.id.emptyListTxt)
    LinearLayout emptyListTxt;

    @BindView(R.id.contactRv)
    RecyclerView mRecycleView;

    @BindView(R.id.addContacts)
    Button addContacts;

    @BindView(R.id.whatsappCallBtn)
    Button whatsappCallBtn;

    @BindView(R.id.phoneCallBtn)
    Button phoneCallBtn;

    @BindView(R.id.deleteContactBtn)
    Button deleteContactBtn;

    @BindView(R.id.whatsappMsjBtn)
    Button whatsappMsjBtn;

    @BindView(R.id.feedBackBtn)
    Button feedBackBtn;

    @BindView(R.id.arc_layout)
    ArcLayout arcLayout;

    @BindView(R.id.menu_layout)
    FrameLayout menuLayout;

    @BindView(R.id.tutorialBarButton)
    AppCompatImageView tutorialBarButton;

    /**
     * Built once in init; each row tap rebinds the arc menu buttons to that row's contact.
     */
    SelectedContactsAdapter mAdapter;

    private boolean showing = false;

    /**
     * Latest list from the view model, sorted in place by name; it stays null until the first
     * emission, which the add button checks for.
     */
    private List<Contact> contactList;

    private ContactViewModel contactViewModel;

    private LinearLayoutManager mLayoutManager;

    private String TAG = "tag";

    /**
     * Activity-result codes for the call and chat intents. onActivityResult opens the feedback
     * dialog for any of them, whatever the result code.
     */
    private int WHATSAPP_CALL_INTENT = 104;
    private int PHONE_CALL_INTENT = 105;
    private int WHATSAPP_MESSAGE_INTENT = 106;

    /**
     * Contact the last call, chat or feedback button acted on; showFeedbackModal reads its name
     * and sends feedback for it.
     */
    private Contact currentContact;

    /**
     * Formatted number from the last makePhoneCall, kept so that a later CALL_PHONE grant can
     * repeat the call.
     */
    private String currentPhone;

    private String currentUserId;

    /**
     * Replaced on each showFeedbackModal, so feedbackSubmitted only dismisses the latest dialog.
     */
    private Dialog feedbackDialog;
    /**
     * Fab position read in init and used as the translation targets when the fab is animated
     * toward a tapped row.
     */
    private float initialFabX;
    private float initialFabY;
    /**
     * Read from the launching intent in init; when it has a news id, that id is attached to every
     * feedback sent.
     */
    private NotificationData notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that presenter is set before anything uses it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_list);
        ButterKnife.bind(this);
        presenter.onAttach(this);
        // Scoped to this activity, so the same view model is returned for the life of the
        // activity.
        contactViewModel = ViewModelProviders.of(this).get(ContactViewModel.class);
        // With the permission missing, the screen is left unwired until the permission callback
        // grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            }

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                    PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            init();
            initBackButtonToolbar();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A grant runs init() and sets up the back button. A denial or a cancelled request
            // (empty arrays) only shows the toast, so no listeners, adapter or observer are set up.
            case PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    init();
                    initBackButtonToolbar();
                } else {
                    needPermissionToWork();
                }
                break;
            }
            // Repeats the call with the number makePhoneCall stored before it asked for the
            // permission.
            case PERMISSIONS_REQUEST_MAKE_PHONE_CALL: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoneCall(currentPhone);
                } else {
                    needPermissionToWork();
                }
                break;
            }
            case PERMISSIONS_REQUEST_MAKE_WHATSAPP_PHONE_CALL: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makeWhatsappCall(currentUserId);
                } else {
                    needPermissionToWork();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shown for any denied or cancelled request; nothing is retried.
     */
    private void needPermissionToWork() {
        Toast.makeText(this, "Necesitas otorgar los permisos para continuar", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadContacts(LiveData<List<Contact>> contacts) {

    }

    /**
     * Runs once read-contacts is granted, from either onCreate or the permission callback.
     */
    private void init() {
        // The tutorial opens on its own only the first time; the toolbar button can reopen it at
        // any time.
        if (!presenter.checkTutorialViewed()) {
            CustomDialogUtils.showFullScreenDialogWithCustomText(this, R.string.lbl_simple_tutorial_my_list);
            presenter.setTutorialViewed();
        }
        tutorialBarButton.setVisibility(View.VISIBLE);
        tutorialBarButton.setOnClickListener((view) -> {
                    CustomDialogUtils.showFullScreenDialogWithCustomText(this, R.string.lbl_simple_tutorial_my_list);
                }
        );

        // An activity opened from a notification gets a parcelable under "notification". Its
        // status is changed through the presenter only when it carries a news id.
        if (getIntent().getExtras() != null) {
            notification = getIntent().getExtras().getParcelable("notification");
            if (notification != null && notification.getNoticia() != null && notification.getNoticia().getId() != null) {
                presenter.changeNotificationStatus(notification);
            }
        }

        addContacts.setOnClickListener((view) -> {
            // Until the stored list arrives the ids already added are unknown.
            if (contactList == null) {
                return;
            }
            showLoading();
            // Maps the saved contacts to their ids and opens the picker with them. For example,
            // three saved contacts give an ArrayList of three ids under ID_STRING_LIST.
            Observable.fromIterable(contactList)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map(contact -> contact.getId())
                    .toList()
                    .subscribe((list, throwable) -> {
                        hideLoading();
                        startActivityForResult(new Intent(this, ContactListActivity.class).putStringArrayListExtra(ID_STRING_LIST, new ArrayList<>(list)), SELECT_CONTACTS);
                    });
        });

        // Tapping the moved fab closes the arc menu, and the fab is hidden again.
        fab.setOnClickListener((view) -> {
            hideMenu();
        });

        // Read during init, before the fab is moved toward any row.
        initialFabX = fab.getX();
        initialFabY = fab.getY();


        mAdapter = new SelectedContactsAdapter(this, new SelectedContactsAdapter.OnContactClickListener() {
            @Override
            public void onContactClicked(Contact contact, int position, View rowView) {
                // Scrolls the tapped row into view while the fab is placed and animated beside it.
                mLayoutManager.smoothScrollToPosition(mRecycleView, null, position);
                fab.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    fab.setElevation(100.0f);
                }
                // Window coordinates of the tapped row; only the y value is used, to place the fab
                // level with the row.
                int[] location = new int[2];
                rowView.getLocationInWindow(location);

                fab.setY(location[1]);
                // Both translations run together for 400 ms with an overshoot, ending at the saved
                // initial values.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(fab, "translationX", initialFabX);
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(fab, "translationY", initialFabY);
                List<Animator> animators = new ArrayList<>();
                animators.add(animatorX);
                animators.add(animatorY);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setDuration(400);
                animatorSet.setInterpolator(new OvershootInterpolator());
                animatorSet.playTogether(animators);
                animatorSet.start();
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The menu opens only after the fab has settled, because showMenu measures
                        // each item from the fab's position.
                        showMenu();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });

                // Each tap replaces these listeners, so the menu buttons act on the most recently
                // tapped contact.
                phoneCallBtn.setOnClickListener((view) -> {
                    currentContact = contact;
                    makePhoneCall(contact.getPhone());
                });

                whatsappCallBtn.setOnClickListener((view) -> {
                    currentContact = contact;
                    // The stored raw id is used as the contacts data row id in the call intent.
                    makeWhatsappCall(contact.getRawId());
                });

                whatsappMsjBtn.setOnClickListener((view) -> {
                    currentContact = contact;
                    sendWhatsAppMessage(contact.getPhone());
                });

                // Delete does not touch currentContact, because no feedback follows a delete.
                deleteContactBtn.setOnClickListener((view) -> {
                    deleteContact(contact);
                    hideMenu();
                });

                feedBackBtn.setOnClickListener((view) -> {
                    currentContact = contact;
                    showFeedbackModal();
                });
            }
        });
        mLayoutManager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(mLayoutManager);
        // Runs on each emission of the stored list: it sorts the list, rebinds the adapter,
        // toggles the empty view and clears the loading indicator.
        contactViewModel.getAll(this).observe(this, (contacts) -> {
            this.contactList = contacts;
            // Orders by name and puts null contacts or null names first. For example, [Bruno, null
            // name, Ana] becomes [null name, Ana, Bruno]; the sort is in place, so the adapter
            // gets the sorted list.
            Collections.sort(this.contactList, new Comparator<Contact>() {
                @Override
                public int compare(Contact contact, Contact other) {
                    // Contacts without a name sort first, the same way whichever side they are on.
                    if (contact == null || contact.getName() == null)
                        return (other == null || other.getName() == null) ? 0 : -1;
                    if (other == null || other.getName() == null)
                        return 1;
                    return contact.getName().compareTo(other.getName());
                }
            });
            mAdapter.setData(contacts);
            mAdapter.notifyDataSetChanged();
            mRecycleView.setAdapter(mAdapter);
            // Runs after contactList is updated, so the empty view reflects this emission.
            checkRecyclerViewStatus();
            hideLoading();
        });
    }

    /**
     * A null list (nothing loaded yet) is treated like an empty one.
     */
    private void checkRecyclerViewStatus() {
        if (contactList == null || contactList.isEmpty()) {
            mRecycleView.setVisibility(View.GONE);
            emptyListTxt.setVisibility(View.VISIBLE);
        } else {
            mRecycleView.setVisibility(View.VISIBLE);
            emptyListTxt.setVisibility(View.GONE);
        }
    }

    private void deleteContact(Contact contact) {
        // The screen changes only when the observed list emits again.
        contactViewModel.delete(contact);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_CONTACTS && resultCode == RESULT_OK) {
            // Picked contacts are converted and saved through addAndUpdateDBContacts.
            addAndUpdateDBContacts(data.getExtras().getParcelableArrayList("phoneContacts"));
        }
        // The result code is not checked, so returning from the call by any route asks for
        // feedback.
        if (requestCode == PHONE_CALL_INTENT) {
            showFeedbackModal();
        }
        if (requestCode == WHATSAPP_CALL_INTENT) {
            showFeedbackModal();
        }
        if (requestCode == WHATSAPP_MESSAGE_INTENT) {
            showFeedbackModal();
        }
    }

    /**
     * Needs currentContact set. The dialog is kept in feedbackDialog so feedbackSubmitted can
     * dismiss it.
     */
    private void showFeedbackModal() {
        // A new dialog each time; feedbackDialog now points to it, so only this one is dismissed
        // on submission.
        feedbackDialog = new Dialog(this);
        feedbackDialog.setContentView(R.layout.contact_feedback_dialog);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // Sized to the full display width and height in pixels.
        feedbackDialog.getWindow().setLayout(width, height);
        feedbackDialog.show();

        Button submitBtn = feedbackDialog.findViewById(R.id.submitBtn);
        MultiAutoCompleteTextView feedbackMtxt = feedbackDialog.findViewById(R.id.feedbackMtxt);
        TextView contactNameTxt = feedbackDialog.findViewById(R.id.contactNameTxt);
        RadioGroup feedbackRg = feedbackDialog.findViewById(R.id.feedbackRg);

        // currentContact must be set before this runs, since its name is read here without a
        // check.
        contactNameTxt.setText(getString(R.string.contact_name_feedback_dialog, currentContact.getName()));

        submitBtn.setOnClickListener((view) -> {
            presenter.sendFeedback(currentContact, ContactFeedbackEnum.NSNC, feedbackMtxt.getText().toString(),
                    notification != null && notification.getNoticia() != null ? notification.getNoticia().getId() : null);
        });

        // Checking an option replaces the submit listener with one that sends that option's value,
        // the typed text, and the news id when the notification carries one. The mapping is bad to
        // NO, fine to SI, nsnc to NSNC, and soso to MORE_OR_LESS.
        feedbackRg.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_button_bad:
                    submitBtn.setOnClickListener((view) -> {
                        presenter.sendFeedback(currentContact, ContactFeedbackEnum.NO, feedbackMtxt.getText().toString(),
                                notification != null && notification.getNoticia() != null ? notification.getNoticia().getId() : null);
                    });
                    break;
                case R.id.radio_button_fine:
                    submitBtn.setOnClickListener((view) -> {
                        presenter.sendFeedback(currentContact, ContactFeedbackEnum.SI, feedbackMtxt.getText().toString(),
                                notification != null && notification.getNoticia() != null ? notification.getNoticia().getId() : null);
                    });
                    break;
                case R.id.radio_button_nsnc:
                    submitBtn.setOnClickListener((view) -> {
                        presenter.sendFeedback(currentContact, ContactFeedbackEnum.NSNC, feedbackMtxt.getText().toString(),
                                notification != null && notification.getNoticia() != null ? notification.getNoticia().getId() : null);
                    });
                    break;
                case R.id.radio_button_soso:
                    submitBtn.setOnClickListener((view) -> {
                        presenter.sendFeedback(currentContact, ContactFeedbackEnum.MORE_OR_LESS, feedbackMtxt.getText().toString(),
                                notification != null && notification.getNoticia() != null ? notification.getNoticia().getId() : null);
                    });
                    break;
                default:
                    break;
            }
        });

        // Until an option is checked, submitting only asks the user to choose one
        submitBtn.setOnClickListener((view) -> {
            Toast.makeText(this, "Debes seleccionar una opci\u00f3n", Toast.LENGTH_SHORT).show();
        });

    }


    /**
     * Copies each PhoneContact into a Contact, turning rawId into a string; for example, rawId 57
     * becomes "57". The whole list is saved in one saveAll only if no error occurred. No scheduler
     * is set, so this runs on the calling thread.
     */
    private void addAndUpdateDBContacts(List<PhoneContact> phoneContacts) {
        showLoading();
        Observable.fromIterable(phoneContacts)
                .flatMap(phoneContact -> {
                    Contact contact = new Contact();
                    contact.setId(phoneContact.getId());
                    contact.setName(phoneContact.getName());
                    contact.setPhone(phoneContact.getPhone());
                    contact.setRawId(String.valueOf(phoneContact.getRawId()));
                    return Observable.just(contact);
                })
                .toList()
                .subscribe((contacts, throwable) -> {
                    hideLoading();
                    if (throwable != null) {
                        throwable.printStackTrace();
                    } else {
                        contactViewModel.saveAll(contacts);
                    }
                });
    }


    @Override
    public void feedbackSubmitted(Contact contact) {
        contactViewModel.update(contact);
        if (feedbackDialog != null && feedbackDialog.isShowing()) {
            feedbackDialog.dismiss();
        }
        hideMenu();
    }

    /**
     * Parses with default region "AR" and rewrites the number in international format. If parsing
     * fails, the raw number is used in the link.
     */
    void sendWhatsAppMessage(String phoneNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);
        try {
            PhoneNumber parsedNumber = phoneUtil.parse(phoneNumber, "AR");
            phoneNumber = phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }
        PackageManager packageManager = getBaseContext().getPackageManager();
        Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
        try {
            String url = "https://api.whatsapp.com/send?phone=" + phoneNumber;
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.setData(Uri.parse(url));
            // The link opens only if some activity in the com.whatsapp package resolves it.
            // Otherwise nothing happens and no feedback dialog follows.
            if (whatsappIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(whatsappIntent, WHATSAPP_MESSAGE_INTENT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The number is formatted and stored in currentPhone before the permission check, so a later
     * grant can redial the same number.
     */
    void makePhoneCall(String phoneNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this);
        try {
            PhoneNumber parsedNumber = phoneUtil.parse(phoneNumber, "AR");
            phoneNumber = phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }
        currentPhone = phoneNumber;
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // Without CALL_PHONE, it asks for the permission and returns. The call is then started
        // from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
            }

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                    PERMISSIONS_REQUEST_MAKE_PHONE_CALL);
            return;
        }

        startActivityForResult(intent, PHONE_CALL_INTENT);
    }

    void makeWhatsappCall(String id) {
        // A null id or "0" means the contact has no usable id, so only a toast is shown.
        if (id == null || id.equals("0")) {
            Toast.makeText(this, "No se puede realizar llamada de whatsapp a este contacto.", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_VIEW);
            // The data row URI together with this MIME type asks the com.whatsapp package for a
            // voice call to that row.
            sendIntent.setDataAndType(Uri.parse("content://com.android.contacts/data/" + id), "vnd.android.cursor.item/vnd.com.whatsapp.voip.call");

            sendIntent.setPackage("com.whatsapp");
            startActivityForResult(sendIntent, WHATSAPP_CALL_INTENT);
        } catch (Exception e) {
            Log.e(TAG, "whatsAppCall Exception: " + e);
        }
    }

    /**
     * Makes the menu visible first, so the items can animate out from the fab into their arc
     * positions together.
     */
    private void showMenu() {
        menuLayout.setVisibility(View.VISIBLE);

        List<Animator> animList = new ArrayList<>();

        for (int i = 0, len = arcLayout.getChildCount(); i < len; i++) {
            animList.add(createShowItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new OvershootInterpolator());
        animSet.playTogether(animList);
        animSet.start();
    }

    private void hideMenu() {
        List<Animator> animList = new ArrayList<>();

        // Builds the items in reverse order. At the end, the menu becomes invisible and the fab is
        // hidden.
        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            animList.add(createHideItemAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(400);
        animSet.setInterpolator(new AnticipateInterpolator());
        animSet.playTogether(animList);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                menuLayout.setVisibility(View.INVISIBLE);
            }
        });

        animSet.start();

        animSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationEnd(Animator animator) {
                fab.setVisibility(View.GONE);


            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationStart(Animator animator) {

            }
        });
    }

    /**
     * Starts the item over the fab and animates it to its laid-out place while it spins two turns.
     * For example, a fab at x 500 and an item at x 300 give dx 200, so the item slides from +200
     * to 0.
     */
    private Animator createShowItemAnimator(View item) {

        float dx = fab.getX() - item.getX();
        float dy = fab.getY() - item.getY();

        item.setRotation(0f);
        item.setTranslationX(dx);
        item.setTranslationY(dy);

        return ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimatorUtils.rotation(0f, 720f),
                AnimatorUtils.translationX(dx, 0f),
                AnimatorUtils.translationY(dy, 0f)
        );
    }

    /**
     * Moves the item back over the fab while it unwinds two turns.
     */
    private Animator createHideItemAnimator(final View item) {
        float dx = fab.getX() - item.getX();
        float dy = fab.getY() - item.getY();

        Animator anim = ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimatorUtils.rotation(720f, 0f),
                AnimatorUtils.translationX(0f, dx),
                AnimatorUtils.translationY(0f, dy)
        );

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // Resetting the translation matters because getX includes translation. Without it,
                // the next showMenu would measure dx from the displaced spot rather than the
                // laid-out position.
                item.setTranslationX(0f);
                item.setTranslationY(0f);
            }
        });

        return anim;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open arc menu first; only a second press leaves the activity.
        if (menuLayout.getVisibility() == View.VISIBLE) {
            hideMenu();
        } else {
            super.onBackPressed();
        }
    }
}
