/*
 * Runs the search screen. A click on the button trims the typed text and refuses an empty query
 * with a toast. Otherwise it hands the text to a SearchPresenter, which calls back
 * searchMabSuccess or searchMabError. A non-empty result is wrapped in a new
 * SearchActivityAdapter. The presenter is created and attached in initView and detached in
 * onDestroy.
 */
package com.dalsatec.exam.mvp.main.mab.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.SearchMabBean;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;

import java.util.List;

/**
 * Screen for searching by text. Results are shown in rv_search, and an empty result or a failed
 * request empties it and shows ll_noData.
 */
public class SearchActivity extends BaseActivity implements SearchContract.View {
	
	private SearchPresenter             mPresenter;
	@BindView(R.id.ll_noData) LinearLayout ll_noData;
	@BindView(R.id.rv_search) RecyclerView rv_search;
	@BindView(R.id.et_search) EditText     et_search;
	
	@Override
	protected int getLayout() {
		return R.layout.activity_search;
	}
	
	@Override
	public void initView() {
		initTitle("搜索中心",false);
		mPresenter = new SearchPresenter(httpHelper);
		mPresenter.attachView(this);
		// setActivity must run before the first search, because the presenter sends its result
		// callbacks to that field and not to the attached view.
		mPresenter.setActivity(this);
		rv_search.setLayoutManager(new LinearLayoutManager(context));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mPresenter is only set in initView, so the check skips detaching when that never ran.
		if (mPresenter != null) {
			mPresenter.detachView();
		}
	}

	@Override
	public void initData() {

	}


	@OnClick(R.id.btn_search)
	public void searchClick(View view){
		// trim() makes input of only spaces count as empty: "   " becomes "", its length is 0, and
		// the toast is shown instead of a search.
		String search = et_search.getText().toString().trim();
		if(search.length() < 1){
			ToastUtils.showShort("请先输入搜索内容");
			return;
		}
		mPresenter.searchMab(search);
	}
	
	@Override
	public void showNoDataPage() {
		rv_search.setAdapter(null);
		ll_noData.setVisibility(View.VISIBLE);
		// The shared no-data layout is inflated into ll_noData only on the first call. Later calls
		// find a child already there and just show it, so repeated empty results don't stack
		// copies.
		if (ll_noData.getChildCount() < 1) {
			LayoutInflater.from(context).inflate(R.layout.all_nodata, ll_noData);
		}
	}
	
	@Override
	public void searchMabSuccess(List<SearchMabBean> list) {
		ToolLog.e("搜索母婴宝典接口请求","搜索母婴宝典请求成功！"+list.size());
		// An empty list takes the same no-data path as a failed request; rows hide the no-data page.
		if(list.size() < 1){
			showNoDataPage();
			return;
		}
		ll_noData.setVisibility(View.GONE);
		// Each successful search gets a fresh adapter, which replaces the previous results as a
		// whole.
		rv_search.setAdapter(new SearchActivityAdapter(list,context));
	}
	
	@Override
	public void searchMabError() {
		ToolLog.e("搜索母婴宝典接口请求","搜索母婴宝典请求失败！");
		showNoDataPage();
	}
	
	
	
}
