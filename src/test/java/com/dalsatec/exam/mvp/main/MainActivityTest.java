/*
 * Logs in as the seeded user through TestSupport, follows into MainActivity and checks the home
 * screen against the ExamServer store: the user card, the waiting and finished counts, the rows
 * under each tab, and which screen each row opens. Tests wait until the list has rows, the
 * finished count reads 1 and the contact line is filled, since these come from separate answers.
 * finished() adds paper and result rows to the store before the finished tab is opened, making a
 * list longer than the screen so scrolling reuses row views.
 */
package com.dalsatec.exam.mvp.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.exam.examRetry.RetryActivity;
import com.dalsatec.exam.mvp.main.exam.examRule.ExamRuleActivity;
import com.dalsatec.exam.mvp.main.myself.myInfo.MyInfoActivity;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.dalsatec.exam.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The exam home with the user card, the waiting and the finished exams. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity main;
    private ExamServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // login returns the login screen; next takes the MainActivity it started.
        Activity login = TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD);
        main = TestSupport.next(login, MainActivity.class);
    }

    @Test
    public void listsTheOpenExamsAndTheFinishedOnes() {
        RecyclerView list = main.findViewById(R.id.rv_exam);
        // Three conditions because list, finished count and contact line are filled by separate
        // answers; waiting on only one would race the others.
        TestSupport.waitFor(() -> list.getChildCount() > 0 && "1".equals(text(main, R.id.tv_finish_num))
                && text(main, R.id.tv_contact).contains("020"));
        assertEquals("李红", text(main, R.id.tv_name));
        assertEquals("广州市家庭服务培训中心", text(main, R.id.tv_org));
        assertEquals("联系人:陈明  020-83000001", text(main, R.id.tv_contact));
        // Of the organisation's five papers only the open one not yet taken waits.
        assertEquals("1", text(main, R.id.tv_watting_num));
        assertEquals(1, list.getChildCount());
        assertEquals("家政服务员初级理论考试", text(list.getChildAt(0), R.id.tv_exam_item_title));
        assertEquals("开始考试", text(list.getChildAt(0), R.id.tv_exam_item_state));
        assertEquals("上次考试日期：无", text(list.getChildAt(0), R.id.tv_exam_item_date));
        // A waiting row opens the rules screen with the paper id and the organisation id as string
        // extras.
        list.getChildAt(0).performClick();
        Intent rule = shadowOf(main).getNextStartedActivity();
        assertEquals(ExamRuleActivity.class.getName(), rule.getComponent().getClassName());
        assertEquals("1", rule.getStringExtra("id"));
        assertEquals("1", rule.getStringExtra("orgId"));

        // Switching tabs reloads the list, so the wait is for the first row's title to become the
        // finished paper's, not just for rows to exist.
        main.findViewById(R.id.tv_finish).performClick();
        TestSupport.waitFor(() -> list.getChildCount() > 0
                && "母婴护理员中级理论考试".equals(text(list.getChildAt(0), R.id.tv_exam_item_title)));
        assertEquals("未通过 40分", text(list.getChildAt(0), R.id.tv_exam_item_state));
        list.getChildAt(0).performClick();
        // A finished row opens RetryActivity instead, with paperId and state as int extras; the 0
        // defaults would show a missing extra.
        Intent retry = shadowOf(main).getNextStartedActivity();
        assertEquals(RetryActivity.class.getName(), retry.getComponent().getClassName());
        assertEquals(2, retry.getIntExtra("paperId", 0));
        assertEquals(3, retry.getIntExtra("state", 0));
    }

    @Test
    public void switchingTabsBeforeTheAnswerLeavesNoLoadingShown() {
        RecyclerView list = main.findViewById(R.id.rv_exam);
        TestSupport.waitFor(() -> list.getChildCount() > 0 && "1".equals(text(main, R.id.tv_finish_num))
                && text(main, R.id.tv_contact).contains("020"));
        main.findViewById(R.id.tv_finish).performClick();
        // Only the click's one-a-frame switch runs before the other tab is tapped: no answer yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        main.findViewById(R.id.tv_watting).performClick();
        // Passes only when no dialog ever shown is still showing, so a spinner for the abandoned
        // request must be closed too.
        TestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void finishedRowsKeepTheirOwnHintWhenTheirViewsAreReused() {
        // After the seeded failed paper (40): retakes applied for (30), passed ones and failed ones.
        for (int score : new int[]{30, 80, 90, 20, 30, 85, 25}) {
            // Each score adds a paper and a result of its own, so the finished tab grows from one
            // row to eight.
            finished(score);
        }
        RecyclerView list = main.findViewById(R.id.rv_exam);
        main.findViewById(R.id.tv_finish).performClick();
        TestSupport.waitFor(() -> list.getChildCount() > 0 && "母婴护理员中级理论考试".equals(text(list.getChildAt(0), R.id.tv_exam_item_title)));
        // Down to the end and back: the rows coming in take the views of those gone out.
        for (int step = 0; step < 60; step++) {
            // Thirty steps of 40 pixels down and thirty back up, so rows leave the screen and
            // their views are rebound to other results.
            list.scrollBy(0, step < 30 ? 40 : -40);
            // Every visible row is checked after each step, not only at the two ends.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                String state = text(row, R.id.tv_exam_item_state);
                // Passed rows hide the hint; a failed row's hint follows its status, and 30 is the
                // only score finished() gives status 1, so only those rows read as already applied
                // for.
                if (state.startsWith("通过")) {
                    assertEquals(View.GONE, row.findViewById(R.id.tv_exam_item_hint).getVisibility());
                } else {
                    assertEquals(state.equals("未通过 30分") ? "已重新申请考试" : "可申请重新考试", text(row, R.id.tv_exam_item_hint));
                }
            }
        }
    }

    /** A finished paper of its own: passed from 60, a retake applied for at 30. */
    private void finished(int score) {
        // Copies the first paper deeply so the new result points at a paper of its own; the id
        // read below is the one the store assigned on insert.
        JsonObject paper = server.store.insert("papers", server.store.all("papers").get(0).deepCopy());
        JsonObject result = new JsonObject();
        result.addProperty("trainee_id", 1);
        result.addProperty("paper_id", paper.get("id").getAsInt());
        result.addProperty("organization_id", 1);
        result.addProperty("score", score);
        // 60 is the pass line: 80, 85 and 90 pass, while 20, 25 and 30 fail.
        result.addProperty("is_pass", score >= 60 ? 1 : 0);
        result.addProperty("add_date", 1764547200000L);
        // Status 1 only for score 30, so that score alone stands for a failed paper whose retake
        // was already applied for.
        result.addProperty("status", score == 30 ? 1 : 0);
        server.store.insert("results", result);
    }

    @Test
    public void contactToggleMyInfoAndDoubleBack() {
        View contact = main.findViewById(R.id.tv_contact);
        // The first click hides the contact line with INVISIBLE, keeping its space; the second
        // shows it again.
        main.findViewById(R.id.iv_show).performClick();
        assertEquals(View.INVISIBLE, contact.getVisibility());
        // Drains the main looper between clicks, since the click handling takes one click per
        // main-loop turn.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_show).performClick();
        assertEquals(View.VISIBLE, contact.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.iv_title_right).performClick();
        assertEquals(MyInfoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The first back press only warns with a toast; a second press right after finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用。", TestSupport.toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
