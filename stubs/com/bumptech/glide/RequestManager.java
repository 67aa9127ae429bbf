// Stand-in for Glide's RequestManager (own small code): see README, stubs/.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Starts a load for a context. */
public final class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(Object model) {
        return new RequestBuilder<>(model);
    }
}
