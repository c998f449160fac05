/*
 * Walks the skill quiz of course 2 under Robolectric. start() and starting() open the rules
 * screen, wait for its rule text, tap its button and build the quiz from the intent that tap
 * started. Answers go through choose(), which binds a new holder of a question's option adapter to
 * one option and clicks it, and pages turn through tap(), which runs the main loop after each
 * click. Outcomes are read from the result screen and from the course_results table of the server
 * store.
 */
package com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.model.CoursePublicBean;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam.TestAnswerAdapter;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.exam2.TestAnswerTwoActivity;
import com.dalsatec.exam.mvp.main.home.course.courseMain.courseTest.testResult.CourseTestResultActivity;
import com.dalsatec.exam.server.ExamServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import static com.dalsatec.exam.mvp.main.home.course.CourseTests.logIn;
import static com.dalsatec.exam.mvp.main.home.course.CourseTests.row;
import static com.dalsatec.exam.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The skill quiz of course 2 (single: B is right; multiple: A, B and D; true/false: 错),
 * from its rules through the answers to the count of right answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTestActivityTest {

    private ExamServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Every test runs logged in as the seeded user, whose name the result screen shows.
        logIn();
    }

    @Test
    public void rightAnswersAreCounted() {
        TestAnswerTwoActivity quiz = start();
        // Question 0, option 1 is B, the right single answer.
        choose(quiz, 0, 1);
        tap(quiz, R.id.btn_next);
        // Multiple choice in another order than the options'.
        choose(quiz, 1, 3);
        choose(quiz, 1, 0);
        // A, B and D are picked as 3, 0, 1, so the count must not depend on the order in which
        // options are chosen.
        choose(quiz, 1, 1);
        tap(quiz, R.id.btn_next);
        choose(quiz, 2, 1);
        tap(quiz, R.id.btn_next);
        CourseTestResultActivity result = TestSupport.next(quiz, CourseTestResultActivity.class);
        // Three right out of three; the score text counts questions, not points.
        TestSupport.waitFor(() -> "3题".equals(text(result, R.id.tv_result_score)));
        assertEquals("李红", text(result, R.id.tv_result_name));
    }

    @Test
    public void wrongAndMissingAnswersAreNotCounted() {
        TestAnswerTwoActivity quiz = start();
        // Option 0 is A, a wrong single answer.
        choose(quiz, 0, 0);
        tap(quiz, R.id.btn_next);
        // Turning the page without an answer leaves the multiple choice empty.
        tap(quiz, R.id.btn_next);
        choose(quiz, 2, 1);
        // The multiple choice is still unanswered: submitting asks first.
        tap(quiz, R.id.btn_next);
        // With a question unanswered, the last next tap shows a confirm dialog tagged
        // "answerSubmit" instead of submitting.
        TestSupport.waitFor(() -> quiz.getSupportFragmentManager().findFragmentByTag("answerSubmit") != null);
        DialogFragment ask = (DialogFragment) quiz.getSupportFragmentManager().findFragmentByTag("answerSubmit");
        ask.getView().findViewById(R.id.btn_dialog_answer_card_submit_cancel).performClick();
        // Cancelling must send nothing, so no result is stored yet.
        assertTrue(server.store.all("course_results").isEmpty());

        // Every option of the multiple choice, the wrong one too, is not right.
        tap(quiz, R.id.btn_last);
        // All four options includes the wrong C, so this answer must not count even though A, B
        // and D are among them.
        for (int option = 0; option < 4; option++) choose(quiz, 1, option);
        tap(quiz, R.id.btn_next);
        // The first tap moves from the multiple choice to the last question; the second submits
        // with every question answered, so no dialog comes.
        tap(quiz, R.id.btn_next);
        CourseTestResultActivity result = TestSupport.next(quiz, CourseTestResultActivity.class);
        // Only the earlier true/false answer counts: one right, and the stored row agrees.
        TestSupport.waitFor(() -> "1题".equals(text(result, R.id.tv_result_score)));
        assertEquals(1, server.store.all("course_results").get(0).get("correct").getAsInt());
    }

    @Test
    public void submitDialogComesBackAfterARotationAndSubmits() {
        ActivityController<TestAnswerTwoActivity> controller = starting();
        TestAnswerTwoActivity quiz = controller.get();
        // Three next taps with no answers reach the end and raise the confirm dialog.
        tap(quiz, R.id.btn_next);
        tap(quiz, R.id.btn_next);
        tap(quiz, R.id.btn_next);
        TestSupport.waitFor(() -> quiz.getSupportFragmentManager().findFragmentByTag("answerSubmit") != null);
        // recreate() stands in for a rotation; the dialog has to come back on the new instance
        // under the same tag.
        TestAnswerTwoActivity turned = controller.recreate().get();
        // The new instance loads its pages before the restored dialog's confirm is tapped.
        TestSupport.waitFor(() -> ((RecyclerView) turned.findViewById(R.id.rv_answer)).getAdapter() != null);
        DialogFragment ask = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("answerSubmit");
        // Confirming on the restored dialog must still submit and open the result screen.
        ask.getView().findViewById(R.id.btn_dialog_answer_card_submit_ok).performClick();
        TestSupport.next(turned, CourseTestResultActivity.class);
    }

    @Test
    public void nextBeforeTheQuestionsArriveWaits() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestAnswerTwoActivity.class).putExtra("courseId", "2");
        ActivityController<TestAnswerTwoActivity> controller = Robolectric.buildActivity(TestAnswerTwoActivity.class, intent).create();
        // The tap comes after create() but before resume, while the questions have not arrived; it
        // must not move past the first page.
        controller.get().findViewById(R.id.btn_next).performClick();
        controller.start().resume().visible();
        RecyclerView pages = controller.get().findViewById(R.id.rv_answer);
        TestSupport.waitFor(() -> pages.getAdapter() != null);
        // Once the questions load, the button still shows the next-question label.
        assertEquals("下一题", text(controller.get(), R.id.btn_next));
    }

    @Test
    public void aCourseRowOpensItsRules() {
        // Only the id is set; the row needs nothing more to open the rules.
        CoursePublicBean course = new CoursePublicBean();
        course.setId(2);
        // A plain Activity hosts the adapter so the intent it starts can be read from its shadow.
        Activity host = Robolectric.setupActivity(Activity.class);
        TestAnswerAdapter adapter = new TestAnswerAdapter(Collections.singletonList(course), host);
        // The adapter is driven by hand with view type 0 and position 0 for its single course.
        TestAnswerAdapter.MyViewHolder holder = adapter.createViewHolder(new FrameLayout(host), 0);
        adapter.bindViewHolder(holder, 0);
        holder.itemView.findViewById(R.id.ll_recommend).performClick();
        CourseTestActivity rules = TestSupport.next(host, CourseTestActivity.class);
        // The rules screen opened for course 2 loads that course's rule text.
        TestSupport.waitFor(() -> "1.技能小测包含3道题，答对2道测试通过。".equals(text(rules, R.id.tv_course_test_num)));
    }

    /** The rules of course 2 as CourseMainActivity opens them, then the questions. */
    private static TestAnswerTwoActivity start() {
        return starting().get();
    }

    /**
     * Builds the quiz as the app reaches it: the rule text is waited for before the tap, and the
     * started intent is only peeked at until it is queued, then taken and used to build the quiz
     * with whatever extras the rules screen put in it.
     */
    private static ActivityController<TestAnswerTwoActivity> starting() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseTestActivity.class).putExtra("id", "2");
        CourseTestActivity rules = Robolectric.buildActivity(CourseTestActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> "1.技能小测包含3道题，答对2道测试通过。".equals(text(rules, R.id.tv_course_test_num)));
        rules.findViewById(R.id.btn_course_test).performClick();
        TestSupport.waitFor(() -> shadowOf(rules).peekNextStartedActivity() != null);
        ActivityController<TestAnswerTwoActivity> quiz = Robolectric.buildActivity(TestAnswerTwoActivity.class, shadowOf(rules).getNextStartedActivity()).setup();
        RecyclerView pages = quiz.get().findViewById(R.id.rv_answer);
        TestSupport.waitFor(() -> pages.getAdapter() != null);
        return quiz;
    }

    /** Taps a button; ButterKnife takes one click a main-loop turn. */
    private static void tap(TestAnswerTwoActivity quiz, int id) {
        quiz.findViewById(id).performClick();
        // Without this idle a second tap in a row would be dropped, so the pages would not turn.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an option of a question through the question's option adapter. */
    @SuppressWarnings("unchecked")
    private static void choose(TestAnswerTwoActivity quiz, int question, int option) {
        // The question row is scrolled into view so that its option list exists; that list's own
        // holders are not used.
        RecyclerView options = row(quiz.findViewById(R.id.rv_answer), question).findViewById(R.id.rv_answer_single_subject);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = options.getAdapter();
        // A holder made and bound by hand carries the click handling for the given option, whether
        // or not that option is on screen.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(options, 0);
        adapter.bindViewHolder(holder, option);
        holder.itemView.performClick();
    }
}
