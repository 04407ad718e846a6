package com.dorrebex.aima.Model_Apis;

/**
 * The answer to an image upload: the URL the image is served from.
 */
public class ImageUploadResponse {
    private String status;
    private String message;
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
