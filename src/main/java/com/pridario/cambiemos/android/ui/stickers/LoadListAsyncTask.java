/*
 * Loads sticker packs in the background and reports the outcome to StickerPackDetailsActivity.
 * doInBackground shows the loading state, fetches packs with StickerPackLoader, validates each
 * one, and returns a Pair. The Pair's first part is an error message and its second is the list,
 * and exactly one of them is non-null. onPostExecute hides the loading state and shows either the
 * error or the packs.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LoadListAsyncTask extends AsyncTask<Void, Void, Pair<String, ArrayList<StickerPack>>> {

  /**
   * A weak reference keeps the task from holding a finished activity alive. Each use reads it
   * again and skips the work when the activity is gone.
   */
  private final WeakReference<StickerPackDetailsActivity> activityWeakReference;

  LoadListAsyncTask(StickerPackDetailsActivity activity) {
    this.activityWeakReference = new WeakReference<>(activity);
  }

  @Override
  protected Pair<String, ArrayList<StickerPack>> doInBackground(Void... voids) {
    StickerPackDetailsActivity stickerPackDetailsActivity = activityWeakReference.get();
    if (stickerPackDetailsActivity != null) {
      // doInBackground runs off the main thread, so showing the loading view is posted to the UI
      // thread.
      stickerPackDetailsActivity.runOnUiThread(() -> stickerPackDetailsActivity.showLoading());
    }
    try {
      Context context = activityWeakReference.get();
      if (context != null) {
        ArrayList<StickerPack> stickerPackList = StickerPackLoader.fetchStickerPacks(context);
        if (stickerPackList.size() == 0) {
          return new Pair<>("No se encontro ningun paquete", null);
        }
        for (StickerPack stickerPack : stickerPackList) {
          // Any exception thrown while validating ends the loop and becomes an error result, so no
          // packs are shown.
          StickerPackValidator.verifyStickerPackValidity(context, stickerPack);
        }
        return new Pair<>(null, stickerPackList);
      } else {
        return new Pair<>("No se puede obtener el paquete", null);
      }
    } catch (Exception e) {
      Log.e("StickerPackListActivity", "Error obteniendo el paquete de stickers", e);
      // Falls back to toString when the exception has no message, so first is never null on
      // failure.
      return new Pair<>(e.getMessage() != null ? e.getMessage() : e.toString(), null);
    }
  }

  @Override
  protected void onPostExecute(Pair<String, ArrayList<StickerPack>> stickerPackListResult) {
    StickerPackDetailsActivity stickerPackDetailsActivity = activityWeakReference.get();
    if (stickerPackDetailsActivity != null) {
      stickerPackDetailsActivity.runOnUiThread(() -> stickerPackDetailsActivity.hideLoading());
      // A non-null first means failure, and the list is then ignored.
      if (stickerPackListResult.first != null) {
        stickerPackDetailsActivity.showErrorMessage(stickerPackListResult.first);
      } else {
        stickerPackDetailsActivity.showStickerPack(stickerPackListResult.second);
      }
    }
  }
}
