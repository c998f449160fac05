/*
 * Shows one button that starts the scanner activity for a result, then shows the decoded text in a
 * short toast when a scan returns successfully. initView and initData do nothing, and onCreate
 * only calls the base class.
 */
package com.dalsatec.exam.mvp.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ZxingConfigUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

public class QRCodeActivity extends BaseActivity {
    /**
     * onActivityResult checks this request code, so only results from the scan started here are
     * shown.
     */
    private int SCANNING_CODE = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qrcode;
    }

    @OnClick(R.id.btn_qrCode)
    /** 启动扫描二维码 */
    public void qrCodeOnClick(View view){
        Intent intent = new Intent(QRCodeActivity.this, CaptureActivity.class);
        // The scanner settings are passed as an extra under the key "zxingConfig".
        intent.putExtra("zxingConfig", ZxingConfigUtil.getZxingConfig());
        startActivityForResult(intent, SCANNING_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan, a different request code or a null Intent ends here with no toast.
        if (requestCode == SCANNING_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    ToastUtils.showShort("扫描结果为："+data.getStringExtra("codedContent"));
                }
            }
        }
    }
}
