package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * Reply envelope {"code": int}. The body code is what the presenters check, besides the HTTP
 * status.
 */
public class ApiResponse {
    private int code;

    public int getCode() {
        return code;
    }
}
