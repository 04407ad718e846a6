package server;

import com.dorrebex.aima.Model_Apis.RetrofitClient;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.rules.ExternalResource;

/**
 * Runs the API server replacement for one test on a free port and points the app's API at it; given seed text, the
 * server starts from that in place of seed.json.
 */
public class ApiServerRule extends ExternalResource {

    private final String seed;
    public ApiServer server;

    public ApiServerRule() {
        this(null);
    }

    public ApiServerRule(String seed) {
        this.seed = seed;
    }

    @Override
    protected void before() throws Exception {
        if (seed == null) {
            server = ApiServer.start(0);
        } else {
            Path file = Files.createTempFile("seed", ".json");
            Files.write(file, seed.getBytes(StandardCharsets.UTF_8));
            System.setProperty(ApiServer.SEED_SETTING, file.toString());
            try {
                server = ApiServer.start(0);
            } finally {
                System.clearProperty(ApiServer.SEED_SETTING);
                Files.delete(file);
            }
        }
        System.setProperty(RetrofitClient.URL_SETTING, server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(RetrofitClient.URL_SETTING);
    }
}
