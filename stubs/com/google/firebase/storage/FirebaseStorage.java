// Stand-in for Firebase Storage: FirebaseStorage, files kept in memory and served over HTTP on 127.0.0.1 so that download URLs work.
package com.google.firebase.storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final Map<String, byte[]> files = new HashMap<>();
    private HttpServer server;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    synchronized void put(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    synchronized boolean has(String path) {
        return files.containsKey(path);
    }

    /** The address of a stored file: http://127.0.0.1:port/o/<path>, served while this process runs. */
    synchronized String url(String path) throws IOException {
        if (server == null) {
            // The system picks the port on the first url() call, so a URL saved in one run points
            // nowhere in the next, unlike Firebase's lasting HTTPS download URLs.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/o/", this::serve);
            server.setExecutor(null);
            server.start();
        }
        // Slashes in the path become %2F, as in Firebase's download URLs, but no bucket, alt=media
        // or token is added; a space becomes %20 rather than URLEncoder's +.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/o/"
                + URLEncoder.encode(path, "UTF-8").replace("+", "%20");
    }

    private void serve(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath().substring("/o/".length());
        String path = URLDecoder.decode(raw, "UTF-8");
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(path);
        }
        if (bytes == null) {
            byte[] msg = "Not Found".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(404, msg.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(msg);
            }
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(path, bytes));
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String path, byte[] bytes) {
        String guess = java.net.URLConnection.guessContentTypeFromName(path);
        if (guess == null) {
            try {
                guess = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(bytes));
            } catch (IOException e) {
                guess = null;
            }
        }
        return guess != null ? guess : "application/octet-stream";
    }
}
