/*
 * Holds the signed-in user's profile as loaded from the server, passes it between components as a
 * Parcelable, and keeps the last loaded one in a static field that every screen reads through
 * getInstance. writeToParcel and the Parcel constructor must list the twelve fields in one order;
 * the notification settings and the challenge metrics travel as nested parcelables of their own.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridario.cambiemos.android.data.enums.GenderEnum;

/**
 * The signed-in user's profile, read from v1/me and sent back with PUT v1/me. The last profile
 * loaded is kept in a static instance for screens that show it later.
 */
public class Profile implements Parcelable {

    /**
     * Shared by all callers of getInstance and setInstance; it stays null until setInstance is
     * first called, and each later call replaces it for every reader.
     */
    private static Profile instance;

    private String nombre;
    private String apellido;
    private String dni;
    private String email;
    private String numeroArea;
    private String celular;
    /**
     * A primitive long written with writeLong, so a birth date that was never set comes back as 0,
     * never null.
     */
    private long fechaNacimiento;
    private GenderEnum genero;
    private String image;
    private String qrCode;
    private NotifConfiguracion configuracion;
    private DesafiosMetricas desafiosMetricas;

    /**
     * Reads in the order writeToParcel writes. genero travels as its constant name, null included.
     */
    protected Profile(Parcel in) {
        // Reads strictly in write order: six strings, the birth date long, the gender name, two
        // more strings, then the two nested parcelables.
        nombre = in.readString();
        apellido = in.readString();
        dni = in.readString();
        email = in.readString();
        numeroArea = in.readString();
        celular = in.readString();
        fechaNacimiento = in.readLong();
        String tmpGenero = in.readString();
        // A null name skips valueOf and leaves genero null; a name that matches no GenderEnum
        // constant makes valueOf throw IllegalArgumentException.
        genero = tmpGenero == null ? null : GenderEnum.valueOf(tmpGenero);
        image = in.readString();
        qrCode = in.readString();
        // Each nested object is read with its own class loader; one written as null by
        // writeParcelable reads back as null.
        configuracion = in.readParcelable(NotifConfiguracion.class.getClassLoader());
        desafiosMetricas = in.readParcelable(DesafiosMetricas.class.getClassLoader());
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    public static Profile getInstance() {
        return instance;
    }

    /**
     * Replaces the shared profile for every later getInstance call; passing null clears it.
     */
    public static void setInstance(Profile profile) {
        instance = profile;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getDni() {
        return dni;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNumeroArea() {
        return numeroArea;
    }

    public void setNumeroArea(String numeroArea) {
        this.numeroArea = numeroArea;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public long getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(long fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public GenderEnum getGenero() {
        return genero;
    }

    public void setGenero(GenderEnum genero) {
        this.genero = genero;
    }

    public String getImage() {
        return image;
    }

    public String getQrCode() {
        return qrCode;
    }

    public NotifConfiguracion getConfiguracion() {
        return configuracion;
    }

    public DesafiosMetricas getDesafiosMetricas() {
        return desafiosMetricas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nombre);
        dest.writeString(apellido);
        dest.writeString(dni);
        dest.writeString(email);
        dest.writeString(numeroArea);
        dest.writeString(celular);
        dest.writeLong(fechaNacimiento);
        // Writes the constant's name rather than the enum itself, so the constructor can rebuild
        // it with GenderEnum.valueOf; a null gender is written as a null string.
        dest.writeString(genero == null ? null : genero.name());
        dest.writeString(image);
        dest.writeString(qrCode);
        dest.writeParcelable(configuracion, flags);
        dest.writeParcelable(desafiosMetricas, flags);
    }
}
