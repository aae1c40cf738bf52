/*
 * Registers an AppGlideModule so Glide's annotation processor generates the app's GlideApp API.
 */
package com.pridario.cambiemos.android.data;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class JoinHelpGlideModule extends AppGlideModule {}
