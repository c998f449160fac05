/*
 * Shows the signed-in user's course list and switches between three panels: the list, a prompt to
 * bind when CommonConfig.isIsMechanism() is false, and a no-data view. initView builds the
 * presenter, and each onResume resets the panels and asks the presenter for courses with the
 * stored uuid. The presenter answers through getMyClassSuccess or getMyClassError, which change
 * the panels again. A non-empty result only sets the adapter, so which panel shows stays as
 * onResume left it. The presenter is detached in onDestroy.
 */
package com.dalsatec.exam.mvp.main.myself.myClass;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.MyClassBean;
import com.dalsatec.exam.mvp.main.bind.BindActivity;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.List;

public class MyClassActivity extends BaseActivity implements MyClassContract.View {
    @BindView(R.id.ll_myClass)
    LinearLayout ll_myClass;
    //recycleView
    @BindView(R.id.rv_myClass)
    RecyclerView rv_myClass;
    //未绑定机构
    @BindView(R.id.cl_mechanism_null)
    ConstraintLayout cl_mechanism_null;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;

    private MyClassPresenter mPresenter;
    private String uuid;

    @Override
    protected int getLayout() {
        return R.layout.activity_myclass;
    }

    @Override
    public void initView() {
        initTitle("我的课程",false);
        rv_myClass.setLayoutManager(new LinearLayoutManager(context));
        // httpHelper comes from BaseActivity. The presenter also needs setActivity below, because
        // its request callbacks go to that activity field rather than to the attached view.
        mPresenter = new MyClassPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(MyClassActivity.this);
        // The value is read once here, so every later onResume sends whatever CommonConfig.SP_UUID
        // held when the screen was created.
        uuid = CommonConfig.SP_UUID;
    }

    @Override
    public void initData() {
        // The request is sent from onResume, on every return to the screen.
    }

    /**
     * Description: 在OnResume中根据是否绑定机构切换显示
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen: it resets the panels and asks again, so the
        // request callbacks set them for the latest answer.
        if(CommonConfig.isIsMechanism()){   //已绑定机构
            cl_mechanism_null.setVisibility(View.GONE);
            ll_myClass.setVisibility(View.VISIBLE);
            ll_noData.setVisibility(View.GONE);
        }else{  //未绑定
            cl_mechanism_null.setVisibility(View.VISIBLE);
            ll_myClass.setVisibility(View.GONE);
            ll_noData.setVisibility(View.GONE);
        }
        mPresenter.getMyClass(uuid);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is created in initView, so this guard covers a destroy that happens before
        // it exists.
        if (mPresenter!=null){
            mPresenter.detachView();
        }
    }

    /**
     * Description: 点击“绑定机构”跳转至绑定页面
     */
    @OnClick(R.id.btn_myclass_bind)
    public void bindClick(View view){
        //先调用finishThis，再跳转至绑定页面
        Utils.finishThis(view.getContext());
        startActivity(new Intent(this, BindActivity.class));
    }

    @Override
    public void getMyClassSuccess(List<MyClassBean> list) {
        // The list must not be null: size() is called here before any check.
        ToolLog.e("我的课程接口请求","获取我的课程成功！"+list.size());
        // An empty list hides both the list and the bind prompt and shows only the no-data panel.
        if(list.size()<1){//没数据的时候
            ll_myClass.setVisibility(View.GONE);
            cl_mechanism_null.setVisibility(View.GONE);
            ll_noData.setVisibility(View.VISIBLE);
            // Inflating with a root attaches the all_nodata view inside ll_noData, once.
            if (ll_noData.getChildCount() < 1) {
                LayoutInflater.from(context).inflate(R.layout.all_nodata, ll_noData);
            }
        }else{//有数据
            // Each result builds a new adapter, which replaces the rows of any earlier request.
            rv_myClass.setAdapter(new MyClassActivityAdapter(list,context));
        }
    }

    @Override
    public void getMyClassError() {
        ToolLog.e("我的课程接口请求","获取我的课程失败！");
        // A failed request shows the same no-data panel as an empty result.
        ll_myClass.setVisibility(View.GONE);
        cl_mechanism_null.setVisibility(View.GONE);
        ll_noData.setVisibility(View.VISIBLE);
        if (ll_noData.getChildCount() < 1) {
            LayoutInflater.from(context).inflate(R.layout.all_nodata, ll_noData);
        }
    }
}
