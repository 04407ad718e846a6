/*
 * Holds one page of posts as a list of PostData, with the paging token and two totals at the top
 * level of the answer. PostData can be written into an Android Parcel. Its like count is the only
 * field with a setter, so it is the one value callers can change after the answer arrives.
 */
package com.dorrebex.aima.Model_Apis;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One page of posts, with the token of the next page and the post totals.
 */
public class PostResponse extends DataResponse<ArrayList<PostResponse.PostData>> {
    private int nextToken;
    private int totalPost;
    private int totalAdminPost;

    public int getNextToken() {
        return nextToken;
    }

    public int getTotalPost() {
        return totalPost;
    }

    public int getTotalAdminPost() {
        return totalAdminPost;
    }

    public static class PostData implements Parcelable {
        private String id;
        private String uploader;
        private String token;
        private String image;
        private int likesCount;
        private long time;
        private String caption;
        private String status;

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

        /**
         * A count changed here stays in this object until a fresh answer replaces it.
         */
        public void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        public long getTime() {
            return time;
        }

        public String getCaption() {
            return caption;
        }

        public String getStatus() {
            return status;
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the fields in a fixed order: id, uploader, token, image, likesCount, time,
            // caption, status. Anything that reads the parcel back must read the same types in the
            // same order, or every later field comes out shifted.
            dest.writeString(id);
            dest.writeString(uploader);
            dest.writeString(token);
            dest.writeString(image);
            dest.writeInt(likesCount);
            dest.writeLong(time);
            dest.writeString(caption);
            dest.writeString(status);
        }
    }
}
