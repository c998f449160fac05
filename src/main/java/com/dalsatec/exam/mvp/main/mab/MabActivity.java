/*
 * Shows a grid of chapters for six fixed theme tabs. initView creates the presenter and registers
 * this activity with it. initData prepares six id slots and the two-column grid, then asks for
 * themes. getThemeSuccess maps theme names to slots and loads the first tab's chapters, and each
 * tab click recolours the tabs through changeTv and loads chapters for its own slot. Every chapter
 * result replaces the contents of list, which the adapter holds by reference.
 */
package com.dalsatec.exam.mvp.main.mab;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.model.ChapterBean;
import com.dalsatec.exam.model.ThemeBean;
import com.dalsatec.exam.util.DensityUtil;
import com.dalsatec.exam.util.ToolLog;

import java.util.ArrayList;
import java.util.List;

public class MabActivity extends BaseActivity implements MabContract.View {

    @BindView(R.id.rv_main_mab)
    RecyclerView rv_main_mab;
    @BindView(R.id.tv_mab_nursing)
    TextView tv_mab_nursing;
    /**
     * Currently highlighted tab. It starts as the nursing tab, so changeTv always has a previous
     * tab to reset.
     */
    TextView selectTv;
    protected HttpHelper httpHelper;
    private MabPresenter mPresenter;
    /**
     * Theme id per tab, as a string. Index 0 to 5 follows the order of the six click handlers and
     * the six name cases in getThemeSuccess.
     */
    private List<String> ids;
    List<ChapterBean> list;
    /**
     * True until the first chapter result arrives. It decides whether that result creates the
     * adapter or only notifies it.
     */
    private boolean isFirst = true;
    MabFragmentAdapter mabFragmentAdapter;

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_mab_new;
    }

    @Override
    public void stateError() {

    }

    @Override
    public void initView() {
        selectTv = tv_mab_nursing;
        httpHelper = new HttpHelper();
        mPresenter = new MabPresenter(httpHelper);
        // Must run before any request, because the presenter delivers results through this
        // reference rather than through the attached view.
        mPresenter.setMabActivity(this);
        mPresenter.attachView(this);
        initTitle("母婴宝典", false);
    }

    @Override
    public void initData() {
        // ids.set only replaces existing entries, so all six slots must exist before
        // getThemeSuccess writes indexes 0 to 5. A slot whose name never arrives keeps its
        // placeholder, which a tab click passes on unchanged.
        ids = new ArrayList<>();
        ids.add("");
        ids.add("");
        ids.add("");
        ids.add("");
        ids.add("");
        ids.add("");
        list = new ArrayList<>();
        //定义网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // If initData runs again on the same RecyclerView, this check keeps the spacing from being
        // added twice, which would double every offset.
        if (rv_main_mab.getItemDecorationCount()==0){
            rv_main_mab.addItemDecoration(new SpaceItemDecoration());
        }
        rv_main_mab.setLayoutManager(layoutManager);
        // Starts the chain: the theme result reaches getThemeSuccess, which then loads chapters
        // for slot 0.
        mPresenter.getTheme("2");
    }

    /**
     * Resets the previous tab to grey text with no background, then gives the new tab white text
     * and the selected shape. Clicking the already selected tab resets and reapplies the same
     * view, so it stays selected.
     */
    public void changeTv(TextView tv) {
        selectTv.setTextColor(getResources().getColor(R.color.c666666));
        selectTv.setBackground(null);
        selectTv = tv;
        selectTv.setTextColor(getResources().getColor(R.color.white));
        selectTv.setBackgroundResource(R.drawable.mab_item_shape);
    }

    private void getChapter(String id) {
        mPresenter.getChapterByTheme(id);
    }

    /**
     * Each tab handler highlights its own view and loads chapters for a fixed slot: nursing 0,
     * early education 1, breast milk 2, recovery 3, massage 4, confinement 5.
     */
    @OnClick(R.id.tv_mab_nursing)
    public void nursingClick(View view) {
        changeTv((TextView) this.findViewById(R.id.tv_mab_nursing));
        getChapter(ids.get(0));
    }

    @OnClick(R.id.tv_mab_early_education)
    public void educationClick(View view) {
        changeTv((TextView) this.findViewById(R.id.tv_mab_early_education));
        getChapter(ids.get(1));
    }


    @OnClick(R.id.tv_mab_breast_milk)
    public void milkClick(View view) {
        changeTv((TextView) this.findViewById(R.id.tv_mab_breast_milk));
        getChapter(ids.get(2));
    }

    @OnClick(R.id.tv_mab_recovery)
    public void recoveryClick(View view) {
        changeTv((TextView) this.findViewById(R.id.tv_mab_recovery));
        getChapter(ids.get(3));
    }

    @OnClick(R.id.tv_mab_massage)
    public void massageClick(View view) {
        changeTv((TextView) this.findViewById(R.id.tv_mab_massage));
        getChapter(ids.get(4));
    }

    @OnClick(R.id.tv_mab_confinement)
    public void confinementClick(View view) {
        changeTv((TextView) this.findViewById(R.id.tv_mab_confinement));
        getChapter(ids.get(5));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void getThemeSuccess(List<ThemeBean> themeBeans) {
        ToolLog.e("获取母婴一级菜", "获取母婴一级菜单成功");
        // Names must match a case exactly; other names are ignored, and a repeated name overwrites
        // the earlier id. For example, a theme matching the fourth case with id 7 sets ids[3] to
        // "7".
        for (int i = 0; i < themeBeans.size(); i++) {
            switch (themeBeans.get(i).getName()) {
                case "母婴护理":
                    ids.set(0, themeBeans.get(i).getId() + "");
                    break;
                case "育婴早教":
                    ids.set(1, themeBeans.get(i).getId() + "");
                    break;
                case "母乳喂养":
                    ids.set(2, themeBeans.get(i).getId() + "");
                    break;
                case "产后恢复":
                    ids.set(3, themeBeans.get(i).getId() + "");
                    break;
                case "小儿推拿":
                    ids.set(4, themeBeans.get(i).getId() + "");
                    break;
                case "月子餐":
                    ids.set(5, themeBeans.get(i).getId() + "");
                    break;
            }
        }
        // Loads slot 0 whether or not its name matched, in line with selectTv starting on the
        // nursing tab.
        getChapter(ids.get(0));
    }

    @Override
    public void getThemeError() {
        ToolLog.e("获取母婴一级菜", "获取母婴一级菜单失败");
    }

    @Override
    public void getChapterByThemeSuccess(List<ChapterBean> chapterBeans) {
        // Clears and refills rather than reassigning, so the adapter, which holds this same list
        // object, sees the new chapters.
        list.clear();
        list.addAll(chapterBeans);
        ToolLog.e("获取母婴二级菜单", "获取母婴二级菜单成功" + chapterBeans.size());
        // The first result creates the adapter and attaches it to the grid; later results only
        // call notifyDataSetChanged on it.
        if (isFirst) {
            isFirst = false;
            if (mabFragmentAdapter == null) {
                mabFragmentAdapter = new MabFragmentAdapter(list, context);
                //为RecyclerView设置适配器
                rv_main_mab.setAdapter(mabFragmentAdapter);
            } else {
                rv_main_mab.notifyAll();
            }
        } else {
            mabFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getChapterByThemeError() {
        ToolLog.e("获取母婴二级菜单", "获取母婴二级菜单失败");
    }

    /**
     * Gives each grid item 8dp on the left and 20dp on top, with no right or bottom offset. The dp
     * values are converted to pixels once, when the decoration is created.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        //设置Item展示区域的margin值
        private int left = (DensityUtil.dip2px(8));
        private int top = DensityUtil.dip2px(20);
        private int right = (DensityUtil.dip2px(0));

@Override
public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.set(left, top, right, 0);
}

    }
}
