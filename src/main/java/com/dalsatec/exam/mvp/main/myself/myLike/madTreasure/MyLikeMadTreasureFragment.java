/*
 * Lists the user's saved items in a RecyclerView. onCreateView binds the views and sets up the
 * presenter, and every onResume requests the list again for the stored uuid. A non-empty result
 * installs a new adapter. An empty result, a request error or stateError shows the no-data page.
 * onDestroy clears the bound views and detaches the presenter.
 */
package com.dalsatec.exam.mvp.main.myself.myLike.madTreasure;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.MabBean;
import com.dalsatec.exam.util.ToolLog;

import java.util.List;

public class MyLikeMadTreasureFragment extends Fragment implements MyLikeMabContract.View {

    View view;
    /**
     * Kept so onDestroy can release the bindings made in onCreateView.
     */
    public Unbinder mUnBinder;

    @BindView(R.id.cl_noDate)
    ConstraintLayout cl_noDate;
    @BindView(R.id.rv_myLike_mab)
    RecyclerView rv_myLike_mab;

    private MyLikeMabPresenter mPresenter;
    private HttpHelper httpHelper;
    private String uuid;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,  Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_like_mad_treasure,container,false);

        mUnBinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public static MyLikeMadTreasureFragment newInstance() {

        return new MyLikeMadTreasureFragment();
    }

    public void initView() {
        // Read once each time the view is created, and passed to every later request.
        uuid = CommonConfig.SP_UUID;
        httpHelper = new HttpHelper();
        mPresenter = new MyLikeMabPresenter(httpHelper);
        // Both calls are needed: attachView registers the view with the presenter, while
        // setFragment sets the field the presenter's callbacks actually use.
        mPresenter.attachView(this);
        mPresenter.setFragment(this);

        rv_myLike_mab.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the list when the user returns, for example after
        // reading an item.
        mPresenter.getMab(uuid);
    }

    public void showNoDataPage(){
        // The page is only made visible here; getMabSuccess hides it again when rows arrive.
        cl_noDate.setVisibility(View.VISIBLE);
    }

    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears the bound fields, so a response arriving after this point finds them null.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void getMabSuccess(List<MabBean> mabBeans) {
        ToolLog.e("我的收藏接口请求","获取我收藏的母婴宝典成功！"+mabBeans.size());
        // An empty list shows the no-data page and drops the rows shown before; rows hide the page.
        if (mabBeans.size() < 1){
            rv_myLike_mab.setAdapter(null);
            showNoDataPage();
        }else {
            cl_noDate.setVisibility(View.GONE);
            // A new adapter is built on every success, so rows always reflect the latest response.
            rv_myLike_mab.setAdapter(new MyLikeMabTreasureFragmentAdapter(mabBeans,view.getContext()));
        }
    }

    @Override
    public void getMabError() {
        ToolLog.e("我的收藏接口请求","获取我收藏的母婴宝典失败！");
        // Rows set by an earlier success stay attached to the list; only the no-data page is
        // shown.
        showNoDataPage();
    }

    @Override
    public void stateError() {
        showNoDataPage();
    }
}
