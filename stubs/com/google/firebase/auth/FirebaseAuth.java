// Stand-in for Firebase Auth: FirebaseAuth with accounts kept in memory (create, sign in with the right password, current user, sign out).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, Account> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        FirebaseAuthException error = checkInput(email, password);
        synchronized (this) {
            if (error == null && password.length() < 6) {
                error = new FirebaseAuthException("The given password is invalid. [ Password should be at least 6 characters ]");
            }
            if (error == null && accounts.containsKey(key(email))) {
                error = new FirebaseAuthException("The email address is already in use by another account.");
            }
            if (error == null) {
                String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
                Account account = new Account(new FirebaseUser(uid), password);
                accounts.put(key(email), account);
                currentUser = account.user;
                source.setResult(new Result(account.user));
                return source.getTask();
            }
        }
        source.setException(error);
        return source.getTask();
    }

    /** No outside provider is reachable here, so a provider's credential never signs in. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        source.setException(new FirebaseAuthException("Sign-in with " + credential.provider + " is not available."));
        return source.getTask();
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        FirebaseAuthException error = checkInput(email, password);
        synchronized (this) {
            if (error == null) {
                Account account = accounts.get(key(email));
                if (account == null) {
                    error = new FirebaseAuthException("There is no user record corresponding to this identifier. The user may have been deleted.");
                } else if (!account.password.equals(password)) {
                    error = new FirebaseAuthException("The password is invalid or the user does not have a password.");
                } else {
                    currentUser = account.user;
                    source.setResult(new Result(account.user));
                    return source.getTask();
                }
            }
        }
        source.setException(error);
        return source.getTask();
    }

    private static FirebaseAuthException checkInput(String email, String password) {
        if (email == null || email.trim().isEmpty() || password == null || password.isEmpty()) {
            return new FirebaseAuthException("Given String is empty or null");
        }
        String e = email.trim();
        int at = e.indexOf('@');
        if (at <= 0 || at != e.lastIndexOf('@') || at == e.length() - 1 || e.contains(" ")) {
            return new FirebaseAuthException("The email address is badly formatted.");
        }
        return null;
    }

    private static String key(String email) {
        return email.trim().toLowerCase(Locale.ROOT);
    }

    private static final class Account {
        final FirebaseUser user;
        final String password;

        Account(FirebaseUser user, String password) {
            this.user = user;
            this.password = password;
        }
    }

    private static final class Result implements AuthResult {
        private final FirebaseUser user;

        Result(FirebaseUser user) {
            this.user = user;
        }

        @Override
        public FirebaseUser getUser() {
            return user;
        }
    }
}
