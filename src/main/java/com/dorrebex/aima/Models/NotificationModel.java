/*
 * Holds one notification. The five-argument constructor fills everything except notificationId,
 * which only setNotificationId sets. The empty constructor and setters let a reader fill the
 * fields one at a time and then add the id.
 */
package com.dorrebex.aima.Models;

/**
 * One notification under "notification/<uid>": who caused it, its type ("like", ...), the id of
 * the item it is about, when (milliseconds) and whether it was seen. The notification id is the
 * child key, filled in by the reader.
 */
public class NotificationModel {
    private String notificationId;
    private String notifyBy;
    private String type;
    private String id;
    private long notifyAt;
    /**
     * false by default, so a notification built with the empty constructor counts as unseen until
     * setSeen runs.
     */
    private boolean seen;

    public NotificationModel() {
    }

    /**
     * The arguments come in the order notifyBy, type, id, notifyAt, seen. type and id are both
     * strings, so swapping them still compiles but stores each value in the wrong field.
     */
    public NotificationModel(String notifyBy, String type, String id, long notifyAt, boolean seen) {
        this.notifyBy = notifyBy;
        this.type = type;
        this.id = id;
        this.notifyAt = notifyAt;
        this.seen = seen;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getNotifyBy() {
        return notifyBy;
    }

    public void setNotifyBy(String notifyBy) {
        this.notifyBy = notifyBy;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getNotifyAt() {
        return notifyAt;
    }

    public void setNotifyAt(long notifyAt) {
        this.notifyAt = notifyAt;
    }

    public boolean getSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
