/*
 * Empty marker type that the messaging service implements as its view.
 */
package com.pridario.cambiemos.android.apis.firebase;

public interface FirebaseMessaginMvpView {

}
