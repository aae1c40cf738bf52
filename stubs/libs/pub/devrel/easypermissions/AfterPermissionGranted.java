// Stand-in for EasyPermissions (pub.devrel), whose served 3.0.0 build needs AndroidX AppCompat,
// which can't be built beside the support library here. Marks a method to run again once every
// permission of its request code is granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {
    int value();
}
