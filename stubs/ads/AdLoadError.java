// Stand-in for the Mobile Ads SDK's LoadAdError (a service: see README, stubs/).
package ads;

/** Why an ad did not load. */
public final class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
