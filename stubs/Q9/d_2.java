// Stand-in for an R8-merged task listener of the Google sign-in module (obfuscated Q9.d): kind 0 hands a silent sign-in's result to the module, which has no JS to answer here.
package Q9;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class d_2<T> implements OnCompleteListener<T> {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<T> task) {
    }
}
