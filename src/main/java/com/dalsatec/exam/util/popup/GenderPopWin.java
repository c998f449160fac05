/*
 * A full-screen gender picker shows man, woman and cancel options in a panel that slides up from
 * the bottom. Builder supplies the context and listener to the constructor, which inflates the
 * layout and routes each tap to onClick. showPopWin attaches the window and slides the panel in;
 * dismissPopWin slides it out and dismisses when the slide ends. preTime, set by dismissPopWin, is
 * also read by onClick, so a choice tapped within 400 ms of an accepted dismissal is not reported.
 */
package com.dalsatec.exam.util.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.util.ToolLog;

/**
 *  性别的弹窗
 */
public class GenderPopWin extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    /**
     * Epoch ms of the last accepted dismissal; 0 lets the first dismissal and the first choice
     * through.
     */
    private Long preTime = 0L;
    private TextView tvMan;
    private TextView tvWoman;
    private View contentView, pickerContainer;
    private TextView tvCancel;
    private View view;

    private OnItemPickerListener pickerListener;

    public GenderPopWin(Builder builder) {
        this.mContext = builder.context;
        this.pickerListener = builder.pickerListener;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_gender_picker, null);
        tvCancel = (TextView) contentView.findViewById(R.id.tv_pop_cancel);
        tvMan = (TextView) contentView.findViewById(R.id.tv_pop_man);
        tvWoman = (TextView) contentView.findViewById(R.id.tv_pop_woman);

        pickerContainer = contentView.findViewById(R.id.ll_popWin);
        view = contentView.findViewById(R.id.view);
        tvCancel.setOnClickListener(this);
        tvMan.setOnClickListener(this);
        tvWoman.setOnClickListener(this);
        contentView.setOnClickListener(this);
        view.setOnClickListener(this);

        this.setTouchable(true);
        // Focusable, so the popup takes key focus while it is shown.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimPopWin);// 添加样式
        this.setContentView(contentView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Clipping is off so the full-screen window may extend beyond the screen bounds.
        this.setClippingEnabled(false);

    }

    /**
     * 弹出窗口
     */
    public void showPopWin(Activity activity) {
        if (activity != null) {

            // Y runs from 1 panel height below to 0, raising the panel into place over the 400 ms
            // set below.
            TranslateAnimation trAn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF
                    , 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);

            // Showing at the bottom of the decor view with MATCH_PARENT size covers the activity's
            // screen.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

            trAn.setDuration(400);
            trAn.setInterpolator(new AccelerateDecelerateInterpolator());
            pickerContainer.startAnimation(trAn);
        }
    }

    /**
     * 关闭弹窗的动画
     */
    public void dismissPopWin() {

        Long currentTime = System.currentTimeMillis();
        ToolLog.e("取消", currentTime + "=" + this.preTime + "=" + (currentTime - this.preTime));

        // 忽略 400ms 内的重复关闭
        if ((currentTime - this.preTime) <= 400l) { //这个时间要与 trAn的时间一致不能早不能晚
            return;
        } else {
            // Example: an accepted dismissal at 3000 stores 3000; one at 3400 differs by 400,
            // which is not above 400, so it still returns.
            this.preTime = currentTime;
        }

        TranslateAnimation trAn1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF
                , 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        trAn1.setDuration(400);
        trAn1.setInterpolator(new AccelerateDecelerateInterpolator());
        trAn1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removing the window here, rather than in dismissPopWin, lets the slide-down play
                // out first.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        pickerContainer.startAnimation(trAn1);
    }

    @Override
    public void onClick(View v) {
        // Example: man tapped at 5000 with preTime 0 reports man and sets preTime to 5000; woman
        // at 5200 differs by 200, so nothing is reported and dismissPopWin returns.
        switch (v.getId()) {
            case R.id.tv_pop_man:
                // A tap within 400 ms of an accepted dismissal (the panel is sliding out) is
                // ignored like that dismissal's repeat: the listener is not called again.
                if ((System.currentTimeMillis() - this.preTime) > 400l) {
                    pickerListener.onManPickerCompleted();
                }
                dismissPopWin();
                break;
            case R.id.tv_pop_woman:
                // Read before dismissPopWin updates preTime, so this tap is measured against the
                // previous dismissal, not itself.
                if ((System.currentTimeMillis() - this.preTime) > 400l) {
                    pickerListener.onWomanPickerCompleted();
                }
                dismissPopWin();
                break;
            case R.id.tv_pop_cancel:
                dismissPopWin();
                break;
            case R.id.view:
                dismissPopWin();
                break;
            case R.id.ll_popWin:
                dismissPopWin();
                break;
        }
    }

    /**
     * Holds the context used to inflate the layout and the listener the choices report to; build
     * passes both to the constructor.
     */
    public static class Builder {

        private Context context;
        private OnItemPickerListener pickerListener;

        public Builder(Context context, OnItemPickerListener pickerListener) {
            this.context = context;
            this.pickerListener = pickerListener;
        }

        public GenderPopWin build() {
            return new GenderPopWin(this);
        }
    }

    /**
     * Each choice is reported at most once per 400 ms window; cancel and backdrop taps never call
     * it.
     */
    public interface OnItemPickerListener {
        // 男
        void onManPickerCompleted();

        // 女
        void onWomanPickerCompleted();
    }
}
