/*
 * Drives the exam tab: it reads login and binding state from CommonConfig and shows a login
 * prompt, a rebind panel, or asks the presenter for pending or finished exams, whose callbacks
 * decide which panels are visible. For pending exams, the list is sorted so the latest start time
 * comes first. The rule of that first exam is then requested, and its paper name and answer time
 * are kept in fields. The start button needs a loaded rule, then asks for camera and storage
 * permissions, takes a photo into an app file, and passes the photo uri, exam id, title and time
 * to ExamImgActivity. isIng records which tab is selected and isSuccess gates the start button;
 * both are shared by the click handlers and the presenter callbacks.
 */
package com.dalsatec.exam.mvp.main.exam;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalsatec.exam.R;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.ExamRuleBean;
import com.dalsatec.exam.model.ExaminationBeginBean;
import com.dalsatec.exam.model.ExaminationFinishBean;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.bind.BindActivity;
import com.dalsatec.exam.mvp.main.exam.examImg.ExamImgActivity;
import com.dalsatec.exam.util.DateTimeUtil;
import com.dalsatec.exam.util.GlideUtil;
import com.dalsatec.exam.util.SharePreferenceHelper;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;
import com.dalsatec.exam.util.rxPermission.RxPermissions;
import com.itheima.roundedimageview.RoundedImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 考试界面
 */
@SuppressLint("ValidFragment")
public class ExamFragment extends Fragment implements ExamFragmentContract.View {

    private Bitmap bitmap;
    /**
     * True only after getExamRuleSuccess and until getExamRuleError; beginClick refuses to start
     * while it is false, so a failed or pending rule request blocks the exam.
     */
    private boolean isSuccess = false;
    /**
     * The container and inflater passed to onCreateView are kept here for later use by the
     * fragment.
     */
    ViewGroup container;
    LayoutInflater inflater;

    private SharePreferenceHelper mySp;

    @BindView(R.id.cl_exam_no_login)    LinearLayout cl_exam_no_login;
    @BindView(R.id.cl_exam_no_exam)     LinearLayout cl_exam_no_exam;
    @BindView(R.id.cl_mechanism_null)   ConstraintLayout cl_mechanism_null;
    @BindView(R.id.cl_exam_all)         ConstraintLayout cl_exam_all;
    @BindView(R.id.cl_examIng_all)      ConstraintLayout cl_examIng_all;

    @BindView(R.id.ll_noData)           LinearLayout ll_noData;

    @BindView(R.id.view_bind_message_code) View view_bind_message_code;
    @BindView(R.id.view_bind_qr_code) View view_bind_qr_code;

    @BindView(R.id.nsv_exam)            NestedScrollView nsv_exam;

    @BindView(R.id.tv_rule_name) TextView tv_rule_name;
    @BindView(R.id.tv_exam_ing) TextView tv_exam_ing;
    @BindView(R.id.tv_exam_end) TextView tv_exam_end;

    @BindView(R.id.tv_exam_name)    TextView tv_exam_name;      // 考试名称
    @BindView(R.id.tv_exam_count)   TextView tv_exam_count;     // 考试题目数量
    @BindView(R.id.tv_exam_score)   TextView tv_exam_score;     // 合格分数线
    @BindView(R.id.tv_exam_maxScore) TextView tv_exam_maxScore; // 满分分数线
    @BindView(R.id.tv_exam_time)    TextView tv_exam_time;      // 考试时间

    @BindView(R.id.riv_rule_img) RoundedImageView riv_rule_img;

    @BindView(R.id.rv_exam) RecyclerView rv_exam;

    private ExamFragmentPresenter mPresenter;

    /**
     * 解绑butterKnife
     */
    public Unbinder mUnBinder;
    /**
     * Root view from onCreateView; uploadPhoto takes its context from this view, so the camera
     * path only works after the view has been created.
     */
    View view;

    /**
     * Target file for the camera photo; it is recreated empty on every capture.
     */
    private File outputImage;
    /**
     * Uri handed to the camera app and later forwarded to ExamImgActivity; it is only set once
     * uploadPhoto has run.
     */
    protected Uri imageUri; // 图片uri
    /**
     * Request code matched in onActivityResult to recognise the camera result.
     */
    protected final int IMAGE_CAMERA_CODE = 1003;
    /**
     * String form of the id of the first pending exam after sorting; set in getWaitExamSuccess and
     * forwarded to ExamImgActivity.
     */
    private String id;
    private String title;
    /**
     * Answer time in minutes from the last loaded rule; it is sent as a string extra.
     */
    private int allTime;
    private String orgId;

    /**
     * True while the pending tab is selected. It starts as true to match the initial layout, so a
     * first tap on the pending tab does nothing.
     */
    private boolean isIng = true;

    private HttpHelper httpHelper;

    public ExamFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_main_exam, container, false);
        this.inflater = inflater;
        this.container = container;
        // Binding must happen before any @BindView field is used; onResume, which runs after this
        // method, touches many of them.
        mUnBinder = ButterKnife.bind(this, view);
        // initView creates the presenter and initData loads the preferences. Both must run here,
        // before onResume calls the presenter and before loadExam reads mySp.
        initView();
        initData();
        return view;
    }

    public static ExamFragment newInstance() {
        return new ExamFragment();
    }

    public void initView() {
        httpHelper = new HttpHelper();
        mPresenter = new ExamFragmentPresenter(httpHelper);
        // The presenter gets this fragment both as its view contract and as the concrete fragment;
        // onDestroy undoes the attach with detachView.
        mPresenter.attachView(this);
        mPresenter.setExamFragment(this);

    }

    @OnClick(R.id.mtv_exam_login)
    public void loginClick(View view) {
        startActivity(new Intent(view.getContext(), LoginActivity.class));
    }

    @OnClick(R.id.tv_exam_ing)
    public void ingClick(TextView view) {
        // Tapping the tab that is already selected is ignored, so repeated taps do not send
        // repeated requests.
        if (!isIng) {
            isIng = true;
            // The selected tab gets the darker text colour and the other tab the lighter one. The
            // two indicator views swap between VISIBLE and INVISIBLE, which keeps their space in
            // the layout.
            tv_exam_ing.setTextColor(getResources().getColor(R.color.c333333));
            tv_exam_end.setTextColor(getResources().getColor(R.color.c666666));
            view_bind_message_code.setVisibility(View.VISIBLE);
            view_bind_qr_code.setVisibility(View.INVISIBLE);
            cl_examIng_all.setVisibility(View.VISIBLE);

            // The outcome has three cases. When not logged in, the login prompt is shown. When
            // logged in but not bound, the rebind panel is shown. Only when logged in and bound is
            // a request sent to the presenter.
            if (CommonConfig.isLogin()) {
                if (CommonConfig.isIsMechanism()) {
                    // The presenter answers through getWaitExamSuccess or getWaitExamError, which
                    // then set the panels.
                    mPresenter.getWaitExam();
                } else {
                    cl_exam_no_login.setVisibility(View.GONE);          // 未登录视图默认是隐藏
                    cl_exam_no_exam.setVisibility(View.GONE);           // 暂无考试默认视图为隐藏
                    cl_mechanism_null.setVisibility(View.VISIBLE);      // 绑定失效是会出现的视图
                    cl_exam_all.setVisibility(View.GONE);               // 考试详情布局
                    ll_noData.setVisibility(View.GONE);              // 暂无数据会进行加载
                    nsv_exam.setVisibility(View.GONE);                  // 获取考试列表成功后显示
                    cl_examIng_all.setVisibility(View.GONE);            // 待考考试显示
                }
            } else {
                cl_exam_no_login.setVisibility(View.VISIBLE);       // 未登录视图默认是隐藏
                cl_exam_no_exam.setVisibility(View.GONE);           // 暂无考试默认视图为隐藏
                cl_mechanism_null.setVisibility(View.GONE);         // 绑定失效是会出现的视图
                cl_exam_all.setVisibility(View.GONE);               // 考试详情布局
                ll_noData.setVisibility(View.GONE);              // 暂无数据会进行加载
                nsv_exam.setVisibility(View.GONE);                  // 获取考试列表成功后显示
                cl_examIng_all.setVisibility(View.GONE);            // 待考考试显示
            }
        }
    }

    @OnClick(R.id.tv_exam_end)
    public void endClick(TextView view) {
        // Mirrors ingClick for the finished tab; it acts only when switching away from the pending
        // tab.
        if (isIng) {
            isIng = false;
            tv_exam_end.setTextColor(getResources().getColor(R.color.c333333));
            tv_exam_ing.setTextColor(getResources().getColor(R.color.c666666));
            view_bind_message_code.setVisibility(View.INVISIBLE);
            view_bind_qr_code.setVisibility(View.VISIBLE);
            if (CommonConfig.isLogin()) {
                if (CommonConfig.isIsMechanism()) {
                    // The presenter answers through getFinishExamSuccess or getFinishExamError.
                    mPresenter.getFinishExam();
                } else {
                    cl_exam_no_login.setVisibility(View.GONE);          // 未登录视图默认是隐藏
                    cl_exam_no_exam.setVisibility(View.GONE);           // 暂无考试默认视图为隐藏
                    cl_mechanism_null.setVisibility(View.VISIBLE);      // 绑定失效是会出现的视图
                    cl_exam_all.setVisibility(View.GONE);               // 考试详情布局
                    ll_noData.setVisibility(View.GONE);              // 暂无数据会进行加载
                    nsv_exam.setVisibility(View.GONE);                  // 获取考试列表成功后显示
                    cl_examIng_all.setVisibility(View.GONE);            // 待考考试显示
                }
            } else {
                cl_exam_no_login.setVisibility(View.VISIBLE);       // 未登录视图默认是隐藏
                cl_exam_no_exam.setVisibility(View.GONE);           // 暂无考试默认视图为隐藏
                cl_mechanism_null.setVisibility(View.GONE);         // 绑定失效是会出现的视图
                cl_exam_all.setVisibility(View.GONE);               // 考试详情布局
                ll_noData.setVisibility(View.GONE);              // 暂无数据会进行加载
                nsv_exam.setVisibility(View.GONE);                  // 获取考试列表成功后显示
                cl_examIng_all.setVisibility(View.GONE);            // 待考考试显示
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes as a logged-in, bound user, the screen switches back to
        // the pending tab and refetches. A finished tab selected earlier is therefore not kept
        // across a resume.
        if (CommonConfig.isLogin()) {
            if (CommonConfig.isIsMechanism()) {
                isIng = true;
                tv_exam_ing.setTextColor(getResources().getColor(R.color.c333333));
                tv_exam_end.setTextColor(getResources().getColor(R.color.c666666));
                view_bind_message_code.setVisibility(View.VISIBLE);
                view_bind_qr_code.setVisibility(View.INVISIBLE);
                cl_examIng_all.setVisibility(View.VISIBLE);
                mPresenter.getWaitExam();
            } else {
                cl_exam_no_login.setVisibility(View.GONE);          // 未登录视图默认是隐藏
                cl_exam_no_exam.setVisibility(View.GONE);           // 暂无考试默认视图为隐藏
                cl_mechanism_null.setVisibility(View.VISIBLE);      // 绑定失效是会出现的视图
                cl_exam_all.setVisibility(View.GONE);               // 考试详情布局
                ll_noData.setVisibility(View.GONE);              // 暂无数据会进行加载
                nsv_exam.setVisibility(View.GONE);                  // 获取考试列表成功后显示
            }
        } else {
            cl_exam_no_login.setVisibility(View.VISIBLE);       // 未登录视图默认是隐藏
            cl_exam_no_exam.setVisibility(View.GONE);           // 暂无考试默认视图为隐藏
            cl_mechanism_null.setVisibility(View.GONE);         // 绑定失效是会出现的视图
            cl_exam_all.setVisibility(View.GONE);               // 考试详情布局
            ll_noData.setVisibility(View.GONE);              // 暂无数据会进行加载
            nsv_exam.setVisibility(View.GONE);                  // 获取考试列表成功后显示
        }
    }

    @Override
    public void stateError() {

    }

    public void initData() {
        // mySp must be set before loadExam reads the cached avatar path.
        mySp = Utils.getSharePreferenceHelper();

    }

    @OnClick(R.id.mtv_exam_bind)
    public void bindClick(View view) {
        Utils.finishThis(view.getContext());
        startActivity(new Intent(view.getContext(), BindActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is only created in onCreateView, so it may be null if the view was never
        // built.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Lets the finished list's adapter detach its own presenter.
        if (rv_exam != null) {
            rv_exam.setAdapter(null);
        }
    }

    @Override
    public void getWaitExamSuccess(List<ExaminationBeginBean> list) {
        // The list size is read straight away, so the presenter must not pass a null list.
        ToolLog.e("考试列表请求", "待考列表获取成功" + list.size());
        cl_exam_no_login.setVisibility(View.GONE);          // 未登录视图默认是隐藏
        cl_mechanism_null.setVisibility(View.GONE);         // 绑定失效是会出现的视图
        cl_exam_all.setVisibility(View.VISIBLE);               // 考试详情布局
        ll_noData.setVisibility(View.GONE);              // 暂无数据会进行加载
        // An empty list shows the no-exam panel inside the exam area instead of the rule card.
        if (list.size() > 0) {
            cl_examIng_all.setVisibility(View.VISIBLE);            // 待考考试显示
            cl_exam_no_exam.setVisibility(View.GONE);           // 暂无考试默认视图为隐藏
            nsv_exam.setVisibility(View.GONE);
            // Sorts in place so index 0 holds the exam with the latest start time. For example,
            // with starts at 09:00 and 10:00 on the same day, the 10:00 exam is chosen.
            Collections.sort(list, comparator);
            // Appending an empty string turns the id into a String, whatever type getId returns.
            id = list.get(0).getId()+"";
            // Only the first exam's rule is loaded; the other pending exams are not shown on this
            // screen.
            loadExam(id);                                       // 加载考试规则
        } else {
            cl_examIng_all.setVisibility(View.GONE);            // 待考考试显示
            nsv_exam.setVisibility(View.GONE);
            cl_exam_no_exam.setVisibility(View.VISIBLE);        // 否则显示暂无考试的View
        }
    }

    private void loadExam(String examId) {
        // 有缓存的头像时加载头像
        String userImg = mySp.get("userImg", "").toString();
        // The avatar is loaded only when a cached path exists. The full URL is built by putting
        // CommonConfig.IMG_URL_PATH in front of that path.
        if (userImg != null && userImg.length() > 0) {
            GlideUtil.loadRoundedImage(getContext(), CommonConfig.IMG_URL_PATH + userImg, riv_rule_img);
        }
        orgId = CommonConfig.SP_ORG_ID;
        // The result arrives in getExamRuleSuccess or getExamRuleError, which set or clear
        // isSuccess.
        mPresenter.getExamRule(examId);
    }

    @Override
    public void getWaitExamError() {
        ToolLog.e("考试列表请求", "待考列表获取失败");
        cl_exam_no_login.setVisibility(View.GONE);          // 未登录视图默认是隐藏
        // On failure, the exam area stays visible but shows the no-exam panel instead of an error
        // message.
        cl_exam_no_exam.setVisibility(View.VISIBLE);        // 显示暂无考试的View
        cl_mechanism_null.setVisibility(View.GONE);         // 绑定失效是会出现的视图
        cl_exam_all.setVisibility(View.VISIBLE);               // 考试详情布局
        ll_noData.setVisibility(View.GONE);              // 暂无数据会进行加载
        nsv_exam.setVisibility(View.GONE);                  // 获取考试列表成功后显示
        cl_examIng_all.setVisibility(View.GONE);
    }

    @Override
    public void getFinishExamSuccess(List<ExaminationFinishBean> list) {
        ToolLog.e("考试列表请求", "已考列表获取成功" + list.size());
        cl_exam_no_login.setVisibility(View.GONE);          // 未登录视图默认是隐藏
        cl_exam_no_exam.setVisibility(View.GONE);           // 暂无考试默认视图为隐藏
        cl_mechanism_null.setVisibility(View.GONE);         // 绑定失效是会出现的视图
        cl_exam_all.setVisibility(View.VISIBLE);               // 考试详情布局
        cl_examIng_all.setVisibility(View.GONE);
        if (list.size() > 0) {
            ll_noData.setVisibility(View.GONE);          // 暂无数据会进行加载
            nsv_exam.setVisibility(View.VISIBLE);                  // 获取考试列表成功后显示
            // Each success installs a new layout manager and adapter, replacing the adapter from
            // any earlier load.
            rv_exam.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_exam.setAdapter(new ExamFragmentEndAdapter(list, this));
        } else {
            nsv_exam.setVisibility(View.GONE);
            ll_noData.setVisibility(View.VISIBLE);          // 暂无数据会进行加载
        }
    }

    @Override
    public void getFinishExamError() {
        ToolLog.e("考试列表请求", "已考列表获取失败");
        cl_exam_no_login.setVisibility(View.GONE);          // 未登录视图默认是隐藏
        cl_exam_no_exam.setVisibility(View.GONE);           // 暂无考试默认视图为隐藏
        cl_mechanism_null.setVisibility(View.GONE);         // 绑定失效是会出现的视图
        cl_exam_all.setVisibility(View.VISIBLE);               // 考试详情布局
        ll_noData.setVisibility(View.VISIBLE);           // 暂无数据会进行加载
        nsv_exam.setVisibility(View.GONE);                  // 获取考试列表成功后显示
        cl_examIng_all.setVisibility(View.GONE);
    }


    // 按开始时间倒序排列，最新的考试排在最前
    Comparator<ExaminationBeginBean> comparator = new Comparator<ExaminationBeginBean>() {
        @Override
        public int compare(ExaminationBeginBean t1, ExaminationBeginBean t2) {
            // Equal values (by ==) give 0. When t1 starts after t2 the result is -1, so the later
            // exam sorts first. Any other case gives 1.
            if (t1.getStart_times() == t2.getStart_times()) {
                return 0;
            } else if (DateTimeUtil.after(t1.getStart_times(), t2.getStart_times())) {
                return -1;
            } else {
                return 1;
            }
        }
    };

    /**
     * isSuccess is set by getExamRuleSuccess and cleared by getExamRuleError, so the exam can start
     * only while the last requested rule has loaded. When CommonConfig.isIsIdCard() is false, the
     * user is sent to LoginActivity.
     */
    @OnClick(R.id.tv_exam_start)
    public void beginClick(View view) {
        // A rule must have loaded before anything else is checked. After that, the result of
        // CommonConfig.isIsIdCard() decides between asking for permissions and going to the login
        // screen.
        if (isSuccess) {
            if (CommonConfig.isIsIdCard()) {
                requestCameraPerm();
            } else {
                ToastUtils.showShort("登录后才能参加技能小测！");
                startActivity(new Intent(view.getContext(), LoginActivity.class));
            }
        } else {
            ToastUtils.showShort("测试规则数据请求失败，请重新进入界面获取");
        }
    }

    /**
     * 申请相机权限
     */
    private void requestCameraPerm() {
        // RxPermissions needs the hosting Activity, and getActivity() returns null if the fragment
        // is detached, so this must run while the fragment is attached.
        RxPermissions rxPermissions = new RxPermissions(getActivity());// 这里的this不是上下文，是Activity对象！
        rxPermissions
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean granted) {
                // Only a true value leads to the camera. A false value shows a toast asking the
                // user to enable the permissions in settings.
                if (granted) {
                    // 表示已经授权
                    uploadPhoto();
                } else {
                    // 未授权，提示用户去设置界面手动开启权限
                    ToastUtils.showShort(getString(R.string.common_camera_dialog));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 打开相机拍照
     */
    private void uploadPhoto() {

        // The photo goes to external app storage, so the camera flow stops with a toast when that
        // storage is not mounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // The file name is fixed, so each capture replaces the previous photo in the app's
            // external images folder.
            outputImage = new File(view.getContext().getExternalFilesDir("images"),
                    "exam_userImg" + ".jpg");
            try {
                // Deleting and recreating the file gives the camera app an empty target at a known
                // path.
                if (outputImage.exists()) {
                    outputImage.delete();
                }
                outputImage.createNewFile();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Android 7.0适配
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    imageUri = FileProvider.getUriForFile(view.getContext(), "com.dalsatec.pmp", outputImage);
                } else {
                    imageUri = Uri.fromFile(outputImage);
                }
                ToolLog.e("图片路径已申请，存储路径-------->：", imageUri.getPath());
                intent.putExtra("orientation", 0);// 设置拍照图片角度，部分手机无效
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);// 将拍取的照片保存到指定URI
                // Grants the camera app access to the content uri; without the grant it could not
                // write the photo there.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The result returns to onActivityResult with IMAGE_CAMERA_CODE.
                startActivityForResult(intent, IMAGE_CAMERA_CODE);
            } catch (Exception e) {
                ToolLog.e("获取路径报错", e.getMessage());
                ToastUtils.showShort("没有找到路径");
            }
        } else {
            ToastUtils.showShort("没有存储卡");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /**
         * 拍照接口
         */
        if (resultCode == Activity.RESULT_OK && requestCode == IMAGE_CAMERA_CODE) {
            Intent intent = new Intent(getContext(), ExamImgActivity.class);
            intent.putExtra("imgUri", imageUri);
            intent.putExtra("id", id);
            intent.putExtra("title", title);
            // allTime is sent as a String, so the receiving screen must read it as a string extra.
            intent.putExtra("allTime", allTime + "");

            startActivity(intent);
            // finishThis is called with the fragment's context right after ExamImgActivity is
            // started.
            Utils.finishThis(getContext());

        }
    }


    /**
     * 考试规则
     * @param bean ExamRuleBean
     */
    @Override
    public void getExamRuleSuccess(ExamRuleBean bean) {
        ToolLog.e("考试规则接口请求", "考试规则获取成功");
        title = bean.getPaper_name();
        allTime = bean.getAnswer_time();
        tv_rule_name.setText(CommonConfig.SP_NAME);
        tv_exam_name.setText(bean.getPaper_name());
        // The question count is the sum of the three question types. For example, 10
        // multiple-choice, 20 single-choice and 5 true/false questions show as "35题".
        tv_exam_count.setText((bean.getMultiple_choice_number() + bean.getSingle_choice_number() + bean.getTfng_number()) + "题");
        tv_exam_time.setText(bean.getAnswer_time() + "分钟");
        tv_exam_maxScore.setText(bean.getFull_score() + "分");
        tv_exam_score.setText(bean.getPassing_score() + "分");
        // isSuccess is set last, after title, allTime and all the text views have been filled from
        // the same rule.
        isSuccess = true;


    }


    /**
     * isSuccess is cleared, so the exam cannot start with the title and time of a rule loaded
     * earlier for another exam.
     */
    @Override
    public void getExamRuleError() {
        ToolLog.e("考试规则接口请求", "考试规则获取失败");
        isSuccess = false;
    }


}
