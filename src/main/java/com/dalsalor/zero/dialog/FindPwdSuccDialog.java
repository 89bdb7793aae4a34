/*
 * An OKDialog showing the find_password_success string; each button closes the dialog and then
 * calls the listener.
 */
package com.dalsalor.zero.dialog;

import android.content.Context;

import com.dalsalor.huliwan.R;

/**
 * 找回密码成功的提示弹框
 */
public class FindPwdSuccDialog extends OKDialog {

    public FindPwdSuccDialog(Context context, OnDialogClickListener listener) {
        super(context, context.getString(R.string.find_password_success), listener);
    }
}
