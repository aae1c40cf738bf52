/*
 * Background work that tells the server a push was received. scheduleJob packs the push's id and
 * uuid into a tagged one-off work request, and WorkManager later runs startWork, which sends both
 * values through the Retrofit API. The work ends only once that call answers. The Retrofit field
 * is filled from the application component in the constructor, so it is ready before startWork
 * runs.
 */
package com.pridario.cambiemos.android.apis.firebase;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.pridario.cambiemos.android.JoinHelpApplication;
import com.pridario.cambiemos.android.data.network.ApiServices;
import com.pridario.cambiemos.android.di.ApiRetrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class NotificationJob extends ListenableWorker {

    private final Context context;
    private static final String TAG = "notification_job_tag";
    private static String UUID = "uuid";
    /**
     * scheduleJob writes and startWork reads these key strings, so both sides must keep using the
     * same names.
     */
    private static String NOTIFICATION_UUID = "notification_uuid";
    private static String NOTIFICATION_ID = "notification_id";

    @ApiRetrofit
    @Inject
    Retrofit retrofit;

    public NotificationJob(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
        // Injection happens in the constructor because WorkManager creates the worker itself;
        // without it retrofit would be null in startWork.
        JoinHelpApplication.getApplicationComponent().inject(this);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        // Completed when the request answers, so WorkManager learns that the work has finished.
        SettableFuture<Result> listenableFuture = SettableFuture.create();

        // An id or uuid that was null when the job was scheduled comes back here as null and is
        // sent as such.
        String notificationId = getInputData().getString(NOTIFICATION_ID);
        String notificationUuid = getInputData().getString(NOTIFICATION_UUID);
        ApiServices apiServices = retrofit.create(ApiServices.class);
        // The request runs on the io scheduler and its result is delivered on the main thread.
        // Success and failure are logged and end the work.
        apiServices.setNotificationReceived(notificationId, notificationUuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(baseResponse -> {
                    Log.d("success", String.valueOf(baseResponse.code()));
                    listenableFuture.set(Result.success());
                }, error -> {
                    error.printStackTrace();
                    // Result.failure ends the work as failed, and WorkManager does not retry it.
                    listenableFuture.set(Result.failure());
                });
        return listenableFuture;
    }

    static OneTimeWorkRequest scheduleJob(PushNotificationData data) {
        Data notificationJobData = new Data.Builder()
                .putString(NOTIFICATION_ID, data.getId())
                .putString(NOTIFICATION_UUID, data.getUuid())
                .build();

        return new OneTimeWorkRequest.Builder(NotificationJob.class)
                .setInputData(notificationJobData).addTag(TAG).build();
    }
}
