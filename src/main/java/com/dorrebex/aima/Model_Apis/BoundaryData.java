/*
 * Holds the answer for map boundaries: the inherited data list carries the boundary points, while
 * show, imgData and youtube_link sit beside it at the top level of the answer rather than inside
 * data.
 */
package com.dorrebex.aima.Model_Apis;

import java.util.ArrayList;

/**
 * What the map and feed screens show when show is "yes": the area's boundary points and its video
 * link, or the feed banner's image.
 */
public class BoundaryData extends DataResponse<ArrayList<BoundaryData.Data>> {
    private String show;
    private String imgData;
    private String youtube_link;

    public String getShow() {
        return show;
    }

    public String getImgData() {
        return imgData;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    public static class Data {
        /**
         * Coordinates are text, so any numeric use needs a parse that can fail on a malformed
         * value.
         */
        private String latitude;
        private String longitude;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
