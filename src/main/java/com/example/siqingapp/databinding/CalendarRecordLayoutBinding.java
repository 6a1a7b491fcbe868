/*
 * Inflates or wraps the calendar_record_layout layout and gives callers typed, final references to
 * its child views in place of repeated findViewById calls. Both inflate overloads end in bind,
 * which looks up every child by resource ID, throws if any is absent, and otherwise passes all of
 * them to the private constructor. A built instance therefore holds only non-null views, and the
 * root is exposed through getRoot. Callers should keep a single instance per inflated view tree,
 * because bind repeats every lookup each time it runs.
 */
package com.example.siqingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.siqingapp.R;
import com.haibin.calendarview.CalendarView;

/**
 * Instances can be made only through inflate or bind, since the constructor is private, so the
 * null checks in bind cannot be skipped.
 */
public final class CalendarRecordLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot is the only way out, and the cast in bind
   * fixes its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and is set once in the constructor, and bind never
   * passes null, so callers may use these fields without null checks.
   */
  @NonNull
  public final ImageView addOne;

  @NonNull
  public final TextView benyue1;

  @NonNull
  public final TextView benyue11;

  @NonNull
  public final TextView benyue111;

  @NonNull
  public final TextView benyue12;

  @NonNull
  public final TextView benyue122;

  @NonNull
  public final ImageView bingo;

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

  /**
   * Typed as the com.haibin.calendarview CalendarView, not android.widget.CalendarView, so the
   * layout must declare that class at this ID or the lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final TextView currentYear;

  @NonNull
  public final TextView dakaName;

  @NonNull
  public final ImageView duigou;

  @NonNull
  public final ImageView faceXiao;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final LinearLayout shuoming;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final ImageView tj;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ImageView xiaolian;

  @NonNull
  public final LinearLayout zhuti;

  /**
   * Parameter order must match the argument list of the constructor call at the end of bind
   * exactly, because many neighbouring parameters share a type and a swap would still compile.
   * Adding a view means adding a field, a parameter, an assignment here and a lookup in bind.
   */
  private CalendarRecordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addOne,
      @NonNull TextView benyue1, @NonNull TextView benyue11, @NonNull TextView benyue111,
      @NonNull TextView benyue12, @NonNull TextView benyue122, @NonNull ImageView bingo,
      @NonNull FrameLayout bottomMenu, @NonNull Button button10, @NonNull Button button11,
      @NonNull Button button12, @NonNull Button button13, @NonNull Button button9,
      @NonNull CalendarView calendarView, @NonNull TextView currentMonth,
      @NonNull TextView currentYear, @NonNull TextView dakaName, @NonNull ImageView duigou,
      @NonNull ImageView faceXiao, @NonNull ImageView imageView10, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView6, @NonNull ImageView imageView9,
      @NonNull RelativeLayout rlTool, @NonNull LinearLayout shuoming, @NonNull TextView textView18,
      @NonNull TextView textView23, @NonNull TextView textView24, @NonNull TextView textView25,
      @NonNull ImageView tj, @NonNull TextView tvLunar, @NonNull TextView tvMonthDay,
      @NonNull TextView tvYear, @NonNull ImageView xiaolian, @NonNull LinearLayout zhuti) {
    this.rootView = rootView;
    this.addOne = addOne;
    this.benyue1 = benyue1;
    this.benyue11 = benyue11;
    this.benyue111 = benyue111;
    this.benyue12 = benyue12;
    this.benyue122 = benyue122;
    this.bingo = bingo;
    this.bottomMenu = bottomMenu;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button9 = button9;
    this.calendarView = calendarView;
    this.currentMonth = currentMonth;
    this.currentYear = currentYear;
    this.dakaName = dakaName;
    this.duigou = duigou;
    this.faceXiao = faceXiao;
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.imageView9 = imageView9;
    this.rlTool = rlTool;
    this.shuoming = shuoming;
    this.textView18 = textView18;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.tj = tj;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
    this.xiaolian = xiaolian;
    this.zhuti = zhuti;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get the
   * concrete root without a cast; it returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater cannot resolve the root's layout_ attributes against a
   * container, and the returned tree is detached. This suits a root passed straight to something
   * like setContentView.
   */
  @NonNull
  public static CalendarRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced directly; when
   * false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static CalendarRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container. Passing false
    // keeps it from attaching, so the call returns the layout's own root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.calendar_record_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as the inflater attaching it, but keeps
      // root pointing at the layout root.
      parent.addView(root);
    }
    // All ID lookups and the missing-view check happen in bind, so both inflate overloads share
    // one failure path.
    return bind(root);
  }

  /**
   * Usable on a view tree inflated elsewhere. rootView must be the layout's ConstraintLayout root,
   * or the cast before the constructor call throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static CalendarRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by ID.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID that failed. For example, if addOne, benyue1 and benyue11 are found but
    // benyue111 is not, id equals R.id.benyue111 when the block is left.
    missingId: {
      id = R.id.addOne;
      // Lookup is by resource ID under rootView, and the result is cast to the declared local type
      // on assignment.
      ImageView addOne = ViewBindings.findChildViewById(rootView, id);
      if (addOne == null) {
        break missingId;
      }

      id = R.id.benyue1;
      TextView benyue1 = ViewBindings.findChildViewById(rootView, id);
      if (benyue1 == null) {
        break missingId;
      }

      id = R.id.benyue11;
      TextView benyue11 = ViewBindings.findChildViewById(rootView, id);
      if (benyue11 == null) {
        break missingId;
      }

      id = R.id.benyue111;
      TextView benyue111 = ViewBindings.findChildViewById(rootView, id);
      if (benyue111 == null) {
        break missingId;
      }

      id = R.id.benyue12;
      TextView benyue12 = ViewBindings.findChildViewById(rootView, id);
      if (benyue12 == null) {
        break missingId;
      }

      id = R.id.benyue122;
      TextView benyue122 = ViewBindings.findChildViewById(rootView, id);
      if (benyue122 == null) {
        break missingId;
      }

      id = R.id.bingo;
      ImageView bingo = ViewBindings.findChildViewById(rootView, id);
      if (bingo == null) {
        break missingId;
      }

      // The XML IDs use underscores, such as bottom_menu, while the fields use camelCase. Renaming
      // an ID in the layout changes which R.id constant must be used here.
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

      // If the ID exists but holds a different view class, the failure is a ClassCastException
      // here, not the missing-ID exception below.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.current_month;
      TextView currentMonth = ViewBindings.findChildViewById(rootView, id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.current_year;
      TextView currentYear = ViewBindings.findChildViewById(rootView, id);
      if (currentYear == null) {
        break missingId;
      }

      id = R.id.daka_name;
      TextView dakaName = ViewBindings.findChildViewById(rootView, id);
      if (dakaName == null) {
        break missingId;
      }

      id = R.id.duigou;
      ImageView duigou = ViewBindings.findChildViewById(rootView, id);
      if (duigou == null) {
        break missingId;
      }

      id = R.id.face_xiao;
      ImageView faceXiao = ViewBindings.findChildViewById(rootView, id);
      if (faceXiao == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.shuoming;
      LinearLayout shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.tj;
      ImageView tj = ViewBindings.findChildViewById(rootView, id);
      if (tj == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.xiaolian;
      ImageView xiaolian = ViewBindings.findChildViewById(rootView, id);
      if (xiaolian == null) {
        break missingId;
      }

      id = R.id.zhuti;
      LinearLayout zhuti = ViewBindings.findChildViewById(rootView, id);
      if (zhuti == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view, which gives the constructor
      // its guarantee that nothing is null.
      return new CalendarRecordLayoutBinding((ConstraintLayout) rootView, addOne, benyue1, benyue11,
          benyue111, benyue12, benyue122, bingo, bottomMenu, button10, button11, button12, button13,
          button9, calendarView, currentMonth, currentYear, dakaName, duigou, faceXiao, imageView10,
          imageView3, imageView4, imageView6, imageView9, rlTool, shuoming, textView18, textView23,
          textView24, textView25, tj, tvLunar, tvMonthDay, tvYear, xiaolian, zhuti);
    }
    // getResourceName returns the full package:type/entry form of the ID, which makes the message
    // identify the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of inflate and bind need not catch it, and a layout that lacks a
    // required view fails at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
