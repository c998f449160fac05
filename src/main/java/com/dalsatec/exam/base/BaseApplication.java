/*
 * Runs once at process start. It restores the saved login and contact state from shared
 * preferences into static CommonConfig fields, logs those values, and lets static callers reach
 * the app instance. getRetrofit lazily builds one Retrofit over one OkHttpClient that has a
 * persistent cookie jar, a header interceptor, Gson conversion and an RxJava2 call adapter.
 * Because getRetrofit uses getInstance, it must only be called after this class's onCreate.
 */
package com.dalsatec.exam.base;

import android.app.Application;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.network.HttpHeaderInterceptor;
import com.dalsatec.exam.util.APKVersionUtils;
import com.dalsatec.exam.util.SharePreferenceHelper;
import com.dalsatec.exam.util.ToolLog;
import com.dalsatec.exam.util.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 此基类用来初始化Retrofit和获取CookieJar
 */

public  class  BaseApplication extends Application {
    /**
     * Public and reassigned on every getRetrofit call, but the OkHttpClient keeps the jar that
     * existed when the client was first built.
     */
    public static ClearableCookieJar cookieJar;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;
    private static SharedPrefsCookiePersistor persistor;
    private SharePreferenceHelper mySp;

    /**
     * Set in onCreate, so getInstance returns null before the Application has been created.
     */
    private static BaseApplication instance;//BaseApplication实例

    /*
    * 单例模式
    * */
    public static synchronized BaseApplication getInstance(){
        return instance;
    }
    /*
     * 初始化Application
     * 配置Retrofit网络请求
     * 引用工具类库，减少重复代码编写，利于版本统一更新维护
     * */
    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        //1.初始工具类库和SP缓存,注意！必须放在初始化网络请求之前否则后面sp取不到值
        Utils.init(this);
        mySp = Utils.getSharePreferenceHelper();
        // Each default is passed as the second argument to the helper; contact_show defaults to
        // true, while isIdCard, isMechanism and isLogin default to false.
        CommonConfig.SP_TOKEN = mySp.get("token", "").toString();
        CommonConfig.SP_PHONE = mySp.get("phone", "").toString();
        CommonConfig.SP_UUID = mySp.get("uuid", 00).toString();
        CommonConfig.SP_NAME = mySp.get("userName", "").toString();
        CommonConfig.SP_ORG_NAME = mySp.get("orgName","").toString();
        CommonConfig.SP_ORG_ID = mySp.get("orgId","").toString();
        // The cast needs the stored value to be a Boolean; any other type saved under this key
        // throws ClassCastException.
        CommonConfig.IS_ID_CARD = (boolean)(mySp.get("isIdCard",false));
        CommonConfig.IS_MECHANISM = (boolean)(mySp.get("isMechanism",false));
        CommonConfig.IS_LOGIN = (boolean)(mySp.get("isLogin",false));
        CommonConfig.SP_CONTACT_NAME = mySp.get("contact_name","").toString();
        CommonConfig.SP_CONTACT_PHONE = mySp.get("contact_phone","").toString();
        CommonConfig.SP_CONTACT_SHOW = (boolean)(mySp.get("contact_show",true));
        // 不在日志中输出令牌本身
        ToolLog.e("Initial","token:"+(CommonConfig.SP_TOKEN.isEmpty() ? "" : "***"));
        ToolLog.e("Initial","phone:"+CommonConfig.SP_PHONE);
        ToolLog.e("Initial","uuid:"+CommonConfig.SP_UUID);
        ToolLog.e("Initial","isIdCard:"+CommonConfig.IS_ID_CARD);
        ToolLog.e("Initial","isMechanism:"+CommonConfig.IS_MECHANISM);
        ToolLog.e("Initial","isLogin:"+CommonConfig.IS_LOGIN);
        ToolLog.e("Initial","userName:"+CommonConfig.SP_NAME);
        ToolLog.e("Initial","orgName:"+CommonConfig.SP_ORG_NAME);
        ToolLog.e("Initial","orgID:"+CommonConfig.SP_ORG_ID);
        ToolLog.e("Initial","contactName:"+CommonConfig.SP_CONTACT_NAME);
        ToolLog.e("Initial","contactPhone:"+CommonConfig.SP_CONTACT_PHONE);
        ToolLog.e("Initial","contactShow:"+CommonConfig.SP_CONTACT_SHOW);
        // Passes the instance assigned at the top of onCreate, so the version lookup gets a
        // non-null context.
        ToolLog.e("Initial","版本号:"+APKVersionUtils.getVerName(getInstance()));
    }


    /*
    * 尝试改为单例模式，在整个项目中只创建一次Retrofit
    * */
    public static Retrofit getRetrofit(){
        // A new persistor and jar are built on every call, but only the first call's jar reaches
        // the client, because getOkHttpClient builds the client just once.
        persistor = new SharedPrefsCookiePersistor(getInstance());
        // Must be assigned before getOkHttpClient runs below, since the client builder reads
        // cookieJar at that moment.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), persistor);
        if (retrofit == null) {
            // Built on first use only, so the base URL is fixed to whatever CommonConfig.getHost
            // returned then; later host changes do not reach this instance.
            retrofit = new Retrofit.Builder()
                    .baseUrl(CommonConfig.getHost())
                    .client(getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
    /*
    * 使用OkHttp连接，同样单例模式创建
    * */
    private static OkHttpClient getOkHttpClient(){
        if (okHttpClient == null){
            // Retries after connection failures, and allows 10 seconds to connect and 20 seconds
            // for each read and each write.
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    //持久化Cookie，登录时使用
                    .cookieJar(cookieJar)
                    //设置请求头拦截器
                    .addInterceptor(new HttpHeaderInterceptor())
                    .build();
        }
        return okHttpClient;
    }

}
