/*
 * Plain holder of a long expire value and an int usuario, with getters and setters and no parsing
 * or validation logic.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

public class LoginData {
    private long expire;
    private int usuario;

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public int getUsuario() {
        return usuario;
    }

    public void setUsuario(int usuario) {
        this.usuario = usuario;
    }
}
