/*
 * Base activity for screens that hand a sticker pack to WhatsApp. addStickerPackToWhatsApp checks
 * which WhatsApp variants are installed and which already list the pack. It then starts an
 * enable-pack intent, either through a chooser or aimed at one package, with request code
 * ADD_PACK. onActivityResult matches that code: on cancel it logs a validation error or shows a
 * dialog, and on success it calls the stored OnPackAdded callback. The callback is held in a field
 * between the two calls, so addStickerPackToWhatsApp must run before the result arrives.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.pridario.cambiemos.android.BuildConfig;
import com.pridario.cambiemos.android.R;
import com.pridario.cambiemos.android.ui.base.BaseActivity;

public abstract class AddStickerPackActivity extends BaseActivity {

  public static final String TAG = "AddStickerPackActivity";
  /**
   * Request code passed to startActivityForResult and checked in onActivityResult. Subclasses that
   * start other activities for results must not reuse this value.
   */
  public static final int ADD_PACK = 200;
  /**
   * Set on every addStickerPackToWhatsApp call and read when ADD_PACK returns RESULT_OK. A later
   * call replaces it.
   */
  private StickerPackDetailsActivity.OnPackAdded onPackAdded;

  protected void addStickerPackToWhatsApp(
          String identifier,
          String stickerPackName,
          StickerPackDetailsActivity.OnPackAdded onPackAdded) {
    try {
      // Stored before any check, so even an attempt that ends in a toast replaces the earlier
      // callback.
      this.onPackAdded = onPackAdded;
      // When neither WhitelistCheck install test passes, there is no app to target, so only the
      // error toast is shown.
      if (!WhitelistCheck.isWhatsAppConsumerAppInstalled(getPackageManager()) && !WhitelistCheck.isWhatsAppSmbAppInstalled(getPackageManager())) {
        Toast.makeText(AddStickerPackActivity.this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
      } else {
        boolean isWhitelisted = WhitelistCheck.isStickerPackWhitelistedInWhatsAppConsumer(AddStickerPackActivity.this, identifier);
        boolean isWhitelistedSmb = WhitelistCheck.isStickerPackWhitelistedInWhatsAppSmb(AddStickerPackActivity.this, identifier);
        // If the pack is listed in neither app, a chooser opens. If it is listed only in the
        // business app, the consumer package is targeted. If it is listed only in the consumer
        // app, the business package is targeted. If it is listed in both, the error toast is
        // shown.
        if (!isWhitelisted && !isWhitelistedSmb) {
          this.launchIntentToAddPackToChooser(identifier, stickerPackName);
        } else if (!isWhitelisted) {
          this.launchIntentToAddPackToSpecificPackage(identifier, stickerPackName, WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME);
        } else if (!isWhitelistedSmb) {
          this.launchIntentToAddPackToSpecificPackage(identifier, stickerPackName, WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME);
        } else {
          Toast.makeText(AddStickerPackActivity.this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
        }

      }
    } catch (Exception e) {
      Log.e(TAG, "error adding sticker pack to WhatsApp", e);
      Toast.makeText(AddStickerPackActivity.this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
    }
  }

  private void launchIntentToAddPackToSpecificPackage(String identifier, String stickerPackName, String whatsappPackageName) {
    Intent intent = this.createIntentToAddStickerPack(identifier, stickerPackName);
    // setPackage limits resolution to that one app. If that app has no matching activity,
    // ActivityNotFoundException reaches the catch below.
    intent.setPackage(whatsappPackageName);

    try {
      this.startActivityForResult(intent, ADD_PACK);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(AddStickerPackActivity.this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
    }
  }

  private void launchIntentToAddPackToChooser(String identifier, String stickerPackName) {
    Intent intent = this.createIntentToAddStickerPack(identifier, stickerPackName);

    try {
      // Wrapping the intent in a chooser lets the user pick among apps that handle the enable
      // action, under the add_to_whatsapp title.
      this.startActivityForResult(Intent.createChooser(intent, this.getString(R.string.add_to_whatsapp)), ADD_PACK);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(AddStickerPackActivity.this, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
    }
  }

  @NonNull
  private Intent createIntentToAddStickerPack(String identifier, String stickerPackName) {
    Intent intent = new Intent();
    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
    intent.putExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK_ID, identifier);
    intent.putExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK_AUTHORITY, BuildConfig.CONTENT_PROVIDER_AUTHORITY);
    intent.putExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK_NAME, stickerPackName);
    return intent;
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for other request codes are left to the superclass call above.
    if (requestCode == ADD_PACK) {
      // RESULT_CANCELED with data: WhatsApp rejected the pack and may explain why in
      // validation_error. Without data, the user is prompted to update WhatsApp.
      if (resultCode == RESULT_CANCELED) {
        if (data != null) {
          // The validation message is only logged, and the user sees nothing in this branch.
          String validationError = data.getStringExtra("validation_error");
          if (validationError != null) {
            Log.e(TAG, "Validation failed:" + validationError);
          }
        } else {
          (new AddStickerPackActivity.StickerPackNotAddedMessageFragment()).show(this.getSupportFragmentManager(), "sticker_pack_not_added");
        }
      } else if (resultCode == RESULT_OK) {
        // The pack was added.
        onPackAdded.onPackAdded();
      }
    }

  }

  /**
   * Dialog shown when a cancel arrives without data. OK closes it and the neutral button opens a
   * Play Store page. The public no-argument constructor lets the fragment manager recreate it.
   */
  public static final class StickerPackNotAddedMessageFragment extends DialogFragment {
    public StickerPackNotAddedMessageFragment() {
    }

    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      return (new AlertDialog.Builder(this.getActivity())).setMessage(R.string.add_pack_fail_prompt_update_whatsapp).setCancelable(true).setPositiveButton(android.R.string.ok, (dialog, which) -> {
        this.dismiss();
      }).setNeutralButton(R.string.add_pack_fail_prompt_update_play_link, (dialog, which) -> {
        this.launchWhatsAppPlayStorePage();
      }).create();
    }

    /**
     * Picks the store page from the installed WhatsApp packages: both installed opens the
     * developer page, one installed opens that app's details page, and none does nothing. It also
     * does nothing when the fragment is detached from its activity.
     */
    private void launchWhatsAppPlayStorePage() {
      if (this.getActivity() != null) {
        PackageManager packageManager = this.getActivity().getPackageManager();
        boolean consumerPackageExists = WhitelistCheck.isPackageInstalled(WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME, packageManager);
        boolean smbPackageExists = WhitelistCheck.isPackageInstalled(WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME, packageManager);
        if (consumerPackageExists && smbPackageExists) {
          this.launchPlayStoreWithUri("https://play.google.com/store/apps/developer?id=WhatsApp+Inc.");
        } else if (consumerPackageExists) {
          this.launchPlayStoreWithUri("http://play.google.com/store/apps/details?id=" + WhitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME);
        } else if (smbPackageExists) {
          this.launchPlayStoreWithUri("http://play.google.com/store/apps/details?id=" + WhitelistCheck.SMB_WHATSAPP_PACKAGE_NAME);
        }

      }
    }


    private void launchPlayStoreWithUri(String uri) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(uri));
      // Pinning the Play Store package stops other apps such as browsers from handling the URL.
      // Without the store app, a toast reports the failure.
      intent.setPackage("com.android.vending");

      try {
        this.startActivity(intent);
      } catch (ActivityNotFoundException e) {
        Toast.makeText(this.getActivity(), R.string.cannot_find_play_store, Toast.LENGTH_LONG).show();
      }

    }
  }
}
