/*
 * A package-private interface that declares no methods.
 */
package com.pridario.cambiemos.android.ui.notificationList;

interface OnNotificationFragmentInteractionListener {
}
