// Stand-in for Firebase Analytics (obfuscated measurement, Z7.G1_2): measurement utilities: builds events and turns service answers into lists.
package Z7;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class G1_2 {
    public static ArrayList<Object> Q1(List<?> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public u_2 e1(String name, Bundle params, String origin, long timeMillis, boolean fromService) {
        return new u_2(name, params == null ? new Bundle() : new Bundle(params), origin, timeMillis);
    }
}
