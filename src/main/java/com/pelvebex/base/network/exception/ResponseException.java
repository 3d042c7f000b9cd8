/*
 * Unchecked exception that keeps the server's status code next to its error message.
 */
package com.pelvebex.base.network.exception;

/**
 * 响应异常
 */
public class ResponseException extends RuntimeException {

    public int code;

    public ResponseException(int code, String message) {
        super(message);
        this.code = code;
    }
}
