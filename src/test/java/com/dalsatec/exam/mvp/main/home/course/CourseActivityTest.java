package com.dalsatec.exam.mvp.main.home.course;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.home.course.info.CourseInfoFragment;
import com.dalsatec.exam.mvp.main.home.course.courseMain.CourseMainActivity;
import com.timmy.tdialog.TDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalsatec.exam.mvp.main.home.course.CourseTests.fragment;
import static com.dalsatec.exam.mvp.main.home.course.CourseTests.logIn;
import static com.dalsatec.exam.mvp.main.home.course.CourseTests.row;
import static com.dalsatec.exam.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 30: the courses of a theme, the access check, the theme intro and its teachers. */
@RunWith(RobolectricTestRunner.class)
public class CourseActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void listsTheThemesCoursesOpensAnOpenedOneAndShowsTheTeachers() {
        logIn();
        CourseActivity activity = open();
        RecyclerView courses = activity.findViewById(R.id.rv_course_catalog);
        assertEquals(R.mipmap.course_nursing, shadowOf(((ImageView) activity.findViewById(R.id.iv_course)).getDrawable()).getCreatedFromResId());
        assertEquals("新生儿沐浴", text(row(courses, 1), R.id.tv_myLike_course_item_chapter));
        assertEquals("学习人数：96", text(row(courses, 1), R.id.tv_myLike_course_item_count));

        row(courses, 1).performClick();
        CourseMainActivity main = TestSupport.next(activity, CourseMainActivity.class);
        assertEquals("新生儿沐浴", text(main, R.id.tv_course_title));

        activity.findViewById(R.id.tv_course_info).performClick();
        View info = fragment(activity, CourseInfoFragment.class);
        RecyclerView teachers = info.findViewById(R.id.rv_course_info);
        TestSupport.waitFor(() -> teachers.getAdapter() != null && teachers.getAdapter().getItemCount() == 2);
        assertEquals("刘敏", text(row(teachers, 0), R.id.tv_teacher_name));
        assertEquals("母婴护理课程讲授新生儿与产妇的日常护理，学完可参加母婴护理师考核。", text(info, R.id.tv_course_info).trim());
    }

    @Test
    public void aCourseWithoutAccessStaysShut() {
        // Logged out: a public course opens, a closed one asks to log in first.
        CourseActivity activity = open();
        RecyclerView courses = activity.findViewById(R.id.rv_course_catalog);
        row(courses, 0).performClick();
        TestSupport.next(activity, CourseMainActivity.class);
        row(courses, 1).performClick();
        TestSupport.waitFor(() -> dialog(activity) != null);
        dialog(activity).getView().findViewById(R.id.btn_dialog_login_ok).performClick();
        TestSupport.next(activity, LoginActivity.class);

        // Logged in: a course that is not opened for the user only tells so.
        logIn();
        row(courses, 2).performClick();
        TestSupport.waitFor(() -> "您还未开通此课程，如果您已购买，请联系您的服务机构。".equals(TestSupport.toast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** As CourseMainActivity's "two" item opens it: the theme id and the theme's type. */
    private static CourseActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class)
                .putExtra("themeId", "1").putExtra("type", 1);
        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        RecyclerView courses = activity.findViewById(R.id.rv_course_catalog);
        TestSupport.waitFor(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 3);
        return activity;
    }

    private static TDialog dialog(CourseActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof TDialog && child.getView() != null) return (TDialog) child;
            }
        }
        return null;
    }
}
