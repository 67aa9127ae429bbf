// Stand-in for the Mobile Ads SDK's mediation adapter creator (a service: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Passed to the loader builder task; the stand-in has no mediation adapters. */
public final class MediationAdapterCreator {
}
