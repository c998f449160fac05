/*
 * Tests the two tabs of MyLikeActivity for the seeded user 1: favourite courses from "subscribes"
 * and favourite articles from "treasures". Their rows open CourseMainActivity or ReadActivity with
 * the id and themeId extras. Emptying and refilling both tables, each time followed by a pause and
 * resume, must toggle each tab's empty page. After a recreate, the fragment manager must hold
 * exactly two tabs with only the chosen one visible. Tables are changed directly in the server's
 * store, and row counts come from the adapters rather than the child views.
 */
package com.dalsatec.exam.mvp.main.myself;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.home.course.courseMain.CourseMainActivity;
import com.dalsatec.exam.mvp.main.mab.read.ReadActivity;
import com.dalsatec.exam.mvp.main.myself.myLike.MyLikeActivity;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My favourite courses and articles, each opened with the extras its screen reads. */
@RunWith(RobolectricTestRunner.class)
public class MyLikeActivityTest {

    @Test
    public void opensAFavouriteCourseAndAFavouriteArticle() throws Exception {
        ExamServer server = TestSupport.server();
        MyselfScreens.login();
        // The expected course and article come from the user's first subscribe and treasure rows,
        // so the test follows the seed instead of fixed ids.
        JsonObject course = server.store.get("courses", server.store.find("subscribes", "user_id", 1).get("course_id"));
        JsonObject article = server.store.get("nurserys", server.store.find("treasures", "user_id", 1).get("nursery_id"));
        MyLikeActivity mine = Robolectric.buildActivity(MyLikeActivity.class).setup().get();

        RecyclerView courses = mine.findViewById(R.id.rv_myLike_course);
        TestSupport.waitFor(() -> courses.getChildCount() == 1);
        assertEquals(course.get("name").getAsString(), TestSupport.text(courses.getChildAt(0), R.id.tv_myLike_course_item_chapter));
        // The row's ll_all child is clicked, because that is the view the row is opened from.
        courses.getChildAt(0).findViewById(R.id.ll_all).performClick();
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(CourseMainActivity.class.getName(), opened.getComponent().getClassName());
        // The ids are compared as strings because both screens receive them as string extras.
        assertEquals(course.get("id").getAsString(), opened.getStringExtra("id"));
        assertEquals(course.get("theme_id").getAsString(), opened.getStringExtra("themeId"));

        mine.findViewById(R.id.tv_myLike_madTreasure).performClick();
        RecyclerView articles = mine.findViewById(R.id.rv_myLike_mab);
        TestSupport.waitFor(() -> articles.getChildCount() == 1);
        assertEquals(article.get("title").getAsString(), TestSupport.text(articles.getChildAt(0), R.id.tv_mab_item_title));
        articles.getChildAt(0).findViewById(R.id.ll_all).performClick();
        opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(article.get("id").getAsString(), opened.getStringExtra("id"));
    }

    @Test
    public void emptiedFavouritesLeaveNoRowsAndNewOnesHideTheEmptyPage() {
        ExamServer server = TestSupport.server();
        MyselfScreens.login();
        ActivityController<MyLikeActivity> mine = Robolectric.buildActivity(MyLikeActivity.class).setup();
        String[] tables = {"subscribes", "treasures"};
        // Index 0 is always the course tab and index 1 the article tab, so tables, lists and empty
        // pages line up by position.
        RecyclerView[] lists = {mine.get().findViewById(R.id.rv_myLike_course), mine.get().findViewById(R.id.rv_myLike_mab)};
        // Each empty page is looked up under its own list's parent, since both tabs use the same
        // cl_noDate id.
        View[] empty = {((View) lists[0].getParent()).findViewById(R.id.cl_noDate), ((View) lists[1].getParent()).findViewById(R.id.cl_noDate)};
        // Each resume asks both tabs once; every wait covers both, so no answer is on its way when the store changes.
        TestSupport.waitFor(() -> rows(lists[0]) == 1 && rows(lists[1]) == 1);
        // The removed rows are kept so the same objects can be put back later.
        List<JsonObject> courses = server.store.where(tables[0], "user_id", 1), articles = server.store.where(tables[1], "user_id", 1);
        for (JsonObject row : courses) server.store.remove(tables[0], row);
        for (JsonObject row : articles) server.store.remove(tables[1], row);
        // Pausing and resuming triggers the reload; the tables were changed only after both tabs
        // had answered.
        mine.pause().resume();
        TestSupport.waitFor(() -> rows(lists[0]) == 0 && rows(lists[1]) == 0
                && empty[0].getVisibility() == View.VISIBLE && empty[1].getVisibility() == View.VISIBLE);
        // The saved objects are added straight back to the table lists, which restores the seed.
        for (JsonObject row : courses) server.store.table(tables[0]).add(row);
        for (JsonObject row : articles) server.store.table(tables[1]).add(row);
        mine.pause().resume();
        TestSupport.waitFor(() -> rows(lists[0]) == 1 && rows(lists[1]) == 1);
        // With rows back, both empty pages must be hidden again.
        assertEquals(View.GONE, empty[0].getVisibility());
        assertEquals(View.GONE, empty[1].getVisibility());
    }

    @Test
    public void aRecreatedScreenShowsOneTabAtATime() {
        TestSupport.server();
        MyselfScreens.login();
        ActivityController<MyLikeActivity> mine = Robolectric.buildActivity(MyLikeActivity.class).setup();
        // recreate restores the fragments from saved state, and the tab click after it must not
        // add a duplicate of either tab.
        mine.recreate();
        mine.get().findViewById(R.id.tv_myLike_madTreasure).performClick();
        // Idling runs the fragment transaction that the click queued, before the manager is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = mine.get().getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab.getId() == R.id.fl_myLike).collect(Collectors.toList());
        // Only fragments in the fl_myLike container are counted, so other fragments the manager
        // holds are left out.
        assertEquals(2, fragments.size());
        // The first tab must be hidden and the second, the article tab just chosen, must be shown.
        assertTrue(fragments.get(0).isHidden());
        assertFalse(fragments.get(1).isHidden());
    }

    private static int rows(RecyclerView list) {
        // A list whose adapter is not set yet counts as zero rows; counting adapter items avoids
        // depending on how many rows are laid out.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
