/*
 * Applies a bitmap fetched by the AndroidQuery image loader to its target ImageView when the load
 * completes, but only while that view is visible. The constructor keeps a reference to a
 * BDNativeView, and callback is the one path the loaded result takes. Both methods are interleaved
 * with blocks of calls that run only when AppFlags.enabled is true. The image handling reads no
 * value from those blocks.
 */
package chip.cpu.sys.interfaces.view.news;

import support.AppFlags;
import support.BackgroundTasks;
import support.CoreTasks;
import support.ExtraTasks;
import support.UtilTasks;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import chip.cpu.sys.SysTasks;
import chip.cpu.sys.adapter.AdapterTasks;
import chip.cpu.sys.constant.ConstantTasks;
import chip.cpu.sys.dao.DaoTasks;
import chip.cpu.sys.dao.test.TestTasks;
import chip.cpu.sys.interfaces.activity.ActivityTasks;
import chip.cpu.sys.interfaces.activity.ad.AdTasks;
import chip.cpu.sys.interfaces.activity.apps.AppsTasks;
import chip.cpu.sys.interfaces.activity.cctv.CctvTasks;
import chip.cpu.sys.interfaces.activity.clean.CleanTasks;
import chip.cpu.sys.interfaces.activity.exit.ExitTasks;
import chip.cpu.sys.interfaces.activity.main.MainActivityTasks;
import chip.cpu.sys.interfaces.activity.notification.NotificationTasks;
import chip.cpu.sys.interfaces.activity.permission.PermissionTasks;
import chip.cpu.sys.interfaces.activity.settings.SettingsTasks;
import chip.cpu.sys.interfaces.activity.similar_pic.SimilarPicTasks;
import chip.cpu.sys.interfaces.activity.splash.SplashTasks;
import chip.cpu.sys.interfaces.dialog.DialogTasks;
import chip.cpu.sys.interfaces.fragment.acc.AccTasks;
import chip.cpu.sys.interfaces.fragment.cctv.CctvFragmentTasks;
import chip.cpu.sys.interfaces.fragment.chat.ChatTasks;
import chip.cpu.sys.interfaces.fragment.common.CommonTasks;
import chip.cpu.sys.interfaces.fragment.deepclean.DeepCleanTasks;
import chip.cpu.sys.interfaces.fragment.main.MainFragmentTasks;
import chip.cpu.sys.interfaces.fragment.shortvideo.ShortVideoTasks;
import chip.cpu.sys.interfaces.view.ViewTasks;
import chip.cpu.sys.provider.ProviderTasks;
import chip.cpu.sys.service.ServiceTasks;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;

import net.idik.lib.cipher.so.encrypt.Code888;

/**
 * Passed to AndroidQuery as the completion handler of a bitmap request. AndroidQuery then hands
 * the loaded result to callback.
 */
class ImageLoadCallback extends BitmapAjaxCallback {
    /**
     * The view supplied at construction. Being final, it is set once and never reassigned.
     */
    final BDNativeView bdNativeView;

    /**
     * The field is assigned between the two groups of guarded calls, whether or not the flag is
     * set.
     */
    ImageLoadCallback(BDNativeView bdNativeView) {
        if (AppFlags.enabled) {
            CoreTasks.init();
            AccTasks.prepare();
            SettingsTasks.check();
            ViewTasks.refresh();
            CoreTasks.refresh();
            ShortVideoTasks.load();
            CoreTasks.sync();
            CoreTasks.flush();
            ActivityTasks.prepare();
            CommonTasks.init();
        }
        if (AppFlags.enabled) {
            DaoTasks.open();
            DaoTasks.query();
            UtilTasks.trim();
            CleanTasks.scan();
            NewsTasks.refresh();
            CctvTasks.connect();
            ShortVideoTasks.clear();
            DeepCleanTasks.prepare();
        }
        this.bdNativeView = bdNativeView;
        if (AppFlags.enabled) {
            CctvTasks.refresh();
            MainFragmentTasks.check();
            ProviderTasks.query();
            SplashTasks.create();
        }
    }

    @Override
    protected void callback(String url, ImageView iv, Bitmap bmp, AjaxStatus status) {
        // As in the constructor, each AppFlags.enabled block here is skipped entirely when the
        // flag is false. That leaves only the visibility check and setImageBitmap.
        if (AppFlags.enabled) {
            CommonTasks.load();
            DialogTasks.show();
            CctvTasks.init();
            BackgroundTasks.run();
            TestTasks.verify();
            ActivityTasks.poll();
            DaoTasks.close();
            ActivityTasks.sync();
        }
        if (AppFlags.enabled) {
            NotificationTasks.post();
            SimilarPicTasks.compare();
            Code888.method91();
            SysTasks.encode();
            AppsTasks.measure();
            DaoTasks.check();
            SimilarPicTasks.hash();
        }
        // Visibility is sampled before the next guarded block. The check below therefore uses the
        // state at this moment, even if that block changes the view.
        int visibility = iv.getVisibility();
        if (AppFlags.enabled) {
            ActivityTasks.refresh();
            CommonTasks.create();
            ServiceTasks.start();
            DaoTasks.open();
            PermissionTasks.request();
            ExitTasks.confirm();
            Code888.method39();
            ChatTasks.send();
            CoreTasks.update();
        }
        // A view that is INVISIBLE or GONE keeps its old image, and the loaded bitmap is dropped.
        if (visibility == View.VISIBLE) {
            // Replaces whatever image the view held with the loaded bitmap. The guarded block
            // after it runs only on this visible path.
            iv.setImageBitmap(bmp);
            if (AppFlags.enabled) {
                MainActivityTasks.refresh();
                AdTasks.check();
                SysTasks.create();
                CctvTasks.check();
                ExtraTasks.init();
                CctvFragmentTasks.connect();
                ConstantTasks.load();
                AccTasks.release();
                AdapterTasks.notifyChanged();
                SettingsTasks.reset();
            }
        }
    }
}
