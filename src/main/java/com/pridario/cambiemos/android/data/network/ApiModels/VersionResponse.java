/*
 * Plain holder of an int version and a videoURL string; version stays 0 until set, and nothing
 * here checks the URL.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

public class VersionResponse {
  private int version;
  private String videoURL;

  public int getVersion() {
    return version;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  public String getVideoURL() {
    return videoURL;
  }

  public void setVideoURL(String videoURL) {
    this.videoURL = videoURL;
  }
}
