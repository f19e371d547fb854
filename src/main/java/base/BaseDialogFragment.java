/*
 * Gives every subclass one setup path: onCreate sets a no-title style with the subclass's theme,
 * onCreateView inflates getLayoutId(), and onStart applies outside-touch cancelling, a transparent
 * background, the width and the gravity. Subclasses override only the hooks they need. With the
 * defaults, the dialog is centered, wraps its content and is cancelled by a touch outside.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog drawn from one layout, with its width, gravity, window style and whether a touch
 * outside cancels it chosen by the subclass.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set only when the host context is an Activity, and null otherwise.
     */
    protected Activity activity;

    protected abstract int getLayoutId();

    protected boolean isCancelableOutside() {
        return true;
    }

    protected int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    protected int getThemeStyle() {
        // 0 lets setStyle use the default theme for STYLE_NO_TITLE.
        return 0;
    }

    public void show(FragmentManager manager) {
        // Uses the subclass's simple name as the tag, so two dialogs of the same class share one
        // tag.
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getThemeStyle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist by then.
        getDialog().setCanceledOnTouchOutside(isCancelableOutside());
        Window window = getDialog().getWindow();
        if (window != null) {
            // Transparent, so only the inflated layout is drawn and not the window's default
            // background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Height is always wrap-content; only the width is up to the subclass.
            window.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(getGravity());
        }
    }
}
