/*
 * Collects a new volunteer's name, last name, DNI, optional email and a phone number split into
 * area code and local number, and validates them. It then passes the volunteer to
 * presenter.addVolunter when isConnected() is true, or to presenter.addVolunteerLocal otherwise.
 * onCreate injects dependencies, binds views, attaches both presenters and runs init, which wires
 * phone masking, the one-time tutorial dialog, keyboard-driven button swapping and Saripaar
 * validation. Presenter callbacks log an analytics event and, when the screen was opened with a
 * notification, request stock for its news item before opening the confirmation screen. Two
 * FancyShowCaseView walkthroughs are also built here: one queues every highlight at once, the
 * other reveals fields one by one as each gains focus, with shared flags keeping each step from
 * repeating.
 */
package com.pridario.cambiemos.android.ui.addVolunteer;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.db.model.Volunteer;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.data.network.ApiModels.ErrorResponseBase;
import com.pridario.cambiemos.android.data.network.ApiModels.LoginResponse;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.ui.AddVolunteerConfirmationActivity;
import com.pridario.cambiemos.android.ui.base.BaseActivity;
import com.pridario.cambiemos.android.ui.base.GenericLoginMvpView;
import com.pridario.cambiemos.android.ui.base.GenericLoginPresenter;
import com.pridario.cambiemos.android.ui.textWatcher.AreaNumberTextWatcher;
import com.pridario.cambiemos.android.utils.CommonUtils;
import com.pridario.cambiemos.android.utils.CustomDialogUtils;
import com.pridario.cambiemos.android.utils.FontUtils;
import com.pridario.cambiemos.android.utils.saripaarRules.OptionalEmail;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import dagger.android.AndroidInjection;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseQueue;
import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.listener.DismissListener;

import retrofit2.Response;

/**
 * Implements AddVolunteerMvpView for the volunteer presenter's callbacks and GenericLoginMvpView
 * for the login presenter, whose two callbacks do nothing here.
 */
public class AddVolunteerActivity extends BaseActivity implements AddVolunteerMvpView, GenericLoginMvpView {

    @BindView(R.id.linearLayoutRootView)
    ConstraintLayout linearLayoutRootView;
    @Inject
    FirebaseAnalytics mFirebaseAnalytics;
    @BindView(R.id.form_title)
    TextView formTitle;
    @BindView(R.id.cardContainer)
    CardView add_volunteer_card;
    @BindView(R.id.allNotif)
    TextInputLayout allNotif;
    @BindView(R.id.volunteerName)
    @NotEmpty(message = "Este campo no puede permanecer vacío")
    EditText volunteerName;
    @BindView(R.id.volunteerLastname)
    @NotEmpty(message = "Este campo no puede permanecer vacío")
    EditText volunteerLastname;
    @BindView(R.id.volunteerDni)
    @NotEmpty(message = "Este campo no puede permanecer vacío")
    EditText volunteerDni;
    /**
     * Custom Saripaar rule; init registers it with Validator.registerAnnotation before any
     * validate call, since Saripaar only applies annotations it knows about.
     */
    @BindView(R.id.volunteerMail)
    @OptionalEmail(message = "Mail invalido")
    EditText volunteerMail;
    /**
     * The area code and local number carry no annotation; their combined length is checked by hand
     * in onValidationSucceeded.
     */
    @BindView(R.id.volunteerAreaNumber)
    EditText volunteerAreaNumber;
    @BindView(R.id.volunteerPhone)
    EditText volunteerPhone;
    @BindView(R.id.volunteerChallengeCalls)
    TextInputLayout volunteerChallengeCalls;
    @BindView(R.id.volunteerChallengeNeighborTable)
    TextInputLayout volunteerChallengeNeighborTable;
    @BindView(R.id.volunteerChallengeRings)
    TextInputLayout volunteerChallengeRings;
    @BindView(R.id.volunteerChallengeNotif)
    TextInputLayout volunteerChallengeNotif;
    @BindView(R.id.nAreaInputLayout)
    TextInputLayout nAreaInputLayout;
    @BindView(R.id.addVolunteerBtn)
    Button addVolunteerBtn;
    @BindView(R.id.labelZero)
    TextView labelZero;
    @BindView(R.id.labelFifteen)
    TextView labelFifteen;
    @BindView(R.id.addVolunteer_scroll)
    ScrollView addVolunteer_scroll;
    /**
     * Both presenters are injected by AndroidInjection in onCreate and must be attached before
     * init runs, because init calls presenter methods directly.
     */
    @Inject
    AddVolunteerPresenter<AddVolunteerMvpView> presenter;
    @Inject
    GenericLoginPresenter<GenericLoginMvpView> loginPresenter;
    @BindView(R.id.footerUpdateButton)
    Button footerUpdateButton;
    @BindView(R.id.llFooter)
    LinearLayout llFooter;
    @BindView(R.id.tutorialBarButton)
    AppCompatImageView tutorialBarButton;

    /**
     * Matched in onActivityResult; only a RESULT_OK with this code stores the
     * ADD_VOLUNTEER_TUTORIAL flag.
     */
    private static final int VIDEO_REQUEST_CODE = 100;

    private NotificationData notification;
    /**
     * Preference key handed to the data manager in onActivityResult.
     */
    private static final String ADD_VOLUNTEER_TUTORIAL = "add_volunteer_tutorial";
    /**
     * Preference key stored through presenter.setBooleanValue once a highlighted walkthrough
     * finishes.
     */
    private String ADD_VOLUNTEER_HIGHLIGHTED_TUTORIAL = "add_volunteer_highlighted_tutorial";
    /**
     * Phone masks chosen by area-code length; they stay null until initPhoneMask creates them,
     * after the area-code watcher is registered.
     */
    MaskedTextChangedListener sixDigits = null;
    MaskedTextChangedListener sevenDigits = null;
    MaskedTextChangedListener eightDigits = null;

    /**
     * The mask currently attached to volunteerPhone, kept so it can be removed before another one
     * replaces it.
     */
    private MaskedTextChangedListener listener;
    /**
     * Title gravity shared by every showcase built in this class.
     */
    int gravity = Gravity.CENTER;
    private boolean firstShowed;
    /**
     * Step guards for the step-by-step walkthrough: each is set the first time its field gains
     * focus, so refocusing a field doesn't reopen its highlight; showHighlightedTutorial resets
     * them all.
     */
    private boolean secondShowed;
    /**
     * While false, the keyboard-hide callback in init leaves addVolunteerBtn hidden so the
     * walkthrough alone decides when it reappears; showFifthField sets it back to true.
     */
    private boolean tutorialNotShowing = true;
    private boolean thirdShowed;
    private boolean fourthShowed;
    private boolean fifthShowed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // dagger-android requires injection before super.onCreate so the injected fields exist as
        // soon as the activity starts creating.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_volunteer);
        // Binding must follow setContentView; before it the views annotated with @BindView don't
        // exist yet.
        ButterKnife.bind(this);
        presenter.onAttach(this);
        loginPresenter.onAttach(this);
        // init uses the presenters, so it runs only after both onAttach calls.
        init();
        initBackButtonToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitleText(BottomNavItemEnum.ADD_VOLUNTEER.tag());
        // drawerLayout comes from BaseActivity; closing it here keeps the screen from resuming
        // with the drawer open.
        drawerLayout.closeDrawers();
    }

    /**
     * Runs the whole walkthrough as one queue: hides the keyboard once, highlights five targets in
     * order, then stores the completion flag and highlights the tutorial button.
     */
    private void showHighlightedTutorialAtOnce() {
        ViewTreeObserver vto = volunteerName.getViewTreeObserver();
        // The listener removes itself on its first layout pass, so the keyboard is hidden only
        // once rather than on every later layout.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                runOnUiThread(() -> {
                    volunteerName.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    CommonUtils.hideKeyboard(AddVolunteerActivity.this, volunteerName);
                });
            }
        });
        // The highlights focus on the surrounding TextInputLayouts and the add button rather than
        // the EditTexts, so the rounded rectangle frames each whole field.
        FancyShowCaseView nameShowcase = new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                .focusOn(AddVolunteerActivity.this.allNotif)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .title("1) Completa el nombre.")
                .titleStyle(R.style.MyTitleStyle, gravity)
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .build();

        FancyShowCaseView lastNameShowcase = new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                .focusOn(AddVolunteerActivity.this.volunteerChallengeNotif)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .title("2) Completá el apellido.")
                .titleStyle(R.style.MyTitleStyle, gravity)
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .build();

        FancyShowCaseView mailShowcase = new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                .focusOn(AddVolunteerActivity.this.volunteerChallengeRings)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .title("Opcionalmente completá el E-Mail o el teléfono...")
                .titleStyle(R.style.MyTitleStyle, gravity)
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .build();

        FancyShowCaseView phoneShowcase = new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                .focusOn(AddVolunteerActivity.this.volunteerChallengeNeighborTable)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .title("Pero recordá que al menos una de estas dos opciones debe ser cargada.")
                .titleStyle(R.style.MyTitleStyle, gravity)
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .build();

        FancyShowCaseView addButtonShowcase = new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                .focusOn(AddVolunteerActivity.this.addVolunteerBtn)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .title("Luego enviá los datos y nos encargamos de hacer el seguimiento.")
                .titleStyle(R.style.MyTitleStyle, gravity)
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .build();


        // The queue shows its views in add order, opening the next one when the previous is
        // dismissed.
        FancyShowCaseQueue queue = new FancyShowCaseQueue()
                .add(nameShowcase)
                .add(lastNameShowcase)
                .add(mailShowcase)
                .add(phoneShowcase)
                .add(addButtonShowcase);


        // Runs only after the last queued showcase closes; storing the flag here means an
        // interrupted queue doesn't mark the walkthrough done.
        queue.setCompleteListener(() -> {
            presenter.setBooleanValue(ADD_VOLUNTEER_HIGHLIGHTED_TUTORIAL);
            AddVolunteerActivity.this.tutorialBarButton.setVisibility(View.VISIBLE);
            new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                    .focusOn(AddVolunteerActivity.this.tutorialBarButton)
                    .focusShape(FocusShape.ROUNDED_RECTANGLE)
                    .roundRectRadius(90)
                    .title("Podes volver a iniciar el tutorial fácilmente desde este ícono.")
                    .titleStyle(R.style.MyTitleStyle, gravity)
                    .enableAutoTextPosition()
                    .fitSystemWindows(true)
                    .build()
                    .show();
        });

        queue.show();
    }

    /**
     * Starts the step-by-step walkthrough: resets the step flags, hides the later fields and
     * buttons, then highlights the name field once the keyboard is gone; each later step is
     * chained from the previous highlight's dismissal or its field's focus.
     */
    private void showHighlightedTutorial() {
        firstShowed = false;
        secondShowed = false;
        thirdShowed = false;
        fourthShowed = false;
        fifthShowed = false;

        // Must be cleared before the keyboard is hidden below, or the keyboard-hide callback in
        // init would bring addVolunteerBtn back mid-walkthrough.
        tutorialNotShowing = false;
        // INVISIBLE keeps these views' layout space, so the fields still showing don't move when
        // the hidden ones are revealed later; the buttons and footer use GONE instead.
        volunteerAreaNumber.setVisibility(View.INVISIBLE);
        volunteerPhone.setVisibility(View.INVISIBLE);
        labelZero.setVisibility(View.INVISIBLE);
        labelFifteen.setVisibility(View.INVISIBLE);
        AddVolunteerActivity.this.addVolunteerBtn.setVisibility(View.GONE);
        footerUpdateButton.setVisibility(View.GONE);
        llFooter.setVisibility(View.GONE);
        footerUpdateButton.setVisibility(View.GONE);

        volunteerChallengeRings.setVisibility(View.INVISIBLE);
        volunteerChallengeNeighborTable.setVisibility(View.INVISIBLE);
        nAreaInputLayout.setVisibility(View.INVISIBLE);


        // The highlight waits until the keyboard is closed, since an open keyboard shrinks the
        // visible window the overlay is measured against.
        hideKeyBoardAndExec(AddVolunteerActivity.this.volunteerName, new OnKeyboardHidden() {
            @Override
            public void onKeyboardHidden() {

                new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                        .focusOn(AddVolunteerActivity.this.allNotif)
                        .focusShape(FocusShape.ROUNDED_RECTANGLE)
                        .roundRectRadius(90)
                        .title("1) Completa el nombre.")
                        .titleStyle(R.style.MyTitleStyle, gravity)
                        .enableAutoTextPosition()
                        .fitSystemWindows(true)
                        .dismissListener(new DismissListener() {
                            @Override
                            public void onDismiss(String id) {
                                // Dismissal advances to the last-name step; onSkipped is empty, so
                                // skipping ends the chain and leaves later fields hidden.
                                showSecondField();
                            }

                            @Override
                            public void onSkipped(String id) {

                            }
                        })
                        .build()
                        .show();
            }
        });
    }

    /**
     * Calls back only once the keyboard is closed. On each layout pass, the listener takes the
     * keyboard height as root view height minus visible frame height. Above 500 px it asks to hide
     * the keyboard and waits for the next pass; otherwise it removes itself and runs the callback.
     * Example: root 1920, frame top 0 and bottom 1100 gives 820, so it hides; after hiding, frame
     * top 63 and bottom 1920 gives 63, so the callback runs.
     */
    void hideKeyBoardAndExec(View view, OnKeyboardHidden onKeyboardHidden) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                view.getWindowVisibleDisplayFrame(r);
                int screenHeight = view.getRootView().getHeight();
                int keypadHeight = screenHeight - (r.bottom - r.top);
                if (keypadHeight > 500) {
                    CommonUtils.hideKeyboard(AddVolunteerActivity.this, volunteerName);
                } else {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    onKeyboardHidden.onKeyboardHidden();
                }

            }


        });
        // Same measurement made immediately, so an open keyboard is asked to close right away; the
        // callback itself still runs only from the listener on a later layout pass.
        runOnUiThread(() -> {
            Rect r = new Rect();

            view.getWindowVisibleDisplayFrame(r);
            int screenHeight = view.getRootView().getHeight();
            int keypadHeight = screenHeight - (r.bottom - r.top);
            if (keypadHeight > 500) {
                CommonUtils.hideKeyboard(AddVolunteerActivity.this, volunteerName);
            }
        });
    }

    /**
     * Reveals the last-name field and arms its focus listener; the first focus opens step two, and
     * dismissing it refocuses the field and moves on to the email step. The lambda replaces any
     * focus listener already on volunteerLastname.
     */
    private void showSecondField() {
        volunteerLastname.setVisibility(View.VISIBLE);
        volunteerChallengeNotif.setVisibility(View.VISIBLE);

        volunteerLastname.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !secondShowed) {
                secondShowed = true;
                hideKeyBoardAndExec(AddVolunteerActivity.this.volunteerLastname, new OnKeyboardHidden() {
                    @Override
                    public void onKeyboardHidden() {
                        new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                                .focusOn(AddVolunteerActivity.this.volunteerChallengeNotif)
                                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                                .roundRectRadius(90)
                                .title("2) Completá el apellido.")
                                .titleStyle(R.style.MyTitleStyle, gravity)
                                .enableAutoTextPosition()
                                .fitSystemWindows(true)
                                .dismissListener(new DismissListener() {
                                    @Override
                                    public void onDismiss(String id) {
                                        // Restores focus to the highlighted field after the
                                        // overlay closes; secondShowed is already true, so this
                                        // focus doesn't reopen the highlight.
                                        volunteerLastname.requestFocus();
                                        showThirdField();
                                    }

                                    @Override
                                    public void onSkipped(String id) {

                                    }
                                })
                                .build()
                                .show();
                    }
                });



            }
        });
    }

    /**
     * One-shot variant that hides the keyboard for the given field on the next layout pass, with
     * no callback afterwards.
     */
    private void hideKeyboardForView(EditText view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                runOnUiThread(() -> {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    CommonUtils.hideKeyboard(AddVolunteerActivity.this, view);
                });
            }
        });
    }

    /**
     * Email step: same pattern as the last-name step, guarded by thirdShowed, and dismissal leads
     * to the phone step.
     */
    private void showThirdField() {
        volunteerMail.setVisibility(View.VISIBLE);
        volunteerChallengeRings.setVisibility(View.VISIBLE);
        volunteerMail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !AddVolunteerActivity.this.thirdShowed){
                AddVolunteerActivity.this.thirdShowed = true;
                hideKeyBoardAndExec(AddVolunteerActivity.this.volunteerMail, new OnKeyboardHidden() {
                    @Override
                    public void onKeyboardHidden() {
                        new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                                .focusOn(AddVolunteerActivity.this.volunteerChallengeRings)
                                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                                .roundRectRadius(90)
                                .title("Opcionalmente completá el E-Mail o el teléfono...")
                                .titleStyle(R.style.MyTitleStyle, gravity)
                                .enableAutoTextPosition()
                                .fitSystemWindows(true)
                                .dismissListener(new DismissListener() {
                                    @Override
                                    public void onDismiss(String id) {
                                        volunteerMail.requestFocus();
                                        showFourthField();
                                    }

                                    @Override
                                    public void onSkipped(String id) {

                                    }
                                })
                                .build()
                                .show();
                    }
                });
            }
        });
    }

    /**
     * Reveals the area-code and phone views and builds two showcases that both focus listeners
     * reuse. Whichever of volunteerPhone or volunteerAreaNumber gains focus first sets
     * fourthShowed, so the other field doesn't repeat the pair.
     */
    private void showFourthField() {
        //Mostrar el número de teléfono
        volunteerAreaNumber.setVisibility(View.VISIBLE);
        volunteerPhone.setVisibility(View.VISIBLE);

        labelZero.setVisibility(View.VISIBLE);
        labelFifteen.setVisibility(View.VISIBLE);

        volunteerChallengeRings.setVisibility(View.VISIBLE);
        volunteerChallengeNeighborTable.setVisibility(View.VISIBLE);
        nAreaInputLayout.setVisibility(View.VISIBLE);


        FancyShowCaseView areaCodeShowcase = new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                .focusOn(AddVolunteerActivity.this.nAreaInputLayout)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .title("Pero recordá que al menos una de estas dos opciones debe ser cargada.")
                .titleStyle(R.style.MyTitleStyle, gravity)
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .build();

        FancyShowCaseView phoneShowcase = new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                .focusOn(AddVolunteerActivity.this.volunteerChallengeNeighborTable)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .title("Pero recordá que al menos una de estas dos opciones debe ser cargada.")
                .titleStyle(R.style.MyTitleStyle, gravity)
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .build();

        // Replaces any focus listener on volunteerPhone, including a mask listener set by
        // initPhoneMask; the next area-code change there replaces this one in turn.
        volunteerPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !AddVolunteerActivity.this.fourthShowed){
                AddVolunteerActivity.this.fourthShowed = true;
                hideKeyBoardAndExec(AddVolunteerActivity.this.volunteerPhone, new OnKeyboardHidden() {
                    @Override
                    public void onKeyboardHidden() {
                        // A fresh queue is built on each trigger while the two showcase views are
                        // shared; its complete listener refocuses the field and opens the final
                        // step.
                        FancyShowCaseQueue fancyShowCaseQueue = new FancyShowCaseQueue()
                                .add(areaCodeShowcase)
                                .add(phoneShowcase);
                        fancyShowCaseQueue.setCompleteListener(() -> {
                            volunteerPhone.requestFocus();
                            showFifthField();
                        });
                        fancyShowCaseQueue.show();
                    }
                });
            }
        });

        volunteerAreaNumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !AddVolunteerActivity.this.fourthShowed){
                AddVolunteerActivity.this.fourthShowed = true;
                hideKeyBoardAndExec(AddVolunteerActivity.this.volunteerAreaNumber, new OnKeyboardHidden() {
                    @Override
                    public void onKeyboardHidden() {
                        FancyShowCaseQueue fancyShowCaseQueue = new FancyShowCaseQueue()
                                .add(areaCodeShowcase)
                                .add(phoneShowcase);
                        fancyShowCaseQueue.setCompleteListener(() -> {
                            volunteerAreaNumber.requestFocus();
                            showFifthField();
                            });
                        fancyShowCaseQueue.show();
                    }
                });
            }
        });

    }

    /**
     * Final step: brings back both submit buttons and re-enables keyboard-driven button swapping,
     * then highlights the add button and shows the tutorial button when that highlight is
     * dismissed.
     */
    private void showFifthField() {
        AddVolunteerActivity.this.addVolunteerBtn.setVisibility(View.VISIBLE);
        footerUpdateButton.setVisibility(View.VISIBLE);
        tutorialNotShowing = true;
        // Scrolls to the bottom so addVolunteerBtn is on screen before the overlay measures it.
        addVolunteer_scroll.fullScroll(View.FOCUS_DOWN);

        new FancyShowCaseView.Builder(AddVolunteerActivity.this)
                .focusOn(AddVolunteerActivity.this.addVolunteerBtn)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .title("Luego enviá los datos y nos encargamos de hacer el seguimiento.")
                .titleStyle(R.style.MyTitleStyle, gravity)
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .dismissListener(new DismissListener() {
                    @Override
                    public void onDismiss(String id) {
                        showTutorialButton();
                    }

                    @Override
                    public void onSkipped(String id) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Records that the highlighted walkthrough was completed and makes the tutorial bar button
     * visible.
     */
    private void showTutorialButton() {
        presenter.setBooleanValue(ADD_VOLUNTEER_HIGHLIGHTED_TUTORIAL);
        AddVolunteerActivity.this.tutorialBarButton.setVisibility(View.VISIBLE);
    }

    /**
     * Callback hideKeyBoardAndExec runs once it sees the keyboard height at or below its
     * threshold.
     */
    interface  OnKeyboardHidden{
        void onKeyboardHidden();
    }


    /**
     * Sets up the form. Phone masking comes first; then the one-time tutorial dialog and any
     * notification passed in the intent; then the keyboard listener; then validation and the two
     * submit buttons; fonts last.
     */
    private void init() {
        initPhoneMask();
        // The simple tutorial dialog opens automatically only until the presenter reports it
        // viewed; setTutorialViewed is called right after showing it, so later launches skip it.
        if (!presenter.checkTutorialViewed()){
            CustomDialogUtils.showFullScreenDialogWithCustomText(this, R.string.lbl_simple_tutorial_add_volunteer);
            presenter.setTutorialViewed();
        }
        AddVolunteerActivity.this.tutorialBarButton.setVisibility(View.VISIBLE);

        // The bar button reopens the same text dialog, not a highlighted walkthrough.
        tutorialBarButton.setOnClickListener(v -> CustomDialogUtils.showFullScreenDialogWithCustomText(this, R.string.lbl_simple_tutorial_add_volunteer));

        // Launching without extras leaves notification null, which later makes
        // volunteerInsertSuccess go straight to the confirmation screen.
        if (getIntent().getExtras() != null) {
            notification = getIntent().getExtras().getParcelable("notification");
            // A null or zero id skips the status change but still keeps the notification, so a
            // successful insert still requests stock for its news item.
            if (notification != null && notification.id != null && notification.id != 0)
                presenter.changeNotificationStatus(notification);
        }

        presenter.volunteerList();

        Arrays.asList(volunteerName, volunteerLastname, volunteerDni, volunteerMail, volunteerPhone);

        // When the keyboard opens, addVolunteerBtn is swapped for the footer holding
        // footerUpdateButton; both buttons run the same validation.
        CommonUtils.addKeyBoardListener(linearLayoutRootView, new CommonUtils.KeyboardListener() {
            @Override
            public void onKeyboardShow() {
                addVolunteerBtn.setVisibility(View.GONE);
                llFooter.setVisibility(View.VISIBLE);


            }

            @Override
            public void onKeyboardHide() {
                // While a walkthrough is running, a closing keyboard leaves the button layout
                // untouched so the walkthrough's own visibility changes stand.
                if (tutorialNotShowing){
                    addVolunteerBtn.setVisibility(View.VISIBLE);
                    llFooter.setVisibility(View.GONE);
                }
            }


        });

        /*Pedir campos obligatorios.*/
        Validator validator = new Validator(this);
        Validator.registerAnnotation(OptionalEmail.class);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {

                // Fields are trimmed before the checks below, so whitespace-only input counts as
                // empty.
                Volunteer volunteer = new Volunteer();
                volunteer.setName(volunteerName.getText().toString().trim());
                volunteer.setLastName(volunteerLastname.getText().toString().trim());
                volunteer.setDni(volunteerDni.getText().toString().trim());
                volunteer.setEmail(volunteerMail.getText().toString().trim());
                // With no area code the phone is stored empty even if a local number was typed;
                // otherwise whitespace is removed from the local number, since the masks insert a
                // space. Example: area "11" and local "1234 5678" give "1112345678".
                if (volunteerAreaNumber.getText().toString().trim().equals("")){
                    volunteer.setPhone("");
                }else {
                    volunteer.setPhone(volunteerAreaNumber.getText().toString().trim() + volunteerPhone.getText().toString().trim().replaceAll("\\s+",""));
                }

                // Name and last name are checked again after @NotEmpty, and at least one of email
                // or phone must be present; getText().toString() never returns null here, so
                // emptiness is what decides.
                if (volunteer.getName() == null || volunteer.getName().isEmpty() || volunteer.getLastName() == null || volunteer.getLastName().isEmpty() ||
                                ((volunteer.getEmail() == null || volunteer.getEmail().isEmpty()) && (volunteer.getPhone() == null || volunteer.getPhone().isEmpty()))) {
                    Toast.makeText(AddVolunteerActivity.this, "Debes cargar Nombre, Apellido y al menos el telefono y/o el mail.", Toast.LENGTH_SHORT).show();
                } else if (!(volunteer.getPhone().isEmpty()) && !(volunteer.getPhone().length() == 10)) {
                    Toast.makeText(AddVolunteerActivity.this, "Formato de teléfono incorrecto.", Toast.LENGTH_SHORT).show();
                } else {
                    // isConnected comes from BaseActivity and decides between the two presenter
                    // paths at submit time.
                    if (AddVolunteerActivity.this.isConnected()) {
                        AddVolunteerActivity.this.presenter.addVolunter(volunteer);
                    } else {
                        AddVolunteerActivity.this.presenter.addVolunteerLocal(volunteer);
                    }
                }
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                // An error is shown on the TextInputLayout around the EditText. An EditText that
                // is not inside a TextInputLayout shows nothing. Errors on other
                // kinds of views fall back to a toast.
                for (ValidationError error : errors) {
                    View view = error.getView();
                    // Saripaar collates the messages of every failed rule on that view into one
                    // string.
                    String message = error.getCollatedErrorMessage(getBaseContext());
                    // Display error messages ;)
                    if (view instanceof EditText) {
                        if (CommonUtils.getFirstParent(view, TextInputLayout.class) != null) {
                            CommonUtils.getFirstParent(view, TextInputLayout.class).setError(message);
                        }
                    } else {
                        Toast.makeText(getBaseContext(), message, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // A field that passes now loses the error an earlier attempt put on its layout.
        validator.setViewValidatedAction(view -> {
            if (CommonUtils.getFirstParent(view, TextInputLayout.class) != null) {
                CommonUtils.getFirstParent(view, TextInputLayout.class).setError(null);
            }
        });
        // Both buttons share one validator, so its listeners and the validated-view action apply
        // to either button.
        addVolunteerBtn.setOnClickListener(view -> {
            validator.validate();
        });

        footerUpdateButton.setOnClickListener(view -> {
            validator.validate();
        });

        // Every call asks FontUtils for the font by asset file name; bold is used for the title
        // and buttons, light for the fields and their layouts.
        formTitle.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
        allNotif.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        volunteerName.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        volunteerChallengeNotif.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        volunteerLastname.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        volunteerChallengeCalls.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        volunteerDni.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        nAreaInputLayout.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        volunteerAreaNumber.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        volunteerChallengeRings.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        volunteerMail.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        volunteerChallengeNeighborTable.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        volunteerPhone.setTypeface(FontUtils.getFont(this, "gothamrnd_light.otf"));
        addVolunteerBtn.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
        footerUpdateButton.setTypeface(FontUtils.getFont(this, "gothamrnd_bold.otf"));
    }


    /**
     * Picks a mask so the area code and local number together hold 10 digits.
     * AreaNumberTextWatcher reports the area-code digit count: 4 selects "[00] [0000]" (6 digits),
     * 3 selects "[000] [0000]" (7), and 2 selects "[0000] [0000]" (8). For any other count the
     * switch keeps the previous listener, so that mask is removed and attached again.
     */
    private void initPhoneMask() {
        volunteerAreaNumber.addTextChangedListener(new AreaNumberTextWatcher(volunteerAreaNumber, volunteerPhone, digitCount -> {
            // The old mask is removed before the new one is added; otherwise two masks would both
            // format the phone text.
            if (listener != null) {
                volunteerPhone.removeTextChangedListener(listener);
                volunteerPhone.setOnFocusChangeListener(null);
            }
            switch (digitCount) {
                case 4:
                    listener = sixDigits;
                    break;
                case 3:
                    listener = sevenDigits;
                    break;
                case 2:
                    listener = eightDigits;
                    break;
            }
            volunteerPhone.addTextChangedListener(listener);
            // The mask also becomes volunteerPhone's focus listener, replacing any walkthrough
            // listener on that field.
            volunteerPhone.setOnFocusChangeListener(listener);
            // Moves focus to volunteerPhone, which the new mask listener now receives, and then
            // returns the cursor to the area-code field.
            volunteerPhone.requestFocus();
            volunteerAreaNumber.requestFocus();
        }));
        // The fill callbacks are empty; the masked text, space included, is read directly in
        // onValidationSucceeded.
        eightDigits = new MaskedTextChangedListener("[0000] [0000]", volunteerPhone, (maskFilled, extractedValue) -> {
        });
        sevenDigits = new MaskedTextChangedListener("[000] [0000]", volunteerPhone, (maskFilled, extractedValue) -> {
        });
        sixDigits = new MaskedTextChangedListener("[00] [0000]", volunteerPhone, (maskFilled, extractedValue) -> {
        });
    }


    @Override
    protected void onDestroy() {
        // Both presenters are detached so they stop calling back into this destroyed activity.
        super.onDestroy();
        presenter.onDetach();
        loginPresenter.onDetach();
    }

    /**
     * Logs an analytics event named "desafio" with a "suma_un_amigo" parameter, then branches on
     * whether a notification came in the launch intent. With a notification, stock is requested
     * for its news item and stockAdded finishes the flow; without one, the confirmation screen
     * opens directly. CLEAR_TASK with NEW_TASK clears the task, so Back doesn't return to this
     * form.
     */
    @Override
    public void volunteerInsertSuccess() {
        Bundle params = new Bundle();
        params.putString("suma_un_amigo", "success");
        mFirebaseAnalytics.logEvent("desafio", params);

        if (notification != null) {
            presenter.addStock(notification.getNoticia().getId());
        } else {
            AddVolunteerActivity.this.startActivity(new Intent(this, AddVolunteerConfirmationActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /**
     * Reached after presenter.addStock; forwards the notification to the confirmation screen and
     * clears the task the same way.
     */
    @Override
    public void stockAdded() {
        AddVolunteerActivity.this.startActivity(new Intent(this, AddVolunteerConfirmationActivity.class)
                .putExtra("notification", notification)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));

    }

    /**
     * Required by GenericLoginMvpView; login results are ignored on this screen.
     */
    @Override
    public void LoginFail(ErrorResponseBase errorResponse) {

    }

    @Override
    public void LoginSuccess(Response<LoginResponse> response) {

    }


    /**
     * Only VIDEO_REQUEST_CODE with RESULT_OK stores ADD_VOLUNTEER_TUTORIAL, written through the
     * presenter's data manager rather than presenter.setBooleanValue.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VIDEO_REQUEST_CODE && resultCode == RESULT_OK) {
            presenter.getDataManager().setBooleanValue(ADD_VOLUNTEER_TUTORIAL);
        }
    }

}
