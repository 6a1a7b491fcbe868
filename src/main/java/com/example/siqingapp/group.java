/*
 * An activity that only shows the group layout.
 */
package com.example.siqingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class group extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group);
    }
}
