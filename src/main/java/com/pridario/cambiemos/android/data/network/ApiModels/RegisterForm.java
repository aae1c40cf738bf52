/*
 * Collects a user's registration data step by step through setters and passes the partly filled
 * form between screens as a Parcelable. The same object later becomes the sign-up body, where the
 * two excluded territory picks are dropped and the other fields, including whichever social token
 * was set, go out. The parcel holds ten plain values first and then the two picks, and both
 * directions must keep that order.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridario.cambiemos.android.data.network.Exclude;

/**
 * Registration data gathered over the register steps and sent to v1/signup or v1/social/signup.
 * birthDate is epoch milliseconds (0 = unset) and genre is "F", "M" or null. The chosen state and
 * city are screen state only and are left out of the JSON; idLocalidad carries the city.
 */
public class RegisterForm implements Parcelable {
    private String email;
    private String firstName;
    private String lastName;
    private String password;
    private String dni;
    private long birthDate;
    private String genre;
    private String idLocalidad;
    private String facebookToken;
    private String googleToken;
    /**
     * The Exclude mark keeps these picks out of the JSON only; they still travel in the parcel, so
     * a later screen gets back the chosen state and city.
     */
    @Exclude
    private HydraMember selectedState;
    @Exclude
    private HydraMember selectedCity;

    public RegisterForm() {
    }

    /**
     * Reads in the exact order writeToParcel writes; adding a field on one side alone shifts every
     * later value, so, for example, genre would land in idLocalidad.
     */
    protected RegisterForm(Parcel in) {
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        password = in.readString();
        dni = in.readString();
        // A primitive long cannot be null, so an unset birth date stays 0 after a round trip
        // through the parcel.
        birthDate = in.readLong();
        genre = in.readString();
        idLocalidad = in.readString();
        facebookToken = in.readString();
        googleToken = in.readString();
        // Each pick is read with HydraMember's class loader and comes back null when none was
        // chosen, because writeParcelable writes a null marker for a null value.
        selectedState = in.readParcelable(HydraMember.class.getClassLoader());
        selectedCity = in.readParcelable(HydraMember.class.getClassLoader());
    }

    public static final Creator<RegisterForm> CREATOR = new Creator<RegisterForm>() {
        @Override
        public RegisterForm createFromParcel(Parcel in) {
            return new RegisterForm(in);
        }

        @Override
        public RegisterForm[] newArray(int size) {
            return new RegisterForm[size];
        }
    };

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    /**
     * idLocalidad has only a setter; its value leaves the object through the parcel and the
     * sign-up body, not through a getter.
     */
    public void setIdLocalidad(String idLocalidad) {
        this.idLocalidad = idLocalidad;
    }

    public String getFacebookToken() {
        return facebookToken;
    }

    public void setFacebookToken(String facebookToken) {
        this.facebookToken = facebookToken;
    }

    public String getGoogleToken() {
        return googleToken;
    }

    public void setGoogleToken(String googleToken) {
        this.googleToken = googleToken;
    }

    public HydraMember getSelectedState() {
        return selectedState;
    }

    public void setSelectedState(HydraMember selectedState) {
        this.selectedState = selectedState;
    }

    public HydraMember getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(HydraMember selectedCity) {
        this.selectedCity = selectedCity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(password);
        dest.writeString(dni);
        dest.writeLong(birthDate);
        dest.writeString(genre);
        dest.writeString(idLocalidad);
        dest.writeString(facebookToken);
        dest.writeString(googleToken);
        dest.writeParcelable(selectedState, flags);
        dest.writeParcelable(selectedCity, flags);
    }
}
