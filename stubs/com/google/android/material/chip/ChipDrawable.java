// Stand-in for Material's ChipDrawable (own small code over android.graphics.drawable.GradientDrawable: see README, stubs/).
package com.google.android.material.chip;

import android.graphics.drawable.GradientDrawable;

/** The chip's background shape; its outline (getOutline) is the rounded shape's. */
public class ChipDrawable extends GradientDrawable {
}
