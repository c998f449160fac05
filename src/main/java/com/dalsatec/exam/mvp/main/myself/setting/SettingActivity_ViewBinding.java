/*
 * Generated ButterKnife binder for the settings screen. It fills the version text and the two
 * switch fields, and it routes the switches' checked changes to wifiChecked and noticeChecked.
 * Clicks on the clean-cache image and the logout button go to their handlers. Each view that gets
 * a listener is kept in a field so unbind can remove that listener.
 */
package com.dalsatec.exam.mvp.main.myself.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.dalsatec.exam.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View switchSettingWifiView;
  private View switchSettingNoticeView;
  private View ivSettingCleanCacheView;
  private View btUnLoginView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without a given source, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_setting_version = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tv_setting_version'", TextView.class);
    // One lookup serves both the field and the handler, so the error message names both.
    view = Utils.findRequiredView(source, R.id.switch_setting_wifi, "field 'switch_setting_wifi' and method 'wifiChecked'");
    // castView throws if the view is not a Switch.
    target.switch_setting_wifi = Utils.castView(view, R.id.switch_setting_wifi, "field 'switch_setting_wifi'", Switch.class);
    // Checked changes use a plain listener with no debouncing, unlike the click handlers below,
    // and the new state is passed straight to the handler.
    switchSettingWifiView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.wifiChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_setting_notice, "field 'switch_setting_notice' and method 'noticeChecked'");
    target.switch_setting_notice = Utils.castView(view, R.id.switch_setting_notice, "field 'switch_setting_notice'", Switch.class);
    switchSettingNoticeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.noticeChecked(p0, p1);
      }
    });
    // The clean-cache image is bound only to a method, so no target field is set.
    view = Utils.findRequiredView(source, R.id.iv_setting_cleanCache, "method 'cleanCacheClick'");
    ivSettingCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanCacheClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_unLogin, "method 'unLoginChecked'");
    btUnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unLoginChecked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners. The switch views are kept as plain View and cast back
    // to CompoundButton to remove their checked listeners.
    target.tv_setting_version = null;
    target.switch_setting_wifi = null;
    target.switch_setting_notice = null;

    ((CompoundButton) switchSettingWifiView).setOnCheckedChangeListener(null);
    switchSettingWifiView = null;
    ((CompoundButton) switchSettingNoticeView).setOnCheckedChangeListener(null);
    switchSettingNoticeView = null;
    ivSettingCleanCacheView.setOnClickListener(null);
    ivSettingCleanCacheView = null;
    btUnLoginView.setOnClickListener(null);
    btUnLoginView = null;

    // Base fields are released last.
    super.unbind();
  }
}
