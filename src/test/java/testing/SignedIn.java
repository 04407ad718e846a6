/*
 * Creating the account signs it in, as in Firebase Auth; the nanoTime in the email makes every
 * test's account new, and after() signs out.
 */
package testing;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.rules.ExternalResource;

/** A user who has an account and is signed in for one test (MainActivity sends a signed-out user to Login). */
public class SignedIn extends ExternalResource {

    @Override
    protected void before() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("user-" + System.nanoTime() + "@example.com", "secret123");
    }

    @Override
    protected void after() {
        FirebaseAuth.getInstance().signOut();
    }
}
