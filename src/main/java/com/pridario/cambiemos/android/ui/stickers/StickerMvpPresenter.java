/*
 * Presenter operations for the sticker screen on top of MvpPresenter. They cover a tutorial-viewed
 * flag, boolean values keyed by a preference key, and an achievement mark.
 */
package com.pridario.cambiemos.android.ui.stickers;

import com.pridario.cambiemos.android.ui.base.MvpPresenter;

public interface StickerMvpPresenter<V extends StickerMvpView> extends MvpPresenter<V>{
  
  void setTutorialViewed();
  
  boolean checkTutorialViewed();
  
  void setBooleanValue(String prefKey);
  
  boolean checkBooleanValue(String prefKey);
  
  void markAchievement();
}
