/*
 * Binds the fragment_onekey_login layout, whose only required child is tv_onkey, to a typed
 * object. The inflate overloads build the tree and call bind. bind throws a NullPointerException
 * naming tv_onkey if that view is absent.
 */
package com.talrodor.liangongbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrodor.liangongbao.R;

/**
 * One-key login fragment binding.
 */
public final class FragmentOnekeyLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOnkey;

    private FragmentOnekeyLoginBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvOnkey) {
        this.rootView = rootView;
        this.tvOnkey = tvOnkey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root. parent must be non-null
        // when attachToParent is true, because addView is invoked on it.
        View root = inflater.inflate(R.layout.fragment_onekey_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnekeyLoginBinding bind(@NonNull View rootView) {
        // With a single required view there is no ID to track, so the failing ID is written
        // straight into the message.
        TextView tvOnkey = rootView.findViewById(R.id.tv_onkey);
        if (tvOnkey == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_onkey);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new FragmentOnekeyLoginBinding((LinearLayout) rootView, tvOnkey);
    }
}
