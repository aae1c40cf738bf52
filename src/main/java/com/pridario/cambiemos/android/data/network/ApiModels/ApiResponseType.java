package com.pridario.cambiemos.android.data.network.ApiModels;

/**
 * Reply envelope {"code": int, "data": T}.
 */
public class ApiResponseType<T> extends ApiResponse {
    private T data;

    public T getData() {
        return data;
    }
}
