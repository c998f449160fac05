/*
 * Tests FeedBackAvtivity for a logged-in user. Choosing a type from its popup, writing text and
 * submitting stores one row in the server's "feedbacks" table and closes the screen. An empty
 * submission only shows a toast. The server is kept in a field so that tests can read what it
 * stored.
 */
package com.dalsatec.exam.mvp.main.myself;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.myself.feedback.FeedBackAvtivity;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback with a type. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackAvtivityTest {

    private ExamServer server;
    private FeedBackAvtivity feedback;

    @Before
    public void setUp() {
        server = TestSupport.server();
        MyselfScreens.login();
        feedback = Robolectric.buildActivity(FeedBackAvtivity.class).setup().get();
    }

    @Test
    public void sendsTheChosenTypeAndText() {
        feedback.findViewById(R.id.et_feedback_direction).performClick();
        // The chosen popup item sets both the label shown and the type sent; this item must send
        // type "2".
        MyselfScreens.clickInPopup(R.id.tv_pop_exam);
        assertEquals("关于考试", TestSupport.text(feedback.getWindow().getDecorView(), R.id.et_feedback_direction));
        TestSupport.type(feedback, R.id.et_feedback_content, "希望增加模拟考试");
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        // The screen finishes only after the server has answered, so the stored row is read after
        // this wait.
        TestSupport.waitFor(feedback::isFinishing);
        JsonObject sent = server.store.all("feedbacks").get(0);
        assertEquals("2", sent.get("type").getAsString());
        assertEquals("希望增加模拟考试", sent.get("content").getAsString());
        // The user id comes from the login that setUp does through MyselfScreens.
        assertEquals(1, sent.get("user_id").getAsInt());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        TestSupport.waitFor(() -> "请您先为我们提供需要改进的建议!".equals(TestSupport.toast()));
        // Nothing was typed, so the screen must stay open and no row may reach the store.
        assertFalse(feedback.isFinishing());
        assertTrue(server.store.all("feedbacks").isEmpty());
    }
}
