// Stand-in for Material's exposed-dropdown end-icon delegate (own small code over android.widget: see README, stubs/).
package dropdown;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * End icon of a dropdown field: onIconClicked opens or closes the field's popup, updateIconState
 * shows the icon as activated while the popup is open; popupWasShowing is the state last seen.
 */
public class DropdownMenuDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public final View iconView;
    public boolean popupWasShowing;

    public DropdownMenuDelegate(AutoCompleteTextView autoCompleteView, View iconView) {
        this.autoCompleteView = autoCompleteView;
        this.iconView = iconView;
    }

    public void updateIconState(boolean popupShowing) {
        iconView.setActivated(popupShowing);
    }

    public void onIconClicked() {
        if (autoCompleteView.isPopupShowing()) {
            autoCompleteView.dismissDropDown();
        } else {
            autoCompleteView.requestFocus();
            autoCompleteView.showDropDown();
        }
        updateIconState(autoCompleteView.isPopupShowing());
    }
}
