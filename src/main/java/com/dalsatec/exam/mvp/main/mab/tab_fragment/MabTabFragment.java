/*
 * Fragment that inflates fragment_mad and binds it with ButterKnife. It then calls initView and
 * initData, both empty here, before returning the view. The Unbinder from bind is kept so that
 * onDestroy can release the bindings.
 */
package com.dalsatec.exam.mvp.main.mab.tab_fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalsatec.exam.R;

public class MabTabFragment extends Fragment {
	
	View view;
	public Unbinder mUnBinder;
	
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_mad, container, false);
		mUnBinder = ButterKnife.bind(this, view);
		initView();
		initData();
		return view;
	}
	
	/**
	 * No arguments Bundle is set; the new instance is returned as created.
	 */
	public static MabTabFragment newInstance() {
		MabTabFragment fragment = new MabTabFragment();
		
		return fragment;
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
