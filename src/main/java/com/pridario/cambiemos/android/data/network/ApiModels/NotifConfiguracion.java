/*
 * Holds seven on/off notification settings and passes them between Android components as a
 * Parcelable, one byte per flag. The only constructor reads from a Parcel, so instances come from
 * CREATOR. The constructor must read the flags in the same order writeToParcel writes them, from
 * notificaciones first to reunion_casa last.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifConfiguracion implements Parcelable {
    private boolean notificaciones;
    private boolean novedad;
    private boolean voluntario;
    private boolean llamados;
    private boolean timbreo;
    private boolean mesa_barrial;
    private boolean reunion_casa;

    /**
     * Any nonzero byte reads as true. Adding a field here without the same slot in writeToParcel
     * shifts every flag after it.
     */
    protected NotifConfiguracion(Parcel in) {
        notificaciones = in.readByte() != 0;
        novedad = in.readByte() != 0;
        voluntario = in.readByte() != 0;
        llamados = in.readByte() != 0;
        timbreo = in.readByte() != 0;
        mesa_barrial = in.readByte() != 0;
        reunion_casa = in.readByte() != 0;
    }

    public static final Creator<NotifConfiguracion> CREATOR = new Creator<NotifConfiguracion>() {
        @Override
        public NotifConfiguracion createFromParcel(Parcel in) {
            return new NotifConfiguracion(in);
        }

        @Override
        public NotifConfiguracion[] newArray(int size) {
            return new NotifConfiguracion[size];
        }
    };

    public boolean isNotificaciones() {
        return notificaciones;
    }

    public void setNotificaciones(boolean notificaciones) {
        this.notificaciones = notificaciones;
    }

    public boolean isNovedad() {
        return novedad;
    }

    public void setNovedad(boolean novedad) {
        this.novedad = novedad;
    }

    public boolean isVoluntario() {
        return voluntario;
    }

    public void setVoluntario(boolean voluntario) {
        this.voluntario = voluntario;
    }

    public boolean isLlamados() {
        return llamados;
    }

    public void setLlamados(boolean llamados) {
        this.llamados = llamados;
    }

    public boolean isTimbreo() {
        return timbreo;
    }

    public void setTimbreo(boolean timbreo) {
        this.timbreo = timbreo;
    }

    public boolean isMesa_barrial() {
        return mesa_barrial;
    }

    public void setMesa_barrial(boolean mesa_barrial) {
        this.mesa_barrial = mesa_barrial;
    }

    public boolean isReunion_casa() {
        return reunion_casa;
    }

    public void setReunion_casa(boolean reunion_casa) {
        this.reunion_casa = reunion_casa;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag becomes one byte, 1 for true and 0 for false; e.g. with only novedad set the
        // bytes are 0,1,0,0,0,0,0. This order is the contract the Parcel constructor reads back.
        dest.writeByte((byte) (notificaciones ? 1 : 0));
        dest.writeByte((byte) (novedad ? 1 : 0));
        dest.writeByte((byte) (voluntario ? 1 : 0));
        dest.writeByte((byte) (llamados ? 1 : 0));
        dest.writeByte((byte) (timbreo ? 1 : 0));
        dest.writeByte((byte) (mesa_barrial ? 1 : 0));
        dest.writeByte((byte) (reunion_casa ? 1 : 0));
    }
}
