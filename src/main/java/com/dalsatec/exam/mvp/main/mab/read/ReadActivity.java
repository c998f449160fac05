/*
 * Shows one article's title and HTML body, and lets a logged-in user favourite or unfavourite it
 * from a popup menu on the title bar's right icon. initView takes the id from the intent and sets
 * up the presenter and popup; initData requests the details, and getReadFidSuccess fills the views
 * and records the article id. Each tap on the icon asks the server whether the article is
 * favourited, and isLikeMabSuccess rebuilds the menu's single like item to match before showing
 * it. Choosing that item sends likeMab or delLikeMab, whose results are only reported by toast.
 */
package com.dalsatec.exam.mvp.main.mab.read;

import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.IsLikeBean;
import com.dalsatec.exam.model.ReadBean;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.util.TextViewHtml;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

/**
 * 宝典详情
 */
public class ReadActivity extends BaseActivity implements ReadContract.View {

    @BindView(R.id.tv_read_title)
    TextView tv_read_title;
    @BindView(R.id.tv_read_content)
    TextViewHtml tv_read_content;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;

    private String id;
    private ReadPresenter mPresenter;
    /**
     * The article id: the opener's id until getReadFidSuccess takes it from the loaded details.
     */
    private String mabId;
    /**
     * Created once in initView; its menu is edited on each status reply and dismissed in onPause.
     */
    private PopupMenu popup;
    private Menu menu;
    private MenuInflater inflater;

    @Override
    public void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        mabId = id;
        initTitle("宝典详情");
        //初始化并绑定
        mPresenter = new ReadPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
        iv_title_right.setImageResource(R.mipmap.more);
        // Anchored to the right title icon so the menu opens beside it.
        popup = new PopupMenu(ReadActivity.this, iv_title_right);
        inflater = popup.getMenuInflater();
        // The inflated menu may already hold a like item; isLikeMabSuccess removes it by id before
        // adding its own.
        inflater.inflate(R.menu.mab_one, popup.getMenu());
    }

    @Override
    public void initData() {
        //查看母婴宝典文章详情
        mPresenter.getReadFid(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
    }

    @OnClick({R.id.iv_title_right})
    public void rightClick(View view) {
        // Status is queried again on every tap, so after a favourite or unfavourite the next tap
        // shows the updated label.
        if (CommonConfig.IS_LOGIN) {
            //查看母婴宝典是否被收藏
            mPresenter.isLikeMab(mabId);
        } else {
            ToastUtils.showShort("请先登录才能收藏");
            // When not logged in, no request is sent; Utils.finishThis is called on this context
            // and LoginActivity is started.
            Utils.finishThis(context);
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @Override
    public void getReadFidSuccess(ReadBean readBean) {
        ToolLog.e("获取文章列表", "文章详情获取成功");
        tv_read_title.setText(readBean.getDescription());
        tv_read_content.setHtmlText(readBean.getContent());
        //带后续操作
        mabId = readBean.getId() + "";
    }

    @Override
    public void getReadFidError() {
        ToolLog.e("获取文章列表", "文章详情获取失败");
        // The title and body are not touched; the no-data layout is inflated into ll_noData and
        // revealed.
        ll_noData.setVisibility(View.VISIBLE);
        //获取无数据页面
        LayoutInflater.from(context).inflate(R.layout.all_nodata, ll_noData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing keeps the menu from staying open over a paused screen.
        if (popup != null) {
            popup.dismiss();
        }
    }

    @Override
    public void isLikeMabSuccess(IsLikeBean data) {
        ToolLog.e("查看母婴宝典收藏状态", "母婴宝典收藏状态查看成功");
        //判断宝典是否收藏
        if (data.getType() == 0) {
            menu = popup.getMenu();
            // Removing by id before adding keeps a single like item across repeated taps.
            menu.removeItem(R.id.like);
            menu.add(0, R.id.like, 0, "收藏");
            // The listener is replaced each time, so the chosen action always matches the label
            // just added.
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.like:
                            //收藏母婴宝典
                            mPresenter.likeMab(mabId);
                            popup.dismiss();
                            break;
                        default:
                            popup.dismiss();
                            break;
                    }
                    // Returning false reports the click as not consumed; the popup has already
                    // been dismissed in each case.
                    return false;
                }
            });
            popup.show();
        } else {
            menu = popup.getMenu();
            menu.removeItem(R.id.like);
            // Any non-zero type, for example 1, shows the remove label and wires delLikeMab.
            menu.add(0, R.id.like, 0, "取消收藏");
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.like:
                            //取消收藏母婴宝典
                            mPresenter.delLikeMab(mabId);
                            popup.dismiss();
                            break;
                        default:
                            popup.dismiss();
                            break;
                    }
                    return false;
                }
            });
            popup.show();
        }
    }

    @Override
    public void isLikeMabError() {
        ToolLog.e("查看母婴宝典收藏状态", "母婴宝典收藏状态查看失败");
        ToastUtils.showShort("收藏状态获取失败，请重试！");
    }

    @Override
    public void likeMabSuccess() {
        ToolLog.e("收藏母婴宝典", "母婴宝典收藏成功");
        // Only a toast is shown; the menu label changes on the next status query.
        ToastUtils.showShort("收藏成功！");
    }

    @Override
    public void likeMabError() {
        ToolLog.e("收藏母婴宝典", "母婴宝典收藏失败");
        ToastUtils.showShort("收藏失败，请重试！");
    }

    @Override
    public void delLikeMabSuccess() {
        ToolLog.e("取消收藏母婴宝典", "母婴宝典取消收藏成功");
        ToastUtils.showShort("已取消收藏！");
    }

    @Override
    public void delLikeMabError() {
        ToolLog.e("取消收藏母婴宝典", "母婴宝典取消收藏失败");
        ToastUtils.showShort("取消收藏失败！");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_read;
    }
}
