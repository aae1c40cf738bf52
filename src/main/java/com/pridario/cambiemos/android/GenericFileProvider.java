/*
 * Subclasses the support FileProvider and adds no behaviour of its own.
 */
package com.pridario.cambiemos.android;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
