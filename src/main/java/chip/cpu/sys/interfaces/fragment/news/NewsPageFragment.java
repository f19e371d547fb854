/*
 * Builds a tabbed news page from a fixed table of fifteen topics, each a numeric id with a Chinese
 * title. The topic table drives both a ViewPager, whose adapter creates one NewsFragment per
 * topic, and a TabLayout, whose tab labels come from the same table. newInstance stores a
 * status-bar flag in the fragment arguments, and onViewCreated reads it back; when the flag is
 * set, it makes the status bar translucent over the tab strip. initViews wires the adapter, pager
 * and tabs, bolds the first label, and adds a listener that bolds the selected tab's label and
 * resets the one being left. Many steps are interleaved with static calls guarded by
 * AppFlags.enabled, whose results the page logic never reads.
 */
package chip.cpu.sys.interfaces.fragment.news;

import support.AppFlags;
import support.CoreTasks;
import support.ExtraTasks;
import support.MiscTasks;
import support.SyncTasks;
import support.TopicInfo;
import support.UtilTasks;
import support.VoidTasks;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import chip.cpu.sys.SysTasks;
import chip.cpu.sys.adapter.AdapterTasks;
import chip.cpu.sys.constant.DoubleConstants;
import chip.cpu.sys.dao.DaoTasks;
import chip.cpu.sys.dao.test.DaoTestTasks;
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
import chip.cpu.sys.interfaces.activity.similar_pic.SimilarPicTasks;
import chip.cpu.sys.interfaces.activity.splash.SplashTasks;
import chip.cpu.sys.interfaces.dialog.DialogTasks;
import chip.cpu.sys.interfaces.fragment.cctv.CctvFragmentTasks;
import chip.cpu.sys.interfaces.fragment.chat.ChatTasks;
import chip.cpu.sys.interfaces.fragment.common.CommonTasks;
import chip.cpu.sys.interfaces.fragment.notification.NotificationFragmentTasks;
import chip.cpu.sys.interfaces.fragment.shortvideo.ShortVideoTasks;
import chip.cpu.sys.provider.ProviderTasks;
import chip.cpu.sys.service.ServiceTasks;

import com.all.cleaner.R;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lib.common.base.BaseFragment;

import net.idik.lib.cipher.so.encrypt.Code888;

/**
 * 头条标签页Fragment
 */
public class NewsPageFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance, which writes the flag, and onViewCreated, which reads it;
     * the two sides must use this same constant or the read falls back to its default of true.
     */
    private static final String ARG_NEED_STATUS_BAR = "ARGS_NEED_STATUS_BAR";
    /**
     * Topic table used by the adapter for the page count, the NewsFragment id and the page title,
     * and by initViews for the tab labels. An entry's array index is both its pager position and
     * its tab position. Only the reference is final, so the elements stay replaceable by any code
     * that can see this public field.
     */
    public static final TopicInfo[] tabs;

    static {
        // In this static initializer, the guarded blocks run only when AppFlags.enabled is true,
        // while every topic assignment between them runs unconditionally.
        if (AppFlags.enabled) {

            CoreTasks.prepare();
            SysTasks.prepare();
            AppsTasks.prepare();
            ExitTasks.prepare();
            ProviderTasks.prepare();
        }

        if (AppFlags.enabled) {

            ChatTasks.prepare();
        }

        // The length is fixed at 15, and slots 0 through 14 are each assigned below. A slot left
        // unset would stay null and make getItem, getPageTitle or the tab loop in initViews throw
        // NullPointerException at that position. For example, topics[0] holds id 1022, so the
        // first page's NewsFragment receives 1022 and its tab shows that entry's title.
        TopicInfo[] topics = new TopicInfo[15];
        topics[0] = new TopicInfo(1022,"推荐");
        if (AppFlags.enabled) {

            SettingsTasks.prepare();
            AdTasks.prepare();
            CctvTasks.prepare();
        }

        topics[1] = new TopicInfo(1001,"娱乐");
        if (AppFlags.enabled) {

            SplashTasks.prepare();
            ServiceTasks.prepare();
            ActivityTasks.prepare();
        }

        topics[2] = new TopicInfo(1057,"视频");
        if (AppFlags.enabled) {

            DoubleConstants.prepare();
            ServiceTasks.refresh();
            MainTasks.prepare();
            DaoTasks.prepare();
            CommonTasks.prepare();
            NotificationTasks.prepare();
            AdTasks.refresh();
            CommonTasks.refresh();
        }

        topics[3] = new TopicInfo(1081,"热讯");
        if (AppFlags.enabled) {

            DialogTasks.prepare();
            SplashTasks.refresh();
            CleanTasks.prepare();
            AdTasks.sync();
        }

        topics[4] = new TopicInfo(1043,"健康");
        if (AppFlags.enabled) {

            Code888.method44();
            CleanTasks.refresh();
            CommonTasks.sync();
            SysTasks.refresh();
            MiscTasks.prepare();
            UtilTasks.prepare();
        }

        topics[5] = new TopicInfo(1012,"军事");
        if (AppFlags.enabled) {

            SysTasks.sync();
            CommonTasks.check();
            ExitTasks.refresh();
            PermissionTasks.prepare();
            ExitTasks.sync();
            ProviderTasks.refresh();
            ShortVideoTasks.prepare();
            UtilTasks.refresh();
            ExitTasks.prepare();
        }

        topics[6] = new TopicInfo(1042,"母婴");
        if (AppFlags.enabled) {

            PermissionTasks.refresh();
            AppsTasks.refresh();
            DaoTasks.prepare();
            CleanTasks.sync();
        }

        topics[7] = new TopicInfo(1035,"生活");
        if (AppFlags.enabled) {

            NewsTasks.prepare();
            ExtraTasks.prepare();
            SettingsTasks.refresh();
            SimilarPicTasks.prepare();
            DaoTestTasks.prepare();
            CoreTasks.refresh();
        }

        topics[8] = new TopicInfo(1040,"游戏");
        if (AppFlags.enabled) {

            CctvTasks.refresh();
        }

        topics[9] = new TopicInfo(1007,"汽车");
        if (AppFlags.enabled) {

            ExitTasks.prepare();
            SettingsTasks.sync();
            NotificationTasks.refresh();
            UtilTasks.sync();
            SettingsTasks.check();
        }

        topics[10] = new TopicInfo(1006,"财经");
        if (AppFlags.enabled) {

            SettingsTasks.update();
            CleanTasks.check();
            SyncTasks.prepare();
        }

        topics[11] = new TopicInfo(1013,"科技");
        if (AppFlags.enabled) {

            SimilarPicTasks.refresh();
            NotificationFragmentTasks.prepare();
        }

        topics[12] = new TopicInfo(1021,"热点");
        if (AppFlags.enabled) {

            SimilarPicTasks.sync();
            MiscTasks.refresh();
        }

        topics[13] = new TopicInfo(1068,"图集");
        if (AppFlags.enabled) {

            ShortVideoTasks.refresh();
            SplashTasks.sync();
            ChatTasks.refresh();
            CleanTasks.update();
            MainTasks.refresh();
        }

        topics[14] = new TopicInfo(1025,"搞笑");
        if (AppFlags.enabled) {

            UtilTasks.check();
            UtilTasks.update();
            UtilTasks.load();
        }

        // The static field is assigned only after all fifteen slots are filled, so any code
        // reading tabs after class initialization sees the complete table.
        tabs = topics;
    }

    /**
     * ButterKnife fills these fields from the layout returned by getLayoutId, so that layout must
     * define both tab_layout and view_pager. onViewCreated, initViews and setTabTextStyle all
     * dereference these fields without null checks.
     */
    @BindView(R.id.tab_layout) TabLayout mTabLayout;
    @BindView(R.id.view_pager) ViewPager  mViewPager;

    /**
     * The framework recreates fragments through this public no-argument constructor, which is why
     * the status-bar setting travels in the arguments Bundle rather than as a constructor
     * parameter.
     */
    public NewsPageFragment() {
        super();
        if (AppFlags.enabled) {

            ExtraTasks.refresh();
            SplashTasks.check();
            NewsTasks.refresh();
            AppsTasks.sync();
            Code888.method64();
            SyncTasks.refresh();
        }

        if (AppFlags.enabled) {

            AppsTasks.check();
        }

        if (AppFlags.enabled) {

            DaoTasks.refresh();
            CctvTasks.sync();
            ShortVideoTasks.sync();
            net.idik.lib.cipher.so.Code888.method21();
            SimilarPicTasks.check();
            ProviderTasks.prepare();
            ShortcutTasks.prepare();
            DialogTasks.refresh();
            PermissionTasks.sync();
            CommonTasks.update();
        }

    }

    @Override
    protected int getLayoutId() {
        if (AppFlags.enabled) {

            ProviderTasks.trim();
            SimilarPicTasks.mark();
            ShortcutTasks.refresh();
            ShortVideoTasks.mark();
        }

        if (AppFlags.enabled) {

            CctvTasks.check();
            Code888.method32();
            PermissionTasks.mark();
            CleanTasks.mark();
            CctvTasks.clear();
        }

        return R.layout.fragment_news_pager;
    }

    /**
     * Passing false disables the translucent status-bar adjustment in onViewCreated, and passing
     * true enables it. Because the value is stored in the arguments, it survives the framework
     * recreating the fragment through the no-argument constructor.
     */
    public static NewsPageFragment newInstance(boolean needStatusBar) {
        if (AppFlags.enabled) {

            CctvFragmentTasks.load();
            ShortcutTasks.refresh();
            NotificationFragmentTasks.check();
            AppsTasks.warmUp();
            CommonTasks.touch();
            MainTasks.update();
        }

        if (AppFlags.enabled) {

            DaoTasks.sync();
            DialogTasks.update();
            CommonTasks.probe();
            DialogTasks.load();
        }

        // A fresh Bundle holds only the status-bar flag; no other argument is read anywhere in
        // this class.
        Bundle args = new Bundle();
        if (AppFlags.enabled) {

            UtilTasks.tick();
            VoidTasks.load();
            VoidTasks.reset();
            CleanTasks.reset();
        }

        args.putBoolean(ARG_NEED_STATUS_BAR,needStatusBar);
        if (AppFlags.enabled) {

            CctvTasks.flush();
            NotificationFragmentTasks.update();
            net.idik.lib.cipher.so.Code888.method61();
        }

        NewsPageFragment fragment = new NewsPageFragment();
        if (AppFlags.enabled) {

            CoreTasks.reset();
            Code888.method64();
            DialogTasks.reset();
            NotificationFragmentTasks.update();
            AppsTasks.clear();
            ExitTasks.sync();
        }

        // Arguments are attached to the new instance before it is returned, so they are in place
        // before any transaction can attach it.
        fragment.setArguments(args);
        if (AppFlags.enabled) {

            Code888.method73();
            ShortVideoTasks.reset();
            NotificationTasks.trim();
            CctvTasks.flush();
            ExtraTasks.flush();
            NotificationFragmentTasks.load();
            AdTasks.sync();
            UtilTasks.apply();
            Code888.method74();
            ExtraTasks.clear();
        }

        return fragment;
    }

    /**
     * mTabLayout is passed to StatusBarUtil further down, so it must already be bound when this
     * method reaches that step.
     */
    @Override
    protected void onViewCreated(View view) {
        if (AppFlags.enabled) {

            AppsTasks.flush();
            CommonTasks.clear();
            NotificationTasks.flush();
            Code888.method1();
            AdTasks.sync();
            SettingsTasks.clear();
            ProviderTasks.clear();
            PermissionTasks.load();
            ShortcutTasks.sync();
            ServiceTasks.update();
        }

        if (AppFlags.enabled) {

            CctvFragmentTasks.reset();
            ServiceTasks.load();
            UtilTasks.commit();
            PermissionTasks.reset();
            ExtraTasks.mark();
            NotificationTasks.clear();
            MiscTasks.clear();
        }

        super.onViewCreated(view);
        if (AppFlags.enabled) {

            PermissionTasks.flush();
            DaoTasks.update();
            DialogTasks.flush();
            ShortVideoTasks.flush();
            SplashTasks.flush();
            net.idik.lib.cipher.so.Code888.method39();
            ShortcutTasks.check();
        }

        // getArguments returns null when a fragment is created with the constructor alone and no
        // setArguments call; the next statement treats that null as true.
        Bundle args = getArguments();
        if (AppFlags.enabled) {

            UtilTasks.verify();
            NewsTasks.reset();
        }

        // Missing arguments or a missing key read as true, so the status-bar adjustment runs unless
        // a caller opts out with false.
        boolean needStatus=args==null||args.getBoolean(ARG_NEED_STATUS_BAR,true);
        if (AppFlags.enabled) {

            CleanTasks.flush();
        }

        // The adjustment is skipped entirely when the flag is false, leaving the status bar as the
        // activity already has it.
        if (needStatus) {
            // requireActivity throws IllegalStateException if the fragment is not attached; here
            // the fragment is creating its view, so it is attached at this point.
            FragmentActivity activity=requireActivity();
            if (AppFlags.enabled) {

                SettingsTasks.warmUp();
            }

            // StatusBarUtil makes the status bar translucent with alpha 0, which means fully
            // transparent. It receives mTabLayout as the view to offset below the status bar, so
            // the tabs are not drawn underneath it.
            StatusBarUtil.setTranslucentForImageView(activity,0,mTabLayout);
            if (AppFlags.enabled) {

                UtilTasks.track();
                CctvFragmentTasks.flush();
                ProviderTasks.clear();
                AdapterTasks.sync();
                CommonTasks.mark();
                CoreTasks.flush();
                SimilarPicTasks.clear();
                ChatTasks.check();
            }

        }
    }

    @Override
    public void initViews() {
        if (AppFlags.enabled) {

            SplashTasks.update();
            DoubleConstants.refresh();
            UtilTasks.reset();
        }

        if (AppFlags.enabled) {

            AppsTasks.update();
            MiscTasks.sync();
            NewsTasks.sync();
            SyncTasks.sync();
            CoreTasks.prepare();
        }

        super.initViews();
        if (AppFlags.enabled) {

            PermissionTasks.check();
        }

        // The offscreen limit equals the tab count (15). With the pager starting at position 0,
        // every position from 0 to 14 falls within the limit, so all fifteen NewsFragments are
        // created up front and none is destroyed when switching tabs, at the cost of keeping them
        // all in memory.
        mViewPager.setOffscreenPageLimit(tabs.length);
        if (AppFlags.enabled) {

            ProviderTasks.sync();
            ShortVideoTasks.check();
            ProviderTasks.check();
            SyncTasks.check();
            UtilTasks.flush();
        }

        // The child fragment manager ties each page fragment's lifecycle to this fragment rather
        // than to the activity.
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (AppFlags.enabled) {

            AdTasks.refresh();
            UtilTasks.warmUp();
            CommonTasks.load();
            SplashTasks.load();
            ExitTasks.refresh();
            SimilarPicTasks.update();
            DoubleConstants.sync();
            CoreTasks.sync();
        }

        NewsPagerAdapter newsPagerAdapter = new NewsPagerAdapter(childFragmentManager);
        if (AppFlags.enabled) {

            AdTasks.check();
            SysTasks.check();
            CoreTasks.check();
            DoubleConstants.check();
            ExtraTasks.sync();
            AdapterTasks.prepare();
            SplashTasks.reset();
            CctvTasks.check();
            SyncTasks.check();
        }

        // The adapter must be set before setupWithViewPager, because the TabLayout builds its tabs
        // from the pager's adapter at that call.
        mViewPager.setAdapter(newsPagerAdapter);
        if (AppFlags.enabled) {

            SyncTasks.update();
            ExtraTasks.check();
            AdapterTasks.refresh();
            UtilTasks.touch();
        }

        // This call creates one tab per adapter page, titled by getPageTitle, so the tab count
        // equals tabs.length. Because of that, getTabAt(i) in the loop below returns a tab for
        // every index from 0 to tabs.length - 1.
        mTabLayout.setupWithViewPager(mViewPager);
        if (AppFlags.enabled) {

            VoidTasks.prepare();
            SyncTasks.check();
            DaoTestTasks.refresh();
            CctvTasks.update();
            UtilTasks.probe();
            NotificationTasks.sync();
        }

        // The loop sets each label again from the same table (the same text that getPageTitle
        // supplied) and applies the initial font style.
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (AppFlags.enabled) {

                NotificationTasks.check();
                ExtraTasks.update();
            }

            tab.setText(tabs[i].title);
            if (AppFlags.enabled) {

                SyncTasks.load();
                AdTasks.prepare();
                CommonTasks.reset();
                CoreTasks.update();
                SettingsTasks.load();
                VoidTasks.refresh();
                SysTasks.update();
                ShortVideoTasks.update();
            }

            // 首个标签默认加粗
            setTabTextStyle(tab,i==0?Typeface.BOLD:Typeface.NORMAL);
            if (AppFlags.enabled) {

                DaoTestTasks.sync();
                UtilTasks.scan();
            }

        }
        // This listener keeps only the selected label bold. onTabSelected sets the new tab to BOLD
        // and onTabUnselected resets the old one to NORMAL. onTabReselected changes no style,
        // since that tab is already bold.
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            {
                if (AppFlags.enabled) {

                    MiscTasks.check();
                    SettingsTasks.reset();
                    MiscTasks.prepare();
                }

                if (AppFlags.enabled) {

                    Code888.method76();
                    AdTasks.update();
                    NewsTasks.check();
                    Code888.method13();
                    SysTasks.load();
                    NewsTasks.update();
                    DaoTasks.sync();
                    UtilTasks.clear();
                }

                if (AppFlags.enabled) {

                    CoreTasks.load();
                    CommonTasks.flush();
                    DaoTestTasks.check();
                    CctvTasks.load();
                    VoidTasks.sync();
                    ShortVideoTasks.load();
                    CleanTasks.load();
                    ChatTasks.sync();
                    AppsTasks.sync();
                    UtilTasks.mark();
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (AppFlags.enabled) {

                    MiscTasks.update();
                    VoidTasks.check();
                    AppsTasks.load();
                    DialogTasks.sync();
                    DoubleConstants.update();
                    DoubleConstants.load();
                }

                if (AppFlags.enabled) {

                    ExitTasks.refresh();
                    DoubleConstants.refresh();
                    NotificationTasks.update();
                    SimilarPicTasks.load();
                    ServiceTasks.sync();
                    DoubleConstants.reset();
                    MainTasks.sync();
                    NotificationFragmentTasks.refresh();
                }

                // Resetting the tab being left prevents two labels from appearing bold after a
                // switch.
                setTabTextStyle(tab,Typeface.NORMAL);
                if (AppFlags.enabled) {

                    ProviderTasks.update();
                    DaoTestTasks.prepare();
                }

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (AppFlags.enabled) {

                    ChatTasks.check();
                    ServiceTasks.check();
                }

                if (AppFlags.enabled) {

                    PermissionTasks.update();
                    UtilTasks.scan();
                    CctvFragmentTasks.prepare();
                    DialogTasks.check();
                    SysTasks.reset();
                    AdTasks.load();
                    Code888.method27();
                    MainTasks.check();
                    SysTasks.flush();
                    NewsTasks.load();
                }

                // The newly selected tab gets BOLD. Switching from tab 0 to tab 3, for example,
                // sets tab 0 to NORMAL and tab 3 to BOLD.
                setTabTextStyle(tab,Typeface.BOLD);
                if (AppFlags.enabled) {

                    net.idik.lib.cipher.so.Code888.method29();
                    NotificationFragmentTasks.sync();
                    NotificationTasks.load();
                    ChatTasks.update();
                    VoidTasks.update();
                    ActivityTasks.refresh();
                    MiscTasks.load();
                    DaoTestTasks.sync();
                    CctvFragmentTasks.refresh();
                    SimilarPicTasks.reset();
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (AppFlags.enabled) {

                    MiscTasks.reset();
                    CctvFragmentTasks.sync();
                    DaoTasks.check();
                    SplashTasks.refresh();
                    DaoTestTasks.prepare();
                }

                if (AppFlags.enabled) {

                    AdTasks.refresh();
                    NotificationTasks.reset();
                    NotificationFragmentTasks.check();
                    ProviderTasks.load();
                    AppsTasks.reset();
                    ExtraTasks.load();
                    ExitTasks.sync();
                    ProviderTasks.reset();
                    ExtraTasks.reset();
                }

            }
        };
        if (AppFlags.enabled) {

            MiscTasks.flush();
            NotificationFragmentTasks.check();
            Code888.method39();
            SysTasks.warmUp();
            SettingsTasks.flush();
            CommonTasks.warmUp();
            PermissionTasks.prepare();
        }

        // The listener is added only after the initial styling, so the initial selection of tab 0
        // reaches it neither here nor during setupWithViewPager; bolding tab 0 is left to the
        // loop.
        mTabLayout.addOnTabSelectedListener(onTabSelectedListener);
        if (AppFlags.enabled) {

            DoubleConstants.flush();
            ProviderTasks.flush();
            CctvTasks.reset();
            PermissionTasks.prepare();
            net.idik.lib.cipher.so.Code888.method11();
            NotificationTasks.prepare();
        }

        // Passes AppSaPage.FEEDS_TAB to PageLauncher.clickAction once per initViews call, after
        // the pager and tabs are wired.
        PageLauncher.clickAction(AppSaPage.FEEDS_TAB);
        if (AppFlags.enabled) {

            AppsTasks.flush();
            PermissionTasks.prepare();
            SyncTasks.reset();
            SimilarPicTasks.flush();
            AdTasks.update();
            UtilTasks.poll();
            CctvFragmentTasks.check();
            CctvFragmentTasks.update();
            ChatTasks.load();
        }

    }

    /**
     * 设置标签标题文字的字体样式
     */
    private void setTabTextStyle(TabLayout.Tab tab,int textFontStyle){
        if (AppFlags.enabled) {

            PermissionTasks.clear();
            ExtraTasks.poll();
        }

        if (AppFlags.enabled) {

            SplashTasks.reset();
            CoreTasks.reset();
            CleanTasks.clear();
            AdTasks.update();
            DaoTestTasks.update();
            SplashTasks.clear();
            SettingsTasks.mark();
            CctvTasks.reset();
            net.idik.lib.cipher.so.Code888.method27();
        }

        // The label is found by walking the TabLayout's own view tree. Child 0 is taken as the
        // strip holding one view per tab, ordered by tab position.
        ViewGroup tabStrip = (ViewGroup) mTabLayout.getChildAt(0);
        if (AppFlags.enabled) {

            SettingsTasks.poll();
            ExitTasks.sync();
            ShortVideoTasks.reset();
            AdTasks.sync();
            AdapterTasks.check();
            ShortVideoTasks.clear();
        }

        // Tab.getPosition returns -1 for a tab that is not in a layout. getChildAt(-1) then
        // returns null, and the next dereference throws NullPointerException.
        int position = tab.getPosition();
        if (AppFlags.enabled) {

            DaoTasks.sync();
        }

        // The cast assumes each tab's view is a LinearLayout; any other view type throws
        // ClassCastException here.
        LinearLayout tabItem = (LinearLayout) tabStrip.getChildAt(position);
        if (AppFlags.enabled) {

            SplashTasks.reset();
            NotificationTasks.mark();
            SplashTasks.mark();
            DaoTestTasks.update();
            DoubleConstants.clear();
            NotificationTasks.check();
        }

        // Child 1 is assumed to be the title TextView. If the tab view orders its children
        // differently, the cast below throws ClassCastException, or a NullPointerException follows
        // when the index is out of range.
        View tabChild = tabItem.getChildAt(1);
        if (AppFlags.enabled) {

            MainTasks.load();
            NotificationFragmentTasks.prepare();
            ExtraTasks.tick();
            NotificationFragmentTasks.check();
            ProviderTasks.mark();
            ShortcutTasks.refresh();
        }

        TextView textView = (TextView) tabChild;
        // A null typeface with a style applies the default typeface in that style, so only the
        // weight changes, between Typeface.NORMAL and Typeface.BOLD.
        textView.setTypeface(null,textFontStyle);
        if (AppFlags.enabled) {

            CoreTasks.clear();
            DoubleConstants.mark();
            CoreTasks.sync();
        }

    }

    /**
     * This inner adapter reads only the static tabs table. Page count, page fragment and page
     * title all index that table by the same position.
     */
    class NewsPagerAdapter extends FragmentPagerAdapter {

        public NewsPagerAdapter(@NonNull FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED
            // and the others stay at STARTED. A NewsFragment can therefore use onResume and
            // onPause to tell whether its page is visible.
            super(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            if (AppFlags.enabled) {

                ExtraTasks.refresh();
                MiscTasks.clear();
                MiscTasks.mark();
            }

            if (AppFlags.enabled) {

                ShortVideoTasks.sync();
                ServiceTasks.clear();
                UtilTasks.clear();
                SplashTasks.trim();
            }

            if (AppFlags.enabled) {

                PermissionTasks.trim();
                ServiceTasks.mark();
                MainTasks.check();
                NotificationFragmentTasks.refresh();
                CctvTasks.mark();
                SysTasks.clear();
                CctvFragmentTasks.clear();
                Code888.method48();
            }

        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (AppFlags.enabled) {

                ChatTasks.check();
                ShortVideoTasks.trim();
                ActivityTasks.sync();
                net.idik.lib.cipher.so.Code888.method26();
                ProviderTasks.poll();
                SettingsTasks.tick();
            }

            if (AppFlags.enabled) {

                PermissionTasks.poll();
                CoreTasks.mark();
                ExitTasks.prepare();
                CctvTasks.check();
            }

            // The topic id at this position goes to the new fragment together with the constant
            // "main_tab". For example, position 2 creates a NewsFragment for id 1057.
            NewsFragment newsFragment = NewsFragment.newInstance(tabs[position].id, "main_tab");
            if (AppFlags.enabled) {

                AdapterTasks.update();
                DaoTasks.reset();
                ExitTasks.refresh();
                SettingsTasks.trim();
            }

            return newsFragment;
        }

        @Override
        public int getCount() {
            if (AppFlags.enabled) {

                ShortcutTasks.check();
                CctvTasks.trim();
                ChatTasks.prepare();
                SyncTasks.clear();
            }

            if (AppFlags.enabled) {

                ChatTasks.reset();
                DaoTasks.load();
            }

            return tabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            if (AppFlags.enabled) {

                Code888.method86();
            }

            if (AppFlags.enabled) {

                CleanTasks.trim();
                DaoTasks.flush();
                ExtraTasks.trim();
                SysTasks.mark();
                ChatTasks.clear();
            }

            return tabs[position].title;
        }
    }
}
