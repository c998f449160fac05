/*
 * Pairs a presenter that requests the user's saved items for a uuid with a view that receives
 * either the list or an error callback.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.madTreasure;

import com.dalsatec.exam.model.MabBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface MyLikeMabContract {
    interface Presenter extends BasePresenter<MyLikeMabContract.View> {
        /**
         * 获取我收藏的母婴宝典
         * @param uuid
         */
        void getMab(String uuid);
    }

    interface View extends BaseView{
        void getMabSuccess(List<MabBean> mabBeans);
        void getMabError();
    }
}
