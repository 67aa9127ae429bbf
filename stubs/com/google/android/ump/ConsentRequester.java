// Stand-in for the consent platform's info requester (a service: see README, stubs/).
package com.google.android.ump;

import java.util.concurrent.Executor;

/** The requester of a ConsentInformation; executor is the executor its requests run on (here the caller's thread). */
public final class ConsentRequester {
    public final ConsentInformation consentInformation;
    public final Executor executor = Runnable::run;

    public ConsentRequester(ConsentInformation info) {
        this.consentInformation = info;
    }
}
