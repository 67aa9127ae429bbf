// Stand-in for the ID3 frame predicate that app.signal.DelegateAdapter.readId3Tag takes (own code: see README, stubs/).
package androidx.activity;

/** Says whether a frame of the given ID3 major version and id is to be decoded. */
public interface n_2 {
    boolean a(int majorVersion, String frameId);
}
