/*
 * Handles the two buttons of the submit confirmation dialog. OK closes the dialog and then calls
 * the activity's package-visible submit, which returns to ExamActivity. Cancel only closes the
 * dialog, so the user stays on the answer sheet.
 */
package com.dalsatec.exam.mvp.answer.answerCard;

import android.view.View;

import com.dalsatec.exam.R;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnViewClickListener;

class SubmitDialogListener implements OnViewClickListener {
    final AnswerCardActivity activity;
    @GapClick
    @Override
    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
        switch (view.getId()) {
            case R.id.btn_dialog_answer_card_submit_ok:
                // The dialog is dismissed before submit finishes the activity, so it does not stay
                // attached to a closing screen.
                tDialog.dismiss();
                activity.submit();
                break;
            case R.id.btn_dialog_answer_card_submit_cancel:
                tDialog.dismiss();
                break;
            // Clicks on any other registered view are ignored.
            default:

                break;
        }
    }

    SubmitDialogListener(AnswerCardActivity activity) {
        this.activity = activity;
    }
}
