/*
 * Starts an ApiServer before each test and publishes its base URL in the
 * RetrofitClient.URL_SETTING system property, cleared again in after(). Seed text reaches the
 * server through a temporary file named by the ApiServer.SEED_SETTING property, which exists only
 * while the server starts. failWith swaps the server for a bare HttpServer on the same port,
 * restart brings a fresh ApiServer back there, and after() stops whichever is running.
 */
package server;

import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.rules.ExternalResource;

/**
 * Runs the API server replacement for one test on a free port and points the app's API at it; given seed text, the
 * server starts from that in place of seed.json. It can stand in for a failing server and start again.
 */
public class ApiServerRule extends ExternalResource {

    private final String seed;
    public ApiServer server;
    private HttpServer failing;

    public ApiServerRule() {
        this(null);
    }

    public ApiServerRule(String seed) {
        this.seed = seed;
    }

    @Override
    protected void before() throws Exception {
        // Port 0 asks for a free port; port() later reads the chosen one back from baseUrl, so
        // restarts reuse it.
        server = start(0);
        System.setProperty(RetrofitClient.URL_SETTING, server.baseUrl());
    }

    private ApiServer start(int port) throws Exception {
        if (seed == null) {
            return ApiServer.start(port);
        }
        Path file = Files.createTempFile("seed", ".json");
        Files.write(file, seed.getBytes(StandardCharsets.UTF_8));
        // The property is cleared and the file deleted in finally, even when start throws, so the
        // server has to read the seed before start returns.
        System.setProperty(ApiServer.SEED_SETTING, file.toString());
        try {
            return ApiServer.start(port);
        } finally {
            System.clearProperty(ApiServer.SEED_SETTING);
            Files.delete(file);
        }
    }

    private int port() {
        // A base URL with port 54321 gives 54321.
        return URI.create(server.baseUrl()).getPort();
    }

    /** Stops the server; until restart(), every request on its port is answered with the HTTP status code. */
    public void failWith(int code) throws IOException {
        server.stop();
        // The port is free again only after server.stop(), so the stop must come first; the
        // failing server listens on the loopback address only.
        failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        failing.createContext("/", exchange -> {
            // A length of -1 sends the status with no body.
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
        });
        failing.start();
    }

    /** Starts the server again on its port from its seed (what it was sent since is gone), after a stop or failWith. */
    public void restart() throws Exception {
        server.stop();
        if (failing != null) {
            // stop(0) closes at once, without waiting for exchanges still open.
            failing.stop(0);
            failing = null;
        }
        server = start(port());
    }

    @Override
    protected void after() {
        server.stop();
        if (failing != null) {
            failing.stop(0);
        }
        System.clearProperty(RetrofitClient.URL_SETTING);
    }
}
