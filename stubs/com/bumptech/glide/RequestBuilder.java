// Stand-in for Glide's RequestBuilder (own small code over android.widget.ImageView): see README, stubs/.
package com.bumptech.glide;

import android.widget.ImageView;

/** A load of one model; into() shows it in an ImageView (a model that is a resource id is set as the image resource). */
public final class RequestBuilder<T> {
    private final Object model;

    RequestBuilder(Object model) {
        this.model = model;
    }

    public void into(ImageView view) {
        // Any model other than an Integer resource id shows nothing; Glide also loads URLs, files
        // and URIs.
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        }
    }
}
