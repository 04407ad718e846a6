// Stand-in for Fresco's ImageFormat: a named image format.
package com.facebook.imageformat;

public class ImageFormat {
    private final String name;

    public ImageFormat(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
