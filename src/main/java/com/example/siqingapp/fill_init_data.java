/*
 * Collects a new user's profile and writes it as one user_tb row, keyed by the phone number passed
 * in the intent, then opens weight_record with that phone. Nothing is written until the button is
 * tapped with all five fields filled. The current weight and like count start at 0.
 */
package com.example.siqingapp;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks a newly registered user for name, sex, height, initial and target weight, writes the
 * user_tb row for the phone extra and opens weight_record.
 */
public class fill_init_data extends AppCompatActivity {
    EditText nameEditText;
    EditText sexEditText;
    EditText heightEditText;
    EditText initialWeightEditText;
    EditText targetWeightEditText;
    Button okButton;
    DbContect helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fill_init_data);
        helper = new DbContect(this);
        // Final so the anonymous click listener can capture it; it is read once, when the screen
        // is created.
        final String phoneNumber = getIntent().getStringExtra("phone");
        nameEditText = findViewById(R.id.user_name);
        sexEditText = findViewById(R.id.sex);
        heightEditText = findViewById(R.id.height);
        initialWeightEditText = findViewById(R.id.initialWeight);
        targetWeightEditText = findViewById(R.id.targetWeight);
        okButton = findViewById(R.id.button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = nameEditText.getText().toString();
                String sex = sexEditText.getText().toString();
                String height = heightEditText.getText().toString();
                String initialWeight = initialWeightEditText.getText().toString();
                String targetWeight = targetWeightEditText.getText().toString();
                // Any empty field shows a toast and returns before the database is opened, so no
                // partial row is written. A field of only spaces counts as filled.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(height)
                        || TextUtils.isEmpty(initialWeight) || TextUtils.isEmpty(targetWeight)) {
                    Toast.makeText(fill_init_data.this, "输入的信息不能为空!", Toast.LENGTH_SHORT).show();
                    return;
                }
                SQLiteDatabase db = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("phone_number", phoneNumber);
                values.put("name", name);
                values.put("sex", sex);
                // Height and weights go in as text; SQLite's REAL affinity stores numeric text
                // such as "170.5" as a number, while other text stays text.
                values.put("height", height);
                values.put("initial_weight", initialWeight);
                values.put("target_weight", targetWeight);
                // These starting values are what later screens read until a weight is recorded or
                // a like is given.
                values.put("current_weight", 0);
                values.put("dianzan", 0);
                db.insert("user_tb", null, values);
                // The database is closed right after the single insert; the helper opens a new
                // connection on the next tap.
                db.close();
                Intent intent = new Intent();
                intent.setClass(fill_init_data.this, weight_record.class);
                // The next screen learns which user it serves only from this extra.
                intent.putExtra("phone", phoneNumber);
                startActivity(intent);
            }
        });
        // Registered only after the listener is in place.
        exitapp.getInstance().addActivity(this);
    }
}
