/*
 * Holds typed references to the two TextViews of the layout_markview layout, xValuesTv and
 * yValueTv, together with its LinearLayout root. Both inflate overloads end in bind, and so does a
 * caller that already has an inflated root. bind resolves both ids before it builds the holder, so
 * a returned instance never has a null field.
 */
package com.example.siqingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.siqingapp.R;

public final class LayoutMarkviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView xValuesTv;

    @NonNull
    public final TextView yValueTv;

    private LayoutMarkviewBinding(@NonNull LinearLayout rootView, @NonNull TextView xValuesTv,
            @NonNull TextView yValueTv) {
        this.rootView = rootView;
        this.xValuesTv = xValuesTv;
        this.yValueTv = yValueTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the new root and the parent
        // only supplies layout parameters. The addView below does the attaching, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_markview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Ids are tried in declaration order and id keeps the last one tried. If both views
            // are missing, the exception names xValues_tv only.
            id = R.id.xValues_tv;
            TextView xValuesTv = ViewBindings.findChildViewById(rootView, id);
            if (xValuesTv == null) {
                break missingId;
            }

            id = R.id.yValue_tv;
            TextView yValueTv = ViewBindings.findChildViewById(rootView, id);
            if (yValueTv == null) {
                break missingId;
            }

            return new LayoutMarkviewBinding((LinearLayout) rootView, xValuesTv, yValueTv);
        }
        // Reached only through a break, so id holds the first id whose lookup returned null.
        // getResourceName turns it into a readable package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
