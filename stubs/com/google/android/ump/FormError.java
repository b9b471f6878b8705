/*
 * Stand-in for the User Messaging Platform's com.google.android.ump.FormError (consent SDK, not
 * rebuilt): the error handed to consent listeners.
 */
package com.google.android.ump;

public class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "FormError(" + errorCode + ", " + message + ")";
    }
}
