/*
 * An activity that only shows the activity_text layout and holds no logic of its own.
 */
package com.example.siqingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class text extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
    }
}
