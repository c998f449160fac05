/*
 * Shows the home tab: a banner carousel and a two-column grid of public courses, loaded through
 * HomePresenter. initView builds the presenter and attaches this fragment as its view. onResume
 * then sends three requests each time the fragment resumes. The View callbacks fill the banner,
 * the six theme-id slots and the course grid, and the four error callbacks only log. onCreateView
 * must bind views before initView configures rv_home_bottom, and onDestroy unbinds them and
 * detaches the presenter.
 */
package com.dalsatec.exam.mvp.main.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.BannerBean;
import com.dalsatec.exam.model.BannerId0Bean;
import com.dalsatec.exam.model.CoursePublicBean;
import com.dalsatec.exam.model.ThemeBean;
import com.dalsatec.exam.mvp.main.mab.MabActivity;
import com.dalsatec.exam.util.SDCardUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class HomeFragment extends Fragment implements HomeContract.View {
    View view;
    public Unbinder mUnBinder;
    private HomePresenter mPresenter;
    private HttpHelper httpHelper;
    /**
     * Holds six theme-id slots, indexed in the order of the six theme-name cases in
     * getHomeThemeSuccess. initView fills them with empty strings so that set(i, ...) there has an
     * existing index to replace.
     */
    private List<String> ids;

    @BindView(R.id.banner_home)
    Banner banner;
    @BindView(R.id.rv_home_bottom)
    RecyclerView rv_home_bottom;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_main_home, container, false);
        // Binding comes first because initView uses rv_home_bottom, which stays null until
        // ButterKnife fills it.
        mUnBinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    public void initView() {
        httpHelper = new HttpHelper();
        mPresenter = new HomePresenter(httpHelper);
        mPresenter.setHomeFragment(this);
        mPresenter.attachView(this);

        ids = new ArrayList<>();
        ids.add("");
        ids.add("");
        ids.add("");
        ids.add("");
        ids.add("");
        ids.add("");
        // Two columns for the course cards supplied by getPublicClassSuccess.
        GridLayoutManager manager = new GridLayoutManager(view.getContext(), 2);
        rv_home_bottom.setLayoutManager(manager);
    }

    /**
     * Decodes four bundled banner bitmaps, writes each to the external cache dir as banner_1 to
     * banner_4, and returns the four files in that order. When a save reports failure, the name
     * stays empty and that slot holds new File(""), so the list has four entries either way.
     */
    private List<File> saveImgFiles() {
        List<File> list = new ArrayList<File>();
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.banner_1);
        String filename = "";
        if (SDCardUtils.saveBitmapToSDCardCacheDir(bitmap, "banner_1", view.getContext())) {
            filename = view.getContext().getExternalCacheDir() + "/banner_1";
            ToolLog.e("banner1图片存储", filename);
        }
        list.add(new File(filename));

        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.banner_2);
        String filename2 = "";
        if (SDCardUtils.saveBitmapToSDCardCacheDir(bitmap2, "banner_2", view.getContext())) {
            filename2 = view.getContext().getExternalCacheDir() + "/banner_2";
            ToolLog.e("banner2图片存储", filename2);
        }
        list.add(new File(filename2));

        Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(), R.mipmap.banner_3);
        String filename3 = "";
        if (SDCardUtils.saveBitmapToSDCardCacheDir(bitmap3, "banner_3", view.getContext())) {
            filename3 = view.getContext().getExternalCacheDir() + "/banner_3";
            ToolLog.e("banner3图片存储", filename3);
        }
        list.add(new File(filename3));

        Bitmap bitmap4 = BitmapFactory.decodeResource(getResources(), R.mipmap.banner_4);
        String filename4 = "";
        if (SDCardUtils.saveBitmapToSDCardCacheDir(bitmap4, "banner_4", view.getContext())) {
            filename4 = view.getContext().getExternalCacheDir() + "/banner_4";
            ToolLog.e("banner4图片存储", filename4);
        }
        list.add(new File(filename4));
        return list;
    }

    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-empty org id selects the org banner request. A null or empty id falls back to the
        // fixed banner request with id "0". Both paths reach initBanner through different
        // callbacks.
        if (CommonConfig.SP_ORG_ID != null && CommonConfig.SP_ORG_ID.length() > 0)
            mPresenter.getBannerImage(CommonConfig.SP_ORG_ID);
        else
            mPresenter.getBannerImageId0("0");
        // These requests run on every resume, so returning to the tab reloads the themes and
        // replaces the course adapter.
        mPresenter.getHomeTheme("1");
        mPresenter.getPublicClass();

    }

    @OnClick({R.id.ll_home_mab})
    public void mabClick(ConstraintLayout constraintLayout) {
        Utils.finishThis(view.getContext());
        startActivity(new Intent(view.getContext(), MabActivity.class));
    }

    @OnClick({R.id.cons_tv_ngqs, R.id.cons_tv_efjy, R.id.cons_tv_mrhy, R.id.cons_tv_cmhf, R.id.cons_tv_xetn, R.id.cons_tv_yez})
    public void centerClick(View view) {
    }

    /**
     * Configures the carousel with the given URL strings and starts it. Every setter runs before
     * start, so the images, loader and timing are in place when it begins. Each banner callback
     * calls this with its own list.
     */
    private void initBanner(List<String> list) {
        // 设置banner样式
        banner.setFocusable(false);
        banner.setBannerStyle(1);
        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        // Glide loads each entry of list, here a full URL string, into that slide's ImageView.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        banner.setImages(list);
        banner.setBannerAnimation(Transformer.ZoomOutSlide);
        banner.isAutoPlay(true);
        // Slides advance every 3000 ms while autoplay is on.
        banner.setDelayTime(3000);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        // mPresenter is set only in initView, so it is null if onCreateView never ran.
        if (mPresenter != null)
            mPresenter.detachView();
    }


    @Override
    public void stateError() {

    }

    @Override
    public void getHomeThemeSuccess(List<ThemeBean> themeBeanList) {
        ToolLog.e("首页网络请求", "首页母婴分类请求成功");
        // A theme whose name matches one of the six cases stores its id, as a string, in that
        // case's slot. Names outside the cases are skipped, a later duplicate name overwrites the
        // earlier id, and a null name throws in the string switch.
        for (int i = 0; i < themeBeanList.size(); i++) {
            switch (themeBeanList.get(i).getName()) {
                case "母婴护理":
                    ids.set(0, "" + themeBeanList.get(i).getId());
                    break;
                case "育婴早教":
                    ids.set(1, "" + themeBeanList.get(i).getId());
                    break;
                case "母乳喂养":
                    ids.set(2, "" + themeBeanList.get(i).getId());
                    break;
                case "产后恢复":
                    ids.set(3, "" + themeBeanList.get(i).getId());
                    break;
                case "小儿推拿":
                    ids.set(4, "" + themeBeanList.get(i).getId());
                    break;
                case "月子餐":
                    ids.set(5, "" + themeBeanList.get(i).getId());
                    break;
            }
        }
    }

    @Override
    public void getHomeThemeError() {
        ToolLog.e("首页网络请求", "首页母婴分类请求失败");
    }

    @Override
    public void getBannerImageSuccess(List<BannerBean> bannerBeanList) {
        ToolLog.e("首页网络请求", "首页轮播图请求成功" + bannerBeanList.size());
        List<String> imageUrls = new ArrayList<>();
        for (BannerBean bb : bannerBeanList) {
            // Each URL is IMG_URL_PATH followed by the banner's fid; for example, fid "a.jpg"
            // gives IMG_URL_PATH + "a.jpg". The slides keep the response order.
            imageUrls.add(CommonConfig.IMG_URL_PATH + bb.getFid());
        }
        initBanner(imageUrls);

    }

    @Override
    public void getBannerImageError() {
        ToolLog.e("首页网络请求", "首页轮播图请求失败");
    }

    @Override
    public void getBannerImageId0Success(BannerId0Bean bannerId0Bean) {
        ToolLog.e("首页网络请求", "首页轮播图请求成功ID0");
        List<String> imageUrls = new ArrayList<>();
        // Four slides in the order pic1 to pic4, each built from the host returned by getHost with
        // the picture path appended.
        imageUrls.add(CommonConfig.getHost() + bannerId0Bean.getPic1());
        imageUrls.add(CommonConfig.getHost() + bannerId0Bean.getPic2());
        imageUrls.add(CommonConfig.getHost() + bannerId0Bean.getPic3());
        imageUrls.add(CommonConfig.getHost() + bannerId0Bean.getPic4());

        initBanner(imageUrls);
    }

    @Override
    public void getBannerImageId0Error() {
        ToolLog.e("首页网络请求", "首页轮播图请求失败ID0");
    }

    @Override
    public void getPublicClassSuccess(List<CoursePublicBean> publicBeanList) {
        ToolLog.e("首页网络请求", "首页微课体验请求成功");
        // A new adapter is created for each response and keeps this list; each of its cards opens
        // its course on click.
        rv_home_bottom.setAdapter(new HomeFragmentAdapter(publicBeanList, view.getContext()));

    }

    @Override
    public void getPublicClassError() {
        ToolLog.e("首页网络请求", "首页微课体验请求失败");
    }

}
