/*
 * Shows a centered dialog with no title whose one button closes both the dialog and the activity
 * hosting it. show adds it under a fixed tag.
 */
package com.to.withdraw.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.to.tosdk.R;

/**
 * Tells that the feedback was sent; its button closes it and the feedback page.
 */
public class FeedbackSuccessDialog extends DialogFragment {

    public static void show(FragmentManager manager) {
        new FeedbackSuccessDialog().show(manager, "FeedbackSuccessDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CustomCenterDialogAnim);
        // Back presses and outside taps cannot close it, so the yes button is the only way out,
        // and the activity always finishes along with it.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.to_dialog_feedback_success, container, false);
        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss avoids the exception that dismiss throws once state is
                // saved; finish then closes the host page.
                dismissAllowingStateLoss();
                requireActivity().finish();
            }
        });
        return view;
    }
}
