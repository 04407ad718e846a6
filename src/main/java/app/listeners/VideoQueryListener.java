/*
 * Turns each document of a successful Firestore query into a VideoModel and appends it to the list
 * handed in by the caller, who reads that list afterwards. After mapping, the uploader and time
 * are set from the document's fields, and the caption is overwritten only when the document has
 * one.
 */
package app.listeners;

import com.dorrebex.aima.Models.VideoModel;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

public final class VideoQueryListener implements OnSuccessListener<QuerySnapshot> {
    /**
     * The caller holds the same list object and reads it once the task completes. It is never
     * cleared here, so results add to whatever it already holds.
     */
    public final ArrayList videos;
    public final int mode;

    public VideoQueryListener(int mode, ArrayList videos) {
        this.mode = mode;
        this.videos = videos;
    }

    @Override
    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {
        switch (mode) {
            case 0:{
                // Mode 0 checks for an empty result first. The other mode loops directly, which
                // also adds nothing for an empty result.
                if (!queryDocumentSnapshots.isEmpty()) {
                    List<DocumentSnapshot> snapshots = queryDocumentSnapshots.getDocuments();
                    for (DocumentSnapshot snapshot : snapshots) {
                        VideoModel video = snapshot.toObject(VideoModel.class);
                        video.setUploader(snapshot.getString("uploader"));

                        if (snapshot.getString("caption")!=null)
                            video.setCaption(snapshot.getString("caption"));

                        video.setTime(snapshot.getLong("time"));

                        videos.add(video);
                    }

                }

                break;
            }

            default: {
                for (DocumentSnapshot snapshot : queryDocumentSnapshots.getDocuments()) {
                    VideoModel video = snapshot.toObject(VideoModel.class);
                    video.setUploader(snapshot.getString("uploader"));

                    if (snapshot.getString("caption")!=null)
                        video.setCaption(snapshot.getString("caption"));

                    video.setTime(snapshot.getLong("time"));

                    videos.add(video);
                }
                break;
            }
        }
    }
}
