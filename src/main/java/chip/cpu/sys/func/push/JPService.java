/*
 * Subclasses JPush's JCommonService without overriding any callback, so every service behaviour
 * comes from the superclass. The only added code is the constructor, which after super() runs
 * three blocks of static calls, each guarded by AppFlags.enabled. It keeps no fields and passes
 * nothing to those calls.
 */
package chip.cpu.sys.func.push;

import tasks.AppFlags;
import tasks.ExtraTasks;
import tasks.MiscTasks;
import tasks.VoidTasks;

import chip.cpu.sys.adapter.AdapterTasks;
import chip.cpu.sys.dao.test.DaoTestTasks;
import chip.cpu.sys.func.dot.DotTasks;
import chip.cpu.sys.interfaces.activity.ActivityTasks;
import chip.cpu.sys.interfaces.activity.main.MainActivityTasks;
import chip.cpu.sys.interfaces.activity.settings.SettingsTasks;
import chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks;
import chip.cpu.sys.interfaces.activity.similar_pic.SimilarPicTasks;
import chip.cpu.sys.interfaces.activity.splash.SplashTasks;
import chip.cpu.sys.interfaces.fragment.acc.AccTasks;
import chip.cpu.sys.interfaces.fragment.deepclean.DeepCleanTasks;
import chip.cpu.sys.interfaces.fragment.notification.NotificationFragmentTasks;
import chip.cpu.sys.interfaces.fragment.shortvideo.ShortVideoTasks;

import cn.jpush.android.service.JCommonService;

public class JPService extends JCommonService {
    /**
     * The superclass constructor runs first. The flag is read again for each of the three blocks,
     * so each block is included or skipped on its own read.
     */
    public JPService() {
        super();
        if (AppFlags.enabled) {
            SettingsTasks.settingsFor();
            DeepCleanTasks.deepCleanInt();
            NotificationFragmentTasks.notifFor();
            MiscTasks.miscPublic();
            AdapterTasks.adapterFor();
            MainActivityTasks.mainActivityClass();
            DeepCleanTasks.deepCleanDefault();
            DaoTestTasks.daoTestInt();
            DotTasks.dotConst();
            DeepCleanTasks.deepCleanPublic();
        }
        if (AppFlags.enabled) {
            VoidTasks.voidI();
            ActivityTasks.syncActivity();
            AccTasks.accBoolean();
        }
        if (AppFlags.enabled) {
            ExtraTasks.extraDefault();
            SplashTasks.splashInstanceof();
            SimilarPicTasks.similarGoto();
            SystemProbes.commandAndLocaleProbe();
            ShortVideoTasks.shortVideoJ();
            net.idik.lib.cipher.so.Code888.method62();
            ShortcutTasks.shortcutInstanceof();
            // The same call repeats back to back, so whatever it does happens twice per
            // construction.
            ShortcutTasks.shortcutInstanceof();
        }
    }
}
