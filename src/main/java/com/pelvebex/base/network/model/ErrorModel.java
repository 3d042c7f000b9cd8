/*
 * Plain holder for a failure shown to the user, with a message, an icon value and a type that may
 * carry a server status code.
 */
package com.pelvebex.base.network.model;

public class ErrorModel
{
    /**
     * Server status codes that need special handling; DefaultObserver posts a sticky token event
     * when a response carries TOKEN_INVALID.
     */
    public interface ErrorCode{
        // token 失效
        public static final int TOKEN_INVALID = 10006;
    }
    private int errorIcon;
    /**
     * 错误信息
     */
    private String errorInfo;
    /**
     * 错误类型
     */
    private int errorType;

    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorIcon() {
        return errorIcon;
    }

    public void setErrorIcon(int errorIcon) {
        this.errorIcon = errorIcon;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }
}
