// Stand-in for Fresco's RotationOptions: how a request wants the image rotated (only passed along here).
package com.facebook.imagepipeline.common;

public class RotationOptions {
}
