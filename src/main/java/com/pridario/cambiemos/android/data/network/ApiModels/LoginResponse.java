package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * Reply of v1/auth and v1/social/auth. Code 202 is a session (token in the "token" header); code
 * 403 carries the due time and user id of an account still to be validated.
 */
public class LoginResponse extends ApiResponseType<LoginData> {
}
