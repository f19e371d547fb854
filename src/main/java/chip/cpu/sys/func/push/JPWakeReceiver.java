/*
 * Reacts to JPush wake results by subclassing WakedResultReceiver. onWake lets the superclass
 * handle the wake first and then forwards the same wake type to DotTracker.launch. Around those
 * two steps, the constructor and onWake add only static calls guarded by AppFlags.enabled, and
 * none of these receives the context or the wake type.
 */
package chip.cpu.sys.func.push;

import tasks.AppFlags;
import tasks.ElseTasks;
import tasks.ExtraTasks;
import tasks.FinalTasks;
import tasks.OtherTasks;
import tasks.RetryTasks;
import tasks.VoidTasks;

import android.content.Context;

import chip.cpu.sys.RootTasks;
import chip.cpu.sys.dao.DaoTasks;
import chip.cpu.sys.func.dot.DotTasks;
import chip.cpu.sys.func.dot.DotTracker;
import chip.cpu.sys.interfaces.activity.ad.AdTasks;
import chip.cpu.sys.interfaces.activity.exit.ExitTasks;
import chip.cpu.sys.interfaces.activity.main.MainActivityTasks;
import chip.cpu.sys.interfaces.activity.notification.NotificationActivityTasks;
import chip.cpu.sys.interfaces.activity.permission.PermissionTasks;
import chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks;
import chip.cpu.sys.interfaces.activity.similar_pic.SimilarPicTasks;
import chip.cpu.sys.interfaces.fragment.acc.AccTasks;
import chip.cpu.sys.interfaces.fragment.cctv.CctvFragmentTasks;
import chip.cpu.sys.interfaces.fragment.chat.ChatTasks;
import chip.cpu.sys.interfaces.fragment.common.CommonFragmentTasks;
import chip.cpu.sys.interfaces.fragment.deepclean.DeepCleanTasks;
import chip.cpu.sys.interfaces.fragment.main.MainFragmentTasks;
import chip.cpu.sys.interfaces.fragment.shortvideo.ShortVideoTasks;
import chip.cpu.sys.interfaces.view.ViewTasks;
import chip.cpu.sys.interfaces.view.news.NewsViewTasks;
import chip.cpu.sys.provider.ProviderTasks;
import chip.cpu.sys.service.ServiceTasks;

import cn.jpush.android.service.WakedResultReceiver;

public class JPWakeReceiver extends WakedResultReceiver {
    /**
     * After super(), three guarded blocks run, each reading the flag afresh. The receiver keeps no
     * fields, so constructing it sets up no state of its own.
     */
    public JPWakeReceiver() {
        super();
        if (AppFlags.enabled) {
            PermissionTasks.permissionFor();
            ServiceTasks.serviceFor();
        }
        if (AppFlags.enabled) {
            ShortVideoTasks.shortVideoF();
            ExitTasks.exitBoolean();
            FinalTasks.finalFor();
            RetryTasks.retryBreak();
            ChatTasks.chatB();
            FinalTasks.finalIf();
        }
        if (AppFlags.enabled) {
            ChatTasks.chatImport();
            ProviderTasks.providerInstanceof();
            NewsViewTasks.viewNewsCase();
        }
    }

    /**
     * The order is fixed: the superclass processes the wake before DotTracker is told about it. An
     * exception from the superclass handler therefore skips the DotTracker call, and the context
     * is never passed on to DotTracker.
     */
    @Override
    public void onWake(Context context, int wakeType) {
        if (AppFlags.enabled) {
            DeepCleanTasks.deepCleanThrow();
            SystemProbes.asinAndDisableCompiler();
            OtherTasks.otherBreak();
            ViewTasks.viewReturn();
            VoidTasks.voidH();
            DaoTasks.daoIf();
            ServiceTasks.serviceStatic();
            RootTasks.rootProtected();
        }
        if (AppFlags.enabled) {
            ExtraTasks.extraStatic();
            OtherTasks.otherCase();
            AccTasks.accBoolean();
            DotTasks.dotG();
            NotificationActivityTasks.notificationStrictfp();
            VoidTasks.voidJ();
        }
        super.onWake(context, wakeType);
        if (AppFlags.enabled) {
            MainFragmentTasks.mainFragmentTransient();
            net.idik.lib.cipher.so.Code888.method36();
            DaoTasks.daoFor();
            ElseTasks.elseN();
            SimilarPicTasks.similarD();
            DotTasks.dotInstanceof();
            MainActivityTasks.mainActivitySwitch();
        }
        // Sits outside any flag check, so the wake type reaches DotTracker on every wake whatever
        // AppFlags.enabled holds. The int goes through unchanged; a wakeType of 1 is launched as
        // 1.
        DotTracker.launch(wakeType);
        if (AppFlags.enabled) {
            AccTasks.throwAcc();
            CctvFragmentTasks.cctvFragmentLong();
            ShortcutTasks.shortcutInstanceof();
            CommonFragmentTasks.commonDouble();
            AdTasks.adInt();
        }
    }
}
