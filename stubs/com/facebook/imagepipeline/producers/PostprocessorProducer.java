// Stand-in for Fresco's PostprocessorProducer: d is the executor postprocessing runs on.
package com.facebook.imagepipeline.producers;

import java.util.concurrent.Executor;

public class PostprocessorProducer {
    public Executor d;
}
