/*
 * Holds three nullable counts and passes them between Android components as a Parcelable; Gson
 * fills elementosCompartidos from the "shares" key. The Parcel constructor and writeToParcel must
 * keep the same order (voluntarios, desafios, elementosCompartidos), each written as a flag byte
 * followed by a long only when the flag is 1.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DesafiosMetricas implements Parcelable {

    private Long voluntarios;
    private Long desafios;

    /**
     * The JSON key is "shares" and not the field name, so renaming the field keeps parsing intact
     * while editing this annotation changes which key is read.
     */
    @SerializedName("shares")
    private Long elementosCompartidos;

    protected DesafiosMetricas(Parcel in) {
        // A 0 flag means the writer saw null and wrote no long, so the long must not be read here
        // or every later value shifts; e.g. null voluntarios writes only 0, while 5 writes 1 then
        // 5.
        if (in.readByte() == 0) {
            voluntarios = null;
        } else {
            voluntarios = in.readLong();
        }
        if (in.readByte() == 0) {
            desafios = null;
        } else {
            desafios = in.readLong();
        }
        if (in.readByte() == 0) {
            elementosCompartidos = null;
        } else {
            elementosCompartidos = in.readLong();
        }
    }

    public static final Creator<DesafiosMetricas> CREATOR = new Creator<DesafiosMetricas>() {
        @Override
        public DesafiosMetricas createFromParcel(Parcel in) {
            return new DesafiosMetricas(in);
        }

        @Override
        public DesafiosMetricas[] newArray(int size) {
            return new DesafiosMetricas[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null count writes only the 0 flag, because unboxing a null Long for writeLong would
        // throw.
        if (voluntarios == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(voluntarios);
        }
        if (desafios == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(desafios);
        }
        if (elementosCompartidos == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(elementosCompartidos);
        }
    }

    public Long getVoluntarios() {
        return voluntarios;
    }

    public void setVoluntarios(Long voluntarios) {
        this.voluntarios = voluntarios;
    }

    public Long getDesafios() {
        return desafios;
    }

    public void setDesafios(Long desafios) {
        this.desafios = desafios;
    }

    public Long getElementosCompartidos() {
        return elementosCompartidos;
    }

    public void setElementosCompartidos(Long elementosCompartidos) {
        this.elementosCompartidos = elementosCompartidos;
    }
}
