/*
 * Error payload that adds a code and a message to the base response.
 */
package app.api.model;

import app.api.response.BaseResponse;

public final class ErrorResponse extends BaseResponse {
   public String code;
   public String message;

    public ErrorResponse() {
        super();

    }
}
