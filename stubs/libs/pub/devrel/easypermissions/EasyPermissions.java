// Stand-in for EasyPermissions (pub.devrel), see AfterPermissionGranted: checks and requests
// runtime permissions through the support library and reports the result to the callbacks and to
// the @AfterPermissionGranted methods of the receivers.
package pub.devrel.easypermissions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Rationale, request and result flow as in the library, but the rationale is a plain AlertDialog
 * rather than the library's dialog fragment.
 */
public class EasyPermissions {

    public interface PermissionCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(PermissionRequest request) {
        if (hasPermissions(request.activity, request.perms)) {
            int[] results = new int[request.perms.length];
            onRequestPermissionsResult(request.requestCode, request.perms, results, request.activity);
            return;
        }
        boolean showRationale = false;
        for (String perm : request.perms) {
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(request.activity, perm);
        }
        if (showRationale && request.rationale != 0) {
            new AlertDialog.Builder(request.activity)
                    .setMessage(request.rationale)
                    .setCancelable(false)
                    .setPositiveButton(request.positiveButtonText, (dialog, which) ->
                            ActivityCompat.requestPermissions(request.activity, request.perms, request.requestCode))
                    .setNegativeButton(request.negativeButtonText, (dialog, which) -> {
                        if (request.activity instanceof PermissionCallbacks) {
                            List<String> denied = new ArrayList<>();
                            for (String perm : request.perms) {
                                denied.add(perm);
                            }
                            ((PermissionCallbacks) request.activity).onPermissionsDenied(request.requestCode, denied);
                        }
                    })
                    .show();
        } else {
            ActivityCompat.requestPermissions(request.activity, request.perms, request.requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                if (!granted.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
                }
            }
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                AfterPermissionGranted annotation = method.getAnnotation(AfterPermissionGranted.class);
                // Methods that take parameters are silently skipped, unlike the library, which
                // throws a RuntimeException for them.
                if (annotation != null && annotation.value() == requestCode && method.getParameterTypes().length == 0) {
                    try {
                        method.setAccessible(true);
                        method.invoke(receiver);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException("Cannot run " + method.getName(), e);
                    }
                }
            }
        }
    }
}
