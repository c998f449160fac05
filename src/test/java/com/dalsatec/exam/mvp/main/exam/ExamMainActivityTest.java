/*
 * Opens ExamMainActivity as the retry screen does for the seeded failed attempt on paper 2 and
 * checks its analysis: the summary line, each question's subject, options and right answer, the
 * user's own answer with its colour, and the return button leading to MainActivity. The tall
 * w360dp-h1200dp qualifier lets all three rows lay out at once, because rows are read with
 * getChildAt and a RecyclerView creates only the children that fit.
 */
package com.dalsatec.exam.mvp.main.exam;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.mvp.main.exam.examMain.ExamMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.dalsatec.exam.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The analysis of the user's last attempt, with the right answers and the user's own. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ExamMainActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        // Login starts MainActivity; that intent is popped so the check at the end sees only the
        // one the analysis starts.
        shadowOf(TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD)).getNextStartedActivity();
    }

    @Test
    public void analysisShowsEachQuestionWithTheUsersChoice() {
        // As RetryActivity opens it for the seeded failed attempt (B right, A and C chosen of ABD, no answer).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamMainActivity.class)
                .putExtra("id", "2").putExtra("title", "母婴护理员中级理论考试");
        ExamMainActivity analysis = Robolectric.buildActivity(ExamMainActivity.class, intent).setup().get();
        RecyclerView rows = analysis.findViewById(R.id.rv_answer);
        // Waiting for exactly three children means the answer has arrived and every question's row
        // is laid out.
        TestSupport.waitFor(() -> rows.getChildCount() == 3);
        assertEquals("本次考试限时30分钟，满分100分，您用时12分:30秒，得分为40分，很遗憾您未能通过本次考试",
                text(analysis.findViewById(android.R.id.content), R.id.tv_exam_info));
        assertEquals("1.产妇产后恶露一般持续多长时间？（单选题,40分。）", text(rows.getChildAt(0), R.id.tv_answer_subject));
        assertEquals("B4-6周", text(rows.getChildAt(0), R.id.tv_answer_b));
        assertEquals("正确答案B", text(rows.getChildAt(0), R.id.tv_answer_hint));
        assertEquals("您的答案:B", text(rows.getChildAt(0), R.id.tv_answer));
        // The correct first answer and the wrong second one must differ in colour, compared as
        // ARGB ints.
        assertEquals(0xFF43BE14, color(rows.getChildAt(0)));
        assertEquals("正确答案ABD", text(rows.getChildAt(1), R.id.tv_answer_hint));
        assertEquals("您的答案:AC", text(rows.getChildAt(1), R.id.tv_answer));
        assertEquals(0xFFFF5353, color(rows.getChildAt(1)));
        assertEquals("3.婴儿发热时应立即捂汗退热。（判断题,30分。）", text(rows.getChildAt(2), R.id.tv_answer_subject));
        // The unanswered judgement question shows no answer and hides option C.
        assertEquals("未作答", text(rows.getChildAt(2), R.id.tv_answer));
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.tv_answer_c).getVisibility());
        analysis.findViewById(R.id.btn_result_ok).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(analysis).getNextStartedActivity().getComponent().getClassName());
        assertTrue(analysis.isFinishing());
    }

    private static int color(View row) {
        // The text colour of the user's answer line is what marks it right or wrong.
        return ((TextView) row.findViewById(R.id.tv_answer)).getCurrentTextColor();
    }
}
