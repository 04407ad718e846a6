// Stand-in for Lottie's LottieTask with its R8 field names: a success listeners, b failure listeners, d the result.
package com.airbnb.lottie;

import java.util.LinkedHashSet;
import java.util.Set;

public class LottieTask<T> {
    public final Set<LottieListener<T>> a = new LinkedHashSet<LottieListener<T>>(1);
    public final Set<LottieListener<Throwable>> b = new LinkedHashSet<LottieListener<Throwable>>(1);
    public volatile LottieResult<T> d;
}
