// Stand-in for Gson (obfuscated, i9.n_2): g(object) is toJson, done by the real Gson.
package i9;

import com.google.gson.Gson;

public class n_2 {
    private final Gson gson = new Gson();

    public String g(Object value) {
        return gson.toJson(value);
    }
}
