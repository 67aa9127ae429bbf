/*
 * Base of every pager's set-wallpaper button. A click opens a three-item dialog; Choice shows the
 * animation and queues an Apply on one shared single-thread executor, and Apply decodes imageId,
 * sets it with that target's FLAGS entry, then posts the subclass's toast on success and its hider
 * in every case, both to the page's Handler. Subclasses only fill the constructor from a page
 * listener and supply hider and toast.
 */
package com.zenvatra.iphone15pluswallpaper;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Set-wallpaper button of a pager, bound to one page. A tap asks Home Screen, Lock Screen or Both;
 * the choice shows the animation, sets the page's image off the main thread, then posts the
 * pager's hider and toast for that target to the page listener's Handler.
 */
public abstract class WallpaperSetClick implements View.OnClickListener {
    /**
     * HOME, LOCK and BOTH equal dialog item indexes 0, 1 and 2, so the dialog's which is used
     * unchanged as the target and as the FLAGS index.
     */
    public static final int HOME = 0;
    public static final int LOCK = 1;
    public static final int BOTH = 2;
    // Indexed by target, in the order of the dialog's items.
    public static final int[] FLAGS = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK,
            WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK};
    // One wallpaper is set at a time, in the order chosen.
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    // The toast payloads reach the pager as caller.pager or as parent.pager.
    public final AppCompatActivity pager;
    public final LottieAnimationView animationView;
    /**
     * Toast and hider are posted here from the executor thread, so they run on this handler's
     * looper and not on the worker.
     */
    public final Handler handler;
    public final WallpaperManager wallpaperManager;
    public final int imageId;

    /** imageId is the entry at the page's position in the list the pager's adapter shows. */
    public WallpaperSetClick(AppCompatActivity pager, LottieAnimationView animationView, Handler handler,
                             WallpaperManager wallpaperManager, int imageId) {
        this.pager = pager;
        this.animationView = animationView;
        this.handler = handler;
        this.wallpaperManager = wallpaperManager;
        this.imageId = imageId;
    }

    /** Hides animationView once setting the wallpaper of target (HOME, LOCK or BOTH) has ended. */
    public abstract Runnable hider(int target);

    /** Tells the user that the wallpaper of apply.target is set. */
    public abstract Runnable toast(Apply apply);

    @Override
    public void onClick(View view) {
        // The pager activity is the dialog's context; each click builds a new dialog and a new
        // Choice that points back at this click.
        new AlertDialog.Builder(pager)
                .setTitle("Set Wallpaper")
                .setItems(new CharSequence[]{"Home Screen", "Lock Screen", "Both"}, new Choice(this))
                .show();
    }

    /** The dialog's answer. */
    public static final class Choice implements DialogInterface.OnClickListener {
        public final WallpaperSetClick parent;

        public Choice(WallpaperSetClick parent) {
            this.parent = parent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Shown before queuing, so the animation appears even while an earlier apply still
            // holds the single worker thread.
            parent.animationView.setVisibility(View.VISIBLE);
            // A new Apply is made per choice; picking Both, for example, queues target 2, which
            // sets with FLAG_SYSTEM | FLAG_LOCK.
            EXECUTOR.execute(new Apply(this, which));
        }
    }

    /** Runs off the main thread: sets the bitmap with the target's flags, then posts toast and hider. */
    public static final class Apply implements Runnable {
        public final Choice choice;
        public final int target;

        public Apply(Choice choice, int target) {
            this.choice = choice;
            this.target = target;
        }

        @Override
        public void run() {
            WallpaperSetClick click = choice.parent;
            // setBitmap gets a null crop hint, so the whole bitmap is used, and true allows a
            // backup; its returned id is checked below.
            try {
                // 0 means the wallpaper was not set, as when a device policy forbids it.
                if (click.wallpaperManager.setBitmap(
                        BitmapFactory.decodeResource(click.pager.getResources(), click.imageId),
                        null, true, FLAGS[target]) == 0) {
                    throw new IOException("Wallpaper not set");
                }
                // The toast is built and posted only after a successful set; an IOException from
                // setBitmap skips it.
                click.handler.post(click.toast(this));
            } catch (IOException e) {
                // Logged only: no toast, but the animation is hidden all the same.
                e.printStackTrace();
            } finally {
                // On success the handler queue holds the toast and then the hider; runtime
                // exceptions also pass through here before leaving run.
                click.handler.post(click.hider(target));
            }
        }
    }
}
