package com.dalsatec.exam.mvp.exam;

import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.ExamResultBean;
import com.dalsatec.exam.model.ExaminationBeginBean;
import com.dalsatec.exam.server.ExamServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules the exam jobs rest on: scoring a submitted paper and which exams wait for the user. */
@RunWith(RobolectricTestRunner.class)
public class ExamRulesTest {

    private ExamServer server;
    private final HttpHelper http = new HttpHelper();

    @Before
    public void setUp() {
        server = TestSupport.server();
        shadowOf(TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD)).getNextStartedActivity();
    }

    @Test
    public void eachAnswerScoresOnlyWhenItChoosesExactlyTheRightOptions() {
        // Paper 1: singles 1 (right 13) and 2 (right 22), multiple 3 (right 31, 32, 33),
        // true/false 4 (right 42) and 5 (right 51); 20 points each, 60 to pass.
        assertScores(submit("13", "22", "31,32,33", "42", "51"), 100, 1, 20, 20, 20, 20, 20);
        // A wrong single, a multiple missing one right option: exactly the passing score.
        assertScores(submit("13", "21", "31,32", "42", "51"), 60, 1, 20, 0, 0, 20, 20);
        // Unanswered, a multiple with a wrong option too, a wrong true/false: below it.
        assertScores(submit("", "22", "31,32,33,34", "42", "52"), 40, 0, 0, 20, 0, 20, 0);
    }

    @Test
    public void waitingExamsAreOpenNotPassedOrWithARetakeAppliedFor() {
        // Of the organisation's papers 2 was failed, 3 opens later, 4 has closed; 5 is another organisation's.
        assertEquals("[1]", waiting());
        submit("13", "21", "", "41", "52");
        assertEquals("[]", waiting());
        http.retryExam("1", "1", "1").blockingFirst();
        http.retryExam("2", "1", "1").blockingFirst();
        assertEquals("[1, 2]", waiting());
        assertEquals(server.store.all("results").get(1).get("add_date").getAsLong(), http.getWaitExam().blockingFirst().getData().get(0).getLast_time());
        submit("13", "22", "31,32,33", "42", "51");
        assertEquals("[2]", waiting());
    }

    private String waiting() {
        List<Integer> ids = new ArrayList<>();
        for (ExaminationBeginBean exam : http.getWaitExam().blockingFirst().getData()) ids.add(exam.getId());
        return ids.toString();
    }

    /** Submits paper 1 as ExamActivity does, the multiple choice answer without its last comma. */
    private ExamResultBean submit(String... answers) {
        int[] types = {1, 1, 2, 3, 3};
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < answers.length; i++) {
            list.append(i == 0 ? "" : ",").append("{\"answer\":\"").append(answers[i]).append("\",\"question_id\":").append(i + 1)
                    .append(",\"question_type\":").append(types[i]).append(",\"score\":20,\"number\":\"").append(i + 1).append("\"}");
        }
        String body = "{\"list\":[" + list + "],\"paper_id\":1,\"info\":\"3分:20秒\"}";
        assertEquals(200, http.submitExamResult(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body)).blockingFirst().getCode());
        return http.getPaperScore("1").blockingFirst().getData();
    }

    private static void assertScores(ExamResultBean result, int score, int isPass, int... earned) {
        assertEquals(score, result.getScore());
        assertEquals(isPass, result.getIs_pass());
        assertEquals(60, result.getPassing_score());
        assertEquals("3分:20秒", result.getInfo());
        assertEquals(earned.length, result.getResult().size());
        for (int i = 0; i < earned.length; i++) assertEquals(earned[i], result.getResult().get(i).getScore());
    }
}
