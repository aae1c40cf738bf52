/*
 * Shows one notification's media as a swipeable gallery with a page indicator, its message with
 * web links, and a share action once every image has loaded. onAttach takes the host as
 * CardListInterface, onCreate reads the arguments and attaches the injected presenter,
 * onCreateView binds the views, and init marks the notification's status through the presenter,
 * fills the toolbar and builds the pager. The pager adapter reports each loaded drawable to
 * imageLoadedPlus; when the count reaches the media size, showShareable writes the drawables as
 * PNG files to the cache, turns them into content URIs and offers a share intent. A completed
 * share is recorded through the presenter.
 */
package com.pridario.cambiemos.android.ui.notificationPreview.notificationFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.data.network.ApiModels.NotificationData;
import com.pridario.cambiemos.android.data.network.ApiModels.ShareRecordDTO;
import com.pridario.cambiemos.android.ui.base.BaseFragment;
import com.pridario.cambiemos.android.ui.notificationList.CardListInterface;
import com.pridario.cambiemos.android.ui.notificationList.CardsListActivity;
import com.pridario.cambiemos.android.utils.AppConstants;
import com.pridario.cambiemos.android.utils.DateFormatUtils;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts both as the pager adapter's load callback and as the view attached to the presenter.
 */
public class NotificationGalleryDialogFragment extends BaseFragment implements NotificationGalleryPagerAdapter.IViewPagerLoader , NovedadMvpView {

    private NotificationData notification;
    private CardListInterface mListener;
    private Context fragmentContext;
    private NotificationGalleryPagerAdapter adapter;
    private NotificationGalleryDialogFragment listener;
    /**
     * numberImage is the media count and numberLoadedImage is how many drawables have been
     * collected; both are static, so all instances share them, and onCreate sets both back to
     * zero.
     */
    private static int numberImage;
    private static int numberLoadedImage;

    /**
     * Drawables are stored in the order their loads finish, not in page order, and they become the
     * share files.
     */
    private List<Drawable> imageDrawableList;
    /**
     * Name for the shared-element transition; it is moved to whichever page is selected.
     */
    private String transitionName;
    /**
     * Index of the page whose image currently carries the transition name.
     */
    private int currentPos = 0;
    /**
     * Content URIs of the written PNGs; null until the first write succeeds, which stops
     * showShareable from writing them a second time.
     */
    private ArrayList<Uri> files;
    /**
     * Writing the share files, disposed with the fragment so it never outlives the screen.
     */
    private Disposable filesWriting;
    /**
     * Request code that links the result in onActivityResult back to this share intent.
     */
    private final static int SHARE_GALLERY = 100;


    @Inject
    NovedadMvpPresenter<NovedadMvpView> presenter;

    @BindView(R.id.notificationPager)
    ViewPager notificationPager;
    @BindView(R.id.notificationGalleryPageIndicator)
    PageIndicatorView pageIndicatorView;
    @BindView(R.id.notification_gallery_txt)
    TextView notification_gallery_txt;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance stores both keys read here.
        notification = getArguments().getParcelable("notification");
        imageDrawableList=new ArrayList<>();
        //transicion a full view
        transitionName = getArguments().getString("transitionName");
        numberImage=0;
        numberLoadedImage=0;
        // Injection has to come before presenter.onAttach, because presenter is null until it
        // runs.
        AndroidSupportInjection.inject(this);
        presenter.onAttach(this);

    }

    @Override
    public void onDestroy() {
        // Null when sharing never started.
        if (filesWriting != null) {
            filesWriting.dispose();
        }
        presenter.onDetach();
        super.onDestroy();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.dialog_fragment_gallery_notification, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Puts the notification and the transition name into the arguments, so they survive when the
     * system re-creates the fragment.
     */
    public static NotificationGalleryDialogFragment newInstance(final NotificationData notification, String transitionName) {
    NotificationGalleryDialogFragment fragment = new NotificationGalleryDialogFragment();
        final Bundle args = new Bundle();
        args.putParcelable("notification", notification);
        args.putString("transitionName", transitionName);//transicion a full view
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        init();

    }

    private void init() {

        // Runs after the views are bound, since it writes to the pager, indicator and text view;
        // mListener was already set in onAttach, which comes earlier in the lifecycle.
        presenter.changeNotificationStatus(notification);

        mListener.changeTitleToolbar(notification.getNoticia().getTitle());
        mListener.changeDateToolbar(DateFormatUtils.getSinceDate(notification.getNoticia()));
        notification_gallery_txt.setText(notification.getNoticia().getMessage());
        Linkify.addLinks(notification_gallery_txt, Linkify.WEB_URLS);




        // getMediaList must be non-null. With three media, numberImage is 3, the indicator shows
        // three dots, and the offscreen limit keeps all pages instantiated, so every image loads
        // and reports, which the share count depends on.
        numberImage=notification.getNoticia().getMediaList().size();


        listener=this;
        notificationPager.setOffscreenPageLimit(numberImage);
        pageIndicatorView.setCount(numberImage);
        pageIndicatorView.setSelection(0);
        pageIndicatorView.setAnimationType(AnimationType.SWAP);
        notificationPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndicatorView.setSelection(position);
                // Moves the transition name from the old page's image to the new one so only one
                // view carries it, finding pages by the adapter's imageLayout tag; swiping from 0
                // to 1 clears it on imageLayout0 and sets it on imageLayout1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    notificationPager.findViewWithTag("imageLayout"+currentPos).findViewById(R.id.notificationGalleryImage).setTransitionName(null);
                    notificationPager.findViewWithTag("imageLayout"+notificationPager.getCurrentItem()).findViewById(R.id.notificationGalleryImage).setTransitionName(transitionName);
                    currentPos=position;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Passes this fragment so the adapter can report each loaded drawable to imageLoadedPlus.
        adapter=new NotificationGalleryPagerAdapter(fragmentContext, notification.getNoticia().getMediaList(), listener, transitionName);
        notificationPager.setAdapter(adapter);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentContext=context;
        // The host must implement CardListInterface; any other host fails at once with a
        // RuntimeException.
        if (context instanceof CardListInterface){
            mListener= (CardListInterface) context;
        }else {
            throw  new RuntimeException(context.toString()+ " must implement OnAddVolunteerFragmentListener");
        }

    }

    /**
     * Counts drawables and calls showShareable when the count reaches the media size; with 3
     * media, the third call triggers it. Later calls, such as from a page the pager loads again,
     * store nothing and call showShareable directly, which reuses files if the write has finished.
     */
    @Override
    public void imageLoadedPlus(Drawable drawable) {
        if (numberImage == numberLoadedImage) {
            showShareable();
        } else {
            imageDrawableList.add(drawable);
            numberLoadedImage++;
            if (numberImage == numberLoadedImage) {
                showShareable();
            }
        }
    }


    private void showShareable(){
        // Files are written only once; later calls reuse the stored URIs.
        if (files == null || files.isEmpty()) {
            showLoading();
            // Each drawable, after a one-second delay, is encoded as PNG at quality 100, written
            // to a temp file in the cache and turned into a FileProvider URI; toList then gathers
            // all URIs into a single list.
            filesWriting = Observable.fromIterable(imageDrawableList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(1, TimeUnit.SECONDS)
                    .map( originDrawable ->
                    {
                        // Only a BitmapDrawable can be encoded; any other drawable, or a write
                        // failure, throws inside map and ends in the error handler below.
                        final Bitmap bitmap = ((BitmapDrawable) originDrawable).getBitmap();
                        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                        byte[] byteArray = bytes.toByteArray();
                        // A unique name: images encoded within one millisecond would share it.
                        File file = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".png", getContext().getCacheDir());
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            fos.write(byteArray);
                            fos.flush();
                        }

                        // A FileProvider content URI, rather than a file path, lets the receiving
                        // app read the file under the read grant flag set on the intent.
                        return FileProvider.getUriForFile(getContext(), AppConstants.FILEPROVIDER_PATH, file);
                    })
                    .toList()
                    // The views are touched on the main thread only.
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(uriList -> {

                        // Set before the button is shown, because its click handler reads files.
                        files = new ArrayList<>(uriList);
                        hideLoading();
                        showShareButton();
                    }, error -> {
                        hideLoading();
                        ((CardsListActivity) getActivity()).showError("Hubo un error al compatir las imagenes");
                    });
        } else {
            showShareButton();
        }
    }

    private void showShareButton(){
        // Nothing is shown unless the notification is marked shareable; the host must be a
        // CardsListActivity, or the cast throws.
        if(notification.getNoticia().getShareable()){
            ((CardsListActivity)getContext()).showAndAddActionShare(v -> {
                // Sends all URIs in one intent, grants the receiver read access and attaches the
                // share tag text.
                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.SHARE_TAG_TEXT));
                shareIntent.setType("image/*");
                startActivityForResult(shareIntent, SHARE_GALLERY);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a share that returns RESULT_OK is recorded with the presenter.
        if (resultCode == Activity.RESULT_OK && requestCode == SHARE_GALLERY){

            presenter.shareNew(new ShareRecordDTO(notification.getId(), "NOVEDAD"));

        }
    }

    /**
     * The view takes no further step once the presenter confirms the share.
     */
    @Override
    public void shareSuccess() {

    }
}
