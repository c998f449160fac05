/*
 * Exercises the theme screen, which lists a theme's courses in a catalog tab and shows the theme
 * intro and its teachers in an info tab. Each test opens it through opened(), which builds it for
 * theme "1" of type 1 and waits for three catalog rows, so later steps can tap rows by position.
 * Access is checked both logged out and logged in, with the prompt found through child fragment
 * managers. Other tests cover an access check cut off by destroying the screen, recreation, and a
 * second theme screen opened over the first, all against the store of the server from setUp.
 */
package com.dalsatec.exam.mvp.main.home.course;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.home.course.catalog.CourseCatalogFragment;
import com.dalsatec.exam.mvp.main.home.course.catalog.CourseCatalogFragmentAdapter;
import com.dalsatec.exam.mvp.main.home.course.info.CourseInfoFragment;
import com.dalsatec.exam.mvp.main.home.course.courseMain.CourseMainActivity;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.timmy.tdialog.TDialog;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.dalsatec.exam.mvp.main.home.course.CourseTests.fragment;
import static com.dalsatec.exam.mvp.main.home.course.CourseTests.logIn;
import static com.dalsatec.exam.mvp.main.home.course.CourseTests.row;
import static com.dalsatec.exam.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The courses of a theme, the access check, the theme intro and its teachers. */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    private ExamServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @Test
    public void listsTheThemesCoursesOpensAnOpenedOneAndShowsTheTeachers() {
        // The second teacher comes without a remark.
        server.store.find("teachers", "id", 2).remove("remark");
        logIn();
        CourseActivity activity = open();
        RecyclerView courses = activity.findViewById(R.id.rv_course_catalog);
        // The header icon follows the theme's type; type 1 gives the nursing icon.
        assertEquals(R.mipmap.course_nursing, shadowOf(((ImageView) activity.findViewById(R.id.iv_course)).getDrawable()).getCreatedFromResId());
        assertEquals("新生儿沐浴", text(row(courses, 1), R.id.tv_myLike_course_item_chapter));
        assertEquals("学习人数：96", text(row(courses, 1), R.id.tv_myLike_course_item_count));

        // Row 1 is open to the logged-in user, so the tap starts CourseMainActivity directly.
        row(courses, 1).performClick();
        CourseMainActivity main = TestSupport.next(activity, CourseMainActivity.class);
        assertEquals("新生儿沐浴", text(main, R.id.tv_course_title));

        // Tapping the tab title switches to the info fragment, whose teacher list loads on its
        // own, hence the wait for two rows.
        activity.findViewById(R.id.tv_course_info).performClick();
        View info = fragment(activity, CourseInfoFragment.class);
        RecyclerView teachers = info.findViewById(R.id.rv_course_info);
        TestSupport.waitFor(() -> teachers.getAdapter() != null && teachers.getAdapter().getItemCount() == 2);
        assertEquals("刘敏", text(row(teachers, 0), R.id.tv_teacher_name));
        assertEquals("", text(row(teachers, 1), R.id.tv_teacher_info));
        // Only the trimmed intro is compared, since its rendering may leave blank space around the
        // text.
        assertEquals("母婴护理课程讲授新生儿与产妇的日常护理，学完可参加母婴护理师考核。", text(info, R.id.tv_course_info).trim());
    }

    @Test
    public void aCourseWithoutAccessStaysShut() {
        // Logged out: a public course opens, a closed one asks to log in first.
        CourseActivity activity = open();
        RecyclerView courses = activity.findViewById(R.id.rv_course_catalog);
        // Row 0 is public and opens without a login.
        row(courses, 0).performClick();
        TestSupport.next(activity, CourseMainActivity.class);
        row(courses, 1).performClick();
        // Row 1 is not public, so logged out it raises the login prompt, a TDialog that dialog()
        // finds.
        TestSupport.waitFor(() -> dialog(activity) != null);
        dialog(activity).getView().findViewById(R.id.btn_dialog_login_ok).performClick();
        TestSupport.next(activity, LoginActivity.class);

        // Logged in: a course that is not opened for the user only tells so.
        logIn();
        row(courses, 2).performClick();
        // The refusal is a toast only; the null check confirms that no screen was started.
        TestSupport.waitFor(() -> "您还未开通此课程，如果您已购买，请联系您的服务机构。".equals(TestSupport.toast()));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // With the first row taken out, a tap opens the course that the row shows.
        ((CourseCatalogFragmentAdapter) courses.getAdapter()).removeItem(0);
        row(courses, 0).performClick();
        assertEquals("新生儿沐浴", text(TestSupport.next(activity, CourseMainActivity.class), R.id.tv_course_title));
    }

    @Test
    public void anAccessCheckEndsWithTheScreen() {
        // What reaches RxJava's error handler would end the app.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            logIn();
            ActivityController<CourseActivity> controller = opened();
            row(controller.get().findViewById(R.id.rv_course_catalog), 1).performClick();
            // Destroys the screen while the access check for row 1 is still in flight; its late
            // reply must not end up as an error in the handler.
            controller.pause().stop().destroy();
            // A one-second wait that keeps the main loop running, so a late reply is delivered
            // before the list is checked.
            long end = System.currentTimeMillis() + 1000;
            TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            // The handler is global to RxJava, so it is reset in finally whether or not the steps
            // above threw.
            RxJavaPlugins.reset();
        }
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void aRecreatedScreenHasEachTabOnce() {
        ActivityController<CourseActivity> controller = opened();
        // recreate() rebuilds the activity; fragments restored by the fragment manager plus any
        // the new instance adds would show up as more than two.
        controller.recreate();
        RecyclerView courses = controller.get().findViewById(R.id.rv_course_catalog);
        TestSupport.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3);
        // Exactly one catalog and one info fragment may exist after recreation.
        assertEquals(2, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseCatalogFragment || f instanceof CourseInfoFragment).count());
    }

    @Test
    public void anotherThemesScreenLeavesThisOneItsIntro() {
        // insert returns the stored object with its new id, which the second screen's intent
        // passes on.
        JsonObject theme = server.store.insert("themes", new Gson().fromJson("{name:'育婴早教',type:1,summary:'<p>育婴早教课程</p>'}", JsonObject.class));
        ActivityController<CourseActivity> first = opened();
        View info = fragment(first.get(), CourseInfoFragment.class);
        TestSupport.waitFor(() -> text(info, R.id.tv_course_info).trim().length() > 0);
        // The first screen is paused before the second is built, as when a new screen comes up
        // over it.
        first.pause();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class)
                .putExtra("themeId", theme.get("id").getAsString()).putExtra("type", 2);
        Robolectric.buildActivity(CourseActivity.class, intent).setup().pause();
        // Back on the first screen, its intro loads again.
        ((TextView) info.findViewById(R.id.tv_course_info)).setText("");
        first.resume();
        TestSupport.waitFor(() -> text(info, R.id.tv_course_info).trim().length() > 0);
        // The first screen must show theme 1's intro again, not the intro of the theme the second
        // screen loaded.
        assertEquals("母婴护理课程讲授新生儿与产妇的日常护理，学完可参加母婴护理师考核。", text(info, R.id.tv_course_info).trim());
    }

    /** As CourseMainActivity's "two" item opens it: the theme id and the theme's type. */
    private static CourseActivity open() {
        return opened().get();
    }

    /**
     * Builds the screen through resume and blocks until the catalog holds the three seeded courses
     * of theme 1; callers rely on that count for their row positions.
     */
    private static ActivityController<CourseActivity> opened() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class)
                .putExtra("themeId", "1").putExtra("type", 1);
        ActivityController<CourseActivity> controller = Robolectric.buildActivity(CourseActivity.class, intent).setup();
        RecyclerView courses = controller.get().findViewById(R.id.rv_course_catalog);
        TestSupport.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3);
        return controller;
    }

    /**
     * The dialog sits in a child fragment manager of one of the activity's fragments, so each
     * fragment's children are searched; a child without a view yet counts as absent, and null
     * means none is shown.
     */
    private static TDialog dialog(CourseActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof TDialog && child.getView() != null) return (TDialog) child;
            }
        }
        return null;
    }
}
