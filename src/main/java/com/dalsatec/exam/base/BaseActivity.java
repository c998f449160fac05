/*
 * Gives subclass screens a shared setup sequence: onCreate styles the status bar, sets the layout
 * from getLayout, binds the title-bar views, creates an HttpHelper and then calls initView
 * followed by initData. Because of this order, subclasses can use the bound views and the helper
 * in both methods. The left icon, right icon and title text are shown or hidden by the initTitle
 * overloads, and a tap on the left icon closes the screen. A connectivity receiver is registered
 * while the screen is resumed and reports to onNetworkChanged, which does nothing here unless a
 * subclass overrides it.
 */
package com.dalsatec.exam.base;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.broadcast.NetworkBroadcastReceiver;
import com.dalsatec.exam.network.BasePresenter;
import com.dalsatec.exam.network.BaseView;
import com.dalsatec.exam.util.StatusBarUtil;
import com.dalsatec.exam.util.Utils;

/**
 * BaseActivity
 * 说明：BaseActivity是对一般activity的封装并提供了统一的初始化框架，对一些统一的组件进行了声明和对应的初始化，简化Activity书写。
 * 注：针对部分有特殊需求的Activity，可以不继承BaseActivity，直接继承Activity，必须重写初始化框架里面的方法。
 */

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView, NetworkBroadcastReceiver.NetworkChanged {
    protected String TAG = "DEBUG_TEST";
    /**
     * Set to this activity in onCreate, so both this field and getContext return null until
     * onCreate has run.
     */
    public Context context;
    /**
     * A new helper is made for each activity instance before initView and initData, so both can
     * use it.
     */
    protected HttpHelper httpHelper;
    /**
     * Holds the bindings made in onCreate; after onDestroy releases them, the title-view fields
     * are null.
     */
    public Unbinder mUnBinder;

    /**
     * Created on the first onResume and reused afterwards, so each onPause unregisters the same
     * object that onResume registered.
     */
    private NetworkBroadcastReceiver broadcastReceiver;

    /*
     * 一、Activity的相关初始化属性声明
     * 说明：对Activity中一般都需要用到的资源、组件进行初始化，减少程序员的时间去写同样的重复代码（对于一些非通用组件不在此处进行封装）。
    * */
    @BindView(R.id.iv_title_left)
    public ImageView iv_title_left;
    /**
     * The layout must contain all three title ids, because the binding looks up each one as
     * required and fails when one is absent.
     */
    @BindView(R.id.iv_title_right)
    public ImageView iv_title_right;
    @BindView(R.id.tv_title_title)
    public TextView tv_title_title;

    /*
    * 二、Activity的统一初始化框架
    * 说明：（1）抽象方法规定了调用initView()初始化View,调用initData()提供统一的数据初始化操作入口；
    *       （2）getLayout()统一调用setContentView()设置布局，也是统一的入口。
    *
    * */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(getLayout());
        // Binding must follow setContentView because the title views are found in the window's
        // decor view; binding earlier makes the required lookups fail.
        mUnBinder = ButterKnife.bind(this);
        context=this;
        httpHelper = new HttpHelper();
        // Runs only after binding, context and httpHelper are set, so subclasses may use all three
        // here; initData always runs after initView.
        initView();
        initData();
    }
    protected abstract int getLayout();//统一调用setContentView()设置布局
    public abstract void initView();//调用initView()初始化View
    public abstract void initData();//调用initData()提供统一的数据初始化操作入口


    /**
     * 统一的返回键处理
     * 注意：要使用的话在布局文件里ImageView要有id=“iv_title_left”，如果其他ImageView需要有点击功能，请使用其它id
     * @param view
     */
    @OnClick(R.id.iv_title_left)
    @Optional
    public void returnClick(View view){
        // Runs the shared finishing helper with this activity and then finishes it, so a tap on
        // the left icon leaves the screen.
        Utils.finishThis(this);
        finish();
    }

    /*
    * 初始化Title相关（标题栏中要有id=“iv_title_left”，“iv_title_right”（任意），"tv_title_title"）
    *
    * */
    //1.传入一个boolean值或者String值，左侧和右侧隐藏显示
    public void initTitle(boolean visible,String title) {
        // INVISIBLE keeps each icon's space in the layout. With this overload, true hides both
        // icons and false shows both, so initTitle(true, "Home") shows only the text.
        tv_title_title.setVisibility(View.VISIBLE);
        tv_title_title.setText(title);
        if (visible) {
            iv_title_right.setVisibility(View.INVISIBLE);
            iv_title_left.setVisibility(View.INVISIBLE);
        }else {
            iv_title_left.setVisibility(View.VISIBLE);
            iv_title_right.setVisibility(View.VISIBLE);
        }
    }
    //2.传入String和true显示右侧，空出左侧位置，false则反，
    public void initTitle( String title,boolean visible) {
        // Unlike the (boolean, String) form, true shows only the right icon and false shows only
        // the left one, so initTitle("Settings", false) keeps just the closing icon.
        tv_title_title.setVisibility(View.VISIBLE);
        tv_title_title.setText(title);
        if (visible) {
            iv_title_right.setVisibility(View.VISIBLE);
            iv_title_left.setVisibility(View.INVISIBLE);
        }else {
            iv_title_right.setVisibility(View.INVISIBLE);
            iv_title_left.setVisibility(View.VISIBLE);
        }
    }
    //3.传入String默认标题栏左右均显示
    public void initTitle( String title) {
        tv_title_title.setVisibility(View.VISIBLE);
        tv_title_title.setText(title);
        iv_title_right.setVisibility(View.VISIBLE);
        iv_title_left.setVisibility(View.VISIBLE);
    }


    //获取当前Activity的Context
    public Context getContext(){
        return context;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (broadcastReceiver == null) {
            broadcastReceiver = new NetworkBroadcastReceiver(this);
        }
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state at
        // once; onNetworkChanged, and the offline toast when disconnected, run on each resume.
        registerReceiver(broadcastReceiver, filter);
    }
    @Override
    protected void onPause() {
        super.onPause();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }
    /*
    * 销毁butterknife
    * */
    @Override
    protected void onDestroy() {
        super.onDestroy();
         // Releases the bindings; the unbinder throws if unbind is called a second time on it.
         mUnBinder.unbind();
    }

    protected void initStatusBar(){
        // Every screen uses the login colour resource unless a subclass overrides this method.
        StatusBarUtil.setStatusBarFontAndBack(this,getResources().getColor(R.color.login));
    }

    /**
     * 没有网络的布局，同样在子类中重写
     */
    public void showNoDataPage() {
    }
    @Override
    public void stateError() {
        // Replaces the whole current layout with the no-data layout.
        setContentView(R.layout.all_nodata);
    }

    /**
     * Empty by default; subclasses override it to react to the receiver's connected flag.
     */
    @Override
    public void onNetworkChanged(boolean connected) {

    }
}
