package com.example.siqingapp;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the open activities of the app, so that they can be finished together.
 */
public class exitapp {
    private static exitapp instance;
    private final List<Activity> activityList = new LinkedList<>();

    public static exitapp getInstance() {
        if (instance == null) {
            instance = new exitapp();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }
}
