package com.to.ad.installopen;

/**
 * Told what became of the install-or-open guide: the button the user pressed in its dialog, and
 * whether a dialog was shown (0 none, 1 open an app, 2 install one).
 */
public interface InstallOpenCallback {
    void onDialogButtonClick(int button);

    void onShowResult(int result);
}
