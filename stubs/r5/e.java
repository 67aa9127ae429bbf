// Stand-in for Play's task success listener (a service: see README, stubs/).
package r5;

/** Told a task's result. */
public interface e {
    void b(Object result);
}
