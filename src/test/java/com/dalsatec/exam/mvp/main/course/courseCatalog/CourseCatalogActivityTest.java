/*
 * Opens a catalog course in CourseCatalogActivity against the ExamServer store and follows it into
 * CourseHomeActivity. It checks the chapter tree and intro fragments, a section refused until
 * logIn, the section's video as the server serves it, previous and next across chapters with their
 * end toasts, and the section test. open() builds the screen as the course list does and waits for
 * the title, and chapters() waits for the CatalogFragment's adapter, so later steps can read rows.
 * Further tests cover a section at the top level, a recreated screen keeping one CatalogFragment,
 * and a second catalog course leaving the first one's rows alone.
 */
package com.dalsatec.exam.mvp.main.course.courseCatalog;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.main.course.courseCatalog.catalog.CatalogFragment;
import com.dalsatec.exam.mvp.main.course.courseCatalog.info.InfoFragment;
import com.dalsatec.exam.mvp.main.course.courseHome.CourseHomeActivity;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.CourseTestActivity;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.jzvd.JzvdStd;

import static com.dalsatec.exam.mvp.main.home.course.CourseTests.fragment;
import static com.dalsatec.exam.mvp.main.home.course.CourseTests.logIn;
import static com.dalsatec.exam.mvp.main.home.course.CourseTests.row;
import static com.dalsatec.exam.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A catalog course's tree and intro, a section with its video, previous/next and its test. */
@RunWith(RobolectricTestRunner.class)
public class CourseCatalogActivityTest {

    private static final String COURSE = "母婴护理师（初级）";

    private ExamServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @Test
    public void opensASectionWithItsVideo() throws Exception {
        // Course 11's catalog has two top-level entries.
        CourseCatalogActivity activity = open("11", COURSE).get();
        RecyclerView chapters = chapters(activity);
        assertEquals(2, chapters.getAdapter().getItemCount());
        View chapter = row(chapters, 0);
        assertEquals("第一章 新生儿护理", text(chapter, R.id.tv_catalog_title));
        // Clicking a chapter row expands the list of its sections.
        chapter.performClick();
        RecyclerView sections = chapter.findViewById(R.id.rv_catalog_chapter);
        assertEquals(View.VISIBLE, sections.getVisibility());

        // Nobody logged in: the course is not open.
        row(sections, 0).performClick();
        TestSupport.waitFor(() -> "您还未开通此课程，如果您已购买，请联系您的服务机构。".equals(TestSupport.toast()));

        // After logIn the same section opens CourseHomeActivity, which receives the course's fid.
        logIn();
        row(sections, 0).performClick();
        CourseHomeActivity home = TestSupport.next(activity, CourseHomeActivity.class);
        // fid is the "c"-prefixed course id that open() put in the intent.
        assertEquals("c11", home.getIntent().getStringExtra("fid"));
        TestSupport.waitFor(() -> "第一节 新生儿抚触".equals(text(home, R.id.tv_course_two)));
        assertEquals("第一章 新生儿护理", text(home, R.id.tv_course_one));
        assertEquals("抚触前洗净并温暖双手，动作轻柔。", text(home, R.id.tvh_course_home).trim());

        // The player gets the section's video address, and the server serves the video there.
        String url = (String) ((JzvdStd) home.findViewById(R.id.play_course_home)).getCurrentUrl();
        // The host plus the path of the section's video, with the logged-in token as the query;
        // 102 is the section that opened.
        assertEquals(CommonConfig.getHost() + "mobile/catalog/v102/video?token=" + CommonConfig.SP_TOKEN, url);
        // A real HTTP request to that address; the served bytes must equal the test resource byte
        // for byte, not only carry the right type.
        HttpURLConnection video = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("video/mp4", video.getContentType());
        try (InputStream served = video.getInputStream(); InputStream file = getClass().getResourceAsStream("/videos/v102.mp4")) {
            assertArrayEquals(readAll(file), readAll(served));
        }

        // The intro tab shows InfoFragment; the wait is on its view being shown because both the
        // switch and its content arrive later.
        activity.findViewById(R.id.tv_course_info).performClick();
        View info = fragment(activity, InfoFragment.class);
        TestSupport.waitFor(() -> info.isShown());
        assertEquals("面向初级母婴护理师的系统课程，共两章。", text(info, R.id.tv_course_info));
    }

    @Test
    public void goesThroughTheSectionsToTheFirstAndLastAndTestsTheOneShown() {
        // Starts at section 103, goes next into chapter 2 and past the end, then back through
        // chapter 1 and past the start.
        logIn();
        // As SubsectionAdapter opens the second section of chapter 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseHomeActivity.class)
                .putExtra("id", 103).putExtra("fid", "c11").putExtra("one", COURSE).putExtra("two", "第一章 新生儿护理");
        CourseHomeActivity home = Robolectric.buildActivity(CourseHomeActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> "第二节 新生儿沐浴".equals(text(home, R.id.tv_course_two)));
        // The test entry is hidden while section 103 is shown.
        assertEquals(View.GONE, home.findViewById(R.id.cl_test).getVisibility());

        tap(home, R.id.btn_next);
        TestSupport.waitFor(() -> "第一节 产后饮食".equals(text(home, R.id.tv_course_two)));
        // Crossing a chapter boundary also changes the chapter line.
        assertEquals("第二章 产妇护理", text(home, R.id.tv_course_one));
        tap(home, R.id.btn_next);
        // Next on the last section only toasts; the section shown stays the same.
        TestSupport.waitFor(() -> "已经是最后一节了！".equals(TestSupport.toast()));

        // Three steps back reach the first section of chapter 1; a fourth only toasts.
        tap(home, R.id.btn_last);
        TestSupport.waitFor(() -> "第二节 新生儿沐浴".equals(text(home, R.id.tv_course_two)));
        tap(home, R.id.btn_last);
        TestSupport.waitFor(() -> "第一节 新生儿抚触".equals(text(home, R.id.tv_course_two)));
        tap(home, R.id.btn_last);
        TestSupport.waitFor(() -> "已经是第一节了！".equals(TestSupport.toast()));

        // The test entry is back, and it opens the test of the section shown.
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_test).getVisibility());
        tap(home, R.id.cl_test);
        CourseTestActivity test = TestSupport.next(home, CourseTestActivity.class);
        // The section shown is 102, and its id goes to the test screen as a string.
        assertEquals("102", test.getIntent().getStringExtra("id"));
        TestSupport.waitFor(() -> "1.技能小测包含1道题，答对1道测试通过。".equals(text(test, R.id.tv_course_test_num)));
    }

    @Test
    public void aSectionAtTheTopOpensDirectly() {
        // A type 1 row with parent 0 is a section at the top level; it is listed after the two
        // chapters, as position 2.
        server.store.insert("catalogs", json("{course_id:11,parent_id:0,name:'第三节 新生儿睡眠',type:1,video:'',pic:'',content:'<p>保证充足睡眠。</p>'}"));
        CourseCatalogActivity activity = open("11", COURSE).get();
        // A chapter row's holder, opened, then reused for the section: no sections show under it.
        RecyclerView chapters = chapters(activity);
        // The holder is created and bound by hand, so one holder can be bound to a chapter and
        // then to the section, as recycling would.
        RecyclerView.ViewHolder holder = chapters.getAdapter().createViewHolder(chapters, 0);
        chapters.getAdapter().bindViewHolder(holder, 0);
        // Expands the chapter's sections inside this holder.
        holder.itemView.performClick();
        chapters.getAdapter().bindViewHolder(holder, 2);
        // Rebinding to position 2 must hide the section list the chapter left open.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.rv_catalog_chapter).getVisibility());

        holder.itemView.performClick();
        // A top-level section opens CourseHomeActivity at once, with an empty chapter line.
        CourseHomeActivity home = TestSupport.next(activity, CourseHomeActivity.class);
        TestSupport.waitFor(() -> "第三节 新生儿睡眠".equals(text(home, R.id.tv_course_two)));
        assertEquals("", text(home, R.id.tv_course_one));
    }

    @Test
    public void aRecreatedScreenShowsOneCatalog() {
        ActivityController<CourseCatalogActivity> controller = open("11", COURSE);
        controller.recreate();
        TestSupport.waitFor(() -> COURSE.equals(text(controller.get(), R.id.tv_title_title)));
        // Idling lets the pending fragment transactions commit before the count.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one CatalogFragment; one added again on top of the restored one would make two.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CatalogFragment).count());
    }

    @Test
    public void anotherCatalogCourseLeavesThisOneItsCatalog() {
        // The store assigns the new course an id; its single chapter has a name different from
        // course 11's.
        JsonObject other = server.store.insert("courses", json("{name:'育婴师（初级）',cover:'',preview:'',introduction:'',certificate_sample:'',trainees:[]}"));
        server.store.insert("catalogs", json("{course_id:" + other.get("id") + ",parent_id:0,name:'第一章 早期教育',type:0}"));
        // The first screen is only paused, not destroyed, while the second catalog opens and
        // pauses.
        ActivityController<CourseCatalogActivity> first = open("11", COURSE).pause();
        open(other.get("id").getAsString(), "育婴师（初级）").pause();
        first.resume();
        // After resuming, the first screen must still show course 11's first chapter.
        assertEquals("第一章 新生儿护理", text(row(chapters(first.get()), 0), R.id.tv_catalog_title));
    }

    /** As CourseFragmentAdapter opens a catalog course: its id and its preview; waits for its name. */
    private static ActivityController<CourseCatalogActivity> open(String id, String name) {
        // fid is "c" plus the id, the same form CourseHomeActivity receives.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseCatalogActivity.class)
                .putExtra("id", id).putExtra("fid", "c" + id);
        ActivityController<CourseCatalogActivity> controller = Robolectric.buildActivity(CourseCatalogActivity.class, intent).setup();
        // The course name arrives from the server, so the title shows that the answer came.
        TestSupport.waitFor(() -> name.equals(text(controller.get(), R.id.tv_title_title)));
        return controller;
    }

    private static RecyclerView chapters(CourseCatalogActivity activity) {
        RecyclerView chapters = fragment(activity, CatalogFragment.class).findViewById(R.id.rv_course_catalog);
        // The adapter is set only when the catalog answer arrives.
        TestSupport.waitFor(() -> chapters.getAdapter() != null);
        return chapters;
    }

    private static JsonObject json(String text) {
        // Gson's fromJson reads leniently, so the unquoted keys and single-quoted strings in these
        // literals parse.
        return new Gson().fromJson(text, JsonObject.class);
    }

    /** Taps a view; ButterKnife takes one click a main-loop turn. */
    private static void tap(CourseHomeActivity home, int id) {
        home.findViewById(id).performClick();
        // Drains the main looper after each click so the next tap is taken.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Copies 8 KiB at a time until read reports the end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
