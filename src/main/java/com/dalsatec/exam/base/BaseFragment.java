/*
 * Inflates each subclass's layout from getLayout and binds its annotated views to that inflated
 * view. The unbinder is kept so onDestroy can release the bindings.
 */
package com.dalsatec.exam.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * BaseFragment
 * 说明：BaseFragment是对一般fragment的封装并提供了统一的初始化框架，对一些统一的组件进行了声明和对应的初始化，简化fragment书写。
 * 注：针对部分有特殊需求的fragment，可以不继承BaseFragment，直接继承fragment，必须重写初始化框架里面的方法。
 */




public abstract class BaseFragment extends Fragment {
    public Unbinder mUnBinder;
    private View baseView;

    /*
* 一、Fragment的统一初始化框架
* 说明：抽象方法规定了调用完成初始化View的操作，getLayout()统一调用inflate填充布局。
* */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container only supplies layout parameters; the
        // fragment manager attaches the returned view itself.
        baseView = inflater.inflate(getLayout(), container, false);
        mUnBinder = ButterKnife.bind(this,baseView);
        return baseView;
    }
    protected abstract int getLayout();
    /*
    * 二、销毁butterknife
    * */
    @Override
    public void onDestroy() {
        super.onDestroy();
         // Relies on onCreateView having run, since mUnBinder is only set there.
         mUnBinder.unbind();
    }

}
