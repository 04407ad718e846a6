// Stand-in for Lottie's LottieResult with its R8 field names: a is the value, b the exception.
package com.airbnb.lottie;

public class LottieResult<V> {
    public V a;
    public Throwable b;
}
