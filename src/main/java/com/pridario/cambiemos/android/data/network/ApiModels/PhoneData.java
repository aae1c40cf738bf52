/*
 * Bundles device and app build details for JSON through Gson and passes them between Android
 * components as a Parcelable. Keys are regid, modelo, device_id, api_sdk and app_build_number,
 * while os and os_version keep their field names. The public no-argument constructor and the
 * setters build an instance field by field. The Parcel constructor reads the eight values back in
 * the exact order writeToParcel writes them.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PhoneData implements Parcelable {
  @SerializedName("regid")
  private String regId;
  private String os;
  private String os_version;
  @SerializedName("modelo")
  private String model;
  private String brand;
  @SerializedName("device_id")
  private String deviceId;
  /**
   * apiSdk and appBuildnumber are primitives, so an absent JSON key or an unset value stays 0
   * rather than null.
   */
  @SerializedName("api_sdk")
  private int apiSdk;
  @SerializedName("app_build_number")
  private int appBuildnumber;

  /**
   * The six strings come first and the two ints last; reordering only one side would misread every
   * later value.
   */
  protected PhoneData(Parcel in) {
    regId = in.readString();
    os = in.readString();
    os_version = in.readString();
    model = in.readString();
    brand = in.readString();
    deviceId = in.readString();
    apiSdk = in.readInt();
    appBuildnumber = in.readInt();
  }

  public PhoneData() {
  }

  public static final Creator<PhoneData> CREATOR = new Creator<PhoneData>() {
    @Override
    public PhoneData createFromParcel(Parcel in) {
      return new PhoneData(in);
    }

    @Override
    public PhoneData[] newArray(int size) {
      return new PhoneData[size];
    }
  };

  public String getRegId() {
    return regId;
  }

  public void setRegId(String regId) {
    this.regId = regId;
  }

  public String getOs() {
    return os;
  }

  public void setOs(String os) {
    this.os = os;
  }

  public String getOs_version() {
    return os_version;
  }

  public void setOs_version(String os_version) {
    this.os_version = os_version;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public int getApiSdk() { return apiSdk; }

  public void setApiSdk(int apiSdk) {
    this.apiSdk = apiSdk;
  }

  public int getAppBuildnumber() {
    return appBuildnumber;
  }

  public void setAppBuildnumber(int appBuildnumber) {
    this.appBuildnumber = appBuildnumber;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeString accepts null, so unset string fields round-trip as null without flag bytes.
    dest.writeString(regId);
    dest.writeString(os);
    dest.writeString(os_version);
    dest.writeString(model);
    dest.writeString(brand);
    dest.writeString(deviceId);
    dest.writeInt(apiSdk);
    dest.writeInt(appBuildnumber);
  }
}
