/*
 * Binds the views of the find-password input layout. inflate builds the layout without a parent,
 * and bind finds five required children by id, then wraps them and the LinearLayout root. If any
 * child is missing, bind throws and names the first id it failed to find.
 */
package app.client.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.huliwan.R;

/**
 * res/layout/find_password_input.xml 的视图绑定（按 view binding 生成器的写法手写）
 */
public final class FindPasswordInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView captchaImage;
    @NonNull
    public final EditText graphicCodeInput;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final TextView refreshCaptchaView;
    @NonNull
    public final EditText usernameInput;

    private FindPasswordInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView captchaImage,
            @NonNull EditText graphicCodeInput, @NonNull Button nextButton,
            @NonNull TextView refreshCaptchaView, @NonNull EditText usernameInput) {
        this.rootView = rootView;
        this.captchaImage = captchaImage;
        this.graphicCodeInput = graphicCodeInput;
        this.nextButton = nextButton;
        this.refreshCaptchaView = refreshCaptchaView;
        this.usernameInput = usernameInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout is not attached and gets no layout params from a
        // container.
        return bind(inflater.inflate(R.layout.find_password_input, null, false));
    }

    @NonNull
    public static FindPasswordInputBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the view that was not
        // found; captcha_image is checked first and username_input last.
        missingId:
        {
            id = R.id.captcha_image;
            ImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
            if (captchaImage == null) {
                break missingId;
            }
            id = R.id.graphic_code_input;
            EditText graphicCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (graphicCodeInput == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.refresh_captcha_view;
            TextView refreshCaptchaView = ViewBindings.findChildViewById(rootView, id);
            if (refreshCaptchaView == null) {
                break missingId;
            }
            id = R.id.username_input;
            EditText usernameInput = ViewBindings.findChildViewById(rootView, id);
            if (usernameInput == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FindPasswordInputBinding((LinearLayout) rootView, captchaImage, graphicCodeInput,
                    nextButton, refreshCaptchaView, usernameInput);
        }
        // Turns the id into its resource name for the message; the NullPointerException is thrown
        // instead of returning a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
