package com.dalsalor.zero.main.login.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.dalsalor.huliwan.R;
import com.dalsalor.huliwan.TestSupport;
import com.dalsalor.zero.dialog.*;
import com.qiyukf.unicorn.api.Unicorn;

import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {
    StandInServer server;
    Activity host;

    @Before
    public void start() throws Exception {
        server = TestSupport.startServer(RuntimeEnvironment.getApplication().getFilesDir());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    <T extends Activity> T open(Class<T> c) {
        // Builds the activity from the intent host last started, so a jump must come first.
        return Robolectric.buildActivity(c, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    GoGetPwdInputActivity input() throws Exception {
        GoGetPwdInputActivity.jump(host);
        GoGetPwdInputActivity a = open(GoGetPwdInputActivity.class);
        // Waits until the server has issued a captcha for this screen's key.
        TestSupport.waitFor(() -> server.captchaCodes.containsKey(a.captchaKey));
        return a;
    }

    void next(GoGetPwdInputActivity a, String user, String code) {
        a.getBinding().usernameInput.setText(user);
        a.getBinding().graphicCodeInput.setText(code);
        a.getBinding().nextButton.performClick();
    }

    static void confirm(Dialog d) {
        d.findViewById(R.id.confirm_button).performClick();
    }

    @Test
    public void step1() throws Exception {
        GoGetPwdInputActivity a = input();
        String first = a.captchaKey;
        // Under trampoline any verify request from these two clicks would finish at once, so the
        // null verify result read after the refresh shows that empty fields send none.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline()); // 请求在点击中同步完成
        next(a, "", server.captchaCodes.get(first));
        next(a, "zhangsan", "");
        RxJavaPlugins.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.getBinding().refreshCaptchaView.performClick();
        // Refresh must fetch a new key, and its image loads before the server code for it is read.
        assertNotEquals(first, a.captchaKey);
        TestSupport.waitFor(() -> a.getBinding().captchaImage.getDrawable() != null);
        assertTrue(server.captchaCodes.containsKey(a.captchaKey));
        assertNull(a.captchaViewModel.getVerifyResult().getValue());
        String code = server.captchaCodes.get(a.captchaKey);
        // Appending a digit makes the code wrong.
        next(a, "zhangsan", code + "0");
        TestSupport.waitFor(() -> "图形验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        next(a, "zhangsan", code);
        TestSupport.waitFor(a::isFinishing);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(GoGetPwdAuthActivity.class.getName(), i.getComponent().getClassName());
        // The phone the server holds for this user is passed on with the username.
        assertEquals("13800000001", i.getStringExtra("phone"));
        assertEquals("zhangsan", i.getStringExtra("username"));

        GoGetPwdInputActivity b = input();
        // This user passes the captcha but gets the contact-service dialog; confirming it closes
        // the screen and starts the customer service action.
        next(b, "wangwu", server.captchaCodes.get(b.captchaKey));
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ContactCustomDialog);
        confirm(ShadowDialog.getLatestDialog());
        assertTrue(b.isFinishing());
        assertEquals(Unicorn.ACTION_SERVICE, shadowOf(b).getNextStartedActivity().getAction());
    }

    @Test
    public void step2() throws Exception {
        // A null phone closes the auth screen at once.
        GoGetPwdAuthActivity.jump(host, null, "lisi");
        assertTrue(open(GoGetPwdAuthActivity.class).isFinishing());

        GoGetPwdAuthActivity.jump(host, "13800000002", "lisi");
        GoGetPwdAuthActivity a = open(GoGetPwdAuthActivity.class);
        // Opening the screen sends an SMS code and locks the resend text; the hint keeps only the
        // first three and last four digits.
        TestSupport.waitFor(() -> !a.binding.sendCodeText.isClickable());
        assertTrue(server.smsCodes.containsKey("13800000002"));
        assertEquals(a.getString(R.string.verification_code_sent_phone_time, "138****0002"), a.binding.tipText.getText().toString());
        // The countdown starts at 60 in grey, and after 60 s of fake time the text is clickable
        // again.
        assertEquals(a.getString(R.string.reacquire_second, 60), a.binding.sendCodeText.getText().toString());
        assertEquals(a.getColor(R.color.color_8a8a8f), a.binding.sendCodeText.getCurrentTextColor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(a.binding.sendCodeText.isClickable());
        assertEquals(a.getString(R.string.reacquire), a.binding.sendCodeText.getText().toString());

        a.binding.voiceCodeText.performClick();
        // The voice-code link asks for confirmation before calling.
        confirm(ShadowDialog.getLatestDialog());
        TestSupport.waitFor(() -> a.getString(R.string.calling_please_wait).equals(ShadowToast.getTextOfLatestToast()));

        a.binding.captchaCodeInput.setText("new123456");
        a.binding.smsCodeInput.setText("x");
        a.binding.confirmButton.performClick();
        // A wrong SMS code shows an error; the server's code then brings up the success dialog,
        // whose confirm closes the screen.
        TestSupport.waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        a.binding.smsCodeInput.setText(server.smsCodes.get("13800000002"));
        a.binding.confirmButton.performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FindPwdSuccDialog);
        confirm(ShadowDialog.getLatestDialog());
        assertTrue(a.isFinishing());
    }
}
