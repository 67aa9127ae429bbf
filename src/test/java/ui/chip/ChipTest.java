/*
 * Checks two Chip helpers under Robolectric. ChipCheckedListener passes a checked change on to the
 * chip's onCheckedChangeListenerInternal when that field is set. ChipOutlineProvider copies the
 * outline of the chip's drawable, or gives a transparent outline when the chip has no drawable.
 * Each test gets a fresh chip made from the Robolectric application.
 */
package ui.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Outline;
import android.graphics.Rect;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChipTest {
    private final Chip chip = new Chip(RuntimeEnvironment.getApplication());

    @Test
    public void checkedChangeGoesToChipListenerWhenSet() {
        ChipCheckedListener listener = new ChipCheckedListener(chip);
        listener.onCheckedChanged(chip, true); // no listener yet: nothing happens
        List<Boolean> seen = new ArrayList<>();
        chip.onCheckedChangeListenerInternal = (button, checked) -> seen.add(checked);
        chip.setOnCheckedChangeListener(listener);
        chip.setChecked(true);
        // Only the single true from setChecked is seen, so the earlier direct call, made before
        // the field was set, was neither queued nor replayed.
        assertEquals(List.of(true), seen);
    }

    @Test
    public void outlineComesFromChipDrawableOrIsTransparent() {
        Outline outline = new Outline();
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        // With chipDrawable unset, the provider gives an outline of alpha 0, so no shadow is drawn
        // from it.
        assertEquals(0f, outline.getAlpha(), 0f);

        chip.chipDrawable = new ChipDrawable();
        chip.chipDrawable.setBounds(0, 0, 40, 20);
        chip.chipDrawable.setCornerRadius(10f);
        outline = new Outline();
        new ChipOutlineProvider(chip).getOutline(chip, outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        // A 40 by 20 drawable with corner radius 10 gives a rounded rect with the same bounds and
        // radius 10, a pill shape because the radius is half the height.
        assertEquals(new Rect(0, 0, 40, 20), rect);
        assertEquals(10f, outline.getRadius(), 0f);
        assertFalse(outline.isEmpty());
    }
}
