// Stand-in for AppCompatActivity (own small code: a FragmentActivity): see README, stubs/.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** The base of the app's activities. */
public class AppCompatActivity extends FragmentActivity {
}
