/*
 * Holds one page of videos as PostData entries, with nextToken and videosCount beside the list.
 * PostData can go into a Parcel and come back out: writeToParcel and CREATOR must stay in step,
 * field for field, or the rebuilt object gets mixed-up values.
 */
package com.dorrebex.aima.Model_Apis;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One page of videos, with the token of the next page and the video total.
 */
public class VideoResponse extends DataResponse<ArrayList<VideoResponse.PostData>> {
    private int nextToken;
    private int videosCount;

    public int getNextToken() {
        return nextToken;
    }

    public int getVideosCount() {
        return videosCount;
    }

    public static class PostData implements Parcelable {
        /**
         * Android looks up this field by name to rebuild PostData from a parcel, so it must stay
         * public, static and named CREATOR.
         */
        public static final Creator<PostData> CREATOR = new Creator<PostData>() {
            @Override
            public PostData createFromParcel(Parcel in) {
                PostData video = new PostData();
                // Reads the four strings in the order writeToParcel writes them. A new field has
                // to be added at the same position in both methods.
                video.videoId = in.readString();
                video.youTubeId = in.readString();
                video.caption = in.readString();
                video.status = in.readString();
                return video;
            }

            @Override
            public PostData[] newArray(int size) {
                return new PostData[size];
            }
        };

        private String videoId;
        private String youTubeId;
        private String caption;
        private String status;

        public String getVideoId() {
            return videoId;
        }

        public String getYouTubeId() {
            return youTubeId;
        }

        public String getCaption() {
            return caption;
        }

        public String getStatus() {
            return status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(videoId);
            dest.writeString(youTubeId);
            dest.writeString(caption);
            dest.writeString(status);
        }
    }
}
