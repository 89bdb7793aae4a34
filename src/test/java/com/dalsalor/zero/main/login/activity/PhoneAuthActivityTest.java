/*
 * Checks, under Robolectric, that the phone auth screen opens the one-key auth page and, when no
 * token comes back, closes it and hands over to the phone login screen with the same sdk-jump
 * flag. Each loop pass starts the screen from the intent a real host activity launched. It then
 * advances the main looper's clock in two steps, so the fallback must come after one second and by
 * six.
 */
package com.dalsalor.zero.main.login.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.client.module.ui.login.helper.OneKeyLoginHelper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

    @Test public void authPageFallsBackToPhoneLoginOnTimeout() {
        for (boolean sdk : new boolean[]{false, true}) {
            AccountLoginActivity host = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
            PhoneAuthActivity.jump(host, sdk);
            PhoneAuthActivity a = Robolectric.buildActivity(PhoneAuthActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            PhoneNumberAuthHelper helper = OneKeyLoginHelper.authHelper;
            assertTrue(helper.loginPageOpen);
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GGSMD");
            assertTrue(logs.get(logs.size() - 1).msg.contains("isSdkJump=" + sdk));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNull(shadowOf(a).getNextStartedActivity());
            // Five more seconds, six in all, must be enough for the fallback to fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertFalse(helper.loginPageOpen);
            assertNull(OneKeyLoginHelper.authHelper);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
            // The default of !sdk makes this check fail when the extra is missing, not only when
            // it differs.
            assertEquals(sdk, next.getBooleanExtra("sdkjump", !sdk));
            assertTrue(a.isFinishing());
        }
    }
}
