/*
 * A plain holder filled through the empty constructor and setters. time is a primitive long, so an
 * entry without a time reads 0 and sorts as the earliest of all entries.
 */
package com.dorrebex.aima.Models;

/**
 * One entry under "shorts", shown as a page of the shorts pager: its caption, the link of the
 * video and the time it was added (milliseconds), by which the pages are ordered.
 */
public class shortsModel {
    private String caption;
    private String link;
    private long time;

    public shortsModel() {
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
