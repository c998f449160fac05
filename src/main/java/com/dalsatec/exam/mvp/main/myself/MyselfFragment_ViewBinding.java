/*
 * Connects MyselfFragment to the views of its layout using Butter Knife. The constructor looks up
 * each view by id under the given root and stores five of them in the fragment's fields. It
 * attaches debounced click listeners that call the fragment's handler methods. Most menu rows are
 * an icon and a label, usually with a right arrow, and all views of a row share one handler, so a
 * tap anywhere on the row reaches the same method. Each clickable view is also kept in a private
 * field so that unbind can detach its listener and drop the fragment's references; unbind is meant
 * to be called once, after the constructor has finished.
 */
package com.dalsatec.exam.mvp.main.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalsatec.exam.R;
import com.itheima.roundedimageview.RoundedImageView;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * cleared.
 */
public class MyselfFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, whose null check uses it to reject a
   * second call.
   */
  private MyselfFragment target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the myinfo hint text
   * view gets no listener, so it has no field in this list.
   */
  private View phoneNumberView;
  private View mechanismNameView;
  private View iconView;
  private View loginHintView;
  private View classIconView;
  private View classView;
  private View collectIconView;
  private View collectView;
  private View phoneIconView;
  private View phoneView;
  private View phoneRightIconView;
  private View pwdIconView;
  private View pwdView;
  private View pwdRightIconView;
  private View myInfoIconView;
  private View myInfoView;
  private View myInfoRightIconView;
  private View mechanismIconView;
  private View mechanismView;
  private View mechanismRightIconView;
  private View feedbackIconView;
  private View feedbackView;
  private View feedbackRightIconView;
  private View aboutIconView;
  private View aboutView;
  private View aboutRightIconView;
  private View setIconView;
  private View setView;
  private View setRightIconView;

  /**
   * Must run on the main thread. Every lookup is required: if an id is absent under source, or a
   * field view is not of the stated type, Butter Knife throws with the quoted description, and any
   * listeners attached by earlier steps stay in place. The listeners capture the target parameter
   * directly, not this.target, so they keep calling the fragment until unbind removes them.
   */
  @UiThread
  public MyselfFragment_ViewBinding(final MyselfFragment target, View source) {
    this.target = target;

    // Reused for each lookup; it is copied into the matching private field before the next lookup
    // replaces it.
    View view;
    // This text view is both a fragment field and a click target. It calls updPhoneClick, the same
    // handler as the phone row, not a handler of its own.
    view = Utils.findRequiredView(source, R.id.tv_myself_item_phone_number, "field 'tv_myself_item_phone_number' and method 'updPhoneClick'");
    target.tv_myself_item_phone_number = Utils.castView(view, R.id.tv_myself_item_phone_number, "field 'tv_myself_item_phone_number'", TextView.class);
    phoneNumberView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been re-enabled on the main thread, so a quick double tap on any bound view calls its
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updPhoneClick(p0);
      }
    });
    // Like the phone number text, this view is both a fragment field and a click target, and it
    // shares meChanismClick with the mechanism row further down.
    view = Utils.findRequiredView(source, R.id.tv_myself_item_mechanism_name, "field 'tv_myself_item_mechanism_name' and method 'meChanismClick'");
    target.tv_myself_item_mechanism_name = Utils.castView(view, R.id.tv_myself_item_mechanism_name, "field 'tv_myself_item_mechanism_name'", TextView.class);
    mechanismNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meChanismClick(p0);
      }
    });
    // The avatar image and the login hint text both call iconClick, so tapping either starts the
    // same action.
    view = Utils.findRequiredView(source, R.id.iv_myself_icon, "field 'iv_myself_icon' and method 'iconClick'");
    target.iv_myself_icon = Utils.castView(view, R.id.iv_myself_icon, "field 'iv_myself_icon'", RoundedImageView.class);
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myself_login_hint, "field 'tv_myself_login_hint' and method 'iconClick'");
    target.tv_myself_login_hint = Utils.castView(view, R.id.tv_myself_login_hint, "field 'tv_myself_login_hint'", TextView.class);
    loginHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iconClick(p0);
      }
    });
    // Bound as a field only, with no listener, so unbind nulls it on the fragment but has nothing
    // to detach.
    target.tv_myself_item_myinfo_hint = Utils.findRequiredViewAsType(source, R.id.tv_myself_item_myinfo_hint, "field 'tv_myself_item_myinfo_hint'", TextView.class);
    // From here on, views are bound only for clicks; the fragment has no field for them, so each
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_myself_class, "method 'classClick'");
    classIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classClick(p0);
      }
    });
    // The class and collect rows have two views each, icon and label, with no right arrow.
    view = Utils.findRequiredView(source, R.id.tv_myself_class, "method 'classClick'");
    classView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.classClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myself_collect, "method 'collectClick'");
    collectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myself_collect, "method 'collectClick'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectClick(p0);
      }
    });
    // The phone row is three views, icon, label and arrow, and all three call updPhoneClick.
    view = Utils.findRequiredView(source, R.id.iv_myself_item_phone, "method 'updPhoneClick'");
    phoneIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updPhoneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myself_item_phone, "method 'updPhoneClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updPhoneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myself_item_phone_right, "method 'updPhoneClick'");
    phoneRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updPhoneClick(p0);
      }
    });
    // The password row calls pwdClick. This is a different handler from the phone row's
    // updPhoneClick.
    view = Utils.findRequiredView(source, R.id.iv_myself_item_pwd, "method 'pwdClick'");
    pwdIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myself_item_pwd, "method 'pwdClick'");
    pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myself_item_pwd_right, "method 'pwdClick'");
    pwdRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdClick(p0);
      }
    });
    // My info is a three-view row; its hint text bound earlier is not clickable, so taps on it do
    // not reach myInfoClick.
    view = Utils.findRequiredView(source, R.id.iv_myself_item_myinfo, "method 'myInfoClick'");
    myInfoIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myself_item_myinfo, "method 'myInfoClick'");
    myInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myInfoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myself_item_myinfo_right, "method 'myInfoClick'");
    myInfoRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myInfoClick(p0);
      }
    });
    // Together with the name text bound near the top, four views reach meChanismClick.
    view = Utils.findRequiredView(source, R.id.iv_myself_item_mechanism, "method 'meChanismClick'");
    mechanismIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meChanismClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myself_item_mechanism, "method 'meChanismClick'");
    mechanismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meChanismClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myself_item_mechanism_right, "method 'meChanismClick'");
    mechanismRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.meChanismClick(p0);
      }
    });
    // The feedback, about and settings rows follow the same icon, label and arrow pattern, each
    // row wired to its own handler.
    view = Utils.findRequiredView(source, R.id.iv_myself_item_feedback, "method 'feedBackClick'");
    feedbackIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myself_item_feedback, "method 'feedBackClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myself_item_feedback_right, "method 'feedBackClick'");
    feedbackRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myself_item_about, "method 'aboutClick'");
    aboutIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myself_item_about, "method 'aboutClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myself_item_about_right, "method 'aboutClick'");
    aboutRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_myself_item_set, "method 'setClick'");
    setIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myself_item_set, "method 'setClick'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    // A view added to the layout needs a private field, a block here and a matching pair of lines
    // in unbind; otherwise its listener stays attached after unbind.
    view = Utils.findRequiredView(source, R.id.iv_myself_item_set_right, "method 'setClick'");
    setRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyselfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the five fragment fields the constructor assigned, so the fragment no longer points at
    // views of its old layout.
    target.tv_myself_item_phone_number = null;
    target.tv_myself_item_mechanism_name = null;
    target.iv_myself_icon = null;
    target.tv_myself_login_hint = null;
    target.tv_myself_item_myinfo_hint = null;

    // The anonymous listeners hold the fragment, so a view that outlives the binding would still
    // call its handlers unless its listener is removed. Each of the 29 clickable views stored by
    // the constructor is cleared here once.
    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    mechanismNameView.setOnClickListener(null);
    mechanismNameView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    loginHintView.setOnClickListener(null);
    loginHintView = null;
    classIconView.setOnClickListener(null);
    classIconView = null;
    classView.setOnClickListener(null);
    classView = null;
    collectIconView.setOnClickListener(null);
    collectIconView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    phoneIconView.setOnClickListener(null);
    phoneIconView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    phoneRightIconView.setOnClickListener(null);
    phoneRightIconView = null;
    pwdIconView.setOnClickListener(null);
    pwdIconView = null;
    pwdView.setOnClickListener(null);
    pwdView = null;
    pwdRightIconView.setOnClickListener(null);
    pwdRightIconView = null;
    myInfoIconView.setOnClickListener(null);
    myInfoIconView = null;
    myInfoView.setOnClickListener(null);
    myInfoView = null;
    myInfoRightIconView.setOnClickListener(null);
    myInfoRightIconView = null;
    mechanismIconView.setOnClickListener(null);
    mechanismIconView = null;
    mechanismView.setOnClickListener(null);
    mechanismView = null;
    mechanismRightIconView.setOnClickListener(null);
    mechanismRightIconView = null;
    feedbackIconView.setOnClickListener(null);
    feedbackIconView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    feedbackRightIconView.setOnClickListener(null);
    feedbackRightIconView = null;
    aboutIconView.setOnClickListener(null);
    aboutIconView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    aboutRightIconView.setOnClickListener(null);
    aboutRightIconView = null;
    setIconView.setOnClickListener(null);
    setIconView = null;
    setView.setOnClickListener(null);
    setView = null;
    setRightIconView.setOnClickListener(null);
    setRightIconView = null;
  }
}
