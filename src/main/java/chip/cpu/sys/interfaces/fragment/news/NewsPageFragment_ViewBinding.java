/*
 * Binds and releases the two views a NewsPageFragment uses. The constructor finds the ViewPager
 * with id view_pager and the TabLayout with id tab_layout inside the given root and assigns them
 * to mViewPager and mTabLayout, in that order. unbind nulls both fields and drops the binder's
 * reference to the fragment, so a second unbind throws IllegalStateException. Static calls with no
 * arguments sit inside blocks guarded by AppFlags.enabled and run only when that flag is true.
 * Their results are unused.
 */
package chip.cpu.sys.interfaces.fragment.news;

import util.AppFlags;
import util.StateTasks;
import util.SyncTasks;
import util.UiTasks;
import util.ViewTasks;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.all.cleaner.R;
import com.google.android.material.tabs.TabLayout;

import net.idik.lib.cipher.so.encrypt.Code888;

public class NewsPageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set by the constructor and nulled by the first unbind, which is how
   * repeated unbinding is detected.
   */
  private NewsPageFragment target;

  @UiThread
  public NewsPageFragment_ViewBinding(NewsPageFragment target, View source) {
    if (AppFlags.enabled) {
      SyncTasks.run();
      chip.cpu.sys.provider.ProviderTasks.query();
      chip.cpu.sys.interfaces.dialog.DialogTasks.prepare();
      util.ExtraTasks.guard();
      chip.cpu.sys.adapter.AdapterTasks.load();
      chip.cpu.sys.interfaces.fragment.notification.NotificationFragmentTasks.check();
      util.ExtraTasks.finish();
    }
    if (AppFlags.enabled) {
      chip.cpu.sys.adapter.AdapterTasks.update();
      util.VoidTasks.check();
      ViewTasks.update();
      chip.cpu.sys.interfaces.activity.permission.PermissionTasks.check();
      chip.cpu.sys.interfaces.activity.apps.AppsTasks.check();
      ViewTasks.measure();
      util.ExtraTasks.dispatch();
      chip.cpu.sys.interfaces.fragment.common.CommonFragmentTasks.bind();
      StateTasks.run();
    }
    if (AppFlags.enabled) {
      chip.cpu.sys.interfaces.activity.shortcut.ShortcutTasks.check();
      StateTasks.load();
      chip.cpu.sys.interfaces.activity.similar_pic.SimilarPicTasks.scan();
      chip.cpu.sys.interfaces.fragment.notification.NotificationFragmentTasks.show();
    }
    this.target = target;
    // Throws, naming mViewPager, if source has no view with id view_pager or that view is not a
    // ViewPager. In that case the tab layout is never looked up.
    ViewPager viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    if (AppFlags.enabled) {
      chip.cpu.sys.interfaces.fragment.shortvideo.ShortVideoTasks.check();
    }
    // The pager is assigned before the tab lookup. If the second lookup throws, mViewPager is
    // already set while mTabLayout is not.
    target.mViewPager = viewPager;
    // Like the pager lookup, this throws rather than returning null when tab_layout is absent or
    // is not a TabLayout.
    TabLayout tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    if (AppFlags.enabled) {
      ViewTasks.draw();
      Code888.method15();
      chip.cpu.sys.provider.ProviderTasks.update();
      chip.cpu.sys.interfaces.activity.cctv.CctvTasks.count();
      chip.cpu.sys.interfaces.activity.similar_pic.SimilarPicTasks.compare();
      chip.cpu.sys.SysTasks.report();
      chip.cpu.sys.interfaces.fragment.cctv.CctvFragmentTasks.refresh();
      chip.cpu.sys.interfaces.activity.main.MainTasks.refresh();
      chip.cpu.sys.interfaces.fragment.shortvideo.ShortVideoTasks.play();
      chip.cpu.sys.interfaces.activity.apps.AppsTasks.update();
    }
    target.mTabLayout = tabLayout;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (AppFlags.enabled) {
      Code888.method15();
      chip.cpu.sys.interfaces.activity.cctv.CctvTasks.pause();
      NewsTasks.load();
      UiTasks.hide();
      chip.cpu.sys.interfaces.activity.notification.NotificationTasks.cancel();
      SyncTasks.stop();
    }
    if (AppFlags.enabled) {
      chip.cpu.sys.interfaces.fragment.notification.NotificationFragmentTasks.bind();
      chip.cpu.sys.interfaces.activity.similar_pic.SimilarPicTasks.clear();
      chip.cpu.sys.interfaces.fragment.common.CommonFragmentTasks.refresh();
      chip.cpu.sys.interfaces.dialog.DialogTasks.dismiss();
      StateTasks.save();
      chip.cpu.sys.interfaces.activity.notification.NotificationTasks.clear();
      chip.cpu.sys.interfaces.activity.exit.ExitTasks.count();
    }
    // Read into a local so both view fields can still be reset after the binder forgets the
    // fragment.
    NewsPageFragment target = this.target;
    if (target == null) {
      // Built before the guarded block and thrown after it. The caller sees the same failure
      // whichever way the flag is set.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      if (AppFlags.enabled) {
        chip.cpu.sys.interfaces.fragment.common.CommonFragmentTasks.clear();
      }
      throw exception;
    }

    // Cleared first, so that a later call stops at the null check and does not reach the
    // fragment's fields.
    this.target = null;

    // Both views are released. Afterwards the fragment no longer holds them through these fields.
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
