package chip.cpu.sys.func.push;

import tasks.ConstTasks;
import tasks.AppFlags;
import tasks.CaseMainTasks;
import tasks.CaseTasks;
import tasks.DoTasks;
import tasks.ExtraTasks;
import tasks.FinalTasks;
import tasks.IntTasks;
import tasks.StartupTasks;
import tasks.VoidTasks;

import android.content.Intent;
import android.os.Bundle;

import chip.cpu.sys.constant.DoubleConstants;
import chip.cpu.sys.func.ative.AtiveTasks;
import chip.cpu.sys.func.dot.AppSaPage;
import chip.cpu.sys.func.dot.DotTasks;
import chip.cpu.sys.func.dot.PageLauncher;
import chip.cpu.sys.interfaces.activity.ActivityTasks;
import chip.cpu.sys.interfaces.activity.ad.AdTasks;
import chip.cpu.sys.interfaces.activity.apps.AppsTasks;
import chip.cpu.sys.interfaces.activity.clean.CleanTasks;
import chip.cpu.sys.interfaces.activity.notification.NotificationTasks;
import chip.cpu.sys.interfaces.activity.settings.SettingsTasks;
import chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks;
import chip.cpu.sys.interfaces.activity.similar_pic.SimilarPicTasks;
import chip.cpu.sys.interfaces.activity.splash.SplashTasks;
import chip.cpu.sys.interfaces.dialog.DialogTasks;
import chip.cpu.sys.interfaces.fragment.acc.AccTasks;
import chip.cpu.sys.interfaces.fragment.common.CommonFragmentTasks;
import chip.cpu.sys.interfaces.fragment.cooling.CoolingTasks;
import chip.cpu.sys.interfaces.fragment.main.MainFragmentTasks;
import chip.cpu.sys.interfaces.fragment.news.NewsFragmentTasks;
import chip.cpu.sys.interfaces.fragment.notification.NotificationFragmentTasks;
import chip.cpu.sys.interfaces.fragment.shortvideo.ShortVideoTasks;
import chip.cpu.sys.interfaces.view.news.NewsViewTasks;
import chip.cpu.sys.provider.ProviderTasks;

import cn.jpush.android.service.DActivity;

import net.idik.lib.cipher.so.encrypt.Code888;

/**
 * This push entry point is a DActivity subclass. Every extra step is guarded by AppFlags.enabled,
 * and only the superclass calls and the page launch always run.
 */
public class JPActivity extends DActivity {


    /**
     * These steps run while the activity object is being constructed, before Android attaches a
     * context. Anything here that needs a Context cannot use this activity yet.
     */
    public JPActivity() {
        if (AppFlags.enabled) {
            SettingsTasks.prepare();
            NotificationTasks.prepare();
            CaseMainTasks.run();
            ShortVideoTasks.prepare();
            NotificationTasks.load();
            AppsTasks.prepare();
            ConstTasks.run();
            SplashTasks.run();
        }
        // AppFlags.enabled is read again for each block, so a change made by an earlier block can
        // skip the blocks that follow it.
        if (AppFlags.enabled) {
            StartupTasks.run();
            AdTasks.prepare();
            SimilarPicTasks.prepare();
        }
        if (AppFlags.enabled) {
            AccTasks.prepare();
            ExtraTasks.run();
            VoidTasks.prepare();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        if (AppFlags.enabled) {
            FinalTasks.prepare();
            SimilarPicTasks.refresh();
            MainFragmentTasks.prepare();
            ShortcutTasks.run();
            DialogTasks.prepare();
            AtiveTasks.prepare();
            ProviderTasks.prepare();
            AtiveTasks.refresh();
            ShortVideoTasks.refresh();
        }
        if (AppFlags.enabled) {
            Code888.method78();
            SettingsTasks.refresh();
            DoTasks.load();
            FinalTasks.load();
        }
        // Android requires super.onCreate to be called, or the framework throws
        // SuperNotCalledException. The guarded steps before it run without the base setup.
        super.onCreate(bundle);
        if (AppFlags.enabled) {
            CoolingTasks.prepare();
            DotTasks.run();
            VoidTasks.refresh();
            AppsTasks.refresh();
            IntTasks.run();
        }
        // This runs whether or not the flag is set, so the wake page is always requested when the
        // activity is created.
        PageLauncher.launch(AppSaPage.JPUSH_WAKE);
        if (AppFlags.enabled) {
            AdTasks.refresh();
            NotificationFragmentTasks.prepare();
            FinalTasks.refresh();
            DialogTasks.refresh();
            VoidTasks.finish();
            AppsTasks.finish();
            FinalTasks.finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (AppFlags.enabled) {
            AccTasks.refresh();
        }
        if (AppFlags.enabled) {
            CoolingTasks.refresh();
            NewsViewTasks.run();
            DoubleConstants.init();
            NotificationTasks.refresh();
            Code888.method85();
            ActivityTasks.run();
            CleanTasks.prepare();
            Code888.method10();
            ProviderTasks.refresh();
        }
        // The superclass handling of the new intent runs after the flagged preparation steps and
        // before the finishing steps.
        super.onNewIntent(intent);
        if (AppFlags.enabled) {
            CommonFragmentTasks.run();
            NewsFragmentTasks.run();
            CleanTasks.finish();
            NotificationFragmentTasks.finish();
            CaseTasks.run();
            DoTasks.finish();
            MainFragmentTasks.finish();
        }
    }

}
