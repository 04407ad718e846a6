// Stand-in for Retrofit's Response under the name rest.Response (untyped).
package rest;

import Lc.S_2;

public class Response extends S_2<Object> {
    public Response(retrofit2.Response<Object> response) {
        super(response);
    }
}
