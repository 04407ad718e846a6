/*
 * Serves two unrelated roles, picked by constructor. The tile constructor stores a fragment and
 * index and hands nulls to RoomOpenHelper; the database constructor passes the configuration and
 * delegate up and leaves fragment null and index -1. onClick reads fragment, so only tile
 * instances are meant to receive taps. It maps the index to an activity class and starts that
 * screen from the fragment's activity.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import com.dorrebex.aima.Activities.CheckMapActivity;
import com.dorrebex.aima.Activities.NotificationAct;
import com.dorrebex.aima.Activities.SearchActivity;
import com.dorrebex.aima.Activities.UsagesActivity;
import com.dorrebex.aima.HomeBottomBar.AimaAdmin;
import com.dorrebex.aima.HomeBottomBar.AimaGallery;
import com.dorrebex.aima.HomeBottomBar.AimaPdfs;
import com.dorrebex.aima.HomeBottomBar.AimaPosts;
import com.dorrebex.aima.HomeBottomBar.AimaVideos;

/**
 * Two jobs under one name:
 * - a tile of the home screen (the fragment and the tile's index): opens 0 posts, 1 videos,
 *   2 gallery, 3 PDFs, 4 usage history, 5 map, 6 notifications, 7 search, 8 admin posts;
 * - the open-helper callback of the rich-link cache database (MetaDatabase_Impl), which creates
 *   and checks the schema through its delegate.
 */
public final class SideSheetCallback extends RoomOpenHelper implements View.OnClickListener {
    public final Fragment fragment;
    public final int index;

    public SideSheetCallback(Fragment fragment, int index) {
        // The tile form passes no configuration or delegate to the Room base.
        super(null, null);
        this.fragment = fragment;
        this.index = index;
    }

    public SideSheetCallback(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate) {
        super(configuration, delegate);
        this.fragment = null;
        // -1 marks an instance made for the database role.
        this.index = -1;
    }

    @Override
    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        // A tap after the fragment leaves its activity opens nothing.
        if (activity == null) {
            return;
        }
        Class<?> screen;
        switch (index) {
            case 0:
                screen = AimaPosts.class;
                break;
            case 1:
                screen = AimaVideos.class;
                break;
            case 2:
                screen = AimaGallery.class;
                break;
            case 3:
                screen = AimaPdfs.class;
                break;
            case 4:
                screen = UsagesActivity.class;
                break;
            case 5:
                screen = CheckMapActivity.class;
                break;
            case 6:
                screen = NotificationAct.class;
                break;
            case 7:
                screen = SearchActivity.class;
                break;
            // Covers 8 and any other index, so 12 or -1 also opens AimaAdmin.
            default:
                screen = AimaAdmin.class;
                break;
        }
        activity.startActivity(new Intent(activity, screen));
    }
}
