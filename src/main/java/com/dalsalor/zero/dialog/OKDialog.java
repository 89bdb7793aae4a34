/*
 * Two-button message dialog built from the ok_dialog layout. The public constructor turns an
 * OnDialogClickListener into two click handlers, while subclasses can pass handlers directly
 * through the protected one. Each button dismisses the dialog before running its handler, so the
 * handler always runs after the dialog has closed.
 */
package com.dalsalor.zero.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalsalor.huliwan.R;

/**
 * 确认/取消弹框：点任一按钮先关闭弹框，再回调
 */
public class OKDialog extends Dialog {

    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    public OKDialog(Context context, String message, OnDialogClickListener listener) {
        this(context, message, v -> listener.onConfirm(), v -> listener.onCancel());
    }

    /**
     * onCancel 可为空：取消只关闭弹框
     */
    protected OKDialog(Context context, String message, View.OnClickListener onConfirm, View.OnClickListener onCancel) {
        super(context);
        // requestWindowFeature has to come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ok_dialog);
        ((TextView) findViewById(R.id.message_text)).setText(message);
        findViewById(R.id.confirm_button).setOnClickListener(v -> {
            dismiss();
            onConfirm.onClick(v);
        });
        findViewById(R.id.cancel_button).setOnClickListener(v -> {
            dismiss();
            if (onCancel != null) {
                onCancel.onClick(v);
            }
        });
    }
}
