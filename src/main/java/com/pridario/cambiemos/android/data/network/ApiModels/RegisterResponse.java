package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * Reply of v1/signup: code 201 with the new user id and the due time of its validation code.
 */
public class RegisterResponse extends ApiResponseType<LoginData> {
}
