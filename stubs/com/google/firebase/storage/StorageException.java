// Stand-in for Firebase Storage: StorageException, the failure of an upload or download-URL request.
package com.google.firebase.storage;

/**
 * Unlike Firebase's, this exception carries no error code or HTTP result code.
 */
public class StorageException extends Exception {
    StorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
