/*
 * Shows the QR-binding layout in a fragment. It binds the layout with ButterKnife when the view is
 * created and releases that binding in onDestroy. initView and initData are called in that order
 * once binding is done.
 */
package com.dalsatec.exam.mvp.main.bind.qr;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsatec.exam.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link QRBindFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class QRBindFragment extends Fragment {
    private static final int SCANNING_CODE = 1;
    private static QRBindFragment fragment;

    public QRBindFragment() {
        // Required empty public constructor
    }

    /**
     * Holds what ButterKnife.bind returned so onDestroy can unbind it; onDestroy relies on
     * onCreateView having set it.
     */
    public Unbinder mUnBinder;
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        //初始化Fragment布局
        view = inflater.inflate(R.layout.fragment_qr_bind, container, false);
        //ButterKnife绑定
        mUnBinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    /**
     * Each call returns a fresh instance with no arguments Bundle.
     */
    public static QRBindFragment newInstance() {
        return new QRBindFragment();
    }

    public void initView() {

    }

    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
    }

}
