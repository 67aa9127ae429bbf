// Stand-in for the consent request's failure listener (a service: see README, stubs/).
package com.google.android.ump;

/** The consent info request's failure listener; the stand-in's request never fails. */
public final class ConsentFailureListener {
}
