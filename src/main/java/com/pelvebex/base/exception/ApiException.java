/*
 * Unchecked exception that keeps the API status code beside the error message.
 */
package com.pelvebex.base.exception;

public class ApiException extends RuntimeException {

    public int code;

    public ApiException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }
}
