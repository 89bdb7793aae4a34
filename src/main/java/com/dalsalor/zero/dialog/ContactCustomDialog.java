/*
 * An OKDialog showing the contact_custom_tip string; each button closes the dialog and then calls
 * the listener.
 */
package com.dalsalor.zero.dialog;

import android.content.Context;

import com.dalsalor.huliwan.R;

/**
 * 账号未绑定手机号时，提示联系客服找回密码的弹框
 */
public class ContactCustomDialog extends OKDialog {

    public ContactCustomDialog(Context context, OnDialogClickListener listener) {
        super(context, context.getString(R.string.contact_custom_tip), listener);
    }
}
