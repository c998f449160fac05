/*
 * Entry screen that starts a request for the latest Android version through SplashPresenter and
 * routes to the main or the login screen depending on CommonConfig.isLogin. When the version reply
 * arrives, getVersionSuccess compares the server's version with the installed one. If the server's
 * version is higher, it opens an app store so the user can update. The presenter is attached in
 * initView and detached in onDestroy.
 */
package com.dalsatec.exam.mvp.splash;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.model.VersionBean;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.util.APKVersionUtils;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.List;

public class SplashActivity extends BaseActivity implements SplashContract.View {
    /**
     * Created in initView, which is why onDestroy checks it for null.
     */
    private SplashPresenter mPresenter;
    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // The presenter reports results to the activity passed to setActivity, so setActivity must
        // run before getVersion.
        mPresenter = new SplashPresenter(httpHelper);
        mPresenter.attachView(this);
        mPresenter.setActivity(this);
        mPresenter.getVersion("android");
    }

    @Override
    public void initData() {
        Utils.finishThis(context);
        if(CommonConfig.isLogin()){
            startActivity(new Intent(context, MainActivity.class));
            finish();
            Utils.finishThis(context);
        }else {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
            Utils.finishThis(context);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresenter!=null){
            mPresenter.detachView();
        }
    }

    @Override
    public void getVersionSuccess(VersionBean versionBean) {
        String service_version = versionBean.getVersion();
        String now_version = APKVersionUtils.getVerName(context);
        ToolLog.e("获取服务器版本号", "获取服务器版本号成功" + service_version + "*****" + now_version);
        // An update is needed when the server version is higher, compared number by number.
        // For example, "1.10" against "1.9" gives true.
        boolean up = false;
        // Both strings are split on dots and each part is parsed as an integer, so a part such as
        // "1a" throws NumberFormatException.
        String[] service_parts = service_version.split("\\."), now_parts = now_version.split("\\.");
        for (int i = 0; i < Math.max(service_parts.length, now_parts.length); i++) {
            // A missing part counts as 0. Server "1.2" against installed "1.2.1" gives 0 and 0,
            // then 0 - 1 = -1 at i = 2, so up stays false.
            int diff = (i < service_parts.length ? Integer.parseInt(service_parts[i]) : 0)
                    - (i < now_parts.length ? Integer.parseInt(now_parts[i]) : 0);
            if (diff != 0) {
                // The first part that differs decides the result, and later parts are ignored.
                up = diff > 0;
                break;
            }
        }
        if(up){ //需要更新
            String market_package_name = getAPPMarket();
            ToolLog.e("获取服务器版本号", "需要前往应用市场更新");
            // getAPPMarket returns "" when no store matched. In that case the general app-market
            // screen opens instead of this app's details page, if the phone has one.
            if(market_package_name!=null&&market_package_name.length() > 0){
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + CommonConfig.getPackageName()));
                // Limiting the intent to the package that was found sends the details link to that
                // store only.
                intent.setPackage(market_package_name);
                startActivity(intent);
                ToolLog.e("前往应用市场更新", market_package_name);
            }else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_APP_MARKET);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // It starts only if some activity handles the market category; otherwise it just
                // logs.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                ToolLog.e("前往应用市场更新", "全部");
            }
        }else{
            ToolLog.e("获取服务器版本号", "当前已是最新版本");
        }
        // The activity finishes whether or not an update was offered.
        finish();
    }

    @Override
    public void getVersionError() {ToolLog.e("获取服务器版本号", "获取服务器版本号失败");}

    /**
     * 获取手机软件商店的包名
     */
    public String getAPPMarket(){
        // Lists activities that handle MAIN with CATEGORY_APP_MARKET and returns the package of
        // the first one whose name contains either listed substring. It returns an empty string
        // when the list is empty or nothing matches.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_MARKET);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = pm.queryIntentActivities(intent,0);

        int N = list.size();
        for(int i = 0; i < N; i++) {
            ResolveInfo info = list.get(i);
            String packageName = info.activityInfo.packageName;
            ToolLog.d("CCCC", "应用市场包名：" + packageName);
            if(packageName.contains("huawei") || packageName.contains("xiaomi"))
                return packageName;

        }
        return "";
    }
}
