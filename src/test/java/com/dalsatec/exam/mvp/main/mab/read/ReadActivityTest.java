/*
 * Checks favouriting an article through the more menu of ReadActivity. A logged-in user adds and
 * removes a favourite, stored as a row of the "treasures" table with nursery_id and user_id. A
 * logged-out user is sent to LoginActivity and nothing is stored. The helpers open the article
 * with the "id" extra, wait for its content, then find the popup that Robolectric last recorded
 * and click its item by title.
 */
package com.dalsatec.exam.mvp.main.mab.read;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.myself.myLike.MyLikeActivity;
import com.dalsatec.exam.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.dalsatec.exam.TestSupport.toast;
import static com.dalsatec.exam.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Favouriting an article from its more menu. */
@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

    private Store store;

    @Before
    public void setUp() {
        store = TestSupport.server().store;
    }

    @Test
    public void favouritesAndUnfavouritesAnArticle() {
        TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD);
        ReadActivity read = open("1");

        read.findViewById(R.id.iv_title_right).performClick();
        // chooseInMenu waits until the popup lists the item, so the menu need not be showing yet
        // when this call starts.
        chooseInMenu("收藏");
        waitFor(() -> "收藏成功！".equals(toast()));
        assertEquals(1, store.where("treasures", "nursery_id", 1).size());
        // The favourite must belong to user id 1, the user the test login is expected to sign in
        // as in the seeded data.
        assertEquals(1, store.find("treasures", "nursery_id", 1).get("user_id").getAsInt());
        // It is among the favourites of my pages.
        MyLikeActivity mine = Robolectric.buildActivity(MyLikeActivity.class).setup().get();
        mine.findViewById(R.id.tv_myLike_madTreasure).performClick();
        RecyclerView articles = mine.findViewById(R.id.rv_myLike_mab);
        // Two rows are expected: the article the user already had as a favourite in the seed, plus
        // the new one, which appears second.
        waitFor(() -> articles.getChildCount() == 2);
        assertEquals("新生儿脐带护理", ((TextView) articles.getChildAt(1).findViewById(R.id.tv_mab_item_title)).getText().toString());

        read.findViewById(R.id.iv_title_right).performClick();
        chooseInMenu("取消收藏");
        waitFor(() -> "已取消收藏！".equals(toast()));
        assertTrue(store.where("treasures", "nursery_id", 1).isEmpty());
    }

    @Test
    public void loggedOutUserIsSentToLogIn() {
        // Clearing the flag directly makes the screen treat the user as logged out without any
        // logout call.
        CommonConfig.IS_LOGIN = false;
        ReadActivity read = open("2");
        read.findViewById(R.id.iv_title_right).performClick();
        // The toast is checked right after the click with no wait, so the logged-out branch must
        // answer at once.
        assertEquals("请先登录才能收藏", toast());
        TestSupport.next(read, LoginActivity.class);
        assertTrue(store.where("treasures", "nursery_id", 2).isEmpty());
    }

    /** Opens the article as NurseryActivityAdapter does and waits for its text. */
    private static ReadActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class).putExtra("id", id);
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        TextView content = read.findViewById(R.id.tv_read_content);
        waitFor(() -> content.getText().length() > 0);
        return read;
    }

    /** Waits for the more menu to show the item, then taps it. */
    private static void chooseInMenu(String title) {
        // The popup may appear after the click returns, so the item's position is polled until it
        // is present.
        waitFor(() -> position(title) >= 0);
        ListView list = (ListView) latestPopup().getContentView();
        int position = position(title);
        // performItemClick with a null view and the adapter's own item id reaches the list's item
        // click listener as a tap on that row would.
        list.performItemClick(null, position, list.getAdapter().getItemId(position));
    }

    private static int position(String title) {
        PopupWindow popup = latestPopup();
        // A missing or dismissed popup gives -1, which keeps waitFor polling instead of failing.
        if (popup == null || !popup.isShowing()) return -1;
        ListView list = (ListView) popup.getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are matched by toString, so the adapter's items must render as their plain
            // titles.
            if (title.equals(list.getAdapter().getItem(i).toString())) return i;
        }
        return -1;
    }

    private static PopupWindow latestPopup() {
        // Only the most recent popup window is examined, so an older menu is ignored.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
