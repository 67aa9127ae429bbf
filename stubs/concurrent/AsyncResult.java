// Stand-in for a listenable future of the ads SDK (own code: see README, stubs/).
package concurrent;

import java.util.concurrent.Executor;

/** A pending result: addListener registers a listener that runs on the executor once the result is there. */
public interface AsyncResult {
    void addListener(Runnable listener, Executor executor);
}
