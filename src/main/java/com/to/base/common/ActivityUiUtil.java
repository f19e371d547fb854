package com.to.base.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * Lays the SDK's pages under a see-through status bar and moves their title bars below it.
 */
public class ActivityUiUtil {

    public static void setBarColors(Activity activity, int statusBarColor, int navigationBarColor) {
        Window window = activity.getWindow();
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
    }

    /** Draws the content under the status bar, with dark status bar icons. */
    public static void setupWindow(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static int statusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Pushes the title bar down by the status bar's height. */
    public static void adjustTitleBar(Context context, View titleBar) {
        if (titleBar == null) {
            return;
        }
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight(context),
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }

    public static void setupTitleBar(Activity activity, int statusBarColor, View titleBar) {
        activity.getWindow().setStatusBarColor(statusBarColor);
        setupWindow(activity);
        adjustTitleBar(activity, titleBar);
    }

    /**
     * The page's back button, alone at the top, is moved below the status bar by a margin: its
     * size is fixed, so padding would leave no room for its image.
     */
    public static void bindBackButton(Activity activity, int statusBarColor, View backButton) {
        setupTitleBar(activity, statusBarColor, null);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) backButton.getLayoutParams();
        params.topMargin += statusBarHeight(activity);
        backButton.setLayoutParams(params);
    }

    /** The head picture spans the screen's width, drawn under the status bar. */
    public static void applyHeadPicStyle(Activity activity, ImageView headPic) {
        headPic.setAdjustViewBounds(true);
        headPic.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    public static void fitStatusBar(Activity activity, int statusBarColor, View titleBar) {
        setupTitleBar(activity, statusBarColor, titleBar);
    }
}
