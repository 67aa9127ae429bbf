// Stand-in for Play services' API Status (own code: see README, stubs/).
package com.google.android.gms.common.api;

/** A status code with its message. */
public final class Status {
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
