// Stand-in for EasyPermissions (pub.devrel), see AfterPermissionGranted: the permissions to ask
// for, with the rationale shown when the system says one is due.
package pub.devrel.easypermissions;

import android.app.Activity;

/**
 * With no rationale set, the stub leaves it at 0 and EasyPermissions then skips the rationale
 * dialog, unlike the library, which falls back to its default rationale text.
 */
public final class PermissionRequest {

    final Activity activity;
    final int requestCode;
    final String[] perms;
    final int rationale;
    final int positiveButtonText;
    final int negativeButtonText;

    private PermissionRequest(Builder builder) {
        activity = builder.activity;
        requestCode = builder.requestCode;
        perms = builder.perms;
        rationale = builder.rationale;
        positiveButtonText = builder.positiveButtonText;
        negativeButtonText = builder.negativeButtonText;
    }

    public static final class Builder {
        private final Activity activity;
        private final int requestCode;
        private final String[] perms;
        private int rationale;
        private int positiveButtonText = android.R.string.ok;
        private int negativeButtonText = android.R.string.cancel;

        public Builder(Activity activity, int requestCode, String... perms) {
            this.activity = activity;
            this.requestCode = requestCode;
            this.perms = perms;
        }

        public Builder setRationale(int rationale) {
            this.rationale = rationale;
            return this;
        }

        public Builder setPositiveButtonText(int positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder setNegativeButtonText(int negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(this);
        }
    }
}
