// Stand-in for Material's time picker text-input presenter (own small code over android.widget: see README, stubs/).
package com.google.android.material.timepicker;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Holds the hour field of a time picker's text input; focusHourField() focuses it and shows the keyboard. */
public class TimePickerTextInputPresenter {
    public final EditText hourField;

    public TimePickerTextInputPresenter(EditText hourField) {
        this.hourField = hourField;
    }

    public void focusHourField() {
        hourField.requestFocus();
        InputMethodManager imm = (InputMethodManager) hourField.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(hourField, 0);
        }
    }
}
