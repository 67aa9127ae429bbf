// Stand-in for the consent platform's ConsentRequestParameters (a service: see README, stubs/).
package com.google.android.ump;

/** Request parameters: tagForUnderAgeOfConsent = the user is under the age of consent. */
public final class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.tagForUnderAgeOfConsent;
    }

    public static final class Builder {
        public boolean tagForUnderAgeOfConsent;
    }
}
