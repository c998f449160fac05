package com.dalsatec.exam.mvp.exam;

import android.content.Intent;
import android.view.View;

import com.dalsatec.exam.R;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.Utils;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

class ReturnDialogListener implements OnViewClickListener {

    /**
     * 返回弹窗按钮的点击事件
     *
     * @param viewHolder bindView
     * @param view       点击事件的view
     * @param tDialog    当前dialog
     */
    @Override
    @GapClick
    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {

        // The button with the cancel id is the one that leaves the exam. It finishes the exam and
        // opens MainActivity. The ok id only closes the dialog and stays.
        switch (view.getId()) {
            case R.id.btn_dialog_answer_card_submit_cancel:
                Utils.finishThis(examActivity.context);
                examActivity.finish();
                examActivity.startActivity(new Intent(examActivity, MainActivity.class));
                tDialog.dismiss();

                break;
            case R.id.btn_dialog_answer_card_submit_ok:
                tDialog.dismiss();
                break;
            default:
                break;
        }
    }

    final ExamActivity examActivity;

    ReturnDialogListener(ExamActivity examActivity) {
        this.examActivity = examActivity;
    }
}
