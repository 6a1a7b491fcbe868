/*
 * Binds the login_before layout, rooted at a LinearLayout, to eight typed fields: two EditTexts,
 * one Button, one RadioButton and four TextViews. Either inflate overload builds the view tree and
 * passes it to bind. bind resolves every id in a fixed order before it constructs the instance, so
 * each field is non-null once a binding exists. The first id that cannot be found ends the process
 * with a NullPointerException that names it.
 */
package com.example.siqingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.siqingapp.R;

public final class LoginBeforeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView, so the view under checkPassButton only has to be a TextView or a
     * subclass of it, such as a Button.
     */
    @NonNull
    public final TextView checkPassButton;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final EditText loginPhoneNumber;

    @NonNull
    public final EditText loginPw;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView userAgreeTextview;

    /**
     * Private so that only bind creates instances, once all eight lookups have succeeded. The two
     * EditText parameters and the four TextView parameters can be swapped without a compile error,
     * so the order must match the call in bind.
     */
    private LoginBeforeBinding(@NonNull LinearLayout rootView, @NonNull TextView checkPassButton,
            @NonNull Button loginButton, @NonNull EditText loginPhoneNumber,
            @NonNull EditText loginPw, @NonNull RadioButton radioButton, @NonNull TextView textView,
            @NonNull TextView textView5, @NonNull TextView userAgreeTextview) {
        this.rootView = rootView;
        this.checkPassButton = checkPassButton;
        this.loginButton = loginButton;
        this.loginPhoneNumber = loginPhoneNumber;
        this.loginPw = loginPw;
        this.radioButton = radioButton;
        this.textView = textView;
        this.textView5 = textView5;
        this.userAgreeTextview = userAgreeTextview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBeforeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginBeforeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the layout root itself. The
        // optional addView below attaches it and requires a non-null parent.
        View root = inflater.inflate(R.layout.login_before, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginBeforeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id before searching, so after a break it holds the first id that was not
        // found. For example, if login_pw and textView5 were both missing, only login_pw is
        // reported.
        missingId: {
            id = R.id.checkPassButton;
            TextView checkPassButton = ViewBindings.findChildViewById(rootView, id);
            if (checkPassButton == null) {
                break missingId;
            }

            id = R.id.login_button;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.login_phone_number;
            EditText loginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (loginPhoneNumber == null) {
                break missingId;
            }

            id = R.id.login_pw;
            EditText loginPw = ViewBindings.findChildViewById(rootView, id);
            if (loginPw == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.user_agree_textview;
            TextView userAgreeTextview = ViewBindings.findChildViewById(rootView, id);
            if (userAgreeTextview == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The cast fails with ClassCastException
            // if rootView is not a LinearLayout.
            return new LoginBeforeBinding((LinearLayout) rootView, checkPassButton, loginButton,
                    loginPhoneNumber, loginPw, radioButton, textView, textView5, userAgreeTextview);
        }
        // getResourceName turns the failed numeric id into its package:type/entry form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
