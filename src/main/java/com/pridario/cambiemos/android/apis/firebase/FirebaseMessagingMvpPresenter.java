/*
 * Empty package-private presenter contract, bound in the module to the concrete presenter.
 */
package com.pridario.cambiemos.android.apis.firebase;

interface FirebaseMessagingMvpPresenter<T> {

}
