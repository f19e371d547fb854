package cn.jpush.android.service;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the JPush client's wake-up activity (the JPush SDK is not served). The system
 * starts it to wake the app; it shows nothing and finishes at once.
 */
public class DActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
