/*
 * Runs ExamActivity on paper 1 of the test server under Robolectric. One test answers, skips, goes
 * back and leaves through the back dialog, checking what the exam records in ExamActivity.testMap
 * and how chosen options look. The other answers every question, submits and follows the result
 * screen. The public static helpers, also used by AnswerCardActivityTest, find question pages and
 * options in the paging RecyclerView and tap them. They run the main looper around each tap so
 * that posted layout and click work settles.
 */
package com.dalsatec.exam.mvp.exam;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.mvp.main.exam.examMain.ExamMainActivity;
import com.dalsatec.exam.mvp.main.exam.examResult.ExamResultActivity;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.JsonObject;
import com.timmy.tdialog.TDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.dalsatec.exam.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Answering the paper, then submitting it and seeing the score. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ExamActivityTest {

    private ExamServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Login starts the main screen; that intent is taken off the queue so it does not get
        // mixed up with later ones.
        shadowOf(TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD)).getNextStartedActivity();
    }

    @Test
    public void answersAreRecordedAndShownAgain() {
        ExamActivity exam = openExam().get();
        View first = question(exam, 0);
        // The first page also carries its section's heading.
        assertEquals("一、单选题(共2题，每题20分，共计40分)", text(first, R.id.tv_answer_subject_single_no));
        assertEquals("1、新生儿每天的睡眠时间一般为多少小时？", text(first, R.id.tv_answer_single_subject));
        assertEquals("C", text(option(exam, 0, 2), R.id.tv_answer_item_option));
        assertEquals("16-20小时", text(option(exam, 0, 2), R.id.tv_answer_item_content));
        // Two taps on a single choice: the second replaces the first, so question 1 keeps only 13.
        choose(exam, 0, 1, 2);
        // testMap is keyed by question id, which starts at 1, so index 0 is key 1 and index 2 is
        // key 3.
        assertEquals("13", ExamActivity.testMap.get(1).getAnswer());
        next(exam);
        // No answer: the dialog asks first, its OK goes on.
        next(exam);
        // The warning is a TDialog fragment whose view exists only after the looper has run.
        TestSupport.waitFor(() -> dialog(exam) != null);
        dialog(exam).getView().findViewById(R.id.btn_dialog_ok).performClick();
        idle();
        // OK moved past the unanswered question to index 2, the multiple-choice section.
        assertEquals("二、多选题(共1题，每题20分，共计20分)", text(question(exam, 2), R.id.tv_answer_subject_single_no));
        // Taps 0, 3, 1, 2 and then 3 again: the second tap on option 3 removes it, leaving 31, 32
        // and 33, each followed by a comma.
        choose(exam, 2, 0, 3, 1, 2, 3);
        assertEquals("31,32,33,", ExamActivity.testMap.get(3).getAnswer());
        // The skipped question is recorded with an empty answer.
        assertEquals("", ExamActivity.testMap.get(2).getAnswer());
        last(exam);
        // Back twice to index 0, whose page shows the earlier choice again.
        last(exam);
        assertTrue(chosen(option(exam, 0, 2)));
        assertTrue(!chosen(option(exam, 0, 1)));
        // With allTime 60 the title clock starts from the full hour; wait until it has ticked into
        // 59 minutes.
        TestSupport.waitFor(() -> text(exam.getWindow().getDecorView(), R.id.tv_title_time).startsWith("59:"));
        // Leaving through the back dialog closes the exam and opens the home.
        exam.findViewById(R.id.iv_title_return).performClick();
        TestSupport.waitFor(() -> dialog(exam) != null);
        dialog(exam).getView().findViewById(R.id.btn_dialog_answer_card_submit_cancel).performClick();
        assertTrue(exam.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submittedPaperIsScoredAndShown() {
        ExamActivity exam = openExam().get();
        // Right, wrong, right (all three), right, wrong: 60 of 100, the passing score.
        choose(exam, 0, 2);
        next(exam);
        choose(exam, 1, 0);
        next(exam);
        choose(exam, 2, 0, 1, 2);
        next(exam);
        choose(exam, 3, 1);
        next(exam);
        choose(exam, 4, 1);
        // On the last question the next button carries the submit label.
        assertEquals("提交", ((TextView) exam.findViewById(R.id.btn_next)).getText().toString());
        next(exam);
        ExamResultActivity result = TestSupport.next(exam, ExamResultActivity.class);
        assertEquals("考试提交成功，请等待结果。", TestSupport.toast());
        JsonObject stored = server.store.all("results").get(1);
        // Answers reach the server in question order, with the multiple one lacking its trailing
        // comma.
        assertEquals("[\"13\",\"21\",\"31,32,33\",\"42\",\"52\"]", answers(stored));
        // The score is filled in after the screen opens, so wait for it.
        TestSupport.waitFor(() -> text(result.getWindow().getDecorView(), R.id.tv_result_score).equals("60分"));
        View screen = result.getWindow().getDecorView();
        assertEquals("通过", text(screen, R.id.tv_result_result));
        assertEquals("60分", text(screen, R.id.tv_success_score));
        // The time shown is the info string that was sent with the submit.
        assertEquals(stored.get("info").getAsString(), text(screen, R.id.tv_result_time));
        // The pattern expects zero minutes, so the whole answering must take less than a minute of
        // the app's clock.
        assertTrue(text(screen, R.id.tv_result_time).matches("0分:\\d+秒"));
        RecyclerView grid = result.findViewById(R.id.rv_result);
        // One cell per question.
        TestSupport.waitFor(() -> grid.getChildCount() == 5);
        assertEquals("5", text(grid.getChildAt(4), R.id.tv_option));
        result.findViewById(R.id.btn_result_submit).performClick();
        Intent analysis = shadowOf(result).getNextStartedActivity();
        assertEquals(ExamMainActivity.class.getName(), analysis.getComponent().getClassName());
        // The analysis screen gets the paper id.
        assertEquals("1", analysis.getStringExtra("id"));
        assertTrue(result.isFinishing());
    }

    /**
     * Joins the answer element of each list entry; a JsonElement's toString keeps the quotes,
     * giving ["13","21"] for two entries.
     */
    private static String answers(JsonObject result) {
        StringBuilder list = new StringBuilder("[");
        for (int i = 0; i < result.getAsJsonArray("list").size(); i++) {
            list.append(i == 0 ? "" : ",").append(result.getAsJsonArray("list").get(i).getAsJsonObject().get("answer"));
        }
        return list.append("]").toString();
    }

    /** The exam as ExamSuccessActivity opens it, with the paper loaded. */
    public static ActivityController<ExamActivity> openExam() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("paperId", "1").putExtra("title", "家政服务员初级理论考试").putExtra("allTime", 60);
        // setup runs create, start and resume, and makes the activity visible.
        ActivityController<ExamActivity> controller = Robolectric.buildActivity(ExamActivity.class, intent).setup();
        // The paper comes from the server asynchronously, so wait for the first page.
        TestSupport.waitFor(() -> question(controller.get(), 0) != null);
        return controller;
    }

    /** The shown page of the question at this position, or null while it is not laid out. */
    public static View question(ExamActivity exam, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) exam.findViewById(R.id.rv_answer)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    public static View option(ExamActivity exam, int position, int option) {
        // Waits for both the question page and its option list, which must have at least option +
        // 1 rows.
        TestSupport.waitFor(() -> question(exam, position) != null
                && ((RecyclerView) question(exam, position).findViewById(R.id.rv_answer_single_subject)).getChildCount() > option);
        return ((RecyclerView) question(exam, position).findViewById(R.id.rv_answer_single_subject)).getChildAt(option);
    }

    /** Taps these options of the question, in order. */
    public static void choose(ExamActivity exam, int position, int... options) {
        for (int option : options) {
            option(exam, position, option).performClick();
            // The looper runs after each tap so the answer is saved and the page redrawn before
            // the next tap.
            idle();
        }
    }

    public static boolean chosen(View option) {
        // A chosen option's letter is drawn in opaque white.
        return ((TextView) option.findViewById(R.id.tv_answer_item_option)).getCurrentTextColor() == 0xFFFFFFFF;
    }

    public static void next(ExamActivity exam) {
        // Idling before and after lets earlier posted work finish ahead of the tap, and the tap's
        // own work finish before the caller checks.
        idle();
        exam.findViewById(R.id.btn_next).performClick();
        idle();
    }

    public static void last(ExamActivity exam) {
        idle();
        exam.findViewById(R.id.btn_last).performClick();
        idle();
    }

    public static TDialog dialog(AppCompatActivity activity) {
        // Returns the first TDialog fragment whose view exists, or null while no dialog shows; it
        // takes any AppCompatActivity, so the card uses it too.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TDialog && fragment.getView() != null) return (TDialog) fragment;
        }
        return null;
    }

    public static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
