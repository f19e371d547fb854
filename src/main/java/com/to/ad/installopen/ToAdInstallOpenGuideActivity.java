/*
 * Shows the GDT SDK's open-or-install app dialog from a short-lived activity launched by an alarm.
 * scheduleOpenGuide parks the caller's callback in a static field and sets an alarm whose
 * PendingIntent starts this activity. onCreate then asks GDTAdSdk to show the dialog, maps its
 * return code, records a successful show, reports the result and finishes. The static field is the
 * only link between the two steps, so a second scheduleOpenGuide before the activity starts
 * replaces the first callback.
 */
package com.to.ad.installopen;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.to.base.common.LogUtil;
import com.to.base.common.SpUtil;
import com.to.tosdk.SdkPage;

import java.util.Calendar;

public class ToAdInstallOpenGuideActivity extends AppCompatActivity implements SdkPage {
    private static InstallOpenCallback guideCallback;

    public static void scheduleOpenGuide(Context context, InstallOpenCallback callback) {
        guideCallback = callback;
        Intent intent = new Intent(context, ToAdInstallOpenGuideActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The trigger time is the current moment, so the alarm fires right away.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // From KitKat on, set() may be deferred for batching, so setExact keeps the launch
        // immediate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // This is the result when GDT returns 2. The mapping below keeps 1 and 2 and turns any
        // other code, including the fallback 0, into 0.
        int showResult = 2;
        // The dialog's clicks go to the callback of this show, which outlives clearing the field.
        final InstallOpenCallback clickCallback = guideCallback;
        int gdtShowResult;
        try {
            gdtShowResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
                @Override
                public void onButtonClick(int button) {
                    if (clickCallback != null) {
                        // Buttons 1 and 2 pass through unchanged; any other value is reported as
                        // 0.
                        int buttonCode = 0;
                        if (button == 2) {
                            buttonCode = 2;
                        } else if (button == 1) {
                            buttonCode = 1;
                        }
                        clickCallback.onDialogButtonClick(buttonCode);
                    }
                }
            });
        } catch (NoClassDefFoundError e) {
            LogUtil.error("ToAdInstallOpenController", "catch", e);
            gdtShowResult = 0;
        }
        LogUtil.debug("ToAdInstallOpenController", "gdtShowResult", gdtShowResult);
        if (gdtShowResult != 2) {
            if (gdtShowResult == 1) {
                showResult = 1;
            } else {
                showResult = 0;
            }
        }
        // Results 1 and 2 both count as shown. For example, 1 stores the current time and raises
        // the saved show count by one, while 0 records nothing.
        if (showResult != 0) {
            InstallOpenState.lastDialogShowTime = System.currentTimeMillis();
            SpUtil.putInt("sp_key_ad_installopen_dialog_show_times", SpUtil.getInt("sp_key_ad_installopen_dialog_show_times", 0) + 1);
        }
        if (guideCallback != null) {
            guideCallback.onShowResult(showResult);
        }
        // The activity sets no content view and closes as soon as the result has been reported.
        finish();
        // Cleared only after onShowResult has been delivered; the dialog's listener keeps its own
        // reference, so later button clicks on the dialog are still reported.
        guideCallback = null;
    }
}
