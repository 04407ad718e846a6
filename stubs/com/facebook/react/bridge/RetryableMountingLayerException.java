// Stand-in for React Native RetryableMountingLayerException: a mount failure that may succeed on retry.
package com.facebook.react.bridge;

public class RetryableMountingLayerException extends RuntimeException {
}
