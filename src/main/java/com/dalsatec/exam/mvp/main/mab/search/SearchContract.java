/*
 * Defines the two sides of the search feature: the view receives either a result list or an error
 * signal, and the presenter, tied to that view type through BasePresenter, takes the search text.
 */
package com.dalsatec.exam.mvp.main.mab.search;

import com.dalsatec.exam.model.SearchMabBean;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;

import java.util.List;

public interface SearchContract {
	
	interface View extends BaseView {
		/**
		 * 搜索母婴宝典成功
		 * @param searchMabBeen 数据
		 */
		void searchMabSuccess(List<SearchMabBean> searchMabBeen);
		/**
		 * 搜索母婴宝典失败
		 */
		void searchMabError();
	}
	
	interface Presenter extends BasePresenter<View> {
		/**
		 * 搜索母婴宝典
		 * @param s 搜索内容
		 */
		void searchMab(String s);
	}
	
}
