/*
 * Wraps a single url string in a Data object; getUrl returns null until that field is filled.
 */
package com.dorrebex.aima.Model_Apis;

/**
 * The answer to an image upload: the URL the image is served from.
 */
public class ImageUploadResponse extends DataResponse<ImageUploadResponse.Data> {
    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
