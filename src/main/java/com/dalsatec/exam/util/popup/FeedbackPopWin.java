/*
 * A full-screen popup lists four feedback categories and a cancel option in a panel that slides up
 * from the bottom. The constructor takes the context and listener from Builder, inflates the
 * layout and sends every tap to onClick. A category tap reports a numeric string code and a label
 * to the listener, then starts the slide-out. dismissPopWin uses the shared preTime field to
 * ignore repeat calls within 400 ms. Only after the 400 ms slide ends does it remove the window.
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
 * 反馈弹窗
 */
public class FeedbackPopWin extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    /**
     * Epoch ms of the last dismissal that ran; the initial 0 guarantees the first dismissal passes
     * the 400 ms check.
     */
    private Long preTime = 0L;
    private TextView tv_pop_appUse;
    private TextView tv_pop_class;
    private TextView tv_pop_exam;
    private TextView tv_pop_other;
    private View contentView, pickerContainer;
    private TextView tvCancel;
    private View view;

    private OnItemPickerListener pickerListener;

    public FeedbackPopWin(Builder builder) {
        this.mContext = builder.context;
        this.pickerListener = builder.pickerListener;
        initView();
    }

    private void initView() {
        // The inflated root becomes the whole window's content, so its backdrop area and the panel
        // share one full-screen window.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_feedback, null);

        tvCancel = (TextView) contentView.findViewById(R.id.tv_pop_cancel);
        tv_pop_appUse = (TextView) contentView.findViewById(R.id.tv_pop_appUse);
        tv_pop_class = (TextView) contentView.findViewById(R.id.tv_pop_class);
        tv_pop_exam = (TextView) contentView.findViewById(R.id.tv_pop_exam);
        tv_pop_other = (TextView) contentView.findViewById(R.id.tv_pop_other);

        pickerContainer = contentView.findViewById(R.id.ll_popWin);
        view = contentView.findViewById(R.id.view);
        tvCancel.setOnClickListener(this);
        tv_pop_appUse.setOnClickListener(this);
        tv_pop_class.setOnClickListener(this);
        tv_pop_exam.setOnClickListener(this);
        tv_pop_other.setOnClickListener(this);
        contentView.setOnClickListener(this);
        view.setOnClickListener(this);

        this.setTouchable(true);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimPopWin);// 添加样式
        this.setContentView(contentView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // Clipping is off so the window is not forced to fit inside the screen bounds.
        this.setClippingEnabled(false);

    }

    /**
     * 弹出窗口
     */
    public void showPopWin(Activity activity) {
        if (activity != null) {

            // The panel starts one of its own heights below its final position and slides up to it
            // over 400 ms.
            TranslateAnimation trAn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF
                    , 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);

            // Gravity.BOTTOM on the decor view plus MATCH_PARENT size makes the popup cover the
            // activity's whole screen.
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
            // Only an accepted call moves preTime, so a burst of taps is measured from its first
            // tap: taps at 2000, 2300 and 2390 start one slide-out.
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
                // The window is dismissed once the slide-down finishes, keeping the exit animation
                // visible.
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
        switch (v.getId()) {
            case R.id.tv_pop_appUse:
                // The listener is called before dismissPopWin, so a second quick tap on a category
                // still calls it even though the slide-out is not restarted.
                pickerListener.onChoseCompleted("1", "APP使用");
                dismissPopWin();
                break;
            case R.id.tv_pop_class:
                // Codes do not follow the switch order: course gives "3" and exam gives "2", so
                // callers must match on the code string.
                pickerListener.onChoseCompleted("3", "关于课程");
                dismissPopWin();
                break;
            case R.id.tv_pop_exam:
                pickerListener.onChoseCompleted("2", "关于考试");
                dismissPopWin();
                break;
            case R.id.tv_pop_other:
                pickerListener.onChoseCompleted("4", "其他");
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
     * Gathers the context used for inflation and the listener that category taps call; build hands
     * both to the constructor.
     */
    public static class Builder {

        private Context context;
        private OnItemPickerListener pickerListener;

        public Builder(Context context, OnItemPickerListener pickerListener) {
            this.context = context;
            this.pickerListener = pickerListener;
        }

        public FeedbackPopWin build() {
            return new FeedbackPopWin(this);
        }
    }

    /**
     * Called only for the four categories, with codes "1" to "4"; cancel and backdrop taps dismiss
     * without calling it.
     */
    public interface OnItemPickerListener {
        /**
         * @param code 传数字  字符串类型
         * @param label 标签
         */
        void onChoseCompleted(String code, String label);
    }
}
