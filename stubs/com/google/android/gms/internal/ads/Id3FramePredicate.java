// Stand-in for the ID3 frame predicate that app.signal.DelegateAdapter.readId3Tag takes (own code: see README, stubs/).
package com.google.android.gms.internal.ads;

/** Says whether a frame of the given ID3 major version and id is to be decoded. */
public interface Id3FramePredicate {
    boolean evaluate(int majorVersion, String frameId);
}
