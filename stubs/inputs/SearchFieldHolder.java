// Stand-in for Material's clear-text end icon (own small code over android.widget: see README, stubs/).
package inputs;

import android.view.View;
import android.widget.EditText;

/** A search field (may be null) and its clear icon; refresh shows the icon only while there is text. */
public class SearchFieldHolder {
    public final EditText searchField;
    public final View clearIcon;

    public SearchFieldHolder(EditText searchField, View clearIcon) {
        this.searchField = searchField;
        this.clearIcon = clearIcon;
    }

    public void refresh() {
        // Unlike Material's clear-text icon, focus is not required here.
        clearIcon.setVisibility(searchField.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
