/*
 * Binds the phone authentication layout, whose root is a FrameLayout and which has no child views
 * looked up by id. inflate creates the layout and can attach it to a parent. bind only checks the
 * root for null and casts it.
 */
package app.client.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalor.huliwan.R;

/**
 * res/layout/phone_auth.xml 的视图绑定
 */
public final class PhoneAuthBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private PhoneAuthBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards keeps the returned root as the
        // layout's own root; a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.phone_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneAuthBinding bind(@NonNull View rootView) {
        // Checked explicitly because there are no child lookups here that would fail on a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PhoneAuthBinding((FrameLayout) rootView);
    }
}
