/*
 * Exercises SearchActivity against the seeded articles. A title search lists the matching rows and
 * opens one in ReadActivity. Blank, fruitless and alternating searches drive the toast and the
 * no-data page. Text is entered with TestSupport.type and the search button is clicked. Results
 * are awaited because they come back asynchronously.
 */
package com.dalsatec.exam.mvp.main.mab.search;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.mab.read.ReadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dalsatec.exam.TestSupport.toast;
import static com.dalsatec.exam.TestSupport.type;
import static com.dalsatec.exam.TestSupport.waitFor;
import static com.dalsatec.exam.mvp.main.mab.LibraryViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Searching the library's articles by title. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity search;

    @Before
    public void setUp() {
        TestSupport.server();
        // Nothing in the app opens the search screen: it is started as it stands.
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @Test
    public void findsArticlesByTitleAndOpensOne() {
        // The query matches the two seeded titles that share this word and leaves out the third
        // title checked below.
        type(search, R.id.et_search, "新生儿");
        search.findViewById(R.id.btn_search).performClick();
        RecyclerView results = search.findViewById(R.id.rv_search);
        waitFor(() -> withText(results, "新生儿洗澡方法") != null);
        assertNotNull(withText(results, "新生儿脐带护理"));
        assertNull(withText(results, "正确的哺乳姿势"));

        // The second row must open the article whose heading is awaited below, so the order of the
        // rows decides which article is checked.
        results.getChildAt(1).performClick();
        ReadActivity read = TestSupport.next(search, ReadActivity.class);
        TextView heading = read.findViewById(R.id.tv_read_title);
        waitFor(() -> "洗澡前的准备与步骤".equals(heading.getText().toString()));
    }

    @Test
    public void emptyAndFruitlessSearchesShowNoResults() {
        View noData = search.findViewById(R.id.ll_noData);
        // Whitespace alone counts as no input: the toast is asserted at once and the no-data page
        // stays hidden.
        type(search, R.id.et_search, "   ");
        search.findViewById(R.id.btn_search).performClick();
        assertEquals("请先输入搜索内容", toast());
        assertEquals(View.GONE, noData.getVisibility());

        type(search, R.id.et_search, "月子餐");
        // Idling the main looper runs the tasks queued by the typing and the earlier click before
        // this search starts.
        shadowOf(Looper.getMainLooper()).idle();
        search.findViewById(R.id.btn_search).performClick();
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertNotNull(withText(noData, "暂无数据"));
        // A miss binds no rows as well as showing the page.
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_search)).getChildCount());

        // A search with rows after the miss hides the no-data page; a miss again shows it once.
        type(search, R.id.et_search, "脐带");
        search.findViewById(R.id.btn_search).performClick();
        waitFor(() -> noData.getVisibility() == View.GONE);
        RecyclerView results = search.findViewById(R.id.rv_search);
        waitFor(() -> withText(results, "新生儿脐带护理") != null);
        type(search, R.id.et_search, "月子餐");
        search.findViewById(R.id.btn_search).performClick();
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        // One child shows that the no-data page did not gain a second copy of its content when it
        // was shown again after a hit.
        assertEquals(1, ((ViewGroup) noData).getChildCount());
    }
}
