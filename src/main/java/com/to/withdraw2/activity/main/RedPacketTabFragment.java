/*
 * Reuses the shared tab layout, placing a RedPacketHeadFragment in its head container and a
 * RedPacketContentFragment in its list container.
 */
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
 * The red packet tab: its head over the red packet options.
 */
public class RedPacketTabFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.to_fragment_withdraw2_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // commitNow runs the transaction at once, so both child fragments are attached when this
        // method returns.
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_head, new RedPacketHeadFragment())
                .add(R.id.fl_list, new RedPacketContentFragment())
                .commitNow();
    }
}
