package com.to.withdraw.debug;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import base.BaseDialogFragment;

import com.to.base.common.DensityUtil;
import com.to.base.common.SpUtil;
import com.to.base.network2.HttpApi;
import com.to.tosdk.R;

/**
 * The debug page's server switch: test, grey or release. The choice is kept in the debug
 * preferences, the requests move to that server at once, and the debug page is drawn again.
 */
public class CardTabFragment extends BaseDialogFragment {

    public static void show(Activity activity) {
        new CardTabFragment().show(((FragmentActivity) activity).getSupportFragmentManager());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.to_dialog_server_type;
    }

    /** The layout's own width: its root is inflated without a parent, so the window sets it. */
    @Override
    protected int getDialogWidth() {
        return DensityUtil.dp2px(240);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        int[] ids = {R.id.tv_server_test, R.id.tv_server_grey, R.id.tv_server_release};
        for (int i = 0; i < ids.length; i++) {
            final int serverType = i + 1;
            view.findViewById(ids[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpUtil.getInstance(HttpApi.SP_NAME_DEBUG).putInt(HttpApi.SP_KEY_SERVER_TYPE, serverType);
                    HttpApi.init(requireContext());
                    dismissAllowingStateLoss();
                    activity.recreate();
                }
            });
        }
    }
}
