package com.dalsatec.exam.mvp.main.mab.read;

import com.dalsatec.exam.model.IsLikeBean;
import com.dalsatec.exam.model.ReadBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

public interface ReadContract {

    /**
     * Each of the four requests has a success and an error callback here.
     */
    interface View extends BaseView {
        //获取文章详情成功
        void getReadFidSuccess(ReadBean data);

        //获取文章详情失败
        void getReadFidError();

        //是否收藏成功
        void isLikeMabSuccess(IsLikeBean data);

        //是否收藏失败
        void isLikeMabError();

        //收藏成功
        void likeMabSuccess();

        //收藏失败
        void likeMabError();

        //取消收藏成功
        void delLikeMabSuccess();

        //取消收藏失败
        void delLikeMabError();

    }


    /**
     * Every mabId is the article id that ReadActivity read from the details response.
     */
    interface Presenter extends BasePresenter<View> {
        //获取文章详情
        void getReadFid(String id);

        //查看宝典是否被收藏
        void isLikeMab(String mabId);

        //收藏母婴宝典
        void likeMab(String mabId);

        //取消收藏母婴宝典
        void delLikeMab(String mabId);


    }
}
