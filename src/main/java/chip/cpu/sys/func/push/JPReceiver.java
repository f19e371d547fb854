/*
 * Reports JPush in-app message, pull-result and registration callbacks to the app log by
 * subclassing JPushMessageReceiver. Each override packs the callback name and its inputs into an
 * Object array, or for registration passes them directly, and writes them through LogUtils.log
 * under the "JPushInterface" tag. Around that it calls the matching superclass method, so the
 * SDK's own handling still happens. The two overrides that return a value hand back the superclass
 * result untouched. Logging and superclass calls sit outside every AppFlags.enabled check, so they
 * run whatever the flag holds, and no gated call receives the context, the message or any value
 * built here.
 */
package chip.cpu.sys.func.push;

import tasks.AppFlags;
import tasks.BreakTasks;
import tasks.CaseMainTasks;
import tasks.CaseTasks;
import tasks.ConstTasks;
import tasks.DoTasks;
import tasks.ElseTasks;
import tasks.ExtraTasks;
import tasks.FinalTasks;
import tasks.IntTasks;
import tasks.MiscTasks;
import tasks.OtherTasks;
import tasks.RetryTasks;
import tasks.StartupTasks;
import tasks.UtilTasks;
import tasks.VoidTasks;

import android.content.Context;

import chip.cpu.sys.RootTasks;
import chip.cpu.sys.constant.ConstantTasks;
import chip.cpu.sys.dao.DaoTasks;
import chip.cpu.sys.dao.test.DaoTestTasks;
import chip.cpu.sys.func.ative.NativeTasks;
import chip.cpu.sys.func.dot.DotTasks;
import chip.cpu.sys.interfaces.activity.ActivityTasks;
import chip.cpu.sys.interfaces.activity.ad.AdTasks;
import chip.cpu.sys.interfaces.activity.apps.AppsTasks;
import chip.cpu.sys.interfaces.activity.cctv.CctvActivityTasks;
import chip.cpu.sys.interfaces.activity.clean.CleanTasks;
import chip.cpu.sys.interfaces.activity.exit.ExitTasks;
import chip.cpu.sys.interfaces.activity.main.MainActivityTasks;
import chip.cpu.sys.interfaces.activity.notification.NotificationActivityTasks;
import chip.cpu.sys.interfaces.activity.permission.PermissionTasks;
import chip.cpu.sys.interfaces.activity.settings.SettingsTasks;
import chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks;
import chip.cpu.sys.interfaces.activity.similar_pic.SimilarPicTasks;
import chip.cpu.sys.interfaces.activity.splash.SplashTasks;
import chip.cpu.sys.interfaces.dialog.DialogTasks;
import chip.cpu.sys.interfaces.fragment.acc.AccTasks;
import chip.cpu.sys.interfaces.fragment.cctv.CctvFragmentTasks;
import chip.cpu.sys.interfaces.fragment.chat.ChatTasks;
import chip.cpu.sys.interfaces.fragment.common.CommonFragmentTasks;
import chip.cpu.sys.interfaces.fragment.cooling.CoolingTasks;
import chip.cpu.sys.interfaces.fragment.deepclean.DeepCleanTasks;
import chip.cpu.sys.interfaces.fragment.main.MainFragmentTasks;
import chip.cpu.sys.interfaces.fragment.news.NewsFragmentTasks;
import chip.cpu.sys.interfaces.fragment.notification.NotificationFragmentTasks;
import chip.cpu.sys.interfaces.fragment.shortvideo.ShortVideoTasks;
import chip.cpu.sys.interfaces.view.ViewTasks;
import chip.cpu.sys.interfaces.view.news.NewsViewTasks;
import chip.cpu.sys.provider.ProviderTasks;
import chip.cpu.sys.service.ServiceTasks;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.lib.common.utils.LogUtils;

// Logs each JPush callback and hands it on to the SDK; the calls under AppFlags.enabled only run when that flag is set.
public class JPReceiver extends JPushMessageReceiver {
    /**
     * Builds a receiver that has no fields of its own. After the superclass constructor, three
     * separately guarded blocks run, and each reads AppFlags.enabled again rather than reusing one
     * result.
     */
    public JPReceiver() {
        super();
        if (AppFlags.enabled) {
            ActivityTasks.initActivity();
            IntTasks.loadInt();
            NotificationActivityTasks.prepareNotification();
            net.idik.lib.cipher.so.encrypt.Code888.method23();
            NewsViewTasks.prepareNews();
            MiscTasks.startMisc();
        }
        if (AppFlags.enabled) {
            NotificationActivityTasks.initNotification();
        }
        if (AppFlags.enabled) {
            IntTasks.resetInt();
            net.idik.lib.cipher.so.Code888.method56();
            NotificationFragmentTasks.initFragmentNotification();
            CaseTasks.startCase();
            SplashTasks.prepareSplash();
        }
    }

    /**
     * Leaves the decision on showing an in-app message to the superclass and only adds a log
     * entry. The entry is written before the superclass is asked, so the call is recorded even if
     * that decision then throws, while the decision itself never appears in the log.
     */
    @Override
    public boolean isNeedShowInAppMessage(Context context, NotificationMessage notificationMessage, String s) {
        if (AppFlags.enabled) {
            ViewTasks.syncView();
            RetryTasks.caseRetry();
            CommonFragmentTasks.runZ();
            NewsViewTasks.tryNews();
        }
        if (AppFlags.enabled) {
            SettingsTasks.runH();
            DialogTasks.dialogInstanceof();
            ActivityTasks.syncActivity();
            MainActivityTasks.mainSuper();
            SettingsTasks.initSettings();
            MainFragmentTasks.mainFragmentCatch();
            CommonFragmentTasks.commonElse();
            StartupTasks.startupByte();
            ProviderTasks.providerDefault();
        }
        // Three slots: the callback name, the message text, then the extra string s, giving
        // {"isNeedShowInAppMessage", text, s}. The array is filled in steps, and slots 1 and 2 are
        // set only after the gated block below.
        Object[] args = new Object[3];
        args[0] = "isNeedShowInAppMessage";
        // Calling toString dereferences the message, so a null notificationMessage throws a
        // NullPointerException here, before anything is logged or the superclass is consulted.
        String text = notificationMessage.toString();
        if (AppFlags.enabled) {
            MiscTasks.miscInterface();
            AdTasks.adIf();
            ActivityTasks.activityT();
            CommonFragmentTasks.commonA();
            ProviderTasks.providerBreak();
            ViewTasks.viewShort();
        }
        args[1] = text;
        args[2] = s;
        // s goes into the log as received; it is not dereferenced in this method, so a null s is
        // passed on without error.
        LogUtils.log("JPushInterface", args);
        if (AppFlags.enabled) {
            AccTasks.throwAcc();
            DialogTasks.dialogElse();
            ConstantTasks.constX();
            NotificationFragmentTasks.notifInstanceof();
            net.idik.lib.cipher.so.Code888.method39();
            PermissionTasks.prepPermission();
        }
        // Held in a local so that the trailing gated block can run between the superclass decision
        // and the return.
        boolean needShow = super.isNeedShowInAppMessage(context, notificationMessage, s);
        if (AppFlags.enabled) {
            AccTasks.accInstanceof();
            CoolingTasks.coolingStrictfp();
            PermissionTasks.permissionThrow();
            CaseMainTasks.mainFinal();
            CommonFragmentTasks.commonTry();
            VoidTasks.voidK();
            ConstTasks.constPublic();
            OtherTasks.otherInterface();
            FinalTasks.finalExtends();
            ConstTasks.constInterface();
        }
        // Returns the superclass answer unchanged; nothing in this method can flip it.
        return needShow;
    }

    /**
     * Reports the in-app message state for the string s. Unlike isNeedShowInAppMessage, this
     * method asks the superclass first, because the resulting state byte is part of the log entry;
     * if the superclass throws, nothing is logged.
     */
    @Override
    public byte onCheckInAppMessageState(Context context, String s) {
        if (AppFlags.enabled) {
            DaoTestTasks.daoTestIf();
            DotTasks.dotNative();
            VoidTasks.voidGoto();
            ExitTasks.exitContinue();
            AccTasks.accFinal();
            CoolingTasks.coolingThrows();
            ExtraTasks.extraChar();
            NotificationFragmentTasks.notifInt();
            NotificationFragmentTasks.notifInstanceof();
        }
        if (AppFlags.enabled) {
            PermissionTasks.permissionFor();
            CoolingTasks.coolingIf();
            CctvActivityTasks.cctvActivityConst();
            RetryTasks.retryStrictfp();
            DaoTasks.daoInstanceof();
        }
        byte state = super.onCheckInAppMessageState(context, s);
        if (AppFlags.enabled) {
            MainFragmentTasks.mainFragmentB();
            DaoTasks.daoBreak();
            DotTasks.dotExtends();
            ViewTasks.viewFinal();
            SimilarPicTasks.similarT();
            AdTasks.adIf();
        }
        // Same three-slot layout as the method above, with the state byte in place of a message
        // text: {"onCheckInAppMessageState", s, state}.
        Object[] args = new Object[3];
        args[0] = "onCheckInAppMessageState";
        args[1] = s;
        if (AppFlags.enabled) {
            CaseMainTasks.mainBreak();
            OtherTasks.otherSuper();
        }
        // The byte is autoboxed to a Byte so it fits the Object array. This assignment needs the
        // superclass result, so it cannot move above that call.
        args[2] = state;
        LogUtils.log("JPushInterface", args);
        if (AppFlags.enabled) {
            DialogTasks.dialogIf();
            ConstantTasks.constShort();
            net.idik.lib.cipher.so.encrypt.Code888.method33();
            DoTasks.doFinally();
            DaoTestTasks.daoTestIf();
            CaseMainTasks.mainPackage();
            CaseMainTasks.mainStrictfp();
        }
        // The state is returned exactly as the superclass produced it.
        return state;
    }

    /**
     * Handles an arriving in-app message by running the superclass handler first and logging
     * afterwards. The log entry therefore marks a message the SDK has already processed, and it is
     * skipped if that handler throws.
     */
    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage notificationMessage) {
        if (AppFlags.enabled) {
            SettingsTasks.settingsM();
            DeepCleanTasks.deepCleanByte();
            CaseMainTasks.mainNew();
        }
        if (AppFlags.enabled) {
            CctvFragmentTasks.cctvFragmentSuper();
        }
        super.onInAppMessageArrived(context, notificationMessage);
        if (AppFlags.enabled) {
            ChatTasks.chatFor();
            CommonFragmentTasks.commonRunA();
            CleanTasks.cleanR();
            RootTasks.rootFinally();
            DaoTasks.daoInt();
            CommonFragmentTasks.commonJ();
            ElseTasks.elseShort();
            DotTasks.dotU();
            CleanTasks.cleanB();
            ProviderTasks.providerInstanceof();
        }
        // Only two slots, the name and the message text, because this callback has no extra
        // argument.
        Object[] args = new Object[2];
        args[0] = "onInAppMessageArrived";
        // A null message fails here with a NullPointerException, after the superclass call has
        // already run.
        String text = notificationMessage.toString();
        if (AppFlags.enabled) {
            CoolingTasks.coolingReturn();
            ConstTasks.constCase();
            UtilTasks.utilU();
            NativeTasks.nativeC();
            AppsTasks.appsPrivate();
        }
        args[1] = text;
        LogUtils.log("JPushInterface", args);
        if (AppFlags.enabled) {
            DaoTasks.daoInstanceof();
        }
    }

    /**
     * Handles a click on an in-app message. The log entry is written before the superclass handler
     * runs, the reverse of onInAppMessageArrived, so a click is recorded even when the SDK's
     * handling then fails.
     */
    @Override
    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {
        if (AppFlags.enabled) {
            SystemProbes.atanProbe();
            ServiceTasks.serviceSwitch();
            PermissionTasks.permissionImplements();
        }
        if (AppFlags.enabled) {
            CaseMainTasks.mainCatch();
            CaseMainTasks.mainNew();
            ConstTasks.constStrictfp();
            NotificationActivityTasks.prepareNotification();
            SplashTasks.splashVolatile();
            SystemProbes.asinAndDisableCompiler();
            OtherTasks.otherTry();
            OtherTasks.otherCase();
        }
        Object[] args = new Object[2];
        args[0] = "onInAppMessageClick";
        // The text is captured before the superclass handler runs. A null message throws here, so
        // neither the log entry nor the superclass call happens.
        String text = notificationMessage.toString();
        if (AppFlags.enabled) {
            CleanTasks.cleanQ();
            net.idik.lib.cipher.so.encrypt.Code888.method38();
            ExitTasks.exitInt();
            DotTasks.dotQ();
            SystemProbes.packagesAndAbs();
            StartupTasks.startupTransient();
            ProviderTasks.providerSuper();
            CctvActivityTasks.cctvActivityInt();
        }
        args[1] = text;
        // Uses the same two-slot layout as the other void message callbacks:
        // {"onInAppMessageClick", text}.
        LogUtils.log("JPushInterface", args);
        if (AppFlags.enabled) {
            VoidTasks.voidIf();
            NotificationActivityTasks.notificationL();
            CaseMainTasks.mainNew();
            MainFragmentTasks.mainFragmentPrivate();
            FinalTasks.finalPrivate();
            BreakTasks.breakInstanceof();
            VoidTasks.voidFloat();
            DaoTasks.daoInt();
            DeepCleanTasks.deepCleanExtends();
        }
        // Superclass handling is the last step outside the flag checks, so an exception from the
        // logging above keeps it from running.
        super.onInAppMessageClick(context, notificationMessage);
        if (AppFlags.enabled) {
            SplashTasks.prepareSplash();
            ExtraTasks.extraThis();
            NewsFragmentTasks.newsFor();
            CctvActivityTasks.cctvActivityPackage();
            CoolingTasks.coolingGoto();
        }
    }

    /**
     * Handles dismissal of an in-app message in the same order as onInAppMessageClick: capture the
     * text, log it, then let the superclass act.
     */
    @Override
    public void onInAppMessageDismiss(Context context, NotificationMessage notificationMessage) {
        if (AppFlags.enabled) {
            ConstTasks.constImplements();
            AppsTasks.appsVolatile();
            CommonFragmentTasks.commonProtected();
            DoTasks.doIf();
        }
        if (AppFlags.enabled) {
            ServiceTasks.serviceInterface();
            ExitTasks.exitBoolean();
            CctvActivityTasks.cctvActivityConst();
            ChatTasks.chatPackage();
            ExtraTasks.extraI();
            net.idik.lib.cipher.so.Code888.method30();
            OtherTasks.otherPackage();
        }
        Object[] args = new Object[2];
        args[0] = "onInAppMessageDismiss";
        // A null message throws here, before the log entry and the superclass call.
        String text = notificationMessage.toString();
        if (AppFlags.enabled) {
            ShortcutTasks.shortcutInstanceof();
            ActivityTasks.activityD();
            CctvActivityTasks.cctvActivityVolatile();
            DeepCleanTasks.deepCleanConst();
            RetryTasks.retryStrictfp();
            ShortcutTasks.shortcutInt();
            SplashTasks.splashImplements();
            DotTasks.dotW();
            ProviderTasks.providerBreak();
            DaoTasks.daoConst();
        }
        args[1] = text;
        LogUtils.log("JPushInterface", args);
        if (AppFlags.enabled) {
            CleanTasks.cleanR();
            CaseTasks.caseCatch();
            CoolingTasks.coolingBoolean();
            ShortVideoTasks.shortVideoTry();
            MainActivityTasks.mainActivityTransient();
            VoidTasks.voidIf();
        }
        // Runs after the log entry, so the dismissal is recorded even if the superclass handler
        // fails.
        super.onInAppMessageDismiss(context, notificationMessage);
        if (AppFlags.enabled) {
            MiscTasks.miscInterface();
            DaoTasks.daoTry();
            CommonFragmentTasks.commonSwitch();
            DaoTasks.daoIf();
            SimilarPicTasks.similarJ();
        }
    }

    /**
     * Handles an in-app message that was not shown. It follows the same capture, log and
     * superclass order as the dismiss and click callbacks; only the callback name in the log entry
     * differs.
     */
    @Override
    public void onInAppMessageUnShow(Context context, NotificationMessage notificationMessage) {
        if (AppFlags.enabled) {
            DialogTasks.dialogTry();
            AccTasks.accNew();
            BreakTasks.breakIf();
            ExtraTasks.extraElse();
            CoolingTasks.coolingClass();
        }
        if (AppFlags.enabled) {
            PermissionTasks.permissionIf();
            CoolingTasks.coolingDefault();
            FinalTasks.finalFor();
        }
        Object[] args = new Object[2];
        args[0] = "onInAppMessageUnShow";
        // Dereferences the message, so a null message stops the method before logging or
        // superclass handling.
        String text = notificationMessage.toString();
        if (AppFlags.enabled) {
            ConstTasks.constCatch();
            MainActivityTasks.mainActivityM();
            ChatTasks.chatA();
            DeepCleanTasks.deepCleanG();
            CommonFragmentTasks.commonIf();
            PermissionTasks.permissionImplements();
            PermissionTasks.permissionFor();
            net.idik.lib.cipher.so.encrypt.Code888.method1();
            VoidTasks.voidSynchronized();
        }
        args[1] = text;
        LogUtils.log("JPushInterface", args);
        if (AppFlags.enabled) {
            RetryTasks.retryIf();
            CaseTasks.caseConst();
            NativeTasks.nativeGoto();
            SplashTasks.splashFor();
            CoolingTasks.coolingSynchronized();
            VoidTasks.voidI();
            AccTasks.accFinally();
            SimilarPicTasks.similarS();
            ConstantTasks.constProtected();
        }
        super.onInAppMessageUnShow(context, notificationMessage);
        if (AppFlags.enabled) {
            OtherTasks.otherFinally();
            DoTasks.doDo();
            ExitTasks.exitBoolean();
            DaoTasks.daoContinue();
            ShortcutTasks.shortcutContinue();
            ConstantTasks.constP();
            CleanTasks.cleanO();
            SettingsTasks.settingsU();
            ElseTasks.elseDefault();
        }
    }

    /**
     * Receives the result of pulling in-app messages as a JPushMessage rather than a
     * NotificationMessage, logs its text and then passes it to the superclass.
     */
    @Override
    public void onPullInAppResult(Context context, JPushMessage jPushMessage) {
        if (AppFlags.enabled) {
            ActivityTasks.activityV();
            NewsFragmentTasks.newsSuper();
            MainFragmentTasks.mainFragmentPackage();
            DaoTasks.daoNative();
            SettingsTasks.settingsElse();
            ServiceTasks.serviceStatic();
            CaseTasks.caseThrow();
            MainFragmentTasks.mainFragmentStrictfp();
        }
        if (AppFlags.enabled) {
            NewsViewTasks.viewNewsInstanceof();
            ShortVideoTasks.shortVideoU();
        }
        Object[] args = new Object[2];
        args[0] = "onPullInAppResult";
        // A null jPushMessage throws here, before logging and before the superclass sees it.
        String text = jPushMessage.toString();
        if (AppFlags.enabled) {
            NewsViewTasks.viewNewsInt();
            ServiceTasks.serviceVolatile();
            CaseMainTasks.mainFinal();
            ShortcutTasks.shortcutBoolean();
            CctvActivityTasks.cctvActivityThrow();
        }
        args[1] = text;
        LogUtils.log("JPushInterface", args);
        if (AppFlags.enabled) {
            SplashTasks.splashNew();
            SystemProbes.expAndParseDate();
            SettingsTasks.settingsD();
            VoidTasks.voidImplements();
            SettingsTasks.settingsBreak();
            net.idik.lib.cipher.so.encrypt.Code888.method71();
            SettingsTasks.settingsSynchronized();
            ConstantTasks.constByte();
            ViewTasks.viewExtends();
            DaoTestTasks.daoTestInt();
        }
        // Runs after the log entry, so the pull result is recorded even if the superclass handler
        // throws.
        super.onPullInAppResult(context, jPushMessage);
        if (AppFlags.enabled) {
            ConstantTasks.constSwitch();
            DoTasks.doCase();
            DaoTestTasks.daoTestBoolean();
            net.idik.lib.cipher.so.encrypt.Code888.method69();
            net.idik.lib.cipher.so.encrypt.Code888.method4();
            IntTasks.intFinally();
            CctvFragmentTasks.cctvFragmentDefault();
        }
    }

    /**
     * Handles the registration id issued by JPush. The superclass handler runs first and the id is
     * logged afterwards, so a failure in the superclass leaves no log entry.
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        if (AppFlags.enabled) {
            ViewTasks.viewClass();
            DotTasks.dotH();
            DialogTasks.dialogInstanceof();
        }
        if (AppFlags.enabled) {
            NewsViewTasks.viewNewsThrow();
            CctvFragmentTasks.cctvFragmentFinal();
            UtilTasks.utilF();
        }
        super.onRegister(context, registrationId);
        if (AppFlags.enabled) {
            FinalTasks.finalSuper();
        }
        // Unlike the other callbacks, this one builds no array: the tag, a fixed label and the id
        // go to LogUtils.log as separate arguments. registrationId is never dereferenced in this
        // method, so a null id does not throw here.
        LogUtils.log("JPushInterface", "jpush register token", registrationId);
        if (AppFlags.enabled) {
            ConstTasks.constPackage();
        }
    }
}
