package com.dorrebex.aima.HomeBottomBar;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServerRule;

/**
 * The admin posts screen: its list sits whole in the screen's scroll view, so the list's end shows
 * with the first page and the next page follows it through the paging listener.
 */
@RunWith(RobolectricTestRunner.class)
public class AimaAdminTest {

    @Rule public final ApiServerRule api = new ApiServerRule(AimaPostsTest.seed("Admin"));

    @Test
    public void showsBothPagesOfAdminPosts() throws Exception {
        AimaAdmin screen = Robolectric.buildActivity(AimaAdmin.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AimaPostsTest.idleUntil(list, 13);
        assertEquals(12, list.getChildCount());
        assertEquals("Post 1", AimaPostsTest.caption(list, 0));
        assertEquals("Post 12", AimaPostsTest.caption(list, 11));
        assertEquals("Admin", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.postUserName)).getText().toString());
    }
}
