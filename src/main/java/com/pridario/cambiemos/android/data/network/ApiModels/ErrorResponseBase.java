package com.pridario.cambiemos.android.data.network.ApiModels;

import java.util.List;

/**
 * Body of every non-2xx reply: {"code": int, "errors": [ErrorResponse]}.
 */
public class ErrorResponseBase extends ApiResponse {
    private List<ErrorResponse> errors;

    public List<ErrorResponse> getErrors() {
        return errors;
    }
}
