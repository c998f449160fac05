/*
 * Pairs the feedback screen's callbacks for the two outcomes of a submission with the presenter
 * call that triggers it.
 */
package com.dalsatec.exam.mvp.main.myself.feedback;

import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface FeedbackContract {

    interface View extends BaseView {

        void addFeedbackSuccess();

        void addFeedbackError();
    }

    interface Presenter extends BasePresenter<View> {
        void addFeedback(String type, String content);
    }
}
