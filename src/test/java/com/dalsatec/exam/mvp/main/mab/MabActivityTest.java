/*
 * Drives the library screens end to end under Robolectric. It shows the theme grid of MabActivity,
 * switches to another theme, opens a chapter in NurseryActivity and then an article in
 * ReadActivity. Each step waits with waitFor for data that arrives asynchronously from the server
 * that TestSupport starts, then checks which rows are shown and which are gone. Views are found by
 * their text with LibraryViews.withText, so every assertion depends on the seeded titles.
 */
package com.dalsatec.exam.mvp.main.mab;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.mab.nursery.NurseryActivity;
import com.dalsatec.exam.mvp.main.mab.read.ReadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dalsatec.exam.TestSupport.waitFor;
import static com.dalsatec.exam.mvp.main.mab.LibraryViews.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The library's themes and chapters, a chapter's articles, an article. */
@RunWith(RobolectricTestRunner.class)
public class MabActivityTest {

    @Before
    public void setUp() {
        // The server is started before each test so every screen's requests are answered from its
        // seeded data.
        TestSupport.server();
    }

    @Test
    public void browsesAThemeToAnArticle() {
        // HomeFragment opens the library with no extras.
        MabActivity mab = Robolectric.buildActivity(MabActivity.class, new Intent()).setup().get();
        RecyclerView grid = mab.findViewById(R.id.rv_main_mab);
        // Waiting for a known title first proves the first theme's chapters have loaded before
        // anything else is asserted.
        waitFor(() -> withText(grid, "新生儿护理") != null);
        assertNotNull(withText(grid, "产妇护理"));

        TextView milk = mab.findViewById(R.id.tv_mab_breast_milk);
        milk.performClick();
        waitFor(() -> withText(grid, "哺乳方法") != null);
        // A title of the first theme being absent shows that the grid was replaced rather than
        // appended to.
        assertNull(withText(grid, "新生儿护理"));
        assertEquals(mab.getResources().getColor(R.color.white), milk.getCurrentTextColor());

        withText(grid, "哺乳方法").performClick();
        NurseryActivity nursery = TestSupport.next(mab, NurseryActivity.class);
        assertEquals("哺乳方法", ((TextView) nursery.findViewById(R.id.tv_title_title)).getText().toString());
        RecyclerView articles = nursery.findViewById(R.id.rv_nursery);
        waitFor(() -> withText(articles, "正确的哺乳姿势") != null);
        assertNotNull(withText(articles, "浏览量：20"));
        assertNotNull(withText(articles, "发布日期：2019-03-03"));

        // The first row must be the article whose title was seen above, since the heading awaited
        // next belongs to that article.
        articles.getChildAt(0).performClick();
        ReadActivity read = TestSupport.next(nursery, ReadActivity.class);
        TextView heading = read.findViewById(R.id.tv_read_title);
        waitFor(() -> "摇篮式、橄榄球式与侧卧式".equals(heading.getText().toString()));
        TextView content = read.findViewById(R.id.tv_read_content);
        assertEquals("让宝宝含住乳头和大部分乳晕，身体贴近妈妈。", content.getText().toString().trim());
    }
}
