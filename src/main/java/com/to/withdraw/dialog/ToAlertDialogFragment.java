/*
 * Shows a confirm/cancel alert whose title, message, button texts and cancel behaviour come from a
 * serializable Builder stored in the fragment arguments. The static showTips and showDialog
 * methods, or Builder.showThisDialog, create a new fragment, store the Builder with setBuilder,
 * attach the listener and show the fragment. onViewCreated reads the Builder back and, if no
 * listener was given, uses the host activity when it implements OnDialogButtonListener. It then
 * fills the views and, for a non-cancelable dialog, swallows the back key. A button tap notifies
 * the listener and closes the dialog, and onDismiss drops the listener.
 */
package com.to.withdraw.dialog;

import base.BaseDialogFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.to.base.common.CommonUtil;
import com.to.tosdk.R;

import java.io.Serializable;

/**
 * 公共提示框
 */
public class ToAlertDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Argument key under which setBuilder stores the Builder and onViewCreated reads it back.
     */
    private static final String keyBuilder = "key_builder";

    /**
     * Shows a message with the default title that the user can cancel by touching outside or by
     * pressing back; the buttons keep the layout's text.
     */
    public static void show(FragmentManager manager, String tips, OnDialogButtonListener listener) {
        showTips(manager, tips, true, listener);
    }

    @Override
    protected boolean isCancelableOutside() {
        // Returns false until onViewCreated has restored the builder from the arguments.
        return builder != null && builder.cancelableOutside;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.to_dialog_alert;
    }

    @Override
    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getThemeStyle() {
        return R.style.CustomCenterDialogAnim;
    }

    TextView titleView;
    TextView tipsView;
    TextView noView;
    TextView yesView;

    /**
     * The builder is filled only from the arguments in onViewCreated; the listener lives only in
     * memory, so a re-created fragment falls back to the host activity.
     */
    private Builder builder;
    private OnDialogButtonListener listener;

    @Override
    public void onClick(View v) {
        // A tap that CommonUtil.isFastClick flags is ignored, so one double tap cannot fire the
        // listener twice.
        if (CommonUtil.isFastClick())
            return;
        if (v.getId() == R.id.tv_no) {
            if (listener != null) {
                listener.onCancel();
            }
            // dismissAllowingStateLoss still closes the dialog after the host has saved its state.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.tv_yes) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the listener stops the closed fragment from keeping a reference to the caller.
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without arguments or a Builder there is nothing to show, so the dialog closes at once.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        builder = (Builder) getArguments().getSerializable(keyBuilder);
        if (builder == null) {
            dismiss();
            return;
        }
        // A listener passed through setListener wins over the activity.
        if (listener == null && activity instanceof OnDialogButtonListener) {
            listener = (OnDialogButtonListener) activity;
        }
        titleView = view.findViewById(R.id.tv_title);
        tipsView = view.findViewById(R.id.tv_tips);

        noView = view.findViewById(R.id.tv_no);
        noView.setOnClickListener(this);
        yesView = view.findViewById(R.id.tv_yes);
        yesView.setOnClickListener(this);
        if (!TextUtils.isEmpty(builder.title)) {
            titleView.setText(builder.title);
        } else {
            // A null or empty title falls back to this built-in title.
            titleView.setText("温馨提示");
        }
        if (!TextUtils.isEmpty(builder.tips)) {
            tipsView.setText(builder.tips);
        }

        // In positive-only mode the cancel button is hidden and the confirm button's left margin
        // is zeroed so it is not offset; negativeText is ignored here.
        if (builder.positiveOnly) {
            noView.setVisibility(View.GONE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) yesView.getLayoutParams();
            params.leftMargin = 0;
            yesView.setLayoutParams(params);
        } else if (!TextUtils.isEmpty(builder.negativeText)) {
            noView.setText(builder.negativeText);
        }
        if (!TextUtils.isEmpty(builder.positiveText)) {
            yesView.setText(builder.positiveText);
        }
        setCancelable(builder.cancelableOutside);
        if (!builder.cancelableOutside) {
            //btnBack的为dialog设置监听键盘事件时的back事件会拦截,不会关闭dialog
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only back ACTION_DOWN is consumed; other keys and actions pass through.
                    return ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN));
                }
            });
        }
    }

    /**
     * Every field is serialized into the arguments and so survives fragment re-creation; the
     * listener is not part of it.
     */
    public static class Builder implements Serializable {
        private String title;
        private String tips;
        private String positiveText;
        private String negativeText;
        private boolean positiveOnly;
        private boolean cancelableOutside;

        public Builder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public Builder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setTips(String tips) {
            this.tips = tips;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder showPositiveOnly(boolean positiveOnly) {
            this.positiveOnly = positiveOnly;
            return this;
        }

        public void showThisDialog(FragmentManager manager, OnDialogButtonListener listener) {
            showDialog(manager, this, listener);
        }
    }

    public interface OnDialogButtonListener {
        void onCancel();

        void onConfirm();
    }

    public static void showTips(FragmentManager manager, String tips, boolean cancelOutside, OnDialogButtonListener listener) {
        showDialog(manager, new Builder().setTips(tips).setCancelableOutside(cancelOutside), listener);
    }

    /**
     * Each call builds a fresh fragment; nothing checks whether one is already showing.
     */
    public static void showDialog(FragmentManager manager, Builder builder, OnDialogButtonListener listener) {
        ToAlertDialogFragment dialog = new ToAlertDialogFragment();
        dialog.setBuilder(builder);
        dialog.setListener(listener);
        dialog.show(manager);
    }

    /**
     * Replaces any existing arguments with a new Bundle that holds only the builder, so call it
     * before the fragment is shown.
     */
    public void setBuilder(Builder builder) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(keyBuilder, builder);
        setArguments(bundle);
    }

    public void setListener(OnDialogButtonListener listener) {
        this.listener = listener;
    }
}
