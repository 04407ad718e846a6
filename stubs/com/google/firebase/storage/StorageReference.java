// Stand-in for Firebase Storage: StorageReference, a file path; putFile keeps the file's bytes, getDownloadUrl answers the URL that serves them.
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /**
     * Here an empty or all-slash pathString gives a reference to the same path, where Firebase
     * rejects an empty child name with IllegalArgumentException; repeated, leading and trailing
     * slashes are dropped.
     */
    public StorageReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            if (p.length() > 0) {
                p.append('/');
            }
            p.append(segment);
        }
        return new StorageReference(storage, p.toString());
    }

    /**
     * Reads the whole file into memory on the calling thread and returns an already finished
     * Task<Void>, whereas Firebase returns an UploadTask that uploads in the background and
     * reports progress.
     */
    public Task<Void> putFile(Uri uri) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        try (InputStream in = open(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            storage.put(path, out.toByteArray());
            source.setResult(null);
        } catch (IOException | RuntimeException e) {
            source.setException(new StorageException("An unknown error occurred, please check the HTTP result code and inner exception for server response.", e));
        }
        return source.getTask();
    }

    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        if (!storage.has(path)) {
            source.setException(new StorageException("Object does not exist at location.", null));
            return source.getTask();
        }
        try {
            source.setResult(Uri.parse(storage.url(path)));
        } catch (IOException e) {
            source.setException(new StorageException("The operation retry limit has been exceeded.", e));
        }
        return source.getTask();
    }

    private static InputStream open(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = application().getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    /** The running application, as Firebase reaches it without being handed a Context. */
    private static Context application() throws IOException {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) {
                throw new IOException("No application is running");
            }
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            throw new IOException("No application is running", e);
        }
    }
}
