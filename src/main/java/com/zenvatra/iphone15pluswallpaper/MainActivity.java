package com.zenvatra.iphone15pluswallpaper;

import a7.q_2;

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

import com.google.android.gms.internal.ads.f22;
import com.google.android.gms.internal.ads.kk;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.tabs.TabLayout;

import app.wallpaper.handlers.ActivityHolder;
import app.wallpaper.handlers.FinishAppClick;
import app.wallpaper.handlers.HomePagerAdapter;
import app.wallpaper.handlers.MainMenuClick;
import app.wallpaper.handlers.MenuClickListener;

import java.util.concurrent.atomic.AtomicBoolean;

import l5.f1_2;
import l5.j1_2;
import l5.k1_2;
import l5.u_2;

/**
 * Main screen with tabs over HomePagerAdapter, an update check, the review flow and a rate dialog
 * on back.
 */
public class MainActivity extends AppCompatActivity {
    public static final int ZERO = 0;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public a7.b_2 reviewManager;
    public final AtomicBoolean launched = new AtomicBoolean(false);
    public f1_2 appUpdateManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        f7.d_2.a_2 optionsBuilder = new f7.d_2.a_2();
        optionsBuilder.a = false;
        f7.d_2 appUpdateOptions = new f7.d_2(optionsBuilder);

        appUpdateManager = u_2.a(this).b();

        ActivityHolder holder0 = new ActivityHolder(this);

        f22 listener = new f22();
        // d is set under the lock on c before the request runs on the requester's executor.
        synchronized (appUpdateManager.c) {
            appUpdateManager.d = true;
        }
        // The request runs on the requester's executor
        k1_2 requester = appUpdateManager.b;
        j1_2 request = new j1_2(requester, this, appUpdateOptions, holder0, listener);
        requester.c.execute(request);

        // Lazily create the shared component that provides the manager
        q_2 component;
        // The class lock ensures that a7.d_2.f is created only once, even with concurrent callers.
        synchronized (a7.d_2.class) {
            if (a7.d_2.f == null) {
                Context applicationContext = getApplicationContext();
                // The application context keeps the shared component from holding this activity;
                // this activity is used only when that context is null.
                kk contextHolder = new kk(applicationContext == null ? this : applicationContext);
                a7.d_2.f = new q_2(contextHolder);
            }
            component = a7.d_2.f;
        }
        reviewManager = (a7.b_2) component.a.a_5();

        reviewManager.d().l(new r5.e() {
            @Override
            public final void b(Object taskResult) {
                a7.a_2 reviewInfo = (a7.a_2) taskResult;
                // Only a value of 2 goes on to the review launch; any other value returns
                // silently.
                if (reviewInfo.a != 2) {
                    return;
                }
                if (reviewInfo.a(a7.c_2.c()) == null) {
                    return;
                }
                try {
                    reviewManager.b(reviewInfo, MainActivity.this);
                } catch (IntentSender.SendIntentException e2) {
                    // A failed launch is rethrown unchecked instead of being swallowed.
                    throw new RuntimeException(e2);
                }

            }
        });


        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewpage);

        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(homePagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);

        // This is removed again in onDestroy, so a download that ends while the app is in the
        // background still shows the install prompt.
        reviewManager.e(stateListener);
    }


    public final e7.a_2 stateListener = new e7.a_2() {

        @Override
        public final void a(com.google.android.play.core.install.InstallState installState) {
            // Only state 11 shows the snackbar; other states are ignored.
            if (installState.c() == 11) {
                final MainActivity main_activity = MainActivity.this;
                View view = main_activity.findViewById(android.R.id.content);

                // Find a CoordinatorLayout, or else the content FrameLayout, to host the snackbar
                ViewGroup group = null;
                // A CoordinatorLayout ends the walk at once. Other FrameLayouts are kept as a
                // fallback while the walk climbs, so a CoordinatorLayout higher up wins.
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
                if (group == null) {
                    // Because the walk starts at the content view, this throws only if no
                    // FrameLayout or CoordinatorLayout is found on the path.
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }

                Context context = group.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                TypedArray array = context.obtainStyledAttributes(Snackbar.C);
                // -1 marks an unresolved attribute; both must resolve for the material layout to
                // be used.
                int resourceId = array.getResourceId(0, -1);
                int resourceId1 = array.getResourceId(1, -1);
                array.recycle();
                SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(
                        resourceId != -1 && resourceId1 != -1
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include,
                        group, false);
                Snackbar snackbar = new Snackbar(context, group, layout, layout);
                ((SnackbarContentLayout) snackbar.i_2.getChildAt(0)).getMessageView().setText("New app is ready!");
                // -2 is Snackbar's indefinite length, so the bar stays until it is dismissed or
                // its action is used.
                snackbar.k = -2;

                MainMenuClick installClick = new MainMenuClick(main_activity);
                Button actionView = ((SnackbarContentLayout) snackbar.i_2.getChildAt(0)).getActionView();
                // The literal is never empty, so only the first branch runs.
                if (!TextUtils.isEmpty("Install")) {
                    snackbar.B = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText("Install");
                    actionView.setOnClickListener(new t6.i(snackbar, installClick));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener(null);
                    snackbar.B = false;
                }

                // Hand the snackbar over to the snackbar manager's queue
                com.google.android.material.snackbar.g_2 manager = com.google.android.material.snackbar.g_2.b();
                int duration = snackbar.g();
                BaseTransientBottomBar.c callback = snackbar.t;
                // All queue fields are read and written under manager.a.
                synchronized (manager.a) {
                    // If this snackbar is already current, only its duration changes and its
                    // pending timeout is restarted.
                    if (manager.c(callback)) {
                        com.google.android.material.snackbar.g_2.c_2 current = manager.c;
                        current.b = duration;
                        manager.b.removeCallbacksAndMessages(current);
                        manager.d(manager.c);
                    } else {
                        com.google.android.material.snackbar.g_2.c_2 next = manager.d;
                        // If it is already queued as next, its duration is updated instead of
                        // queuing a duplicate.
                        if (next != null && callback != null && next.a.get() == callback) {
                            manager.d.b = duration;
                        } else {
                            manager.d = new com.google.android.material.snackbar.g_2.c_2(duration, callback);
                        }
                        com.google.android.material.snackbar.g_2.c_2 current = manager.c;
                        // When nothing is current, or manager.a(current, 4) returns false, the
                        // pending entry is promoted and shown at once.
                        if (current == null || !manager.a(current, 4)) {
                            manager.c = null;
                            com.google.android.material.snackbar.g_2.c_2 pending = manager.d;
                            if (pending != null) {
                                manager.c = pending;
                                manager.d = null;
                                com.google.android.material.snackbar.g_2.b_2 shown = pending.a.get();
                                if (shown != null) {
                                    shown.show();
                                } else {
                                    // The callback is held through a.get(); if that returns null,
                                    // nothing is shown and the current slot is cleared.
                                    manager.c = null;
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
        // Only request code 100 shows the "Cancel" toast on a non-OK result; every code still
        // reaches super.
        if (requestCode==100){
            if (resultCode!=RESULT_OK){
                Toast.makeText(MainActivity.this,"Cancel", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public final void onBackPressed() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dailog);
        // Back or an outside tap dismisses the dialog without finishing the activity.
        dialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        View no = dialog.findViewById(R.id.no);

        no.setOnClickListener(new FinishAppClick(this));

        dialog.findViewById(R.id.yes).setOnClickListener(new MenuClickListener(3, this));
        dialog.show();

    }

    @Override
    public final void onDestroy() {
        if (reviewManager != null) {
            // This unregisters the listener added in onCreate; the null check covers a destroy before
            // reviewManager was assigned.
            reviewManager.a(stateListener);
        }
        super.onDestroy();
    }

}
