// Stand-in for Material's password-toggle end icon (own small code over android.widget: see README, stubs/).
package inputs;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** A password field (may be null) and its toggle icon; refresh shows the icon as activated while the text is visible. */
public class PasswordFieldHolder {
    public final EditText passwordField;
    public final View toggleIcon;

    public PasswordFieldHolder(EditText passwordField, View toggleIcon) {
        this.passwordField = passwordField;
        this.toggleIcon = toggleIcon;
    }

    public void refresh() {
        toggleIcon.setActivated(!(passwordField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
