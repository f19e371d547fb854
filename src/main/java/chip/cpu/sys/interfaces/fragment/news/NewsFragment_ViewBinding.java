/*
 * Binds and releases the single view a NewsFragment uses. The constructor looks up the view with
 * id feeds inside the given root, typed as BaiDuNewsView, and stores it in the fragment's
 * mFeedsView field. unbind clears that field again. The binder keeps its own reference to the
 * fragment from construction until the first unbind, so a second unbind throws. Blocks guarded by
 * AppFlags.enabled call static methods that take no arguments and whose results are unused; they
 * run only when that flag is true.
 */
package chip.cpu.sys.interfaces.fragment.news;

import util.AppFlags;
import util.StateTasks;
import util.SyncTasks;
import util.UiTasks;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import chip.cpu.sys.interfaces.view.news.BaiDuNewsView;

import com.all.cleaner.R;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose field this binder fills. It is non-null from construction until the first
   * unbind, and unbind uses its null state to reject a repeated call.
   */
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    if (AppFlags.enabled) {
      chip.cpu.sys.interfaces.activity.ActivityTasks.prepare();
      chip.cpu.sys.service.ServiceTasks.start();
      chip.cpu.sys.interfaces.dialog.DialogTasks.show();
      chip.cpu.sys.interfaces.activity.exit.ExitTasks.check();
      net.idik.lib.cipher.so.Code888.method2();
      StateTasks.check();
      net.idik.lib.cipher.so.encrypt.Code888.method38();
      chip.cpu.sys.interfaces.activity.notification.NotificationTasks.post();
      chip.cpu.sys.interfaces.activity.ActivityTasks.release();
    }
    if (AppFlags.enabled) {
      chip.cpu.sys.interfaces.fragment.cctv.CctvFragmentTasks.load();
      chip.cpu.sys.interfaces.activity.main.MainTasks.start();
      chip.cpu.sys.interfaces.dialog.DialogTasks.hide();
      util.ExtraTasks.run();
      chip.cpu.sys.interfaces.activity.cctv.CctvTasks.play();
      chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks.create();
      chip.cpu.sys.interfaces.activity.settings.SettingsTasks.load();
      net.idik.lib.cipher.so.Code888.method16();
    }
    if (AppFlags.enabled) {
      chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks.create();
      chip.cpu.sys.interfaces.fragment.chat.ChatTasks.load();
      chip.cpu.sys.interfaces.dialog.DialogTasks.update();
      chip.cpu.sys.adapter.AdapterTasks.bind();
      chip.cpu.sys.interfaces.activity.apps.AppsTasks.load();
      UiTasks.show();
      chip.cpu.sys.service.ServiceTasks.run();
      util.VoidTasks.finish();
      chip.cpu.sys.interfaces.activity.notification.NotificationTasks.check();
    }
    this.target = target;
    // The ButterKnife lookup throws if source holds no view with id feeds, or if that view is not
    // a BaiDuNewsView, and names mFeedsView in the message. Because of that, mFeedsView is never
    // set to null here.
    BaiDuNewsView feedsView = Utils.findRequiredViewAsType(source, R.id.feeds, "field 'mFeedsView'", BaiDuNewsView.class);
    if (AppFlags.enabled) {
      chip.cpu.sys.interfaces.activity.exit.ExitTasks.check();
      chip.cpu.sys.service.ServiceTasks.check();
      chip.cpu.sys.interfaces.activity.exit.ExitTasks.count();
      chip.cpu.sys.interfaces.activity.exit.ExitTasks.count();
    }
    // The field is written directly, and only after the lookup has succeeded.
    target.mFeedsView = feedsView;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (AppFlags.enabled) {
      chip.cpu.sys.constant.DoubleConstants.load();
      chip.cpu.sys.interfaces.activity.splash.SplashTasks.show();
      chip.cpu.sys.interfaces.activity.permission.PermissionTasks.request();
      chip.cpu.sys.constant.DoubleConstants.check();
    }
    if (AppFlags.enabled) {
      chip.cpu.sys.interfaces.fragment.common.CommonFragmentTasks.load();
      chip.cpu.sys.service.ServiceTasks.stop();
      chip.cpu.sys.interfaces.activity.main.MainTasks.stop();
      SyncTasks.reset();
      chip.cpu.sys.interfaces.activity.ad.AdTasks.check();
      chip.cpu.sys.dao.test.TestDaoTasks.query();
    }
    // The reference is taken into a local so the binder's own field can be cleared while the
    // fragment stays reachable for resetting its view.
    NewsFragment target = this.target;
    if (target == null) {
      // The message text is fixed before the guarded block runs, and the exception is thrown after
      // it whether or not the flag is set.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      if (AppFlags.enabled) {
        chip.cpu.sys.dao.DaoTasks.check();
        chip.cpu.sys.interfaces.activity.clean.CleanTasks.clean();
        chip.cpu.sys.interfaces.activity.exit.ExitTasks.check();
        SyncTasks.toggle();
        chip.cpu.sys.SysTasks.init();
        chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks.check();
        chip.cpu.sys.interfaces.activity.apps.AppsTasks.scan();
      }
      throw exception;
    }

    // Clearing this first means any later unbind on the same binder fails at the null check above
    // instead of touching the fragment again.
    this.target = null;

    target.mFeedsView = null;
  }
}
