/*
 * Holds the views of the line_chart_layout layout, whose root is a ConstraintLayout, as
 * twenty-four final public fields: one MyBarChart, one FrameLayout, five Buttons, twelve
 * ImageViews and five TextViews. It uses several of the same ids as LineChartBinding (ChartTest,
 * bottom_menu, button9 to button13, month, week, weight_change_data, yesterday), but it is a
 * separate class with a different root type. Both inflate overloads finish in bind. bind checks
 * every id in a fixed order and builds the instance only when all twenty-four are found, otherwise
 * it throws a NullPointerException naming the first missing one.
 */
package com.example.siqingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.siqingapp.MyBarChart;
import com.example.siqingapp.R;

public final class LineChartLayoutBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that class. A layout whose root is
     * another ViewGroup fails at that cast, not at a lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Shares its id with the chart in LineChartBinding, but it is a different field of a different
     * class. Code that handles both layouts must go through the matching binding.
     */
    @NonNull
    public final MyBarChart ChartTest;

    @NonNull
    public final ImageView addOne;

    @NonNull
    public final ImageView benyue;

    @NonNull
    public final ImageView benzhou;

    @NonNull
    public final ImageView biaoji;

    @NonNull
    public final ImageView biaoti;

    /**
     * The FrameLayout under bottom_menu is held only as a reference; nothing here fills or changes
     * it.
     */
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
    public final ImageView jiaozuori;

    @NonNull
    public final TextView month;

    @NonNull
    public final ImageView monthYumao;

    @NonNull
    public final TextView week;

    @NonNull
    public final ImageView weekYumao;

    @NonNull
    public final TextView weightChangeData;

    @NonNull
    public final TextView yesterday;

    @NonNull
    public final ImageView yesterdayYumao;

    @NonNull
    public final ImageView yuan;

    @NonNull
    public final TextView zj;

    @NonNull
    public final ImageView zjYumao;

    @NonNull
    public final ImageView zongji;

    /**
     * Private so that only bind creates instances, after every argument has passed its null check.
     * Twelve parameters are ImageViews and five are TextViews, so the argument order at the end of
     * bind must match this list exactly, or fields would silently point at the wrong views.
     */
    private LineChartLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MyBarChart ChartTest, @NonNull ImageView addOne, @NonNull ImageView benyue,
            @NonNull ImageView benzhou, @NonNull ImageView biaoji, @NonNull ImageView biaoti,
            @NonNull FrameLayout bottomMenu, @NonNull Button button10, @NonNull Button button11,
            @NonNull Button button12, @NonNull Button button13, @NonNull Button button9,
            @NonNull ImageView jiaozuori, @NonNull TextView month, @NonNull ImageView monthYumao,
            @NonNull TextView week, @NonNull ImageView weekYumao,
            @NonNull TextView weightChangeData, @NonNull TextView yesterday,
            @NonNull ImageView yesterdayYumao, @NonNull ImageView yuan, @NonNull TextView zj,
            @NonNull ImageView zjYumao, @NonNull ImageView zongji) {
        this.rootView = rootView;
        this.ChartTest = ChartTest;
        this.addOne = addOne;
        this.benyue = benyue;
        this.benzhou = benzhou;
        this.biaoji = biaoji;
        this.biaoti = biaoti;
        this.bottomMenu = bottomMenu;
        this.button10 = button10;
        this.button11 = button11;
        this.button12 = button12;
        this.button13 = button13;
        this.button9 = button9;
        this.jiaozuori = jiaozuori;
        this.month = month;
        this.monthYumao = monthYumao;
        this.week = week;
        this.weekYumao = weekYumao;
        this.weightChangeData = weightChangeData;
        this.yesterday = yesterday;
        this.yesterdayYumao = yesterdayYumao;
        this.yuan = yuan;
        this.zj = zj;
        this.zjYumao = zjYumao;
        this.zongji = zongji;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is created without a container's layout
     * parameters and is not added anywhere.
     */
    @NonNull
    public static LineChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LineChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root, which bind
        // expects. A true attachToParent adds the root afterwards, so parent must not be null in
        // that case.
        View root = inflater.inflate(R.layout.line_chart_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LineChartLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup, so breaking out of this block leaves it at the
        // first failed id. Everything after that id is skipped.
        missingId: {
            // Lookups follow the field order, which is alphabetical apart from ChartTest. For
            // example, if both addOne and zongji were missing, the break happens at addOne and
            // only R.id.addOne is reported.
            id = R.id.ChartTest;
            MyBarChart ChartTest = ViewBindings.findChildViewById(rootView, id);
            if (ChartTest == null) {
                break missingId;
            }

            id = R.id.addOne;
            ImageView addOne = ViewBindings.findChildViewById(rootView, id);
            if (addOne == null) {
                break missingId;
            }

            id = R.id.benyue;
            ImageView benyue = ViewBindings.findChildViewById(rootView, id);
            if (benyue == null) {
                break missingId;
            }

            id = R.id.benzhou;
            ImageView benzhou = ViewBindings.findChildViewById(rootView, id);
            if (benzhou == null) {
                break missingId;
            }

            id = R.id.biaoji;
            ImageView biaoji = ViewBindings.findChildViewById(rootView, id);
            if (biaoji == null) {
                break missingId;
            }

            id = R.id.biaoti;
            ImageView biaoti = ViewBindings.findChildViewById(rootView, id);
            if (biaoti == null) {
                break missingId;
            }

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

            id = R.id.jiaozuori;
            ImageView jiaozuori = ViewBindings.findChildViewById(rootView, id);
            if (jiaozuori == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            // month_yumao is checked straight after month. A layout that has the month TextView
            // but lacks this ImageView still fails here.
            id = R.id.month_yumao;
            ImageView monthYumao = ViewBindings.findChildViewById(rootView, id);
            if (monthYumao == null) {
                break missingId;
            }

            id = R.id.week;
            TextView week = ViewBindings.findChildViewById(rootView, id);
            if (week == null) {
                break missingId;
            }

            id = R.id.week_yumao;
            ImageView weekYumao = ViewBindings.findChildViewById(rootView, id);
            if (weekYumao == null) {
                break missingId;
            }

            id = R.id.weight_change_data;
            TextView weightChangeData = ViewBindings.findChildViewById(rootView, id);
            if (weightChangeData == null) {
                break missingId;
            }

            id = R.id.yesterday;
            TextView yesterday = ViewBindings.findChildViewById(rootView, id);
            if (yesterday == null) {
                break missingId;
            }

            id = R.id.yesterday_yumao;
            ImageView yesterdayYumao = ViewBindings.findChildViewById(rootView, id);
            if (yesterdayYumao == null) {
                break missingId;
            }

            id = R.id.yuan;
            ImageView yuan = ViewBindings.findChildViewById(rootView, id);
            if (yuan == null) {
                break missingId;
            }

            id = R.id.zj;
            TextView zj = ViewBindings.findChildViewById(rootView, id);
            if (zj == null) {
                break missingId;
            }

            id = R.id.zj_yumao;
            ImageView zjYumao = ViewBindings.findChildViewById(rootView, id);
            if (zjYumao == null) {
                break missingId;
            }

            // Last lookup: reaching the constructor call below needs every one of the twenty-four
            // ids to resolve under rootView.
            id = R.id.zongji;
            ImageView zongji = ViewBindings.findChildViewById(rootView, id);
            if (zongji == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // every child was found.
            return new LineChartLayoutBinding((ConstraintLayout) rootView, ChartTest, addOne,
                    benyue, benzhou, biaoji, biaoti, bottomMenu, button10, button11, button12,
                    button13, button9, jiaozuori, month, monthYumao, week, weekYumao,
                    weightChangeData, yesterday, yesterdayYumao, yuan, zj, zjYumao, zongji);
        }
        // Only a break reaches this point, after id has been set. getResourceName gives the id's
        // package:type/entry name, so the message names the view used in the layout rather than a
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
