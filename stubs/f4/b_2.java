// Stand-in for React Native HeadlessJsTaskContext under its obfuscated name: a the task event listeners,
// b the ids of the running tasks; b(context) gives the one instance of a React context.
package f4;

import com.facebook.react.bridge.ReactContext;

import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class b_2 {
    private static final WeakHashMap<ReactContext, b_2> INSTANCES = new WeakHashMap<>();

    public final Set<Object> a = new CopyOnWriteArraySet<>();
    public final Set<Integer> b = new CopyOnWriteArraySet<>();

    public static b_2 b(ReactContext context) {
        synchronized (INSTANCES) {
            b_2 instance = INSTANCES.get(context);
            if (instance == null) {
                instance = new b_2();
                INSTANCES.put(context, instance);
            }
            return instance;
        }
    }
}
