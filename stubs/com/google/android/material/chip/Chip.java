// Stand-in for Material's Chip (own small code over android.widget.CheckBox: see README, stubs/).
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

/** A checkable chip: onCheckedChangeListenerInternal is its checked-change listener, chipDrawable its chip drawable (may be null). */
public class Chip extends CheckBox {
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;
    /**
     * This stays null here, while Material's Chip constructors create and set a ChipDrawable.
     */
    public ChipDrawable chipDrawable;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
