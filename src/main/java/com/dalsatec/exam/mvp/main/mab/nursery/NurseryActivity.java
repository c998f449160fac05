/*
 * Shows a list of articles for one category. initView reads the title and category id from the
 * launching intent, builds a NurseryPresenter and wires it to this activity, and initData asks the
 * presenter for the list by that id. The presenter calls back getNurseryListSuccess, which builds
 * a new adapter over the returned list, or getNurseryListError, which reveals the no-data layout.
 * The presenter is detached in onDestroy.
 */
package com.dalsatec.exam.mvp.main.mab.nursery;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.NurseryBean;
import com.dalsatec.exam.util.ToolLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 母婴宝典
 */
public class NurseryActivity extends BaseActivity implements NurseryContract.View {

    @BindView(R.id.rv_nursery)
    RecyclerView rv_nursery;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    private NurseryPresenter mPresenter;
    /**
     * Replaced by the presenter's list on success; the adapter keeps that same list object, so its
     * removals show here too.
     */
    private List<NurseryBean> list;
    private String id;

    @Override
    public void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        id = intent.getStringExtra("id");
        initTitle(title, false);
        list = new ArrayList<>();
        //初始化并绑定
        mPresenter = new NurseryPresenter(httpHelper);
        mPresenter.attachView(this);
        // getNurseryList's callbacks go to the activity given here, so it has to be set before any
        // list response arrives.
        mPresenter.setNurseryActivity(this);
        rv_nursery.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        mPresenter.getNurseryList(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }

    //显示无数据
    @Override
    public void showNoDataPage() {
        ll_noData.setVisibility(View.VISIBLE);
        LayoutInflater.from(context).inflate(R.layout.all_nodata, ll_noData);
    }

    @Override
    public void getNurseryListSuccess(List<NurseryBean> list) {
        this.list = list;
        ToolLog.e("MyResult", "文章列表获取成功" + list.size());
        // Each success builds a new adapter that replaces any earlier one rather than updating it.
        NurseryActivityAdapter adapter = new NurseryActivityAdapter(this.list, this);
        rv_nursery.setAdapter(adapter);
    }

    @Override
    public void getNurseryListError() {
        ToolLog.e("MyResult", "文章列表获取失败");
        showNoDataPage();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_nursery;
    }

}
