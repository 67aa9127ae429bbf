// Stand-in for Material Snackbar (own small code over android.widget): see README, stubs/.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.ViewGroup;

/** A bottom bar with a message and an optional action. */
public class Snackbar extends BaseTransientBottomBar {
    /** The theme attributes of the content's button and text styles (both resolved: the material content layout). */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    /** Whether the action is shown. */
    public boolean hasAction;

    /**
     * Public here, while Material's Snackbar constructor is private and reached through make.
     */
    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content, contentViewCallback);
    }
}
