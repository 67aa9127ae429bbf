/*
 * Hands a stored response to its request on whatever thread runs this task, taking the error path
 * when the response has an error, then runs an optional follow-up callback.
 */
package app.signal;

import com.google.android.gms.internal.ads.n8_2;
import com.google.android.gms.internal.ads.s8_2;

/**
 * Delivers a response to its request: the error when it has one, else the result; then runs the
 * callback, if any. Kind 1 is the delivery DelegateAdapter posts.
 */
public final class DeliveryTask implements Runnable {
    public final n8_2 request;
    public final s8_2 response;
    public final Runnable callback;
    public final int kind;

    public DeliveryTask(n8_2 request, s8_2 response, Runnable callback, int kind) {
        this.request = request;
        this.response = response;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Exactly one of deliverResponse or deliverError is called, and the result is ignored
        // whenever error is set.
        if (response.error == null) {
            request.deliverResponse(response.result);
        } else {
            request.deliverError(response.error);
        }
        // The callback runs after either path, so it always follows delivery; a null callback is
        // skipped.
        if (callback != null) {
            callback.run();
        }
    }
}
