package com.dalsatec.exam.util;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.dalsatec.exam.R;

import java.lang.reflect.Field;

public class BottomNavigationBarUtil {
    /**
     * 1.Set the layout of each menu item to a height of 56dp;
     * 2.Access mTabContainer by reflection to get all menu items;
     * 3.Set the text size and the image size of each item;
     * 4.Adjust the bottom padding of the text and the bottom margin of the image.
     *
     * @param height         总高度
     * @param imageWidth     图片宽度= 图片高度
     * @param textBottomDist 文字距离底部的距离
     */
    public static void setBottomNavigationItem(BottomNavigationBar bottomNavigationBar, int height, int imageWidth, int textBottomDist) {
        Class barClass = bottomNavigationBar.getClass();
        Field[] fields = barClass.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            field.setAccessible(true);
            if (field.getName().equals("mTabContainer")) {
                try {
                    LinearLayout mTabContainer = (LinearLayout) field.get(bottomNavigationBar);
                    for (int j = 0; j < mTabContainer.getChildCount(); j++) {
                        View tab = mTabContainer.getChildAt(j);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dip2px(56f));
                        FrameLayout layout = (FrameLayout) tab.findViewById(R.id.fixed_bottom_navigation_container);
                        layout.setLayoutParams(layoutParams);
                        layout.setPadding(dip2px(12f), dip2px(0f), dip2px(12f), dip2px(0f));
                        TextView tv = (TextView) tab.findViewById(R.id.fixed_bottom_navigation_title);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textBottomDist);
                        tv.setIncludeFontPadding(false);
                        tv.setPadding(0, 0, 0, dip2px(dip2px(14f) - textBottomDist - height / 2));
                        ImageView iv = (ImageView) tab.findViewById(R.id.fixed_bottom_navigation_icon);
                        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(dip2px((float) imageWidth), dip2px((float) imageWidth));
                        flp.setMargins(0, 0, 0, height / 2);
                        flp.gravity= Gravity.CENTER | Gravity.BOTTOM;

                        iv.setLayoutParams(flp);
                        iv.setScaleType(ImageView.ScaleType.CENTER);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int dip2px(float dpValue) {
        float scale = Utils.getScale();
        return (int) (dpValue * scale + 0.5f);
    }
}
