/*
 * Runs two real requests through the chain every request uses against the test server: schedulers,
 * then envelope unwrapping, then a CommonSubscriber. A successful version request must hand its
 * unwrapped bean to onNext. A login with a wrong password must end in the subscriber's onError()
 * and never reach onNext.
 */
package com.dalsatec.exam.network;

import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.api.HttpHelper;
import com.dalsatec.exam.model.PwdLoginBean;
import com.dalsatec.exam.model.VersionBean;
import com.dalsatec.exam.rxUtil.RxUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The chain that every request goes through: schedulers, envelope unwrapping, subscriber. */
@RunWith(RobolectricTestRunner.class)
public class CommonHandleResultTest {

    private HttpHelper httpHelper;

    @Before
    public void setUp() {
        TestSupport.server();
        httpHelper = new HttpHelper();
    }

    @Test
    public void successHandsOnTheDataAndFailureReachesOnError() {
        AtomicReference<VersionBean> version = new AtomicReference<>();
        // The version request runs through RxUtil's schedulers and then handleReuslt, which gives
        // onNext the bean rather than the envelope.
        httpHelper.getVersion("android")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<VersionBean>() {
                    @Override
                    public void onNext(VersionBean bean) {
                        version.set(bean);
                    }
                });
        // The result arrives some time after subscribing, so the test waits for onNext before
        // checking it.
        TestSupport.waitFor(() -> version.get() != null);
        assertEquals("1.0.1", version.get().getVersion());

        AtomicBoolean failed = new AtomicBoolean();
        AtomicReference<PwdLoginBean> login = new AtomicReference<>();
        // The wrong password makes the server report a failure, which handleReuslt turns into an
        // error.
        httpHelper.pwdLogin(2, TestSupport.USER_ID_CARD, "wrong")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(CommonHandleResult.handleReuslt())
                .subscribeWith(new CommonSubscriber<PwdLoginBean>() {
                    @Override
                    public void onNext(PwdLoginBean bean) {
                        login.set(bean);
                    }

                    @Override
                    public void onError() {
                        failed.set(true);
                    }
                });
        TestSupport.waitFor(failed::get);
        // onNext must not have run at all; the error path alone ran.
        assertNull(login.get());
        assertTrue(failed.get());
    }
}
