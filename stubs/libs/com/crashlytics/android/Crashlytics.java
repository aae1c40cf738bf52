// Stand-in for Crashlytics, which no registry here serves: a crash-report service; this one
// collects and sends nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
