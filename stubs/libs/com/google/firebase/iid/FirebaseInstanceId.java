// Stand-in for Firebase Instance ID (the served AndroidX build can't be built beside the support
// library here). Push tokens come from Google's service, which a stand-in can't reach: there is
// no token, as on a device that has not registered yet.
package com.google.firebase.iid;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
