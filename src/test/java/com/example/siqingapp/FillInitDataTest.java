/*
 * Drives fill_init_data under Robolectric. open() starts it with a phone extra, and type() fills
 * its text fields. A click on button then either stores one user_tb row for that phone and starts
 * weight_record with the same phone, or, with a blank field, shows a toast and stores nothing.
 * Both tests read the app database back through a new DbContect.
 */
package com.example.siqingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** fill_init_data writes the user_tb row and opens weight_record. */
@RunWith(RobolectricTestRunner.class)
public class FillInitDataTest {

    private fill_init_data open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), fill_init_data.class).putExtra("phone", "13800000000");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tests type into them.
        return Robolectric.buildActivity(fill_init_data.class, intent).setup().get();
    }

    private static void type(fill_init_data activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void writesProfileRowAndOpensWeightRecord() {
        fill_init_data activity = open();
        type(activity, R.id.user_name, "小青");
        type(activity, R.id.sex, "女");
        type(activity, R.id.height, "165");
        type(activity, R.id.initialWeight, "60");
        type(activity, R.id.targetWeight, "52.5");
        activity.findViewById(R.id.button).performClick();

        // Columns are selected in a fixed order, so the indexes below run from 0 for name to 6 for
        // dianzan.
        Cursor c = new DbContect(activity).getReadableDatabase().rawQuery(
                "select name, sex, height, initial_weight, target_weight, current_weight, dianzan from user_tb where phone_number = ?",
                new String[]{"13800000000"});
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("小青", c.getString(0));
        assertEquals("女", c.getString(1));
        // Zero deltas mean the typed "165", "60" and "52.5" must be stored as exactly those
        // numbers.
        assertEquals(165, c.getDouble(2), 0);
        assertEquals(60, c.getDouble(3), 0);
        assertEquals(52.5, c.getDouble(4), 0);
        // A new profile starts with current weight and likes at zero rather than copying the
        // initial weight.
        assertEquals(0, c.getDouble(5), 0);
        assertEquals(0, c.getInt(6));
        c.close();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(weight_record.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("phone"));
    }

    @Test
    public void emptyFieldToastsAndWritesNothing() {
        fill_init_data activity = open();
        type(activity, R.id.user_name, "小青");
        // Only the name is filled, so four fields are still empty when the button is clicked.
        activity.findViewById(R.id.button).performClick();
        assertEquals("输入的信息不能为空!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The whole table is counted, so not even a partial row may exist after the refused click.
        Cursor c = new DbContect(activity).getReadableDatabase().rawQuery("select * from user_tb", null);
        assertEquals(0, c.getCount());
        c.close();
    }
}
