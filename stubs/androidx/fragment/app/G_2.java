// Stand-in for androidx.fragment.app.FragmentActivity under its obfuscated name G_2.
package androidx.fragment.app;

public class G_2 extends FragmentActivity {
}
