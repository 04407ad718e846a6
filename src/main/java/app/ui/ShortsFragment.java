/*
 * Shows the "shorts" entries of the Realtime Database, ordered by their "time" child, as pages in
 * a ViewPager2 through a ShortsAdapter built on FirebaseUI recycler options. onCreateView builds
 * the adapter, and onStart and onStop start and stop its listening, so the pages receive database
 * updates only while the fragment is started.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.handlers.ResultHandler;
import app.helpers.AppUtils;

import com.dorrebex.aima.Adapters.ShortsAdapter;
import com.dorrebex.aima.Models.shortsModel;
import com.dorrebex.aima.R;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import com.firebase.ui.database.ClassSnapshotParser;
import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import java.util.ArrayList;

import me.ibrahimsn.lib.SmoothBottomBar;

public class ShortsFragment extends Fragment {


    public ResultHandler binding;
    /**
     * Created in onCreateView, which runs before onStart, so the lifecycle calls below find it
     * set.
     */
    public ShortsAdapter adapter;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(2131558515, container, false);
        // The pager is the only required child; if it is missing, the method throws with its
        // resource name instead of continuing.
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131363026);
        if (pager == null) {
            String resourceName = view.getResources().getResourceName(2131363026);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        binding = new ResultHandler((ConstraintLayout) view, pager);

        AppUtils.setFragmentStatusBar(getActivity());

        SmoothBottomBar smoothBottomBar =  getActivity().findViewById(R.id.smoothBottomBar);

        // Selects index 3 on the host activity's bottom bar, which must exist in that activity.
        smoothBottomBar.setItemActiveIndex(3);

        Query query = FirebaseDatabase.getInstance().getReference().child("shorts")
                .orderByChild("time");

        ClassSnapshotParser parser = new ClassSnapshotParser();
        parser.a = shortsModel.class;
        FirebaseArray snapshots = new FirebaseArray(query, parser);

        FirebaseRecyclerOptions firebaseOptions = new FirebaseRecyclerOptions(snapshots);
        adapter = new ShortsAdapter(firebaseOptions);
        binding.pager.setAdapter(adapter);

        // Registers the page change callback on the pager
        ViewPager2 pagerView = binding.pager;
        ((ArrayList) pagerView.c.b).add(new PageChangeListener());


        return binding.root;
    }

    @Override
    public final void onStart() {
        super.onStart();
        adapter.startListening();
    }

    @Override
    public final void onStop() {
        super.onStop();
        adapter.stopListening();
    }
}
