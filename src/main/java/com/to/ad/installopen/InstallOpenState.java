package com.to.ad.installopen;

/**
 * When the install-or-open guide last showed its dialog, in milliseconds; 0 before it has.
 */
public class InstallOpenState {
    public static long lastDialogShowTime;
}
