/*
 * Pairs the list screen's view callbacks, one for a loaded article list and one for failure, with
 * the presenter call that fetches the list by category id.
 */
package com.dalsatec.exam.mvp.main.mab.nursery;

import com.dalsatec.exam.model.NurseryBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface NurseryContract {

    interface View extends BaseView {
        //获取列表成功
        void getNurseryListSuccess(List<NurseryBean> list);

        //获取列表失败
        void getNurseryListError();

    }


    interface Presenter extends BasePresenter<View> {
        //获取文章列表
        void getNurseryList(String id);
    }
}
