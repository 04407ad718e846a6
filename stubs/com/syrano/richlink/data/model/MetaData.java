// Stand-in for the rich-link library's MetaData: one cached link preview (a row of meta_data).
package com.syrano.richlink.data.model;

public class MetaData {
    private final int id;
    private final String _id;
    private final String url;
    private final String image;
    private final String title;
    private final String description;
    private final String site;
    private final String media_type;
    private final String favicon;

    public MetaData(int id, String _id, String url, String image, String title, String description, String site, String media_type, String favicon) {
        this.id = id;
        this._id = _id;
        this.url = url;
        this.image = image;
        this.title = title;
        this.description = description;
        this.site = site;
        this.media_type = media_type;
        this.favicon = favicon;
    }

    public int getId() {
        return id;
    }

    public String get_id() {
        return _id;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSite() {
        return site;
    }

    public String getMedia_type() {
        return media_type;
    }

    public String getFavicon() {
        return favicon;
    }
}
