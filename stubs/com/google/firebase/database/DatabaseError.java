// Stand-in for Firebase Realtime Database: DatabaseError, why a listener was cancelled.
package com.google.firebase.database;

public class DatabaseError {
    private String message;

    public String getMessage() {
        // message is never set here, so this always gives null; Firebase's errors carry a message.
        return message;
    }
}
