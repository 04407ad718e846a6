// Stand-in for Firebase Realtime Database: DatabaseException, thrown when a value cannot be stored or mapped onto a class.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
