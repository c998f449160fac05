/*
 * Links the scan button of QRCodeActivity to qrCodeOnClick through a debounced listener; unbind
 * detaches that listener.
 */
package com.dalsatec.exam.mvp.qrcode;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class QRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QRCodeActivity target;

    private View view7f0900b1;

    @UiThread
    public QRCodeActivity_ViewBinding(QRCodeActivity target) {
        // With no root passed in, the search starts from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Binding fails at once if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.btn_qrCode, "method 'qrCodeOnClick'");
        view7f0900b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on as it is, because qrCodeOnClick takes a plain
                // View.
                target.qrCodeOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target first marks the binding as released, so any later call throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view7f0900b1.setOnClickListener(null);
        view7f0900b1 = null;

        super.unbind();
    }
}
