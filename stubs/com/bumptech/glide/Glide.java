// Stand-in for Glide's entry point (own small code over android.widget.ImageView): see README, stubs/.
package com.bumptech.glide;

import android.content.Context;

/** Image loading: Glide.with(context).load(model).into(imageView). */
public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
