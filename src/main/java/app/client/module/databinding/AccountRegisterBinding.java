/*
 * Binds the views of the account registration layout. inflate turns the layout resource into a
 * view tree, can add it to a parent, and passes the root to bind. bind looks up each required
 * child by id and builds a holder whose view fields never change. A binding is only built when
 * every looked-up child exists; otherwise bind throws and names the first missing id. The root
 * must be a LinearLayout, because bind casts it.
 */
package app.client.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.huliwan.R;

import app.client.module.widget.InputStateButton;

/**
 * res/layout/account_register.xml 的视图绑定
 */
public final class AccountRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final ImageView protocolCheck;

    @NonNull
    public final InputStateButton registerButton;

    @NonNull
    public final TextView serviceText;

    private AccountRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText accountInput,
            @NonNull TextView loginText, @NonNull EditText passwordInput, @NonNull TextView privacyText,
            @NonNull ImageView protocolCheck, @NonNull InputStateButton registerButton,
            @NonNull TextView serviceText) {
        this.rootView = rootView;
        this.accountInput = accountInput;
        this.loginText = loginText;
        this.passwordInput = passwordInput;
        this.privacyText = privacyText;
        this.protocolCheck = protocolCheck;
        this.registerButton = registerButton;
        this.serviceText = serviceText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root gets no layout params from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when a parent is given, so the parent only supplies layout params and
        // inflate returns the layout's own root rather than the parent; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.account_register, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountRegisterBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path while id still
        // holds the id that was not found. The lookups run in a fixed order, so if account_input
        // and login_text are both missing, account_input is the one reported.
        missingId:
        {
            id = R.id.account_input;
            EditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }

            id = R.id.login_text;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.password_input;
            EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.privacy_text;
            TextView privacyText = ViewBindings.findChildViewById(rootView, id);
            if (privacyText == null) {
                break missingId;
            }

            id = R.id.protocol_check;
            ImageView protocolCheck = ViewBindings.findChildViewById(rootView, id);
            if (protocolCheck == null) {
                break missingId;
            }

            id = R.id.register_button;
            InputStateButton registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            id = R.id.service_text;
            TextView serviceText = ViewBindings.findChildViewById(rootView, id);
            if (serviceText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new AccountRegisterBinding((LinearLayout) rootView, accountInput, loginText,
                    passwordInput, privacyText, protocolCheck, registerButton, serviceText);
        }
        // getResourceName turns the numeric id back into its package:type/name form, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
