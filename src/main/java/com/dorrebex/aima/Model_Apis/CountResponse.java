/*
 * Carries three counters inside the data object; a counter missing from the answer reads as 0,
 * because int fields keep their default.
 */
package com.dorrebex.aima.Model_Apis;

/**
 * How many approved public posts, admin posts and videos the server holds.
 */
public class CountResponse extends DataResponse<CountResponse.Data> {
    public static class Data {
        private int publicPosts;
        private int adminPosts;
        private int videos;

        public int getPublicPosts() {
            return publicPosts;
        }

        public int getAdminPosts() {
            return adminPosts;
        }

        public int getVideos() {
            return videos;
        }
    }
}
