/*
 * Template for a list section. It inflates one shared layout, binds its title, list and more
 * views, and then calls initViews and loadData in that order.
 */
package com.to.withdraw2.activity.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.to.tosdk.R;

/**
 * A titled list of withdraw page 2, with a "more" action under it: {@link #initViews()} sets it
 * up, then {@link #loadData()} fills it.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * These three fields are null until onViewCreated binds them, which happens before either hook
     * runs.
     */
    protected TextView titleView;
    protected RecyclerView recyclerView;
    protected View moreView;

    public abstract void initViews();

    public abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.to_fragment_withdraw2_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.tv_title);
        recyclerView = view.findViewById(R.id.recycler_view);
        moreView = view.findViewById(R.id.tv_more);
        // initViews runs first, so loadData can rely on whatever it has set up.
        initViews();
        loadData();
    }
}
