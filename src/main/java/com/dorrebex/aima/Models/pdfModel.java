/*
 * Holds one document entry, filled through its empty constructor and setters. id stays null until
 * the reader sets it. time is a primitive long and reads 0 if it is never set, unlike the boxed
 * time of VideoModel.
 */
package com.dorrebex.aima.Models;

/**
 * One document under "pdfs": its caption, the time it was added (milliseconds) and the link to
 * the file. The id is the child key, filled in by the reader.
 */
public class pdfModel {
    private String id;
    private String caption;
    private long time;
    /**
     * The link is kept as given; nothing here checks it.
     */
    private String link;

    public pdfModel() {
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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
