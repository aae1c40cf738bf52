package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * One error of an error reply: {"code": int, "message": string}. The message is shown to the
 * user.
 */
public class ErrorResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
