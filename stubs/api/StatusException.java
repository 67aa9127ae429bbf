// Stand-in for Play services' API exception carrying a Status (own code: see README, stubs/).
package api;

import com.google.android.gms.common.api.Status;

/** An exception whose message is its status's message. */
public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is only the status message; ApiException puts the status code and a colon
        // before it.
        super(status.statusMessage);
        this.status = status;
    }
}
