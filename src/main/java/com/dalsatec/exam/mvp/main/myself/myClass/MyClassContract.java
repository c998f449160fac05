/*
 * Pairs the course presenter, which starts a request for a uuid, with the view callbacks: a list
 * on success and nothing on failure.
 */
package com.dalsatec.exam.mvp.main.myself.myClass;

import com.dalsatec.exam.model.MyClassBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface MyClassContract {
    interface Presenter extends BasePresenter<View> {
        //获取我的课程
        void getMyClass(String uuid);

    }

    interface View extends BaseView {
        //获取我的课程成功
        void getMyClassSuccess(List<MyClassBean> list );
        //获取我的课程失败
        void getMyClassError();
    }
}
