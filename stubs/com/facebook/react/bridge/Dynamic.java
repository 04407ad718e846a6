// Stand-in for React Native Dynamic: a JS value of unknown type (only passed along here).
package com.facebook.react.bridge;

public interface Dynamic {
}
