// Stand-in for Fresco's ResizeOptions: the size a request wants (only passed along here).
package com.facebook.imagepipeline.common;

public class ResizeOptions {
}
