/*
 * Sets the SearchActivity action bar title to "Searching on" followed by the label of the radio
 * button now checked, so the title names the chosen search type.
 */
package app.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dorrebex.aima.Activities.SearchActivity;

public final class SearchTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchActivity activity;

    public SearchTypeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // find the radio button by the returned id
        RadioButton radioButton = activity.findViewById(group.getCheckedRadioButtonId());
        activity.getSupportActionBar().setTitle("Searching on " + radioButton.getText().toString());
    }
}
