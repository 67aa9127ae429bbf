/*
 * Drives the click listeners and the delayed task from app.wallpaper.handlers against real
 * Robolectric views. The int passed first to each handler selects its branch. The holder, delegate
 * or presenter passed after it carries the text field and the icon view that the handler changes.
 * The activity, root and icon fields are rebuilt for every test by JUnit, so state never carries
 * between tests.
 */
package app.wallpaper.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.material.timepicker.TimePickerTextInputPresenter;

import dropdown.DropdownMenuDelegate;
import inputs.PasswordFieldHolder;
import inputs.SearchFieldHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The handlers' default branches: text-field end icons, the dropdown icon and the time picker. */
@RunWith(RobolectricTestRunner.class)
public class EndIconBranchesTest {
    /**
     * setup takes the activity through create, start and resume, so views can be attached to it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LinearLayout root = new LinearLayout(activity);
    /**
     * A plain view whose activated state and visibility the handlers change.
     */
    private final View icon = new View(activity);

    /**
     * Adding to root gives the view a parent, so it joins the window once root is the content
     * view.
     */
    private <T extends View> T add(T view) {
        root.addView(view);
        return view;
    }

    @Test
    public void passwordToggleKeepsCursor() {
        // Attaching root puts the field in a window before its selection is set.
        activity.setContentView(root);
        EditText field = add(new EditText(activity));
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor at 3 must stay there across both toggles.
        field.setSelection(3);
        MultiClickListener toggle = new MultiClickListener(7, new PasswordFieldHolder(field, icon));

        // The first click drops the password mask and activates the icon; the second click
        // restores both.
        toggle.onClick(icon);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        assertTrue(icon.isActivated());
        toggle.onClick(icon);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(icon.isActivated());

        // With a null field the click must do nothing and not throw.
        new MultiClickListener(7, new PasswordFieldHolder(null, icon)).onClick(icon); // no field: nothing
    }

    @Test
    public void clearIconEmptiesSearchField() {
        EditText field = add(new EditText(activity));
        field.setText("query");
        // Kind 2 empties the field and hides the icon.
        new ShareClearClickListener(2, new SearchFieldHolder(field, icon)).onClick(icon);
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void dropdownIconOpensAndClosesPopup() {
        activity.setContentView(root);
        AutoCompleteTextView field = add(new AutoCompleteTextView(activity));
        // Two items give the popup something to show.
        field.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"One", "Two"}));
        DropdownMenuDelegate delegate = new DropdownMenuDelegate(field, icon);
        ShareOrDropdownClick click = new ShareOrDropdownClick(1, delegate);

        // Kind 1 opens the popup and activates the icon.
        click.onClick(icon);
        assertTrue(field.isPopupShowing());
        assertTrue(icon.isActivated());

        // Clearing the icon first shows that the task itself re-activates it from the popup's
        // state and records popupWasShowing.
        icon.setActivated(false);
        new DelayedWallpaperTask(5, delegate).run();
        assertTrue(icon.isActivated());
        assertTrue(delegate.popupWasShowing);

        // The second click closes the popup, and the task then records false.
        click.onClick(icon);
        assertFalse(field.isPopupShowing());
        new DelayedWallpaperTask(5, delegate).run();
        assertFalse(delegate.popupWasShowing);
    }

    @Test
    public void defaultKindFocusesTimePickerInput() {
        activity.setContentView(root);
        EditText hour = add(new EditText(activity));
        // The second field takes focus first, so the assertion shows that kind 9 moves focus to
        // hour.
        add(new EditText(activity)).requestFocus();
        new DelayedWallpaperTask(9, new TimePickerTextInputPresenter(hour)).run();
        assertTrue(hour.hasFocus());
    }
}
