// Stand-in for ImageSlider's SlideModel: one slide, an image URL with an optional title.
package com.denzcoskun.imageslider.models;

public class SlideModel {
    public final String imageUrl;
    public final String title;

    public SlideModel(String imageUrl) {
        this(imageUrl, null);
    }

    public SlideModel(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }
}
