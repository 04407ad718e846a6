/*
 * A plain holder with an empty constructor and a getter and setter for each field, the shape a
 * reflective reader needs to build it from a stored entry.
 */
package com.dorrebex.aima.Models;

/**
 * One entry under "banners": the message and link shown when its slide is tapped.
 */
public class BannerModel {
    private String message;
    private String link;

    public BannerModel() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
