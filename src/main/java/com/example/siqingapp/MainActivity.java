/*
 * Shows the start layout and opens the login activity when its start button is tapped. It also
 * adds itself to the shared exitapp activity list.
 */
package com.example.siqingapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The start page that the launcher opens; its start button leads to login.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.button_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The intent carries no extras.
                intent.setClass(MainActivity.this, login.class);
                startActivity(intent);
            }
        });
        exitapp.getInstance().addActivity(this);
    }
}
