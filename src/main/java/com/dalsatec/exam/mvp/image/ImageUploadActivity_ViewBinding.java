/*
 * Connects ImageUploadActivity to its layout. It finds iv_image and stores it in the activity's
 * field, and puts a debounced click listener on btn_image_upload that calls uploadClick. unbind
 * undoes both and may run only once per binding.
 */
package com.dalsatec.exam.mvp.image;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class ImageUploadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageUploadActivity target;

  /**
   * Holds the upload button so unbind can remove its listener.
   */
  private View view2131230811;

  @UiThread
  public ImageUploadActivity_ViewBinding(ImageUploadActivity target) {
    // With no root view given, the window's decor view is used to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageUploadActivity_ViewBinding(final ImageUploadActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_image_upload, "method 'uploadClick'");
    view2131230811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageUploadActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;

    // Removing the listener stops a late click from calling into a destroyed activity.
    view2131230811.setOnClickListener(null);
    view2131230811 = null;

    super.unbind();
  }
}
