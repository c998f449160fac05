/*
 * Checks the course screen under Robolectric with the seeded user logged in, built with the extras
 * the catalog passes for course 1. The test reads the player's address, the steps tab and the
 * props tab. It then toggles the favourite twice through the popup menu, reading the subscribes
 * table of the server store each time, and finally follows the menu back to the theme's course
 * list. Each menu action goes through popupAfterMore, because the favourite item is rebuilt after
 * every tap on the more icon and has to be waited for.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain;

import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.home.course.CourseActivity;
import com.dalsatec.exam.mvp.main.home.course.courseMain.coursePrpo.CoursePrpoFragment;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseStep.CourseStepFragment;
import com.dalsatec.exam.server.ExamServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import cn.jzvd.JzvdStd;

import static com.dalsatec.exam.mvp.main.home.course.CourseTests.fragment;
import static com.dalsatec.exam.mvp.main.home.course.CourseTests.logIn;
import static com.dalsatec.exam.mvp.main.home.course.CourseTests.row;
import static com.dalsatec.exam.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course's video, steps, props and favourite. */
@RunWith(RobolectricTestRunner.class)
public class CourseMainActivityTest {

    /**
     * The player must hold exactly the address passed in the "url" extra.
     */
    private static final String URL = "https://exam-host.example/gzfl_exam/video/course-1.mp4";
    private ExamServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @Test
    public void showsTheCourseAndKeepsItAsAFavourite() {
        logIn();
        // As CourseCatalogFragmentAdapter opens course 1 of theme 1 (type 1).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseMainActivity.class)
                .putExtra("id", "1").putExtra("isPublic", "1").putExtra("title", "新生儿抚触")
                .putExtra("url", URL).putExtra("themeId", "1").putExtra("typeId", "1");
        CourseMainActivity activity = Robolectric.buildActivity(CourseMainActivity.class, intent).setup().get();
        assertEquals(URL, ((JzvdStd) activity.findViewById(R.id.play_course_main)).getCurrentUrl());
        View step = fragment(activity, CourseStepFragment.class);
        // The steps arrive after a request, so the wait is on the first step's prefix.
        TestSupport.waitFor(() -> text(step, R.id.tvh_course_step).startsWith("第一步"));

        activity.findViewById(R.id.tv_course_prpo).performClick();
        RecyclerView props = fragment(activity, CoursePrpoFragment.class).findViewById(R.id.rv_course_catalog);
        TestSupport.waitFor(() -> props.getAdapter() != null);
        // Course 1 comes with two props.
        assertEquals(2, props.getAdapter().getItemCount());
        assertEquals("婴儿润肤油X1", text(row(props, 0), R.id.tv_mab_item_count));

        Menu menu = popupAfterMore(activity, "收藏");
        // performIdentifierAction runs the item's handler as a tap would, without showing the
        // popup.
        menu.performIdentifierAction(R.id.like, 0);
        TestSupport.waitFor(() -> "收藏成功！".equals(TestSupport.toast()));
        // One subscribe row for course 1, owned by user 1, shows the favourite was stored.
        assertEquals(1, server.store.where("subscribes", "course_id", 1).size());
        assertEquals(1, server.store.where("subscribes", "course_id", 1).get(0).get("user_id").getAsInt());

        // A new tap on the more icon is needed; the item now reads as cancel, which shows the
        // screen read the stored favourite back.
        menu = popupAfterMore(activity, "取消收藏");
        menu.performIdentifierAction(R.id.like, 0);
        TestSupport.waitFor(() -> "收藏已取消！".equals(TestSupport.toast()));
        assertTrue(server.store.where("subscribes", "course_id", 1).isEmpty());

        // Back to the theme's course list, with the theme's icon.
        popupAfterMore(activity, "收藏").performIdentifierAction(R.id.two, 0);
        CourseActivity list = TestSupport.next(activity, CourseActivity.class);
        assertEquals(R.mipmap.course_nursing, shadowOf(((ImageView) list.findViewById(R.id.iv_course)).getDrawable()).getCreatedFromResId());
    }

    /** Taps the more icon and waits for the popup that the favourite state rebuilds. */
    private static Menu popupAfterMore(CourseMainActivity activity, String likeTitle) {
        // The popup comes from the activity's private field "popup"; this menu object stays the
        // same while the like item inside it is replaced.
        Menu menu = ((PopupMenu) ReflectionHelpers.getField(activity, "popup")).getMenu();
        MenuItem before = menu.findItem(R.id.like);
        View more = activity.findViewById(R.id.iv_title_right);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_title_left).getVisibility());
        more.performClick();
        // The wait compares item identity: a different MenuItem shows the menu was rebuilt after
        // the tap, and only then is its title checked.
        TestSupport.waitFor(() -> menu.findItem(R.id.like) != before);
        assertEquals(likeTitle, menu.findItem(R.id.like).getTitle().toString());
        return menu;
    }
}
