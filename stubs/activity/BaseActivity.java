// Stand-in for AppCompatActivity (own small code: a FragmentActivity, androidx.fragment.app.q_2): see README, stubs/.
package activity;

import androidx.fragment.app.q_2;

/** The base of the app's activities. */
public class BaseActivity extends q_2 {
}
