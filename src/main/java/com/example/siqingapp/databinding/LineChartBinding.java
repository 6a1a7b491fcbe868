/*
 * Holds direct references to the views of the line_chart layout, whose root is a LinearLayout: one
 * MyBarChart, one FrameLayout, five Buttons, two CircleImageViews, one ImageView and seven
 * TextViews. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each child id in a fixed order and hands all seventeen views to the private constructor. The
 * instance is built only after every lookup succeeds, so each public field is final and non-null
 * for the life of the binding; a missing id ends in a NullPointerException that names it.
 */
package com.example.siqingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.siqingapp.CircleImageView;
import com.example.siqingapp.MyBarChart;
import com.example.siqingapp.R;

public final class LineChartBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the first id bind checks, so a layout that lacks it fails before any other view is
     * searched.
     */
    @NonNull
    public final MyBarChart ChartTest;

    @NonNull
    public final FrameLayout bottomMenu;

    @NonNull
    public final Button button10;

    @NonNull
    public final Button button11;

    @NonNull
    public final Button button12;

    @NonNull
    public final Button button13;

    @NonNull
    public final Button button9;

    @NonNull
    public final CircleImageView imageView14;

    @NonNull
    public final CircleImageView imageView17;

    @NonNull
    public final TextView loseWeight;

    @NonNull
    public final TextView month;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView week;

    @NonNull
    public final TextView weightChangeData;

    @NonNull
    public final ImageView weightChangeIcon;

    @NonNull
    public final TextView yesterday;

    /**
     * Private so that instances come only from bind, which has already rejected null for every
     * argument. The parameter order must match the argument list at the end of bind, because
     * several parameters share a type and a swap would still compile.
     */
    private LineChartBinding(@NonNull LinearLayout rootView, @NonNull MyBarChart ChartTest,
            @NonNull FrameLayout bottomMenu, @NonNull Button button10, @NonNull Button button11,
            @NonNull Button button12, @NonNull Button button13, @NonNull Button button9,
            @NonNull CircleImageView imageView14, @NonNull CircleImageView imageView17,
            @NonNull TextView loseWeight, @NonNull TextView month, @NonNull TextView textView28,
            @NonNull TextView textView36, @NonNull TextView week,
            @NonNull TextView weightChangeData, @NonNull ImageView weightChangeIcon,
            @NonNull TextView yesterday) {
        this.rootView = rootView;
        this.ChartTest = ChartTest;
        this.bottomMenu = bottomMenu;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.button9 = button9;
        this.imageView14 = imageView14;
        this.imageView17 = imageView17;
        this.loseWeight = loseWeight;
        this.month = month;
        this.textView28 = textView28;
        this.textView36 = textView36;
        this.week = week;
        this.weightChangeData = weightChangeData;
        this.weightChangeIcon = weightChangeIcon;
        this.yesterday = yesterday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LineChartBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent form: the root takes no layout parameters from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the inflated root rather than
        // the parent, which bind needs. Attaching is left to the addView call below, which fails
        // on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.line_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineChartBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its id before searching, so a break out of this labelled block leaves
        // id at the first view that was not found. Views after it are never searched.
        missingId: {
            id = R.id.ChartTest;
            MyBarChart ChartTest = ViewBindings.findChildViewById(rootView, id);
            if (ChartTest == null) {
                break missingId;
            }

            // Example of the ordering: if both bottom_menu and week were absent, the break happens
            // here with id equal to R.id.bottom_menu, and the message names only that resource.
            id = R.id.bottom_menu;
            FrameLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenu == null) {
                break missingId;
            }

            id = R.id.button10;
            Button button10 = ViewBindings.findChildViewById(rootView, id);
            if (button10 == null) {
                break missingId;
            }

            id = R.id.button11;
            Button button11 = ViewBindings.findChildViewById(rootView, id);
            if (button11 == null) {
                break missingId;
            }

            id = R.id.button12;
            Button button12 = ViewBindings.findChildViewById(rootView, id);
            if (button12 == null) {
                break missingId;
            }

            id = R.id.button13;
            Button button13 = ViewBindings.findChildViewById(rootView, id);
            if (button13 == null) {
                break missingId;
            }

            id = R.id.button9;
            Button button9 = ViewBindings.findChildViewById(rootView, id);
            if (button9 == null) {
                break missingId;
            }

            id = R.id.imageView14;
            CircleImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.imageView17;
            CircleImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
            if (imageView17 == null) {
                break missingId;
            }

            id = R.id.lose_weight;
            TextView loseWeight = ViewBindings.findChildViewById(rootView, id);
            if (loseWeight == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView36;
            TextView textView36 = ViewBindings.findChildViewById(rootView, id);
            if (textView36 == null) {
                break missingId;
            }

            id = R.id.week;
            TextView week = ViewBindings.findChildViewById(rootView, id);
            if (week == null) {
                break missingId;
            }

            id = R.id.weight_change_data;
            TextView weightChangeData = ViewBindings.findChildViewById(rootView, id);
            if (weightChangeData == null) {
                break missingId;
            }

            id = R.id.weight_change_icon;
            ImageView weightChangeIcon = ViewBindings.findChildViewById(rootView, id);
            if (weightChangeIcon == null) {
                break missingId;
            }

            id = R.id.yesterday;
            TextView yesterday = ViewBindings.findChildViewById(rootView, id);
            if (yesterday == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null views. The cast throws
            // ClassCastException if rootView is not a LinearLayout, even though every child was
            // found.
            return new LineChartBinding((LinearLayout) rootView, ChartTest, bottomMenu, button10,
                    button11, button12, button13, button9, imageView14, imageView17, loseWeight,
                    month, textView28, textView36, week, weightChangeData, weightChangeIcon,
                    yesterday);
        }
        // getResourceName converts the numeric id into its package:type/entry name, so the message
        // identifies the missing view by the name used in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
