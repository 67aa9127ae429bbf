// Stand-in for the consent platform's info requester (a service: see README, stubs/).
package l5;

import java.util.concurrent.Executor;

/** The requester of an f1_2; c is the executor its requests run on (here the caller's thread). */
public final class k1_2 {
    public final f1_2 a;
    public final Executor c = Runnable::run;

    public k1_2(f1_2 info) {
        this.a = info;
    }
}
