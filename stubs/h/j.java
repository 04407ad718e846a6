// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated h.j): the action bar is the platform one.
package h;

import android.app.ActionBar;

import androidx.fragment.app.FragmentActivity;

public class j extends FragmentActivity {
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
