package com.dorrebex.aima.Model_Apis;

import java.util.ArrayList;

/**
 * One page of posts, with the token of the next page and the post totals.
 */
public class PostResponse {
    private String status;
    private String message;
    private ArrayList<PostData> data;
    private int nextToken;
    private int totalPost;
    private int totalAdminPost;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<PostData> getData() {
        return data;
    }

    public int getNextToken() {
        return nextToken;
    }

    public int getTotalPost() {
        return totalPost;
    }

    public int getTotalAdminPost() {
        return totalAdminPost;
    }

    public static class PostData {
        private String id;
        private String uploader;
        private String token;
        private String image;
        private int likesCount;

        public String getId() {
            return id;
        }

        public String getUploader() {
            return uploader;
        }

        public String getToken() {
            return token;
        }

        public String getImage() {
            return image;
        }

        public int getLikesCount() {
            return likesCount;
        }
    }
}
