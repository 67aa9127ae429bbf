// Stand-in for Play's in-app update InstallState (a service: see README, stubs/).
package com.google.android.play.core.install;

/** State of an update install: a() bytes downloaded, b() error code, c() status, d() package, e() total bytes. */
public abstract class InstallState {
    public abstract long a();

    public abstract int b();

    public abstract int c();

    public abstract String d();

    public abstract long e();
}
