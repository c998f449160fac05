/*
 * Sends a search request through HttpHelper and reports the outcome to the SearchActivity given to
 * setActivity. The request passes through RxUtil's scheduler transformer and then through
 * CommonHandleResult before it is subscribed. The subscription is handed to addSubscribe in the
 * base presenter. Results go to searchMabSuccess, and errors go to searchMabError.
 */
package com.dalsatec.exam.mvp.main.mab.search;

import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.SearchMabBean;
import com.dalsatec.exam.network.CommonHandleResult;
import com.dalsatec.exam.network.CommonSubscriber;
import com.dalsatec.exam.network.RxPresenter;
import com.dalsatec.exam.rxUtil.RxUtil;

import java.util.List;

public class SearchPresenter extends RxPresenter<SearchContract.View> implements SearchContract.Presenter {
	
	private HttpHelper     mHttpHelper;
	private SearchActivity activity;
	
	/**
	 * The search callbacks call this field, not the attached view, so it must be set before
	 * searchMab is called.
	 */
	public void setActivity(SearchActivity activity) {
		this.activity = activity;
	}
	
	public SearchPresenter(HttpHelper httpHelper) {
		this.mHttpHelper = httpHelper;
	}
	
	@Override
	public void searchMab(String s) {
		addSubscribe(mHttpHelper.searchMab(s).compose(
				RxUtil.<List<SearchMabBean>>rxSchedulerHelper())
				.compose(CommonHandleResult.<List<SearchMabBean>>handleReuslt())
				.subscribeWith(new CommonSubscriber<List<SearchMabBean>>() {
					@Override
					public void onNext(List<SearchMabBean> searchMabBeen) {
						activity.searchMabSuccess(searchMabBeen);
					}
					
					@Override
					public void onError() {
						activity.searchMabError();
					}
				}));
	}
}
