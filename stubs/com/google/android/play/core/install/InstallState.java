// Stand-in for Play's in-app update InstallState (a service: see README, stubs/).
package com.google.android.play.core.install;

/** State of an update install: bytesDownloaded(), installErrorCode(), c() status, packageName(), totalBytesToDownload(). */
public abstract class InstallState {
    public abstract long bytesDownloaded();

    public abstract int installErrorCode();

    public abstract int c();

    public abstract String packageName();

    public abstract long totalBytesToDownload();
}
