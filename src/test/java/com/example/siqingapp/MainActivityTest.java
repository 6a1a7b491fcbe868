/*
 * Checks the app's entry path. The manifest must declare exactly one launcher activity in this
 * package, MainActivity, and its start button must lead to login, which is then built from the
 * started intent. Progress lines go to standard output and are not asserted.
 */
package com.example.siqingapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The launcher opens MainActivity, whose start button leads to login. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensStartPageThenLogin() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // queryIntentActivities lists activities whose manifest filters match MAIN with LAUNCHER,
        // limited to this package by setPackage.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        String name = found.get(0).activityInfo.name;
        assertEquals(MainActivity.class.getName(), name);

        // Starting the class by its resolved name, not MainActivity.class, runs exactly what the
        // manifest launches.
        Activity start = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class),
                launch.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
        System.out.println("started: " + start.getClass().getSimpleName());
        start.findViewById(R.id.button_start).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(login.class.getName(), next.getComponent().getClassName());
        // Whether login_button exists is only printed, not checked.
        Activity reached = Robolectric.buildActivity(login.class, next).setup().get();
        System.out.println("reached: " + reached.getClass().getSimpleName()
                + " (layout login_layout, login button " + (reached.findViewById(R.id.login_button) != null) + ")");
    }
}
