package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * Reply of v1/me and v1/generateCredential: {"code": int, "data": Profile}.
 */
public class ProfileResponse extends ApiResponseType<Profile> {
}
