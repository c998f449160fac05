package com.dalsatec.exam.util;

import android.app.Activity;

import com.bigkoo.svprogresshud.SVProgressHUD;

public class LoadingUtil {
    private static SVProgressHUD svProgressHUD;
    public static void showLoading(Activity mActivity){
        // A HUD still showing is closed first: only the newest one is kept for disLoading.
        disLoading();
        svProgressHUD = new SVProgressHUD(mActivity);
        svProgressHUD.showWithStatus("加载中···", SVProgressHUD.SVProgressHUDMaskType.Black);

    }
    public static void disLoading(){
        if (svProgressHUD!=null){
            svProgressHUD.dismiss();
        }
    }
}
