// Stand-in for the consent request's failure listener (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** The consent info request's failure listener; the stand-in's request never fails. */
public final class f22 {
}
