/*
 * Passes null as the cancel handler, so the cancel button only dismisses; listener receives the
 * confirm button's view.
 */
package com.dalsalor.zero.dialog;

import android.content.Context;
import android.view.View;

import com.dalsalor.huliwan.R;

/**
 * 询问是否改用语音验证码的弹框：确认时回调 listener，取消只关闭
 */
public class VoiceSMSDialog extends OKDialog {

    public VoiceSMSDialog(Context context, View.OnClickListener listener) {
        super(context, context.getString(R.string.voice_code_tip), listener, null);
    }
}
