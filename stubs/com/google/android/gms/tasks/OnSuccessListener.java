// Stand-in for Play's task success listener (a service: see README, stubs/).
package com.google.android.gms.tasks;

/** Told a task's result. */
public interface OnSuccessListener {
    /**
     * Takes Object here, while Play services' listener is generic in the result type.
     */
    void onSuccess(Object result);
}
