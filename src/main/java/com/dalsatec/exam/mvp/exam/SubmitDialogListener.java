/*
 * Handles the two buttons of the unanswered-questions dialog that ExamActivity.btnSubmit shows:
 * cancel only closes it, while ok closes it and submits through the activity's submitExam, which
 * sends every answer, empty ones included.
 */
package com.dalsatec.exam.mvp.exam;

import android.view.View;

import com.dalsatec.exam.R;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

class SubmitDialogListener implements OnViewClickListener {

    /**
     * 提交弹窗按钮的点击事件
     *
     * @param viewHolder bindView
     * @param view       点击事件的view
     * @param tDialog    当前dialog
     */
    @Override
    @GapClick
    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

        switch (view.getId()) {
            case R.id.btn_dialog_answer_card_submit_cancel:
                tDialog.dismiss();
                break;
            case R.id.btn_dialog_answer_card_submit_ok:
                // The dialog is closed first, then submitExam shows the loading view and sends the
                // answers.
                tDialog.dismiss();
                examActivity.submitExam();
                break;
            default:
                break;
        }
    }

    final ExamActivity examActivity;

    SubmitDialogListener(ExamActivity examActivity) {
        this.examActivity = examActivity;
    }
}
