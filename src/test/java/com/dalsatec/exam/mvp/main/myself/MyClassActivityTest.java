/*
 * Checks that MyClassActivity lists the courses that the seed opens to user 1 and binds their
 * pictures. Course 11 is given a course_pic before the screen opens, so its row loads an image.
 * Rebinding that row to position 0, course 2, which has no picture, must leave the icon empty.
 * This shows that a reused holder clears its previous picture.
 */
package com.dalsatec.exam.mvp.main.myself;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.main.myself.myClass.MyClassActivity;
import com.dalsatec.exam.mvp.main.myself.myClass.MyClassActivityAdapter;
import com.dalsatec.exam.server.ExamServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The courses opened for me. */
@RunWith(RobolectricTestRunner.class)
public class MyClassActivityTest {

    @Test
    public void listsMyCourses() throws Exception {
        ExamServer server = TestSupport.server();
        MyselfScreens.login();
        // The picture is set on the stored row before the activity is built, so the first request
        // already returns it.
        server.store.get("courses", 11).addProperty("course_pic", "c11");
        MyClassActivity mine = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rv_myClass);
        // The seed opens courses 2 and 11 to user 1.
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals(server.store.get("courses", 2).get("name").getAsString(),
                TestSupport.text(list.getChildAt(0), R.id.tv_myLike_course_item_chapter));
        // The row of course 11 shows its picture; bound again to course 2, which has none, it shows none.
        RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(1));
        ImageView icon = row.itemView.findViewById(R.id.iv_myLike_course_item_icon);
        // The image loads asynchronously, so the drawable is awaited before the row is rebound.
        TestSupport.waitFor(() -> icon.getDrawable() != null);
        ((MyClassActivityAdapter) list.getAdapter()).onBindViewHolder((MyClassActivityAdapter.MyViewHolder) row, 0);
        assertNull(icon.getDrawable());
    }
}
