package com.dalsatec.exam.mvp.main.course.courseCatalog.catalog;

import com.dalsatec.exam.model.OpenBean;
import com.dalsatec.exam.util.ToastUtils;
import com.dalsatec.exam.util.ToolLog;

/**
 * Receives CatalogTitlePresenter's open check. Nothing in the app creates one: the catalog's rows
 * are CatalogFragmentAdapter and SubsectionAdapter.
 */
public class TitleAdapter implements CatalogContract.View {

    @Override
    public void getCourseIsPublicSuccess(OpenBean openBean) {
        ToolLog.e("获取课程开通信息", "课程开通状态：" + openBean.getIs_open());
        if (openBean.getIs_open() != 1) {
            ToastUtils.showShort("您还未开通此课程，如果您已购买，请联系您的服务机构。");
        }
    }

    @Override
    public void getCourseIsPublicError() {
        ToastUtils.showShort("网络请求错误，请重试！");
    }

    @Override
    public void stateError() {

    }
}
