/*
 * Runnable that shows one wallpaper-applied toast chosen by kind: 0 for home and lock, 1 for lock
 * only, any other value for home and lock again. Each kind casts the payload to its own class and
 * reaches the toast's Context through that object's fields.
 */
package app.wallpaper.handlers;

import android.widget.Toast;

import com.zenvatra.iphone15pluswallpaper.WallpaperAppliedBothToastB;
import com.zenvatra.iphone15pluswallpaper.WallpaperAppliedLockToastB;
import com.zenvatra.iphone15pluswallpaper.WallpaperAppliedBothToastC;

public final class WallpaperAppliedToast implements Runnable {

    public final int kind;
    public final Object payload;

    public WallpaperAppliedToast(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> Toast.makeText(((WallpaperAppliedBothToastB) payload).apply.choice.parent.pager,
                    "Wallpaper Applied to Home & Lock Screen", Toast.LENGTH_SHORT).show();
            // The lock-only payload sits one hop shallower, with no apply field before choice.
            case 1 -> Toast.makeText(((WallpaperAppliedLockToastB) payload).choice.parent.pager,
                    "Wallpaper Applied to Lock Screen", Toast.LENGTH_SHORT).show();
            default -> Toast.makeText(((WallpaperAppliedBothToastC) payload).apply.choice.parent.pager,
                    "Wallpaper Applied to Home & Lock Screen", Toast.LENGTH_SHORT).show();
        }
    }
}
