package com.dorrebex.aima.Model_Apis;

/**
 * How many approved public posts, admin posts and videos the server holds.
 */
public class CountResponse {
    private String status;
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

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
