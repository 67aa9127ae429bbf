package app.wallpaper.handlers;

/**
 * Ad callback for callers that need one but want nothing done on completion.
 */
public final class EmptyAdListener implements callbacks.AdCallback {
    @Override
    public void onComplete() {
        // no-op
    }
}
