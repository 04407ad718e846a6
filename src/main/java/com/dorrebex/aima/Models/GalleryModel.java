/*
 * Holds one gallery entry, filled through the empty constructor and setters; id stays null until
 * the reader sets it.
 */
package com.dorrebex.aima.Models;

import java.util.ArrayList;

/**
 * One gallery under "gallery": its caption, the time it was added (milliseconds) and the image
 * URLs. The id is the child key, filled in by the reader.
 */
public class GalleryModel {
    private String id;
    private String caption;
    private long time;
    private ArrayList<String> images;

    public GalleryModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        // Keeps the list it is given rather than a copy, so later changes to that list show
        // through getImages. The field is null until this is called.
        this.images = images;
    }
}
