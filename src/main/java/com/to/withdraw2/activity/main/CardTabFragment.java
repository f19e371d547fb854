package com.to.withdraw2.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.to.tosdk.R;

/**
 * The phone card tab: its head over the seven sign-in cards, and the after-week view in their place
 * once all are signed in (hidden at first).
 */
public class CardTabFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.to_fragment_withdraw2_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        CardAfterWeekFragment afterWeek = new CardAfterWeekFragment();
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_head, new CardHeadFragment())
                .add(R.id.fl_list, new CardContentFragment())
                .add(R.id.fragment_after_week, afterWeek)
                .hide(afterWeek)
                .commitNow();
    }
}
