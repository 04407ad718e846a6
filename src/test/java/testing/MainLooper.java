/*
 * Helpers that let the main looper run the callbacks the API server and Firebase post from other
 * threads: idle sleeps so that work can arrive and then runs what is queued, await repeats that
 * until a condition holds, and read turns a one-shot database listener into a returned snapshot.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.function.BooleanSupplier;

/** Waiting for what arrives on the main looper: the answers of the API server and of the Firebase stand-ins. */
public final class MainLooper {

    private MainLooper() {
    }

    /** Idles the main looper the given number of times, 50 ms apart. */
    public static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // The sleep gives other threads time to post; idle() then runs only what is already
            // queued.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Idles the main looper until done holds, 10 s at most (slow machines). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 200 rounds of at least 50 ms each; on timeout it returns quietly, so callers must check
        // the outcome themselves.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle(1);
        }
    }

    /** What the Realtime Database stand-in holds at ref. */
    public static DataSnapshot read(DatabaseReference ref) throws InterruptedException {
        // A one-slot array lets the anonymous listener hand back its result, since a captured
        // local must be effectively final.
        DataSnapshot[] out = new DataSnapshot[1];
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        await(() -> out[0] != null);
        // null when onCancelled fired, as it stores nothing, or when nothing came within the wait.
        return out[0];
    }
}
