/*
 * Hosts the tabbed home screen and starts two background checks: a consent information update and
 * an in-app update check. onCreate first queues the consent request on the requester's executor,
 * then gets the AppUpdateManager from a lazily created shared component. If a flexible update is
 * available, its flow is started. stateListener, registered at the end of onCreate and removed in
 * onDestroy, shows an indefinite "Install" snackbar once the download finishes, queued through
 * SnackbarManager by hand under its lock. Back presses open a rate dialog in place of the default
 * back handling.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarActionClickListener;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateComponentHolder;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.ContextHolder;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.ump.ConsentEntryPoint;
import com.google.android.ump.ConsentFailureListener;
import com.google.android.ump.ConsentInfoUpdateRequest;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentRequester;

import app.wallpaper.handlers.ConsentUpdatedListener;
import app.wallpaper.handlers.FinishAppClick;
import app.wallpaper.handlers.HomePagerAdapter;
import app.wallpaper.handlers.InstallUpdateClick;
import app.wallpaper.handlers.MenuClickListener;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Main screen with tabs over HomePagerAdapter, an update check, the update flow and a rate dialog
 * on back.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Bound to the ViewPager in onCreate so the tabs follow its adapter's pages.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Set in onCreate; stays null if the activity is destroyed before that, which onDestroy checks
     * for.
     */
    public AppUpdateManager appUpdateManager;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * Consent state for this activity; onCreate uses its lock, requester and updateInProgress flag
     * directly.
     */
    public ConsentInformation consentInformation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ConsentRequestParameters.Builder parametersBuilder = new ConsentRequestParameters.Builder();
        // The request is sent with tagForUnderAgeOfConsent set to false.
        parametersBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters requestParameters = new ConsentRequestParameters(parametersBuilder);

        // ConsentEntryPoint.get(this) supplies the ConsentInformation whose requester runs the
        // update.
        consentInformation = ConsentEntryPoint.get(this).getConsentInformation();

        // ConsentUpdatedListener gets this activity for the success path; failures go to a plain
        // ConsentFailureListener.
        ConsentUpdatedListener successListener = new ConsentUpdatedListener(this);

        ConsentFailureListener failureListener = new ConsentFailureListener();
        // updateInProgress is set under the lock before the request runs on the requester's executor.
        synchronized (consentInformation.lock) {
            consentInformation.updateInProgress = true;
        }
        // The request runs on the requester's executor
        ConsentRequester requester = consentInformation.requester;
        // The request carries the parameters and both listeners, so the outcome reaches this
        // activity only through those callbacks.
        ConsentInfoUpdateRequest request = new ConsentInfoUpdateRequest(requester, this, requestParameters, successListener, failureListener);
        requester.executor.execute(request);

        // Lazily create the shared component that provides the manager
        AppUpdateComponent component;
        // The class lock ensures that the component is created only once, even with concurrent callers.
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred so the shared component does not hold this
                // activity; the activity is used only if that context is null.
                ContextHolder contextHolder = new ContextHolder(applicationContext == null ? this : applicationContext);
                AppUpdateComponentHolder.component = new AppUpdateComponent(contextHolder);
            }
            component = AppUpdateComponentHolder.component;
        }
        // The manager comes from the component's provider, cast to AppUpdateManager; registration
        // and unregistration both use this same field.
        appUpdateManager = (AppUpdateManager) component.managerProvider.get();

        // The info task completes later, so this callback can run after the views below are set
        // up.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public final void onSuccess(Object taskResult) {
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) taskResult;
                // Only UPDATE_AVAILABLE goes on to the update flow's launch; any other value returns
                // silently.
                if (appUpdateInfo.updateAvailability != UpdateAvailability.UPDATE_AVAILABLE) {
                    return;
                }
                // A null flow intent means no flexible flow can be launched for this info, so
                // nothing starts.
                if (appUpdateInfo.updateFlowIntent(AppUpdateOptions.defaultFlexibleOptions()) == null) {
                    return;
                }
                try {
                    appUpdateManager.startFlexibleUpdateFlowForResult(appUpdateInfo, MainActivity.this);
                } catch (IntentSender.SendIntentException e) {
                    // A failed launch is rethrown unchecked, so it surfaces as a crash in this
                    // callback rather than being skipped silently.
                    throw new RuntimeException(e);
                }

            }
        });


        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewpage);

        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(homePagerAdapter);
        // setupWithViewPager takes the tab count and titles from the adapter, so the adapter must
        // be set on the pager first.
        this.tabLayout.setupWithViewPager(this.viewPager);

        // This is removed again in onDestroy, so a download that ends while the app is in the
        // background still shows the install prompt.
        appUpdateManager.registerListener(stateListener);
    }


    /**
     * Created during construction, before onCreate runs, so registerListener and
     * unregisterListener receive the same non-null object.
     */
    public final InstallStateUpdatedListener stateListener = new InstallStateUpdatedListener() {

        @Override
        public final void onStateUpdate(InstallState installState) {
            // Only the DOWNLOADED status shows the snackbar; other states are ignored.
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                View view = findViewById(android.R.id.content);

                // Find a CoordinatorLayout, or else the content FrameLayout, to host the snackbar
                ViewGroup group = null;
                // Starting at the content view, the first pass stops at once if that view is a
                // CoordinatorLayout or a FrameLayout with the content id. Otherwise the loop
                // climbs the parent chain, remembering the last FrameLayout seen, until a parent
                // is not a View.
                while (true) {
                    if (view instanceof CoordinatorLayout) {
                        group = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        group = (ViewGroup) view;
                        if (view.getId() == android.R.id.content) {
                            break;
                        }
                    }
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        view = parent instanceof View ? (View) parent : null;
                    }
                    if (view == null) {
                        break;
                    }
                }
                // group stays null only when no CoordinatorLayout or FrameLayout is found anywhere
                // up the chain.
                if (group == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }

                Context context = group.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray array = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
                // Index 0 is the button style and index 1 the text style, with -1 marking a
                // missing attribute; the mtrl layout is inflated only when both exist, otherwise
                // the design layout.
                int buttonStyleResId = array.getResourceId(0, -1);
                int textViewStyleResId = array.getResourceId(1, -1);
                array.recycle();
                SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(
                        buttonStyleResId != -1 && textViewStyleResId != -1
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include,
                        group, false);
                // The same layout is passed in both content positions; the message and action
                // views below are reached through the first child of snackbar.view.
                Snackbar snackbar = new Snackbar(context, group, layout, layout);
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText("New app is ready!");
                // The indefinite length keeps the bar until it is dismissed or its action is
                // used.
                snackbar.duration = Snackbar.LENGTH_INDEFINITE;

                // InstallUpdateClick receives this activity and runs only when the action is
                // pressed.
                InstallUpdateClick installClick = new InstallUpdateClick(MainActivity.this);
                Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                if (!TextUtils.isEmpty("Install")) {
                    snackbar.hasAction = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("Install");
                    // The action click goes through SnackbarActionClickListener, which is given
                    // both the snackbar and installClick.
                    actionView.setOnClickListener(new SnackbarActionClickListener(snackbar, installClick));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.hasAction = false;
                }

                // Hand the snackbar over to the snackbar manager's queue
                SnackbarManager manager = SnackbarManager.getInstance();
                // Read back after the indefinite length was set, so every queue record below
                // carries that length.
                int duration = snackbar.getDuration();
                BaseTransientBottomBar.ManagerCallback callback = snackbar.managerCallback;
                // All queue fields are read and written under manager.lock.
                synchronized (manager.lock) {
                    // If this snackbar is already showing, only its length changes: the pending
                    // timeout is removed and scheduled again for the new length.
                    if (manager.isCurrentSnackbarLocked(callback)) {
                        SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                        current.duration = duration;
                        manager.handler.removeCallbacksAndMessages(current);
                        manager.scheduleTimeoutLocked(manager.currentSnackbar);
                    } else {
                        SnackbarManager.SnackbarRecord next = manager.nextSnackbar;
                        // Posting the same callback again updates the waiting record; any other
                        // callback replaces whatever was waiting.
                        if (next != null && callback != null && next.callback.get() == callback) {
                            manager.nextSnackbar.duration = duration;
                        } else {
                            manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                        }
                        SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                        // When nothing is current, or cancelling the current one returns false, the
                        // pending entry is promoted and shown at once.
                        if (current == null || !manager.cancelSnackbarLocked(current, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_CONSECUTIVE)) {
                            manager.currentSnackbar = null;
                            SnackbarManager.SnackbarRecord pending = manager.nextSnackbar;
                            if (pending != null) {
                                manager.currentSnackbar = pending;
                                manager.nextSnackbar = null;
                                SnackbarManager.Callback shown = pending.callback.get();
                                if (shown != null) {
                                    shown.show();
                                } else {
                                    // The callback is held through callback.get(); if that returns null,
                                    // nothing is shown and the current slot is cleared.
                                    manager.currentSnackbar = null;
                                }
                            }
                        }
                    }
                }
            }
        }
    };




    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only request code 100 is checked; there, any result code other than RESULT_OK shows a
        // short "Cancel" toast, and super still receives every result.
        if (requestCode==100){
            if (resultCode!=RESULT_OK){
                Toast.makeText(MainActivity.this,"Cancel", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public final void onBackPressed() {

        // super.onBackPressed is never called, so back alone does not finish the activity; it only
        // shows this dialog, which another back press can dismiss because it is cancelable.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dailog);
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Copying the current attributes first keeps every other window setting, so only width and
        // height change to wrap the content.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        View no = dialog.findViewById(R.id.no);

        // The no view gets FinishAppClick with this activity; the yes view gets MenuClickListener
        // with the code 3.
        no.setOnClickListener(new FinishAppClick(this));

        dialog.findViewById(R.id.yes).setOnClickListener(new MenuClickListener(3, this));
        dialog.show();

    }

    @Override
    public final void onDestroy() {
        if (appUpdateManager != null) {
            // This unregisters the listener added in onCreate; the null check covers a destroy before
            // appUpdateManager was assigned.
            appUpdateManager.unregisterListener(stateListener);
        }
        super.onDestroy();
    }

}
