/*
 * Drives the retake screen under Robolectric against the in-process exam server. setUp logs the
 * seeded user in first. The test then opens the screen with the extras a finished-exam row passes
 * and checks the detail the screen loads. It follows the analysis button, applies for a retake,
 * and reads the server store for the new application row and the changed result status.
 */
package com.dalsatec.exam.mvp.main.exam;

import android.content.Intent;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.exam.examMain.ExamMainActivity;
import com.dalsatec.exam.mvp.main.exam.examRetry.RetryActivity;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalsatec.exam.TestSupport.text;
import static com.dalsatec.exam.mvp.exam.ExamActivityTest.dialog;
import static com.dalsatec.exam.mvp.exam.ExamActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A failed exam's detail, and the application for a retake. */
@RunWith(RobolectricTestRunner.class)
public class RetryActivityTest {

    private ExamServer server;

    @Before
    public void setUp() {
        // The store of this server is what the assertions read after the retake request.
        server = TestSupport.server();
        // Logging in starts another screen; taking that intent off the queue keeps it from being
        // returned by a later getNextStartedActivity.
        shadowOf(TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD)).getNextStartedActivity();
    }

    @Test
    public void failedExamShowsItsDetailAndTakesTheApplication() throws ExamServer.ApiError {
        // As the finished row opens it for the seeded failed attempt.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RetryActivity.class)
                .putExtra("paperId", 2).putExtra("state", 3).putExtra("score", "40").putExtra("time", "2025-12-01");
        // setup() runs the lifecycle through resume, but the detail arrives later, hence the wait
        // on the question count before any field is asserted.
        RetryActivity retry = Robolectric.buildActivity(RetryActivity.class, intent).setup().get();
        // The count "3题" serves as the sign that the paper detail has been bound; the other fields
        // are read only after it.
        TestSupport.waitFor(() -> text(retry, R.id.tv_exam_count).equals("3题"));
        assertEquals("母婴护理员中级理论考试", text(retry, R.id.tv_exam_name));
        assertEquals("未通过", text(retry, R.id.tv_exam_state));
        assertEquals("40分", text(retry, R.id.tv_exam_myScore));
        // The pass mark comes from the loaded detail; the extras carried only the user's score
        // "40".
        assertEquals("60分", text(retry, R.id.tv_exam_score));
        retry.findViewById(R.id.btn_retry_info).performClick();
        Intent analysis = shadowOf(retry).getNextStartedActivity();
        assertEquals(ExamMainActivity.class.getName(), analysis.getComponent().getClassName());
        // The screen got the paper id as the int extra 2 but hands it on to the analysis as the
        // string "2".
        assertEquals("2", analysis.getStringExtra("id"));
        assertEquals("母婴护理员中级理论考试", analysis.getStringExtra("title"));

        // Runs the main-loop work left by the analysis click before the retake button is tapped.
        idle();
        retry.findViewById(R.id.btn_retry).performClick();
        // The dialog shows only once the server has answered, so the store is read after this wait
        // and already holds the application.
        TestSupport.waitFor(() -> dialog(retry) != null);
        JsonObject apply = server.store.all("applies").get(0);
        assertEquals(2, apply.get("exam_id").getAsInt());
        assertEquals("1", apply.get("org_id").getAsString());
        assertEquals(1, apply.get("trainee_id").getAsInt());
        // Result 1 is the seeded failed attempt; its status turning to 1 shows the application
        // also updated that result.
        assertEquals(1, server.store.get("results", 1).get("status").getAsInt());
        dialog(retry).getView().findViewById(R.id.btn_dialog_ok).performClick();
        // Confirming the dialog ends the screen.
        assertTrue(retry.isFinishing());
    }
}
