/*
 * Builds the main screen by inflating the layout and filling a ViewPager with two fragment pages
 * through an anonymous FragmentPagerAdapter. It then hands the pager to the tab layout so the tabs
 * follow those pages.
 */
package chip.cpu.sys.interfaces.activity.main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import aew.WithdrawTabFragment;

import chip.cpu.sys.interfaces.fragment.news.NewsPageFragment;
import chip.cpu.sys.interfaces.view.MainTabLayout;

import com.all.cleaner.R;

/**
 * The launcher: the news page and the withdraw page, with the main tabs under them.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This call must come first, because the base class restores the fragment manager from
        // savedInstanceState and the adapter below searches that manager.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.main_view_pager);
        // The array order is the page order: 0 is the news page and 1 is the withdraw page. After
        // recreation, FragmentPagerAdapter reuses fragments the manager already holds, found by a
        // tag built from the position, and calls getItem only for pages it cannot find.
        Fragment[] pages = {NewsPageFragment.newInstance(false), new WithdrawTabFragment()};
        // With this behavior, only the visible page is resumed and the other page stays at most
        // started.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                // This is always 2, the length of the array above.
                return pages.length;
            }
        });
        MainTabLayout tabs = findViewById(R.id.main_tab_layout);
        tabs.setupViewPager(pager);
    }
}
