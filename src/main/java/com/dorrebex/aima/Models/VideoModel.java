/*
 * A plain holder filled from a document through its empty constructor and setters. Callers must
 * check getTime for null before unboxing it into a long; otherwise a document without a time
 * throws a NullPointerException.
 */
package com.dorrebex.aima.Models;

/**
 * One document of the Firestore "video" collection: uploader, caption and time (milliseconds).
 * The time is a Long, because a document without it gives null.
 */
public class VideoModel {
    private String uploader;
    private String caption;
    private Long time;

    public VideoModel() {
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
