package com.dalsalor.zero.main.login.activity;

import static com.dalsalor.huliwan.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.dalsalor.huliwan.R;
import com.dalsalor.huliwan.TestSupport;
import com.dalsalor.zero.dialog.VerificationWebDialog;
import com.dalsalor.zero.main.web.WebActivity;

import app.client.module.utils.AppUtils;
import app.client.module.utils.PreferenceUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountRegisterActivityTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    StandInServer server;

    @Before public void start() throws Exception {
        server = TestSupport.startServer(dir.getRoot());
    }
    @After public void stop() { server.stop(); }

    /**
     * Starts the register screen from the intent jump built, then waits for registerCheck so later
     * clicks see the check result.
     */
    AccountRegisterActivity open(boolean sdk) throws Exception {
        AccountLoginActivity host = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        AccountRegisterActivity.jump(host, sdk);
        AccountRegisterActivity a = Robolectric.buildActivity(AccountRegisterActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> a.registerCheck != null);
        return a;
    }

    void fill(AccountRegisterActivity a, String user) {
        a.binding.accountInput.setText(user);
        a.binding.passwordInput.setText("pw123456");
    }

    @Test public void registersNewUserAndRefusesTakenOne() throws Exception {
        AccountRegisterActivity a = open(false);
        // The register button stays disabled until both fields are filled.
        assertFalse(a.binding.registerButton.isEnabled());
        fill(a, "newuser");
        assertTrue(a.binding.registerButton.isEnabled());
        a.binding.registerButton.performClick();
        // Without the protocol box ticked, a click only shows the accept-protocol toast.
        assertEquals(a.getString(R.string.please_accept_service_and_privacy_protocol), ShadowToast.getTextOfLatestToast());
        a.binding.protocolCheck.performClick();
        a.binding.registerButton.performClick();
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.register_successfully), ShadowToast.getTextOfLatestToast());
        assertNotNull(AppUtils.getToken(a));
        // The saved user data contains the new name, so the login was stored.
        assertTrue(PreferenceUtils.getPreferences(a).getString(AppUtils.KEY_USER_DATA, "").contains("newuser"));

        AccountRegisterActivity b = open(false);
        // This name is already taken on the server, so registration is refused and the screen
        // stays open.
        fill(b, "zhangsan");
        b.binding.protocolCheck.performClick();
        b.binding.registerButton.performClick();
        waitFor(() -> "用户名已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(b.isFinishing());
    }

    @Test public void twoTapsBeforeTheCheckRegisterOnce() throws Exception {
        // io 调度的每次请求排队，逐个在主线程跑：注册检测回来前连点两次
        List<Runnable> calls = new ArrayList<>();
        // Every io task is captured in calls instead of run, so both taps land before any reply.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.from(calls::add));
        AccountRegisterActivity a = Robolectric.buildActivity(AccountRegisterActivity.class,
                new Intent().putExtra(AccountRegisterActivity.SDK_JUMP, false)).setup().get();
        fill(a, "twice");
        a.binding.protocolCheck.performClick();
        a.binding.registerButton.performClick();
        a.binding.registerButton.performClick();
        // Runs queued requests one at a time, idling the main looper after each so their results
        // arrive in order.
        while (!calls.isEmpty()) {
            calls.remove(0).run();
            shadowOf(Looper.getMainLooper()).idle();
        }
        RxJavaPlugins.reset();
        assertTrue(a.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount()); // 只有注册成功，没有“用户名已被注册”
    }

    @Test public void verificationDialogGatesRegister() throws Exception {
        // The server now requires verification, so a register click must show a dialog first.
        server.needVerify = true;
        AccountRegisterActivity a = open(true);
        fill(a, "verified");
        a.binding.protocolCheck.performClick();
        a.binding.registerButton.performClick();
        a.binding.registerButton.performClick();
        // The second tap opens no further dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // 失败的回答不注册：io 调度改为同步，若发出注册，idle 后即有结果
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ((VerificationWebDialog) ShadowDialog.getLatestDialog()).onVerifyResult(1, "t0", "r0");
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaPlugins.reset();
        // Result code 1 leaves no register result and dismisses the dialog.
        assertNull(a.registerViewModel.getRegisterResult().getValue());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        a.binding.registerButton.performClick();
        // Tapping again opens a fresh dialog, and code 0 then lets registration finish.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        ((VerificationWebDialog) ShadowDialog.getLatestDialog()).onVerifyResult(0, "t1", "r1");
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.register_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test public void linksOpenLoginAndProtocols() throws Exception {
        AccountRegisterActivity a = open(true);
        // Each protocol link opens WebActivity with its URL; the login link reopens
        // AccountLoginActivity with the flag still true and closes this screen.
        a.binding.serviceText.performClick();
        assertEquals("https://share.sample-hub.example/protocol/services",
                shadowOf(a).getNextStartedActivity().getStringExtra(WebActivity.URL));
        a.binding.privacyText.performClick();
        assertEquals("https://share.sample-hub.example/protocol/privacy",
                shadowOf(a).getNextStartedActivity().getStringExtra(WebActivity.URL));
        a.binding.loginText.performClick();
        Intent login = shadowOf(a).getNextStartedActivity();
        assertEquals(AccountLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("sdkjump", false));
        assertTrue(a.isFinishing());
    }
}
