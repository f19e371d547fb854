package com.qq.e.ads.dfa;

/**
 * Stand-in for the GDT ad SDK's install-or-open dialog listener (the GDT SDK is not served): told
 * which button of the dialog was pressed.
 */
public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
