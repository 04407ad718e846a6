/*
 * Builds the home screen by inflating the layout, checking each required child view and filling a
 * HomeBinding with them, and fails with a NullPointerException naming the first view that is
 * missing. It then selects an item on the host activity's bottom bar and subscribes an
 * ActionHandler to the "banners" node of the Realtime Database. It also gives nine views a
 * SideSheetCallback each, told apart by an index from 0 to 8. The listener and database are kept
 * in fields because onDestroyView must remove that same listener from the same reference.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.L;
import androidx.viewbinding.ViewBindings;

import app.bindings.HomeBinding;
import app.dispatch.ActionHandler;
import app.helpers.AppUtils;

import com.denzcoskun.imageslider.ImageSlider;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import me.ibrahimsn.lib.SmoothBottomBar;

public class HomeFragment extends ViewRecycler {

    /**
     * Assigned in onCreateView and read again in onDestroyView, so the listener is detached from
     * the same database instance it was added to.
     */
    public FirebaseDatabase database;

    /**
     * Holds the views found in onCreateView; its root is the view that onCreateView returns.
     */
    public HomeBinding binding;

    /**
     * The exact object registered on "banners"; removeEventListener needs this same instance, and
     * each new view replaces it with a fresh one.
     */
    public ActionHandler bannersListener;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // The inflated root is later cast to LinearLayout, so the layout's top element must be
        // one, or the cast throws ClassCastException.
        View view = inflater.inflate(2131558512, container, false);
        // id of the view being looked up, reported if it is missing
        int id = 2131362061;
        // Each lookup runs only if the previous one succeeded, and id is updated just before it.
        // When a lookup returns null, control drops to the throw at the end with id still naming
        // that view; if only the slider is missing, for example, the message names the slider's
        // id.
        LinearLayout layoutOne = (LinearLayout) ViewBindings.findChildViewById(view, 2131362061);
        if (layoutOne != null) {
            id = 2131362229;
            LinearLayout layoutTwo = (LinearLayout) ViewBindings.findChildViewById(view, 2131362229);
            if (layoutTwo != null) {
                id = 2131362296;
                LinearLayout layoutThree = (LinearLayout) ViewBindings.findChildViewById(view, 2131362296);
                if (layoutThree != null) {
                    id = 2131362341;
                    TextView textOne = (TextView) ViewBindings.findChildViewById(view, 2131362341);
                    if (textOne != null) {
                        id = 2131362373;
                        ImageSlider imageSlider = (ImageSlider) ViewBindings.findChildViewById(view, 2131362373);
                        if (imageSlider != null) {
                            id = 2131362564;
                            // The scroll view only has to exist; it is not stored in the binding.
                            if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131362564) != null) {
                                id = 2131362615;
                                LinearLayout layoutFour = (LinearLayout) ViewBindings.findChildViewById(view, 2131362615);
                                if (layoutFour != null) {
                                    id = 2131362659;
                                    TextView textTwo = (TextView) ViewBindings.findChildViewById(view, 2131362659);
                                    if (textTwo != null) {
                                        id = 2131362663;
                                        LinearLayout layoutFive = (LinearLayout) ViewBindings.findChildViewById(view, 2131362663);
                                        if (layoutFive != null) {
                                            id = 2131362688;
                                            TextView textThree = (TextView) ViewBindings.findChildViewById(view, 2131362688);
                                            if (textThree != null) {
                                                id = 2131362892;
                                                TextView textFour = (TextView) ViewBindings.findChildViewById(view, 2131362892);
                                                if (textFour != null) {
                                                    id = 2131362965;
                                                    TextView textFive = (TextView) ViewBindings.findChildViewById(view, 2131362965);
                                                    if (textFive != null) {
                                                        // Reached only when all twelve lookups found their
                                                        // views.
                                                        HomeBinding homeBinding = new HomeBinding(0);
                                                        homeBinding.root = (LinearLayout) view;
                                                        homeBinding.layoutOne = layoutOne;
                                                        homeBinding.layoutTwo = layoutTwo;
                                                        homeBinding.layoutThree = layoutThree;
                                                        homeBinding.textOne = textOne;
                                                        homeBinding.imageSlider = imageSlider;
                                                        homeBinding.layoutFour = layoutFour;
                                                        homeBinding.textTwo = textTwo;
                                                        homeBinding.layoutFive = layoutFive;
                                                        homeBinding.textThree = textThree;
                                                        homeBinding.textFour = textFour;
                                                        homeBinding.textFive = textFive;
                                                        binding = homeBinding;

                                                        AppUtils.setFragmentStatusBar(getActivity());

                                                        // Looks in the host activity, not in this fragment's
                                                        // view, so getActivity() must be non-null and the
                                                        // activity's layout must contain the bar, or the
                                                        // next call throws NullPointerException.
                                                        SmoothBottomBar smoothBottomBar =  getActivity().findViewById(R.id.smoothBottomBar);

                                                        // Index 4 marks this screen on the bar;
                                                        // ShortsFragment selects index 3 on the same bar.
                                                        smoothBottomBar.setItemActiveIndex(4);

                                                        FirebaseAuth auth = FirebaseAuth.getInstance();
                                                        database = FirebaseDatabase.getInstance();
                                                        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

                                                        // Created once per onCreateView, so a recreated view
                                                        // starts its banners callbacks with an empty list.
                                                        ArrayList slideModels = new ArrayList<>();

                                                        // onDestroyView builds this same path again to
                                                        // remove the listener, so the two strings must stay
                                                        // identical or the removal misses.
                                                        DatabaseReference banners = database.getReference().child("banners");

                                                        // addValueEventListener fires once with the current
                                                        // data and again on every change under "banners",
                                                        // until onDestroyView removes it; every callback
                                                        // shares the same slideModels list.
                                                        bannersListener = new ActionHandler(21,this,slideModels,false);
                                                        banners.addValueEventListener(bannersListener);

                                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                        // Reads the host's class loader; the result is not used
                                                        fragmentManager.F();
                                                        L host = fragmentManager.t;
                                                        if (host != null) {
                                                            host.b.getClassLoader();
                                                        }


                                                        ((LinearLayout) binding.layoutFive).setOnClickListener(new SideSheetCallback(this,0));
                                                        ((LinearLayout) binding.layoutFour).setOnClickListener(new SideSheetCallback(this,1));

                                                        ((LinearLayout) binding.layoutThree).setOnClickListener(new SideSheetCallback(this,2));
                                                        ((LinearLayout) binding.layoutTwo).setOnClickListener(new SideSheetCallback(this,3));

                                                        ((TextView) binding.textFour).setOnClickListener(new SideSheetCallback(this,4));
                                                        ((TextView) binding.textTwo).setOnClickListener(new SideSheetCallback(this,5));
                                                        ((TextView) binding.textThree).setOnClickListener(new SideSheetCallback(this,6));
                                                        ((TextView) binding.textOne).setOnClickListener(new SideSheetCallback(this,7));
                                                        ((LinearLayout) binding.layoutOne).setOnClickListener(new SideSheetCallback(this,8));

                                                        // Returns the inflated view itself, which is the
                                                        // binding's root.
                                                        return (LinearLayout) binding.root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the id of the failing
        // view into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    // The view's listener on "banners" goes with the view; the next view adds its own.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on database and bannersListener having been set by onCreateView; the rebuilt
        // reference points at the same "banners" path used for registration.
        database.getReference().child("banners").removeEventListener(bannersListener);
    }

}
