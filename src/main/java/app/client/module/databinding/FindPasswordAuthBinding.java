/*
 * Binds the views of the find-password verification layout. inflate creates the layout with no
 * parent and passes its root to bind, which finds six required children by id and wraps them with
 * the root in a holder whose fields never change. bind throws NullPointerException naming the
 * first id it cannot find, and it casts the root to LinearLayout. There is no overload that takes
 * a parent, so callers attach the root themselves.
 */
package app.client.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.huliwan.R;

/**
 * res/layout/find_password_auth.xml 的视图绑定（按 view binding 生成器的写法手写）
 */
public final class FindPasswordAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText captchaCodeInput;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final EditText smsCodeInput;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView voiceCodeText;

    private FindPasswordAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText captchaCodeInput,
            @NonNull Button confirmButton, @NonNull TextView sendCodeText, @NonNull EditText smsCodeInput,
            @NonNull TextView tipText, @NonNull TextView voiceCodeText) {
        this.rootView = rootView;
        this.captchaCodeInput = captchaCodeInput;
        this.confirmButton = confirmButton;
        this.sendCodeText = sendCodeText;
        this.smsCodeInput = smsCodeInput;
        this.tipText = tipText;
        this.voiceCodeText = voiceCodeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindPasswordAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into layout params, so a
        // caller that adds this root to a container supplies its own.
        return bind(inflater.inflate(R.layout.find_password_auth, null, false));
    }

    @NonNull
    public static FindPasswordAuthBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of the block leaves id set
        // to the missing view. The lookups run in field order, captcha_code_input first, and only
        // the first missing one is reported.
        missingId:
        {
            id = R.id.captcha_code_input;
            EditText captchaCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (captchaCodeInput == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.send_code_text;
            TextView sendCodeText = ViewBindings.findChildViewById(rootView, id);
            if (sendCodeText == null) {
                break missingId;
            }
            id = R.id.sms_code_input;
            EditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeInput == null) {
                break missingId;
            }
            id = R.id.tip_text;
            TextView tipText = ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }
            id = R.id.voice_code_text;
            TextView voiceCodeText = ViewBindings.findChildViewById(rootView, id);
            if (voiceCodeText == null) {
                break missingId;
            }
            // Reached only when every lookup returned a view; a root that is not a LinearLayout
            // fails the cast with ClassCastException.
            return new FindPasswordAuthBinding((LinearLayout) rootView, captchaCodeInput, confirmButton,
                    sendCodeText, smsCodeInput, tipText, voiceCodeText);
        }
        // Maps the id back to its resource name so the exception message shows the view's name
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
