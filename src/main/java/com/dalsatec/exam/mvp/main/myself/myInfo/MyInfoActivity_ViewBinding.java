/*
 * Connects the profile activity to its layout: it looks up each required view by id, stores most
 * of them in the activity's fields, and attaches listeners that forward events to the activity's
 * handlers. Four text views get text watchers that all call the activity's onTextChanged with the
 * new text. Six views get debounced click listeners that call updPwdClick, saveClick, genderClick,
 * iconClick, returnClick and exitClick. The constructor must run after the layout is set, and
 * unbind undoes all of this, at most once per binding.
 */
package com.dalsatec.exam.mvp.main.myself.myInfo;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;
import com.itheima.roundedimageview.RoundedImageView;

public class MyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; once it is null the bindings count as released,
   * so a second unbind throws.
   */
  private MyInfoActivity target;

  /**
   * Each view with a listener is also kept here next to its watcher or click listener, so unbind
   * can detach it from that same view after the activity's own fields are nulled.
   */
  private View tvInfoNameHintView;
  private TextWatcher tvInfoNameHintTextWatcher;
  private View tvInfoSexHintView;
  private TextWatcher tvInfoSexHintTextWatcher;
  private View etInfoPhoneView;
  private TextWatcher etInfoPhoneTextWatcher;
  private View etInfoAddressView;
  private TextWatcher etInfoAddressTextWatcher;
  private View clUpdPwdView;
  private View btnInfoSaveView;
  private View clSexView;
  private View clIconView;
  private View ivTitleLeftView;
  private View tvTitleRightView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout; the
   * content view must already be set when this runs.
   */
  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    // The base binding runs first and binds whatever the parent activity class declares, before
    // this class adds its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the id is missing from the layout,
    // so every id looked up here must exist in the inflated view tree.
    view = Utils.findRequiredView(source, R.id.tv_info_name_hint, "field 'tv_info_name_hint' and method 'onTextChanged'");
    target.tv_info_name_hint = Utils.castView(view, R.id.tv_info_name_hint, "field 'tv_info_name_hint'", TextView.class);
    tvInfoNameHintView = view;
    // Only the new text is forwarded; start, before and count are dropped. All four watchers call
    // the same onTextChanged, so the activity cannot tell from the argument which field changed.
    tvInfoNameHintTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(tvInfoNameHintTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_info_sex_hint, "field 'tv_info_sex_hint' and method 'onTextChanged'");
    target.tv_info_sex_hint = Utils.castView(view, R.id.tv_info_sex_hint, "field 'tv_info_sex_hint'", TextView.class);
    tvInfoSexHintView = view;
    tvInfoSexHintTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(tvInfoSexHintTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_info_phone, "field 'et_info_phone' and method 'onTextChanged'");
    target.et_info_phone = Utils.castView(view, R.id.et_info_phone, "field 'et_info_phone'", EditText.class);
    etInfoPhoneView = view;
    etInfoPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etInfoPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_info_address, "field 'et_info_address' and method 'onTextChanged'");
    target.et_info_address = Utils.castView(view, R.id.et_info_address, "field 'et_info_address'", EditText.class);
    etInfoAddressView = view;
    etInfoAddressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etInfoAddressTextWatcher);
    // Views bound only as fields get no listener, so unbind just nulls them.
    target.iv_info_icon = Utils.findRequiredViewAsType(source, R.id.iv_info_icon, "field 'iv_info_icon'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_updPwd, "field 'cl_updPwd' and method 'updPwdClick'");
    target.cl_updPwd = Utils.castView(view, R.id.cl_updPwd, "field 'cl_updPwd'", ConstraintLayout.class);
    clUpdPwdView = view;
    // Debounced listeners ignore a tap that arrives before the previous debounced click has
    // finished, so a quick double tap does not run updPwdClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updPwdClick(p0);
      }
    });
    target.tv_info_version = Utils.findRequiredViewAsType(source, R.id.tv_info_version, "field 'tv_info_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_info_save, "field 'btn_info_save' and method 'saveClick'");
    target.btn_info_save = Utils.castView(view, R.id.btn_info_save, "field 'btn_info_save'", Button.class);
    btnInfoSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick(p0);
      }
    });
    target.tv_title_title_t = Utils.findRequiredViewAsType(source, R.id.tv_title_title_t, "field 'tv_title_title_t'", TextView.class);
    target.et_info_org_phone = Utils.findRequiredViewAsType(source, R.id.et_info_org_phone, "field 'et_info_org_phone'", TextView.class);
    target.et_info_org = Utils.findRequiredViewAsType(source, R.id.et_info_org, "field 'et_info_org'", TextView.class);
    // The sex and icon rows are not stored on the activity; only their click handlers are bound,
    // and the view is kept here only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.cl_sex, "method 'genderClick'");
    clSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.genderClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_icon, "method 'iconClick'");
    clIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconClick(p0);
      }
    });
    // A tap runs returnClick only, which asks before unsaved edits are dropped.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "method 'returnClick'");
    ivTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'exitClick'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitClick(p0);
      }
    });
  }

  /**
   * Nulls the activity fields first, then removes each listener from the view it was added to, and
   * unbinds the base class last.
   */
  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_info_name_hint = null;
    target.tv_info_sex_hint = null;
    target.et_info_phone = null;
    target.et_info_address = null;
    target.iv_info_icon = null;
    target.cl_updPwd = null;
    target.tv_info_version = null;
    target.btn_info_save = null;
    target.tv_title_title_t = null;
    target.et_info_org_phone = null;
    target.et_info_org = null;

    ((TextView) tvInfoNameHintView).removeTextChangedListener(tvInfoNameHintTextWatcher);
    tvInfoNameHintTextWatcher = null;
    tvInfoNameHintView = null;
    ((TextView) tvInfoSexHintView).removeTextChangedListener(tvInfoSexHintTextWatcher);
    tvInfoSexHintTextWatcher = null;
    tvInfoSexHintView = null;
    ((TextView) etInfoPhoneView).removeTextChangedListener(etInfoPhoneTextWatcher);
    etInfoPhoneTextWatcher = null;
    etInfoPhoneView = null;
    ((TextView) etInfoAddressView).removeTextChangedListener(etInfoAddressTextWatcher);
    etInfoAddressTextWatcher = null;
    etInfoAddressView = null;
    // A null listener detaches the click handler, whose anonymous class also holds the activity.
    clUpdPwdView.setOnClickListener(null);
    clUpdPwdView = null;
    btnInfoSaveView.setOnClickListener(null);
    btnInfoSaveView = null;
    clSexView.setOnClickListener(null);
    clSexView = null;
    clIconView.setOnClickListener(null);
    clIconView = null;
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;

    // Runs last, so the base class releases its bindings only after this subclass has finished.
    super.unbind();
  }
}
