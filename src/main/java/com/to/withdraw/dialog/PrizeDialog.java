/*
 * Shows one prize passed through its arguments, full width and in a centered animated style. show
 * stores the prize as a Serializable in the argument Bundle, and onViewCreated reads it back. It
 * then fills in the name, count and image, starts the DecorateLayout and wires the close text to
 * dismiss.
 */
package com.to.withdraw.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import base.BaseDialogFragment;

import com.to.base.common.ImageLoader;
import com.to.base.network2.LotteryPrizeConfigBean;
import com.to.tosdk.R;
import com.to.withdraw.widget.DecorateLayout;

/**
 * Shows the prize won: its picture, name and count, with light turning behind the picture, and a
 * button that closes it.
 */
public class PrizeDialog extends BaseDialogFragment {
    /**
     * Bundle key that show writes and onViewCreated reads; both must use the same one.
     */
    private static final String ARG_PRIZE = "arg_prize";

    public static void show(FragmentManager manager, LotteryPrizeConfigBean prize) {
        PrizeDialog dialog = new PrizeDialog();
        Bundle args = new Bundle();
        // The fragment manager keeps the arguments when the fragment is recreated, so the prize is
        // still there after, for example, a rotation.
        args.putSerializable(ARG_PRIZE, prize);
        dialog.setArguments(args);
        dialog.show(manager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.to_dialog_prize;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getThemeStyle() {
        return R.style.CustomCenterDialogAnim;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LotteryPrizeConfigBean prize = (LotteryPrizeConfigBean) requireArguments().getSerializable(ARG_PRIZE);
        ((TextView) view.findViewById(R.id.tv_prize_name)).setText(prize.getName());
        TextView count = view.findViewById(R.id.tv_prize_count);
        count.setText("x" + prize.getCount());
        // The count line is hidden for type 2 and shown for every other type, for example "x3" for
        // a count of 3.
        count.setVisibility(prize.getType() == 2 ? View.GONE : View.VISIBLE);
        // A new ImageLoader is made on each call and loads the picture from the prize's URL.
        new ImageLoader().display(view.findViewById(R.id.iv_prize), prize.getImageUrl());
        ((DecorateLayout) view.findViewById(R.id.decorate_layout)).start();
        view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }
}
