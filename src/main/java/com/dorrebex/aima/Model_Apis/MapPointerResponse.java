/*
 * Gives the list of places as Data entries, each with a name, description, tags, image and a
 * latitude/longitude pair. Every field stays a string, so any conversion of the coordinates to
 * numbers is left to the caller and can fail on bad text. A field absent from the answer reads as
 * null.
 */
package com.dorrebex.aima.Model_Apis;

import java.util.ArrayList;

/**
 * Places to mark on the map; coordinates come as text.
 */
public class MapPointerResponse extends DataResponse<ArrayList<MapPointerResponse.Data>> {
    public static class Data {
        private String name;
        private String description;
        private String tags;
        private String image;
        private String latitude;
        private String longitude;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getTags() {
            return tags;
        }

        public String getImage() {
            return image;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
