package com.to.withdraw.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the withdraw SDK's pages.
 */
public class BaseWithdrawActivity extends AppCompatActivity {
}
