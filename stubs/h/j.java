// Stand-in for androidx.appcompat.app.AppCompatActivity (obfuscated h.j).
package h;

import androidx.fragment.app.FragmentActivity;

public class j extends FragmentActivity {
}
