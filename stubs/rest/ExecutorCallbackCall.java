// Stand-in for Retrofit's ExecutorCallbackCall under the name rest.ExecutorCallbackCall: delegate = the wrapped call.
package rest;

import Lc.d_2;
import retrofit2.Call;

public class ExecutorCallbackCall extends d_2<Object> {
    public ExecutorCallbackCall(Call<Object> delegate) {
        super(delegate);
    }
}
