// Stand-in for Play in-app update's component (a service: see README, stubs/).
package com.google.android.play.core.appupdate;

/** managerProvider.get() gives the component's one update manager. */
public final class AppUpdateComponent {
    public final Provider managerProvider;

    public AppUpdateComponent(ContextHolder contextHolder) {
        managerProvider = new Provider(new AppUpdateManager(contextHolder.context));
    }

    public static final class Provider {
        public final AppUpdateManager manager;

        Provider(AppUpdateManager manager) {
            this.manager = manager;
        }

        public Object get() {
            return manager;
        }
    }
}
