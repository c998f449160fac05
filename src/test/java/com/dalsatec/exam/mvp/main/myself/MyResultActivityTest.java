/*
 * Checks that the "my results" screen lists the logged-in user's exam result. The test reads the
 * expected values from the test server's store, opens the screen and compares them with the first
 * row of the list. The row's title, organisation and score must match the stored result and its
 * paper, and the empty-state view must be hidden.
 */
package com.dalsatec.exam.mvp.main.myself;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.myself.myResult.MyResultActivity;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** My exam results. */
@RunWith(RobolectricTestRunner.class)
public class MyResultActivityTest {

    @Test
    public void listsMyResults() throws Exception {
        ExamServer server = TestSupport.server();
        MyselfScreens.login();
        // Takes the first stored result of trainee 1 and then the paper it names, so the expected
        // texts follow whatever the server was seeded with.
        JsonObject result = server.store.where("results", "trainee_id", 1).get(0);
        JsonObject paper = server.store.get("papers", result.get("paper_id"));
        MyResultActivity mine = Robolectric.buildActivity(MyResultActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_my_result);
        // The list fills some time after setup, so the rows are read only once exactly one row is
        // there.
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // The title is the paper name followed by the result's info in ASCII brackets. For
        // example, name "A" and info "B" give "A(B)".
        assertEquals(paper.get("paper_name").getAsString() + "(" + result.get("info").getAsString() + ")",
                TestSupport.text(row, R.id.tv_myResult_item_title));
        assertEquals("机构名称：" + paper.get("orgName").getAsString(), TestSupport.text(row, R.id.tv_myResult_item_mechanism));
        assertEquals(result.get("score").getAsInt() + "分", TestSupport.text(row, R.id.tv_myResult_item_score_pen));
        // With a row present, the no-data view must be GONE rather than just invisible.
        assertEquals(View.GONE, mine.findViewById(R.id.cl_noDate).getVisibility());
    }
}
