/*
 * Main exam screen: it shows the user's name, organisation, avatar and contact, plus a pending tab
 * and a finished tab that share one RecyclerView. initView creates mySp and the presenter, and
 * onResume relies on both. Each resume asks the presenter for both exam lists and the bound
 * organisation; its callbacks update both counts. Only the list matching isIng fills rv_exam. Tab
 * clicks change isIng and finishState and re-fetch just the chosen list. A double back-press
 * within two seconds leaves the app.
 */
package com.dalsatec.exam.mvp.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.ExaminationBeginBean;
import com.dalsatec.exam.model.ExaminationFinishBean;
import com.dalsatec.exam.model.FidBean;
import com.dalsatec.exam.model.UserOrg;
import com.dalsatec.exam.mvp.main.myself.myInfo.MyInfoActivity;
import com.dalsatec.exam.util.GapClick.GapClick;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.LoadingUtil;
import com.dalsatec.exam.util.SharePreferenceHelper;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.itheima.roundedimageview.RoundedImageView;

import java.util.List;

public class MainActivity extends BaseActivity implements MainActivityContract.View{
    /**
     * Time of the last back press that showed the exit toast. It starts at zero, so the first
     * press always shows the toast.
     */
    private long mExitTime;
    @BindView(R.id.iv_user)
    RoundedImageView iv_user;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_org)
    TextView tv_org;
    @BindView(R.id.iv_show)
    ImageView iv_show;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.view_watting)
    View view_watting;
    @BindView(R.id.view_finish)
    View view_finish;
    @BindView(R.id.tv_watting_num)
    TextView tv_watting_num;
    @BindView(R.id.tv_finish_num)
    TextView tv_finish_num;
    @BindView(R.id.ll_exam_no_exam)
    LinearLayout ll_exam_no_exam;
    @BindView(R.id.rv_exam)
    RecyclerView rv_exam;
    @BindView(R.id.tv_no_exam_title)
    TextView tv_no_exam_title;
    @BindView(R.id.tv_no_exam_content)
    TextView tv_no_exam_content;
    SharePreferenceHelper mySp;
    private MainActivityPresenter mPresenter;
    /**
     * True while the pending tab is selected. The list callbacks read it to decide whether their
     * result may replace the shared rv_exam content or only update its count.
     */
    private boolean isIng = true;
    /**
     * 0 for the pending tab and 1 for the finished tab. It survives between resumes, so onResume
     * can restore the tab highlight and isIng from it.
     */
    public int finishState = 0;
    List<ExaminationBeginBean> wattingList;
    List<ExaminationFinishBean> finishList;
    @Override
    protected int getLayout() {
        return R.layout.activity_home;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Name and organisation come from static CommonConfig values. getMeChanismSuccess may
        // later overwrite tv_org with fresh server data.
        tv_name.setText(CommonConfig.SP_NAME);
        tv_org.setText(CommonConfig.SP_ORG_NAME);
        // The "userImg" key holds the file id saved by uploadUserImgSuccess. An empty default
        // means no avatar, so the Glide load is skipped.
        String userImg = mySp.get("userImg", "").toString();
        if (userImg.length() > 0) {
            GlideUtil.loadImage(this.getContext(),CommonConfig.IMG_URL_PATH +
                     userImg,iv_user);
            ToolLog.e("首页信息加载。","使用glide加载头像中...");
        }
        // Both lists are requested on every resume so both tab counts stay current, even though
        // only one list is displayed.
        mPresenter.getWaitExam();
        mPresenter.getFinishExam();
        // The selected tab's indicator is white and the other uses the login colour. The same
        // pairing is applied in ingClick.
        if (finishState == 0) {
            isIng = true;
            view_watting.setBackgroundResource(R.color.white);
            view_finish.setBackgroundResource(R.color.login);
        } else {
            isIng = false;
            view_watting.setBackgroundResource(R.color.login);
            view_finish.setBackgroundResource(R.color.white);
        }
        // The persisted toggle decides whether the contact line is visible and which eye icon is
        // shown. The text is rebuilt here from the cached name and phone.
        if (CommonConfig.SP_CONTACT_SHOW) {
            tv_contact.setVisibility(View.VISIBLE);
            iv_show.setImageResource(R.mipmap.show);
            tv_contact.setText("联系人:"+CommonConfig.SP_CONTACT_NAME+"  "+CommonConfig.SP_CONTACT_PHONE);
        } else {
            tv_contact.setVisibility(View.INVISIBLE);
            iv_show.setImageResource(R.mipmap.hidden);
        }
        // Refreshes the organisation and contact data, which may replace the values just shown
        // from CommonConfig.
        mPresenter.getMeChanism();
    }

    @Override
    public void initView() {
        // The presenter receives the activity's httpHelper. attachView lets its callbacks reach
        // this view, and onDestroy detaches it.
        initTitle(getString(R.string.app_name), true);
        iv_title_right.setImageResource(R.mipmap.home_user_icon);
        mySp = Utils.getSharePreferenceHelper();
        mPresenter = new MainActivityPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);

    }

    /**
     * Both title-bar icons lead to the personal info screen.
     */
    @OnClick({R.id.iv_title_left, R.id.iv_title_right})
    public void iconClick(View v) {
        Utils.finishThis(this.context);
        Intent intent = new Intent(this,MyInfoActivity.class);
        startActivity(intent);
    }

    /**
     * Switches tabs by updating finishState, isIng and the indicators. Only the newly chosen list
     * is requested; its callback then fills rv_exam.
     */
    @OnClick({R.id.tv_watting,R.id.tv_finish})
    @GapClick
    public void ingClick(TextView textView) {
        LoadingUtil.showLoading(this);
        if (textView.getId() == R.id.tv_watting) {
            finishState = 0;
            view_watting.setBackgroundResource(R.color.white);
            view_finish.setBackgroundResource(R.color.login);
            isIng = true;
            mPresenter.getWaitExam();
        } else {
            finishState = 1;
            view_finish.setBackgroundResource(R.color.white);
            view_watting.setBackgroundResource(R.color.login);
            isIng = false;
            mPresenter.getFinishExam();
        }
    }

    @OnClick(R.id.iv_show)
    public void showClick(ImageView iv) {
        // Flips the global flag and persists it under "contact_show", so onResume restores the
        // same state later. Only visibility and the icon change; the contact text is left as it
        // is.
        CommonConfig.SP_CONTACT_SHOW = !CommonConfig.SP_CONTACT_SHOW;
        mySp.put("contact_show", CommonConfig.SP_CONTACT_SHOW);
        if (CommonConfig.SP_CONTACT_SHOW) {
            tv_contact.setVisibility(View.VISIBLE);
            iv_show.setImageResource(R.mipmap.show);
        } else {
            tv_contact.setVisibility(View.INVISIBLE);
            iv_show.setImageResource(R.mipmap.hidden);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter stays null if initView never ran, so it is checked before detaching.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of zero ignores auto-repeat while the key is held. Returning true
        // consumes the press, so the default back handling does not finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void exit() {
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 ms is
        // only 1500 ms later, so the app exits. A press at 12500 ms would show the toast again and
        // reset the stored time.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showShort("再按一次退出应用。");
            mExitTime = System.currentTimeMillis();
        } else {
            Utils.finishThis(this.context);
            finish();
        }
    }

    @Override
    public void getWaitExamSuccess(List<ExaminationBeginBean> list) {
        ToolLog.e("考试列表请求","待考列表获取成功" + list.size());
        // The pending count is always updated, whichever tab is showing.
        tv_watting_num.setText(""+list.size());
        wattingList = list;
        // The list is drawn only while the pending tab is active. A new layout manager and adapter
        // are installed on each success.
        if (isIng) {
            if (list.size() > 0) {
                ll_exam_no_exam.setVisibility(View.INVISIBLE);
                rv_exam.setVisibility(View.VISIBLE);
                rv_exam.setLayoutManager(new LinearLayoutManager(getContext()));
                MainActivityWattingAdapter wattingAdapter = new MainActivityWattingAdapter(list,this);
                rv_exam.setAdapter(wattingAdapter);
            } else {
                // An empty pending list shows the same empty-state text as a failed request.
                tv_no_exam_title.setText("您还未开通任何考试");
                tv_no_exam_content.setText("请联系您所在的实训机构");
                ll_exam_no_exam.setVisibility(View.VISIBLE);
                rv_exam.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void getWaitExamError() {
        ToolLog.e("考试列表请求","待考列表获取失败");
        // On failure the count keeps its previous value. The empty state appears only if the
        // pending tab is showing.
        if (isIng) {
            tv_no_exam_title.setText("您还未开通任何考试");
            tv_no_exam_content.setText("请联系您所在的实训机构");
            ll_exam_no_exam.setVisibility(View.VISIBLE);
            rv_exam.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getFinishExamSuccess(List<ExaminationFinishBean> list) {
        finishList = list;
        ToolLog.e("考试列表请求","已考列表获取成功" + list.size());
        tv_finish_num.setText(""+list.size());
        // This mirrors the pending handling: the finished list replaces rv_exam only while that
        // tab is selected.
        if (!isIng) {
            if (finishList.size() > 0) {
                ll_exam_no_exam.setVisibility(View.INVISIBLE);
                rv_exam.setVisibility(View.VISIBLE);
                rv_exam.setLayoutManager(new LinearLayoutManager(getContext()));
                MainActivityFinishAdapter finishAdapter = new MainActivityFinishAdapter(finishList,this);
                rv_exam.setAdapter(finishAdapter);
            } else {
                // An empty finished list shows a title with blank content text.
                tv_no_exam_title.setText("暂无考试记录");
                tv_no_exam_content.setText("");
                ll_exam_no_exam.setVisibility(View.VISIBLE);
                rv_exam.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void getFinishExamError() {
        ToolLog.e("考试列表请求","已考列表获取失败");
        if (!isIng) {
            tv_no_exam_title.setText("暂无考试记录");
            tv_no_exam_content.setText("");
            ll_exam_no_exam.setVisibility(View.VISIBLE);
            rv_exam.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void uploadUserImgSuccess(FidBean bean) {
        ToolLog.e("个人信息接口调用","个人头像上传成功"+bean.getFid());
        // The returned file id is saved on the server through saveUserImg and locally under
        // "userImg", which onResume reads to load the avatar.
        mPresenter.saveUserImg(bean.getFid());
        Utils.getSharePreferenceHelper().put("userImg",bean.getFid());
    }

    @Override
    public void uploadUserImgError() {
        ToolLog.e("个人信息接口调用","个人头像上传失败");
    }

    @Override
    public void saveUserImgSuccess() {
        ToolLog.e("个人信息接口调用","个人头像保存成功");
    }

    @Override
    public void saveUserImgError() {
        ToolLog.e("个人信息接口调用","个人头像上传失败");
    }

    @Override
    public void getMeChanismSuccess(List<UserOrg> list) {
        ToolLog.e("我的机构请求","获取绑定机构成功"+list.size());
        // Only the first organisation is used. An empty list leaves the organisation and contact
        // shown in onResume unchanged. Contact name and phone are persisted, while the
        // organisation id is kept only in CommonConfig.
        if (list.size() > 0) {
            UserOrg userOrg = list.get(0);
            tv_org.setText(userOrg.getOrgName());
            tv_contact.setText("联系人:"+userOrg.getCharge()+"  "+userOrg.getTelphone());
            CommonConfig.SP_ORG_ID = ""+list.get(0).getId();
            CommonConfig.SP_CONTACT_NAME = userOrg.getCharge();
            CommonConfig.SP_CONTACT_PHONE = userOrg.getTelphone();
            mySp.put("contact_name",userOrg.getCharge());
            mySp.put("contact_phone",userOrg.getTelphone());
        }
    }

    @Override
    public void getMeChanismError() {
        ToolLog.e("我的机构请求","获取绑定机构失败");
    }
}
