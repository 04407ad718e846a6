// Stand-in for the Dropbox SDK's OAuth token result, with the serializer that reads it from a JSON reply body.
package oauth;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

public final class TokenResult {

    /**
     * The parsed object is dropped, so no access token reaches the result, unlike in the Dropbox
     * SDK.
     */
    public static final Function<InputStream, TokenResult> SERIALIZER = body -> {
        JsonParser.parseReader(new InputStreamReader(body, StandardCharsets.UTF_8)).getAsJsonObject();
        return new TokenResult();
    };
}
