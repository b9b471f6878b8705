package com.fenvobex.storagefileassistant.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common superclass of the app's screens. It adds nothing to AppCompatActivity; the screens use
 * its support action bar, fragment manager and the rest directly.
 */
public class BaseActivity extends AppCompatActivity {
}
