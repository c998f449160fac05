/*
 * Drives the answer card over a running exam in Robolectric. Each test logs in, opens paper 1
 * through ExamActivityTest's helpers and keeps the exam's controller, so the card and the exam can
 * be switched by hand. The card is opened by pausing the exam and taking the exam's next started
 * activity. Leaving the card, by a jump or a submit, must hand back an intent that resumes the
 * same exam instance. That instance then either shows the chosen question or goes on to the result
 * screen.
 */
package com.dalsatec.exam.mvp.answer.answerCard;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.exam.ExamActivity;
import com.dalsatec.exam.mvp.main.exam.examResult.ExamResultActivity;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static com.dalsatec.exam.mvp.exam.ExamActivityTest.choose;
import static com.dalsatec.exam.mvp.exam.ExamActivityTest.dialog;
import static com.dalsatec.exam.mvp.exam.ExamActivityTest.idle;
import static com.dalsatec.exam.mvp.exam.ExamActivityTest.next;
import static com.dalsatec.exam.mvp.exam.ExamActivityTest.openExam;
import static com.dalsatec.exam.mvp.exam.ExamActivityTest.question;
import static com.dalsatec.exam.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The answer card shows what is answered, jumps to a question and submits the running exam. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class AnswerCardActivityTest {

    private ExamServer server;
    /**
     * Kept so the exam can be paused under the card and later resumed, or given the card's intent,
     * on the same instance.
     */
    private ActivityController<ExamActivity> controller;
    private ExamActivity exam;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // Login starts the main screen; taking that intent off the queue leaves the next started
        // activity free for the exam and the card.
        shadowOf(TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD)).getNextStartedActivity();
        controller = openExam();
        exam = controller.get();
    }

    @Test
    public void cardShowsJumpsAndSubmits() {
        choose(exam, 0, 2);
        next(exam);
        // Question 1 (index 0) is answered and the exam now shows index 1, so the card has one
        // answered and one unanswered single.
        AnswerCardActivity card = openCard();
        RecyclerView single = card.findViewById(R.id.rv_answer_card_single);
        RecyclerView judge = card.findViewById(R.id.rv_answer_card_judge);
        // Cells bind only after layout, so wait until both singles and both true/false questions
        // are there.
        TestSupport.waitFor(() -> single.getChildCount() == 2 && judge.getChildCount() == 2);
        assertEquals("1", text(single.getChildAt(0), R.id.tv_answer_card_item_option));
        // An answered cell hides its hint and an unanswered one shows it.
        assertEquals(View.INVISIBLE, single.getChildAt(0).findViewById(R.id.tv_answer_card_item_hint).getVisibility());
        assertEquals(View.VISIBLE, single.getChildAt(1).findViewById(R.id.tv_answer_card_item_hint).getVisibility());
        // Numbering runs on across sections: the second true/false cell is question 5.
        assertEquals("5", text(judge.getChildAt(1), R.id.tv_answer_card_item_option));
        // The answered cell's view bound again, as a recycled one, to the unanswered question.
        single.getAdapter().bindViewHolder(single.getChildViewHolder(single.getChildAt(0)), 1);
        // The hint turns visible again, so binding sets it both ways rather than keeping the
        // INVISIBLE left from the earlier bind.
        assertEquals(View.VISIBLE, single.getChildAt(0).findViewById(R.id.tv_answer_card_item_hint).getVisibility());

        // Back without a jump: the exam stays on its question.
        controller.resume();
        // Index 1 is not the last question, so the button still carries the next label, not the
        // submit one.
        assertShown(1, "下一题");
        // A jump to the last question, then back to the third.
        jump(openCard().findViewById(R.id.rv_answer_card_judge), 1);
        // Index 4 is the last of five questions, where the next button becomes submit.
        assertShown(4, "提交");
        jump(openCard().findViewById(R.id.rv_answer_card_many), 0);
        // The multiple-choice grid's first cell is index 2, the third question.
        assertShown(2, "下一题");
        // Taps options 0, 1 and 2 of the multiple choice, its right answer.
        choose(exam, 2, 0, 1, 2);

        // Submitting from the card with unanswered questions asks first, then sends this exam's answers.
        card = openCard();
        card.findViewById(R.id.btn_answer_card_submit).performClick();
        // A separate final copy for the lambda: card is reassigned above, and a lambda may only
        // capture an effectively final local.
        AnswerCardActivity shown = card;
        TestSupport.waitFor(() -> dialog(shown) != null);
        // OK on the warning about the questions still unanswered here, indexes 1, 3 and 4.
        dialog(card).getView().findViewById(R.id.btn_dialog_answer_card_submit_ok).performClick();
        // The card hands back the exam intent, and the resumed exam then starts the result screen.
        backToExam(shadowOf(card).getNextStartedActivity());
        TestSupport.next(exam, ExamResultActivity.class);
        JsonObject stored = server.store.all("results").get(1);
        // Questions 1 and 3 are right at 20 points each and the other three are unanswered, which
        // gives 40.
        assertEquals(40, stored.get("score").getAsInt());
        assertEquals("13", stored.getAsJsonArray("list").get(0).getAsJsonObject().get("answer").getAsString());
        // The multiple answer is stored without the trailing comma the exam keeps while answering.
        assertEquals("31,32,33", stored.getAsJsonArray("list").get(2).getAsJsonObject().get("answer").getAsString());
    }

    /** Opens the card from the exam, which goes to the background under it. */
    private AnswerCardActivity openCard() {
        idle();
        exam.findViewById(R.id.tv_exam_answerCard).performClick();
        // The exam is paused by hand, as Android would pause it under the card; backToExam resumes
        // it.
        controller.pause();
        AnswerCardActivity card = TestSupport.next(exam, AnswerCardActivity.class);
        idle();
        return card;
    }

    private void jump(RecyclerView grid, int cell) {
        // Cells appear only after layout, so wait until the tapped one exists.
        TestSupport.waitFor(() -> grid.getChildCount() > cell);
        grid.getChildAt(cell).performClick();
        // The grid's context is the card, whose next started intent must lead back to the exam.
        backToExam(shadowOf((android.app.Activity) grid.getContext()).getNextStartedActivity());
    }

    /** The card's intent must bring the running exam back, which then resumes. */
    private void backToExam(Intent intent) {
        assertEquals(ExamActivity.class.getName(), intent.getComponent().getClassName());
        // Other flags are masked out: only these two must both be set, so the running exam is
        // reused instead of a new one being stacked.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP,
                intent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        // Delivers the intent to the existing instance, as single-top does, and resumes it.
        controller.newIntent(intent).resume();
        idle();
    }

    private void assertShown(int position, String nextLabel) {
        // The page is null until it is laid out, so wait for it before checking the scroll
        // position.
        TestSupport.waitFor(() -> question(exam, position) != null);
        RecyclerView pages = exam.findViewById(R.id.rv_answer);
        // The pager's first visible item must be exactly this question.
        assertEquals(position, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals(nextLabel, ((TextView) exam.findViewById(R.id.btn_next)).getText().toString());
    }
}
