// Stand-in for Fresco's Consumer with obfuscated members: g(status, result) a new result, e(error) a failure.
package com.facebook.imagepipeline.producers;

public interface Consumer<T> {
    void g(int status, T result);

    void e(Throwable error);
}
