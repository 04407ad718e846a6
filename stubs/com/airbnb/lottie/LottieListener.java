// Stand-in for Lottie's LottieListener.
package com.airbnb.lottie;

public interface LottieListener<T> {
    void onResult(T result);
}
