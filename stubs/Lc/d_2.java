// Stand-in for Retrofit's Call as the app's obfuscated code names it: hands each request on to a real retrofit2.Call.
package Lc;

import retrofit2.Call;
import retrofit2.Callback;

public class d_2<T> {
    public final Call<T> delegate;

    public d_2(Call<T> delegate) {
        this.delegate = delegate;
    }

    // Callbacks written for any supertype of T (the app's Callback<Object> kinds) are accepted.
    @SuppressWarnings("unchecked")
    public void enqueue(Callback<? super T> callback) {
        delegate.enqueue((Callback<T>) callback);
    }
}
