/*
 * Opens AboutActivity and checks its title bar text, read with TestSupport.text from the view with
 * that id under the window's decor view.
 */
package com.dalsatec.exam.mvp.main.myself;

import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.R;
import com.dalsatec.exam.mvp.main.myself.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** About. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsItsTitle() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", TestSupport.text(about.getWindow().getDecorView(), R.id.tv_title_title));
    }
}
