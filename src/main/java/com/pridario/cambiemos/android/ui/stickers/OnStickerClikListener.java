/*
 * Callback for a tapped sticker that passes the sticker, its list position and the tapped view.
 */
package com.pridario.cambiemos.android.ui.stickers;

import android.view.View;

interface OnStickerClikListener {

  void onStickerClickListener(Sticker sticker, int position, View view);
}
