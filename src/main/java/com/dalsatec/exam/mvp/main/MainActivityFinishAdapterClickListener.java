/*
 * Opens the retake screen for a tapped finished-exam row. It passes the paper id, a state code,
 * the score and the formatted exam time as Intent extras. The state code mirrors the adapter's
 * three row styles: 1 when status is 1 (retake already requested), 2 when passed, and 3 when
 * failed with a retake still possible.
 */
package com.dalsatec.exam.mvp.main;

import android.content.Intent;
import android.view.View;

import com.dalsatec.exam.model.ExaminationFinishBean;
import com.dalsatec.exam.mvp.main.exam.examRetry.RetryActivity;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.ToolLog;

class MainActivityFinishAdapterClickListener implements View.OnClickListener {
    final MainActivityFinishAdapter adapter;
    final ExaminationFinishBean bean;
    final String addTime;
    MainActivityFinishAdapterClickListener(MainActivityFinishAdapter adapter, ExaminationFinishBean bean, String addTime) {
        this.adapter = adapter;
        this.bean = bean;
        this.addTime = addTime;
    }
    @GapClick
    @Override
    public void onClick(View v) {
        int state;
        if (bean.getStatus() == 1) {
            state = 1;
        } else {
            if (bean.getIs_pass() == 1) {
                state = 2;
            } else {
                state = 3;
            }
        }
        // The activity is reached through the adapter's package-private mainActivity field and
        // supplies both the context and startActivity.
        Intent intent = new Intent(adapter.mainActivity.getContext(), RetryActivity.class);
        intent.putExtra("paperId",bean.getPaper_id());
        intent.putExtra("state",state);
        intent.putExtra("score",bean.getTotal_score());
        intent.putExtra("time",addTime);
        ToolLog.e("测试",""+state);
        adapter.mainActivity.startActivity(intent);
    }
}
