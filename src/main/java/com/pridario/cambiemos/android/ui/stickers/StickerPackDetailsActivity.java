/*
 * Shows one sticker pack and lets the user add it to WhatsApp. The pack list loads in a background
 * task started in onCreate, and showStickerPack keeps the first pack. A second task checks whether
 * that pack is already added, and its result goes to updateAddUI, which sets the add-button state,
 * may start the tutorial and then calls loadFinished to fill the header and grid. The pack, the
 * last check result and the showHighlight flag are shared between these steps and the three
 * chained showcase callbacks. onPause cancels a pending check and onResume starts it again if the
 * pack was never shown.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.enums.BottomNavItemEnum;
import com.pridario.cambiemos.android.utils.CustomDialogUtils;

import dagger.android.AndroidInjection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;
import me.toptas.fancyshowcase.listener.DismissListener;

/**
 * The sticker pack details activity.
 * <p>
 * This activity loads the sticker pack with an Async task, and once the data is received
 * {@link #showStickerPack(ArrayList)} checks whether the pack is already added to WhatsApp
 * and populates the UI with the stickers.
 */
public class StickerPackDetailsActivity extends AddStickerPackActivity implements StickerMvpView {
    public static final String EXTRA_SHOW_UP_BUTTON = "show_up_button";
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_DATA = "sticker_pack";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";
    public static final String EXTRA_STICKER_PACK_WEBSITE = "sticker_pack_website";
    public static final String EXTRA_STICKER_PACK_EMAIL = "sticker_pack_email";
    public static final String EXTRA_STICKER_PACK_TRAY_ICON = "sticker_pack_tray_icon";
    public static final String EXTRA_STICKER_PACK_PRIVACY_POLICY = "sticker_pack_privacy_policy";
    private LoadListAsyncTask loadListAsyncTask;
    /**
     * The pack on screen; null until showStickerPack stores it, so loadStickers and loadFinished
     * must not run before that call.
     */
    private StickerPack stickerPack;
    /**
     * Starts with one span; pageLayoutListener sets the real count once the grid has a width.
     */
    private GridLayoutManager layoutManager;
    /**
     * The current whitelist check; onPause cancels it, and onResume reads its cancelled state to
     * decide whether to run a new one.
     */
    private WhiteListCheckAsyncTask whiteListCheckAsyncTask;
    private RecyclerView recyclerView;
    /**
     * Built on the first loadFinished only; while it is null the pack has not been shown, which
     * onResume relies on.
     */
    private StickerPreviewAdapter stickerPreviewAdapter;
    private View addButton;
    private ImageView ic_whatsapp;
    private View alreadyAddedText;
    private View divider;
    /**
     * Set by AndroidInjection.inject at the start of onCreate; it stores the tutorial flags and
     * marks the achievement, and is attached to this view in onCreate and detached in onDestroy.
     */
    @Inject
    StickerMvpPresenter<StickerMvpView> presenter;

    /**
     * Made visible in onCreate, where a tap reopens the simple tutorial dialog; the third showcase
     * step also makes it visible again.
     */
    @BindView(R.id.tutorialBarButton)
    ImageView tutorialBarButton;

    private String STICKER_TUTORIAL = "sticker_tutorial";
    /**
     * Presenter key that records whether the three-step highlighted tutorial was completed;
     * updateAddUI reads it and the last step sets it.
     */
    private String STICKER_HIGHLIGHTED_TUTORIAL = "sticker_highlighterd_tutorial";

    private int VIDEO_REQUEST_CODE = 101;

    /**
     * Last whitelist result given to updateAddUI, read when the final showcase step closes to
     * restore the matching button state.
     */
    private Boolean isWhitelisted = false;
    /**
     * Turns true after the first updateAddUI, so the highlighted tutorial starts at most once per
     * activity instance even when the check runs again after onResume or after adding.
     */
    private Boolean showHighlight = false;

    /**
     * Starts at 0, so the first measured width always differs and sets the span count.
     */
    private int numColumns;
    /**
     * Runs on every layout pass; integer division gives how many whole cells fit, e.g. a 1080 px
     * wide grid with 300 px cells gives 1080 / 300 = 3 columns.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener pageLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            setNumColumns(recyclerView.getWidth() / recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size));
        }
    };

    /**
     * Shows the divider only while the grid is scrolled off its top, checking both on state
     * changes and on each scroll step.
     */
    private final RecyclerView.OnScrollListener dividerScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            updateDivider(recyclerView);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateDivider(recyclerView);
        }

        private void updateDivider(RecyclerView recyclerView) {
            boolean showing = recyclerView.computeVerticalScrollOffset() > 0;
            // The divider is looked up in onCreate and may be absent from the layout, so it is
            // null-checked.
            if (divider != null) {
                divider.setVisibility(showing ? View.VISIBLE : View.INVISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate sets presenter before any later step, such as the
        // tutorial check below, reads it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sticker_pack_details);

        addButton = findViewById(R.id.add_to_whatsapp_button);
        ic_whatsapp = findViewById(R.id.ic_whatsapp);

        alreadyAddedText = findViewById(R.id.already_added_text);
        // One span is a placeholder until pageLayoutListener measures the grid.
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView = findViewById(R.id.sticker_list);
        divider = findViewById(R.id.divider);

        initBackButtonToolbar();

        // The list loads off the main thread; the rest of the screen is filled only after the pack
        // reaches showStickerPack.
        loadListAsyncTask = new LoadListAsyncTask(this);
        loadListAsyncTask.execute();
        // The simple tutorial opens on its own only the first time, and the presenter then records
        // it as viewed.
        if (!presenter.checkTutorialViewed()) {
            CustomDialogUtils.showFullScreenDialogWithCustomText(StickerPackDetailsActivity.this, R.string.lbl_simple_tutorial_stickers);
            presenter.setTutorialViewed();
        }
        tutorialBarButton.setVisibility(View.VISIBLE);
        tutorialBarButton.setOnClickListener(v -> {
            CustomDialogUtils.showFullScreenDialogWithCustomText(this, R.string.lbl_simple_tutorial_stickers);
        });
        presenter.onAttach(this);

    }

    /**
     * Changes the span count only when it differs, so repeated layout passes at the same width do
     * nothing; the adapter is told its data changed so existing cells are rebound under the new
     * span.
     */
    private void setNumColumns(int numColumns) {
        if (this.numColumns != numColumns) {
            layoutManager.setSpanCount(numColumns);
            this.numColumns = numColumns;
            if (stickerPreviewAdapter != null) {
                stickerPreviewAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitleText(BottomNavItemEnum.STICKERS.tag());
        setSelectedItem(BottomNavItemEnum.ACTIONS.id());
        // Starts any postponed enter transition now that the activity is visible.
        supportStartPostponedEnterTransition();
        // A check that onPause cancelled before the pack was shown runs again.
        if (whiteListCheckAsyncTask != null && whiteListCheckAsyncTask.isCancelled() && stickerPreviewAdapter == null) {
            loadStickers();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetach();
    }

    /**
     * First of three chained showcase steps; it forces the add button and icon visible so the
     * spotlight has a target even when the pack is already added, and its dismissal opens the
     * second step.
     */
    private void showHighlightedTutorial() {
        addButton.setVisibility(View.VISIBLE);
        ic_whatsapp.setVisibility(View.VISIBLE);
        alreadyAddedText.setVisibility(View.GONE);

        FancyShowCaseView highlight = new FancyShowCaseView.Builder(this)
                .focusOn(addButton)
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(90)
                .title("1) Presioná el botón Agregar a WhatsApp y la librería quedará agregada.")
                .titleStyle(R.style.MyTitleStyle, Gravity.CENTER)
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .dismissListener(new DismissListener() {
                    @Override
                    public void onDismiss(String id) {
                        // Skipping instead of dismissing runs the empty onSkipped, so the chain
                        // stops and the completed flag is not saved.
                        showSecondHighlight();
                    }

                    @Override
                    public void onSkipped(String id) {

                    }
                })
                .build();
        highlight.show();

    }

    /**
     * Second step shows only a message, with no focused view; dismissing it opens the third.
     */
    private void showSecondHighlight() {
        FancyShowCaseView secondHighlight = new FancyShowCaseView.Builder(this)
                .title("WhatsApp te solicitará que confirmes agregar los Stickers de Juntos por el Cambio a tus librerías de Stickers")
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .dismissListener(new DismissListener() {
                    @Override
                    public void onDismiss(String id) {
                        showThirdHighlight();
                    }

                    @Override
                    public void onSkipped(String id) {

                    }
                })
                .build();

        secondHighlight.show();
    }

    /**
     * Last step; dismissing it undoes the visibility forced by the first step and saves the
     * completed flag, so updateAddUI does not start the tutorial again.
     */
    private void showThirdHighlight() {
        FancyShowCaseView thirdHighlight = new FancyShowCaseView.Builder(this)
                .title("¡Listo! De existir algún problema agregando los stickers, verificá si posees la última versión de WhatsApp disponible.")
                .enableAutoTextPosition()
                .fitSystemWindows(true)
                .dismissListener(new DismissListener() {
                    @Override
                    public void onDismiss(String id) {
                        if (isWhitelisted) {
                            addButton.setVisibility(View.INVISIBLE);
                            ic_whatsapp.setVisibility(View.GONE);
                            alreadyAddedText.setVisibility(View.VISIBLE);
                        } else {
                            addButton.setVisibility(View.VISIBLE);
                            ic_whatsapp.setVisibility(View.VISIBLE);
                            alreadyAddedText.setVisibility(View.GONE);
                        }
                        presenter.setBooleanValue(STICKER_HIGHLIGHTED_TUTORIAL);
                        tutorialBarButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSkipped(String id) {

                    }
                })
                .build();

        thirdHighlight.show();
    }

    /**
     * Starts a new check for the current stickerPack and stores it in the field, so onPause
     * cancels this task and not an earlier one.
     */
    private void loadStickers() {
        whiteListCheckAsyncTask = new WhiteListCheckAsyncTask(this);
        whiteListCheckAsyncTask.execute(stickerPack);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once a task is cancelled, onPostExecute is not called, so no UI update arrives while the
        // activity is paused. onResume runs a check again that had not shown the pack yet.
        if (whiteListCheckAsyncTask != null && !whiteListCheckAsyncTask.isCancelled()) {
            whiteListCheckAsyncTask.cancel(true);
        }
    }

    /**
     * Receives the check result from the background task, and true after the pack is added.
     * Whitelisted hides the add button with INVISIBLE, so it keeps its space, hides the icon and
     * shows the already-added text.
     */
    private void updateAddUI(Boolean isWhitelisted) {


        if (isWhitelisted) {
            addButton.setVisibility(View.INVISIBLE);
            ic_whatsapp.setVisibility(View.GONE);
            alreadyAddedText.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.VISIBLE);
            ic_whatsapp.setVisibility(View.VISIBLE);
            alreadyAddedText.setVisibility(View.GONE);
        }

        this.isWhitelisted = isWhitelisted;

        // Starts the tutorial only on the first call in this instance and only if the presenter
        // has no completed flag; its first step then overrides the visibility just set.
        if (!showHighlight && !presenter.checkBooleanValue(STICKER_HIGHLIGHTED_TUTORIAL)) {
            showHighlightedTutorial();
        }
        showHighlight = true;

        // Runs on every call, so the header text and the add-button click handler are set again
        // each time.
        loadFinished();

    }

    /**
     * Fills the header from stickerPack and sets up the grid, its listeners and the add button; it
     * needs stickerPack to be non-null.
     */
    private void loadFinished() {
        TextView packNameText = findViewById(R.id.pack_name);
        TextView authorText = findViewById(R.id.author);
        ImageView trayImageView = findViewById(R.id.tray_image);
        TextView packSizeText = findViewById(R.id.pack_size);

        recyclerView.setLayoutManager(layoutManager);

        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(pageLayoutListener);
        recyclerView.addOnScrollListener(dividerScrollListener);

        // The adapter is created and attached only once; later calls keep it and its click
        // handler.
        if (stickerPreviewAdapter == null) {
            stickerPreviewAdapter = new StickerPreviewAdapter(
                    getLayoutInflater(),
                    R.drawable.sticker_error,
                    getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_size),
                    getResources().getDimensionPixelSize(R.dimen.sticker_pack_details_image_padding),
                    stickerPack,
                    (sticker, position, clickedView) -> {
                        // A tapped sticker opens the detail screen with its position and asset
                        // URI, animating the tapped view as a shared element under its transition
                        // name.
                        Intent intent = new Intent(StickerPackDetailsActivity.this,
                                StickerDetailActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("uri",
                                StickerPackLoader.getStickerAssetUri(stickerPack.identifier,
                                        sticker.imageFileName)
                                        .toString());

                        ActivityOptionsCompat options =
                                ActivityOptionsCompat.makeSceneTransitionAnimation(
                                        StickerPackDetailsActivity.this, clickedView,
                                        ViewCompat.getTransitionName(clickedView));

                        startActivity(intent, options.toBundle());
                    });
            recyclerView.setAdapter(stickerPreviewAdapter);
        }

        packNameText.setText(stickerPack.name);
        authorText.setText(stickerPack.publisher);
        trayImageView.setImageURI(StickerPackLoader.getStickerAssetUri(stickerPack.identifier, stickerPack.trayImageFile));
        // The pack's total size in short human-readable form, using the device locale's units.
        packSizeText.setText(Formatter.formatShortFileSize(this, stickerPack.getTotalSize()));
        // The lambda passed to addStickerPackToWhatsApp marks the achievement and switches to the
        // already-added state.
        addButton.setOnClickListener(v -> addStickerPackToWhatsApp(stickerPack.identifier, stickerPack.name,
                () -> {
                    presenter.markAchievement();
                    updateAddUI(true);
                }));
    }

    /**
     * Shows the formatted error as a short toast and logs the same text at debug level.
     */
    public void showErrorMessage(String errorMessage) {
        Toast.makeText(StickerPackDetailsActivity.this, getString(R.string.error_message, errorMessage), Toast.LENGTH_SHORT).show();
        Log.d("ERROR AL CARGAR PAQUETE", getString(R.string.error_message, errorMessage));
    }

    public void showStickerPack(ArrayList<StickerPack> stickerList) {
        // Only the first pack is used; an empty list makes get(0) throw IndexOutOfBoundsException.
        this.stickerPack = stickerList.get(0);
        loadStickers();
    }

    /**
     * Static, holding the activity only through a weak reference, so a pending task does not keep
     * a closed activity alive; both steps stop if the activity is gone.
     */
    static class WhiteListCheckAsyncTask extends AsyncTask<StickerPack, Void, Boolean> {
        private final WeakReference<StickerPackDetailsActivity> stickerPackDetailsActivityWeakReference;

        WhiteListCheckAsyncTask(StickerPackDetailsActivity stickerPackDetailsActivity) {
            this.stickerPackDetailsActivityWeakReference = new WeakReference<>(stickerPackDetailsActivity);
        }

        @Override
        protected final Boolean doInBackground(StickerPack... stickerPacks) {
            StickerPack stickerPack = stickerPacks[0];
            StickerPackDetailsActivity stickerPackDetailsActivity = stickerPackDetailsActivityWeakReference.get();
            if (stickerPackDetailsActivity == null) {
                // With no activity the result is false; onPostExecute then finds no activity
                // either and returns.
                return false;
            }
            return WhitelistCheck.isWhitelisted(stickerPackDetailsActivity, stickerPack.identifier);
        }

        @Override
        protected void onPostExecute(Boolean isWhitelisted) {

            StickerPackDetailsActivity stickerPackDetailsActivity = stickerPackDetailsActivityWeakReference.get();
            if (stickerPackDetailsActivity == null) {
                return;
            }
            // Android does not call onPostExecute for a cancelled task, so a check cancelled in
            // onPause leaves the UI unchanged.
            stickerPackDetailsActivity.updateAddUI(isWhitelisted);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Has one no-argument method, so a lambda can implement it.
     */
    protected interface OnPackAdded {
        void onPackAdded();
    }
}
