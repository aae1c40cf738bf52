/*
 * Carries the sign-in email, password and device data as a body whose three fields are set only by
 * the constructor.
 */
package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * Body of POST v1/auth: {"email", "password", "phoneData"}.
 */
public class LoginRequest {
    private String email;
    private String password;
    private PhoneData phoneData;

    public LoginRequest(String email, String password, PhoneData phoneData) {
        this.email = email;
        this.password = password;
        this.phoneData = phoneData;
    }
}
