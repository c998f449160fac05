/*
 * Logs a message whenever the answer-card submit confirmation dialog closes, whether it closes
 * from a button or from a touch outside it.
 */
package com.dalsatec.exam.mvp.answer.answerCard;

import android.content.DialogInterface;

import com.dalsatec.exam.util.ToolLog;

class SubmitDialogDismissListener implements DialogInterface.OnDismissListener {
    final AnswerCardActivity activity;

    @Override
    public void onDismiss(DialogInterface dialog) {
        ToolLog.e("TAG","弹窗消失回调");
    }

    SubmitDialogDismissListener(AnswerCardActivity activity) {
        this.activity = activity;
    }
}
