/*
 * Shows the user agreement by reading a raw HTML resource into a string and loading it into a
 * WebView; initView sets the title and initData fills the page.
 */
package com.dalsatec.exam.mvp.login;

import android.webkit.WebView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity;
import com.dalsatec.exam.util.ToolLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import butterknife.BindView;

/**
 * 用户协议
 */
public class AgreementActivity extends BaseActivity {

    @BindView(R.id.wv_agreement)
    WebView webView;

    @Override
    public void initView() {
        initTitle("用户协议", false);
    }

    @Override
    public void initData() {
        // With a null base URL, the page comes straight from the string and relative links in it
        // have nothing to resolve against.
        webView.loadDataWithBaseURL(null, readAgreement(), "text/html", "utf-8", null);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement;
    }

    private String readAgreement() {
        try (InputStream in = getResources().openRawResource(R.raw.agreement)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads up to 4096 bytes at a time until read returns -1 at the end; all bytes are
            // buffered before decoding, so a multi-byte character split across two reads is kept
            // whole.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            ToolLog.e("用户协议", e.getMessage());
            // On a read error the page is left empty instead of the activity failing.
            return "";
        }
    }
}
