/*
 * Two blocks of static task calls, each gated on AppFlags.enabled, run before super.onCreate, and
 * a third runs after it. Then the JPUSH_WAKE page is launched whatever the flag says, followed by
 * a last gated block. onNewIntent has the same shape around its super call but launches nothing.
 * The constructor runs its own gated blocks earlier still, so the order per instance is
 * constructor, then onCreate, then any later onNewIntent calls.
 */
package chip.cpu.sys.func.push;

import tasks.AppFlags;
import tasks.BreakTasks;
import tasks.CaseMainTasks;
import tasks.ConstTasks;
import tasks.DoTasks;
import tasks.ElseTasks;
import tasks.ExtraTasks;
import tasks.FinalTasks;
import tasks.IntTasks;
import tasks.MiscTasks;
import tasks.StartupTasks;
import tasks.VoidTasks;

import android.content.Intent;
import android.os.Bundle;

import chip.cpu.sys.adapter.AdapterTasks;
import chip.cpu.sys.constant.DoubleConstants;
import chip.cpu.sys.dao.DaoTasks;
import chip.cpu.sys.dao.test.TestTasks;
import chip.cpu.sys.func.dot.AppSaPage;
import chip.cpu.sys.func.dot.DotTasks;
import chip.cpu.sys.func.dot.PageLauncher;
import chip.cpu.sys.interfaces.activity.ActivityTasks;
import chip.cpu.sys.interfaces.activity.ad.AdTasks;
import chip.cpu.sys.interfaces.activity.apps.AppsTasks;
import chip.cpu.sys.interfaces.activity.cctv.CctvTasks;
import chip.cpu.sys.interfaces.activity.clean.CleanTasks;
import chip.cpu.sys.interfaces.activity.permission.PermissionTasks;
import chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks;
import chip.cpu.sys.interfaces.activity.splash.SplashTasks;
import chip.cpu.sys.interfaces.dialog.DialogTasks;
import chip.cpu.sys.interfaces.fragment.cctv.CctvFragmentTasks;
import chip.cpu.sys.interfaces.fragment.chat.ChatTasks;
import chip.cpu.sys.interfaces.fragment.common.CommonTasks;
import chip.cpu.sys.interfaces.fragment.cooling.CoolingTasks;
import chip.cpu.sys.interfaces.fragment.news.NewsTasks;
import chip.cpu.sys.interfaces.fragment.notification.NotificationFragmentTasks;
import chip.cpu.sys.interfaces.view.ViewTasks;
import chip.cpu.sys.interfaces.view.news.NewsViewTasks;
import chip.cpu.sys.provider.ProviderTasks;

import cn.jpush.android.service.DActivity;

/**
 * AppFlags.enabled is read again at every gated block rather than cached. If the flag flips
 * part-way through a callback, later blocks see the new value while earlier ones have already run
 * or been skipped.
 */
public class JPActivity2 extends DActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This block runs before the DActivity base class has handled onCreate, so nothing here
        // can rely on setup that super.onCreate performs.
        if (AppFlags.enabled) {
            CleanTasks.showClean();
            MiscTasks.breakReset();
            MiscTasks.implementsReset();
            AdTasks.initAd();
            ChatTasks.charReset();
            CctvTasks.newCctv();
        }
        if (AppFlags.enabled) {
            NewsTasks.prepareNews();
            StartupTasks.byteSetup();
        }
        // Android requires every onCreate override to reach super.onCreate or it throws, so this
        // call must stay on every path, including when the flag is false.
        super.onCreate(savedInstanceState);
        if (AppFlags.enabled) {
            net.idik.lib.cipher.so.Code888.method19();
            DialogTasks.caseSetup();
            DaoTasks.catchSetup();
            ConstTasks.packageSetup();
            ViewTasks.tryPrepare();
        }
        // This is the only work outside the flag checks. With AppFlags.enabled false, onCreate
        // reduces to super.onCreate plus this launch. Because it sits only in onCreate, an
        // activity instance that is reused through onNewIntent does not launch the page again.
        PageLauncher.launch(AppSaPage.JPUSH_WAKE);
        if (AppFlags.enabled) {
            ActivityTasks.loadActivity();
            AdapterTasks.switchSetup();
            DotTasks.continueSetup();
            CoolingTasks.interfaceSetup();
            BreakTasks.tryBreak();
            ConstTasks.continueSetup();
            SystemProbes.yieldAndCompile();
            CctvTasks.floatSetup();
        }
    }

    /**
     * The incoming intent is passed only to super, and setIntent is never called, so getIntent on
     * this activity still returns the intent that first created it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (AppFlags.enabled) {
            CommonTasks.ifSetup();
            FinalTasks.intSetup();
            VoidTasks.whileSetup();
            FinalTasks.strictSetup();
            CctvFragmentTasks.continueSetup();
            ElseTasks.apply();
            DoubleConstants.validate();
            ExtraTasks.init();
            NotificationFragmentTasks.intSetup();
        }
        if (AppFlags.enabled) {
            TestTasks.instanceSetup();
            SystemProbes.runChecks();
            ProviderTasks.synchronizedSetup();
            AppsTasks.interfaceSetup();
            PermissionTasks.nativeSetup();
        }
        // Gated calls are split around this super call, so the first two blocks run before the
        // base class sees the new intent and the last block runs after.
        super.onNewIntent(intent);
        if (AppFlags.enabled) {
            MiscTasks.volatileSetup();
            ChatTasks.refreshChat();
            DaoTasks.breakSetup();
            ElseTasks.shortSetup();
            ShortcutTasks.continueSetup();
            CaseMainTasks.instanceSetup();
            CleanTasks.byteSetup();
        }
    }

    /**
     * The framework calls this constructor before the activity is attached to a Context, so calls
     * here cannot use the activity as a Context.
     */
    public JPActivity2() {
        if (AppFlags.enabled) {
            ViewTasks.initDefaults();
            VoidTasks.refresh();
            SplashTasks.startSplash();
            SystemProbes.asinMaxAndStackTraces();
            BreakTasks.prepareBreak();
            ChatTasks.loadChat();
            MiscTasks.reset();
            NotificationFragmentTasks.restore();
            CleanTasks.clearCache();
            ChatTasks.initChat();
        }
        if (AppFlags.enabled) {
            CctvTasks.prepareCctv();
            ShortcutTasks.updateShortcut();
            NotificationFragmentTasks.clearNotifications();
            DoTasks.packageSetup();
            CommonTasks.transientSetup();
            // DialogTasks.caseSetup runs here and again in onCreate, so it executes twice per
            // created instance and must tolerate being repeated.
            DialogTasks.caseSetup();
            ActivityTasks.clearActivity();
        }
        if (AppFlags.enabled) {
            DotTasks.abstractSetup();
            ViewTasks.loadView();
            IntTasks.doSetup();
            NewsViewTasks.elseSetup();
            DoTasks.voidSetup();
        }
    }
}
