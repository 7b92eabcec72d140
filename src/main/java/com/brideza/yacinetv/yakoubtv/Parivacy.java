/*
 * Shows activity_parivacy and nothing else; any text on screen comes from that layout.
 */
package com.brideza.yacinetv.yakoubtv;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy.
 */
public class Parivacy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parivacy);
    }
}
