/*
 * Gated static task calls are placed before and after super.onCreate and super.onNewIntent, and
 * onCreate launches the JPUSH_WAKE page unconditionally. The constructor adds three more gated
 * blocks that run before onCreate. When AppFlags.enabled is false, onCreate only calls super and
 * launches the page, and onNewIntent only calls super.
 */
package chip.cpu.sys.func.push;

import tasks.AppFlags;
import tasks.CaseTasks;
import tasks.ExtraTasks;
import tasks.HelperTasks;
import tasks.IntTasks;
import tasks.MiscTasks;
import tasks.OtherTasks;
import tasks.UtilTasks;
import tasks.VoidTasks;

import android.content.Intent;
import android.os.Bundle;

import chip.cpu.sys.SysTasks;
import chip.cpu.sys.adapter.AdapterTasks;
import chip.cpu.sys.constant.DoubleConstants;
import chip.cpu.sys.dao.test.TestTasks;
import chip.cpu.sys.func.dot.AppSaPage;
import chip.cpu.sys.func.dot.PageLauncher;
import chip.cpu.sys.interfaces.activity.ActivityTasks;
import chip.cpu.sys.interfaces.activity.ad.AdTasks;
import chip.cpu.sys.interfaces.activity.apps.AppsTasks;
import chip.cpu.sys.interfaces.activity.cctv.CctvTasks;
import chip.cpu.sys.interfaces.activity.clean.CleanTasks;
import chip.cpu.sys.interfaces.activity.exit.ExitTasks;
import chip.cpu.sys.interfaces.activity.main.MainTasks;
import chip.cpu.sys.interfaces.activity.notification.NotificationTasks;
import chip.cpu.sys.interfaces.activity.permission.PermissionTasks;
import chip.cpu.sys.interfaces.activity.settings.SettingsTasks;
import chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks;
import chip.cpu.sys.interfaces.activity.splash.SplashTasks;
import chip.cpu.sys.interfaces.fragment.common.CommonTasks;
import chip.cpu.sys.interfaces.fragment.deepclean.DeepCleanTasks;
import chip.cpu.sys.interfaces.fragment.main.MainFragmentTasks;
import chip.cpu.sys.interfaces.fragment.news.NewsTasks;
import chip.cpu.sys.interfaces.fragment.notification.NotificationFragmentTasks;
import chip.cpu.sys.interfaces.fragment.shortvideo.ShortVideoTasks;
import chip.cpu.sys.interfaces.view.news.NewsViewTasks;
import chip.cpu.sys.service.ServiceTasks;

import cn.jpush.android.service.DActivity;

/**
 * Every gated block re-checks AppFlags.enabled, so the flag can enable or skip individual blocks
 * independently within one callback.
 */
public class JPActivity3 extends DActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These calls run before the DActivity base class processes onCreate, so they cannot
        // depend on anything super.onCreate sets up.
        if (AppFlags.enabled) {
            DoubleConstants.query();
            ShortcutTasks.instanceSetup();
            CctvTasks.finalSetup();
            CleanTasks.classSetup();
            NewsViewTasks.catchSetup();
            SettingsTasks.load();
            NotificationFragmentTasks.restore();
            SettingsTasks.longSetup();
            ShortVideoTasks.importSetup();
        }
        if (AppFlags.enabled) {
            // This block holds a single call but keeps its own flag check, so it is skipped
            // independently of the block above.
            UtilTasks.prepare();
        }
        // The framework requires this super call in onCreate, so it must not be moved inside a
        // flag check.
        super.onCreate(savedInstanceState);
        if (AppFlags.enabled) {
            CctvTasks.floatSetup();
            MainFragmentTasks.forSetup();
        }
        // The launch sits outside any flag check and runs once per created instance. onNewIntent
        // does not repeat it.
        PageLauncher.launch(AppSaPage.JPUSH_WAKE);
        if (AppFlags.enabled) {
            // MainTasks.bind also runs in the constructor, so a newly created instance calls it
            // twice, first without an attached Context and then after super.onCreate.
            MainTasks.bind();
            IntTasks.newSetup();
            CaseTasks.throwSetup();
            PermissionTasks.nativeSetup();
        }
    }

    /**
     * The new intent goes only to super. Without setIntent, getIntent keeps returning the intent
     * that created this instance.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (AppFlags.enabled) {
            VoidTasks.reload();
            ExtraTasks.interfaceSetup();
            AppsTasks.gotoSetup();
            UtilTasks.doSetup();
            AdTasks.ifSetup();
            ExitTasks.booleanSetup();
            TestTasks.instanceSetup();
            NewsTasks.refreshNews();
            SplashTasks.floatSetup();
            ExitTasks.continueSetup();
        }
        if (AppFlags.enabled) {
            CleanTasks.doSetup();
            DoubleConstants.sync();
            SysTasks.transientSetup();
            DeepCleanTasks.strictSetup();
            NotificationTasks.volatileSetup();
            // ShortcutTasks.instanceSetup also runs in onCreate, so it must cope with being called
            // again on every new intent delivered to the same instance.
            ShortcutTasks.instanceSetup();
            VoidTasks.whileSetup();
        }
        // The two blocks above run before the base class handles the new intent, and the block
        // below runs after it.
        super.onNewIntent(intent);
        if (AppFlags.enabled) {
            net.idik.lib.cipher.so.Code888.method50();
            // SettingsTasks.save runs only on onNewIntent, while SettingsTasks.load runs only in
            // onCreate.
            SettingsTasks.save();
            MiscTasks.throwSetup();
            ServiceTasks.publicSetup();
            CommonTasks.loadCommon();
            HelperTasks.protectedSetup();
        }
    }

    /**
     * The constructor runs before the activity has a Context or a window, so none of these calls
     * can use the activity as a Context.
     */
    public JPActivity3() {
        if (AppFlags.enabled) {
            OtherTasks.doSetup();
        }
        if (AppFlags.enabled) {
            ActivityTasks.nativeSetup();
            MainFragmentTasks.extendsSetup();
            MainTasks.bind();
            UtilTasks.check();
            NotificationFragmentTasks.nativeSetup();
            IntTasks.intSetup();
            MiscTasks.newSetup();
        }
        if (AppFlags.enabled) {
            AdapterTasks.publicSetup();
            SysTasks.implementsSetup();
            net.idik.lib.cipher.so.Code888.method54();
            CaseTasks.booleanSetup();
            ExtraTasks.extendsSetup();
            NotificationTasks.implementsSetup();
        }
    }
}
