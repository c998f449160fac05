package com.dalsatec.exam.mvp.main.course.courseCatalog.catalog;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.dalsatec.exam.model.CourseDetailsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Shows the course catalog list. Its data comes from newInstance through the fragment arguments.
 */
public class CatalogFragment extends Fragment {

    View view;

    @BindView(R.id.rv_course_catalog)
    RecyclerView rv_course_catalog;

    /**
     * Read in initView from the arguments that newInstance sets, so each instance keeps its own.
     */
    private List<CourseDetailsBean.CatalogBean> catalog;
    private String fid;
    private String one;

    public Unbinder mUnBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_course_catalog, container, false);
        mUnBinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Stores the values in the arguments of the new fragment.
     */
    public static CatalogFragment newInstance(List<CourseDetailsBean.CatalogBean> catalogs, String fid, String one) {
        CatalogFragment fragment = new CatalogFragment();
        Bundle args = new Bundle();
        args.putSerializable("catalog", (Serializable) catalogs);
        args.putString("fid", fid);
        args.putString("one", one);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    public void initView() {
        catalog = (List<CourseDetailsBean.CatalogBean>) getArguments().getSerializable("catalog");
        fid = getArguments().getString("fid");
        one = getArguments().getString("one");
        rv_course_catalog.setLayoutManager(new LinearLayoutManager(view.getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter is set on every resume, rebuilding the list from the arguments' values.
        rv_course_catalog.setAdapter(new CatalogFragmentAdapter(catalog, getContext(), fid, one));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mUnBinder is set in onCreateView; unbinding a second time throws.
        mUnBinder.unbind();
    }
}
