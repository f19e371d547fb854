/*
 * Shows withdrawal progress toward a target amount in a home-screen app widget, and passes the
 * widget's lifecycle and click events to the ToWithdrawManager singleton. updateWidget is the
 * static entry point. It computes a percentage, then pushes the progress bar, tip text, total
 * count and action label, each as its own partial update to every placed instance of this
 * provider, and finally attaches the click broadcast. Taps come back through onReceive as a
 * broadcast carrying CLICK_ACTION, which is handed to the manager together with the intent.
 */
package com.to.withdraw.widget;

import withdraw.ToWithdrawManager;
import support.WithdrawConstants;
import withdraw.WithdrawInfo;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;

import com.to.base.common.AmountFormatter;
import com.to.base.common.LogUtil;
import com.to.tosdk.R;

public class ToWithdrawWidget extends AppWidgetProvider {
    /**
     * onReceive compares incoming actions against this string to tell widget taps apart from the
     * system's own widget broadcasts.
     */
    private static final String CLICK_ACTION = "app_widget_click_event";

    /**
     * Returns early on null info. Each change is sent through partiallyUpdateAppWidget, so views a
     * call does not touch keep their last values instead of being reset by a fresh RemoteViews.
     */
    public static void updateWidget(Context context, WithdrawInfo info) {
        if (info == null) {
            return;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, ToWithdrawWidget.class);
        // Holds every placed instance of this provider; if there are none, the updates below go to
        // an empty array.
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        // Integer percent of the target, e.g. current 30, target 120 gives 3000 / 120 = 25. A
        // targetAmount of 0 counts as reached, and the multiply by 100 can overflow int for very
        // large amounts.
        int progress = info.targetAmount == 0 ? 100
                : (info.currentAmount * 100) / info.targetAmount;
        setProgress(context, progress, R.id.progress_bar);
        // At 100 or more, tips2 shows only the target in display units (targetAmount /
        // unitAmount). Below 100, tips also shows the remaining amount, target minus current plus
        // getExtraAmount(); for example, target 120 and current 30 give 90 plus the extra amount.
        // Html.fromHtml parses the markup in the string resources.
        setViewText(context, Html.fromHtml(((progress >= 100) ? context.getString(R.string.to_withdraw_widget_tips2, String.valueOf(info.targetAmount / WithdrawConstants.unitAmount)) : context.getString(R.string.to_withdraw_widget_tips, String.valueOf(info.targetAmount / WithdrawConstants.unitAmount), info.targetAmount - info.currentAmount + WithdrawConstants.getExtraAmount()))), R.id.tv_tips);
        setViewText(context, Html.fromHtml(context.getString(R.string.to_withdraw_total_count, AmountFormatter.format(info.totalAmount))), R.id.tv_count);
        // The label switches on the same 100 threshold as the tip text.
        setViewText(context, (progress >= 100) ? "去提现" : "去赚钱", R.id.tv_action);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.to_withdraw_widget);
        // The click intent goes on the root view, so a tap anywhere on the layout fires the
        // broadcast back to this provider.
        remoteViews.setOnClickPendingIntent(R.id.rl_root,
                createClickIntent(context, CLICK_ACTION));
        appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews);
    }

    /**
     * Runs when the last instance of this provider is removed from the home screen.
     */
    @Override
    public void onDisabled(Context context) {
        LogUtil.log("ToWithdrawManager", "提现widget被移除");
        ToWithdrawManager.getInstance().onWidgetRemoved();
    }

    /**
     * Runs when the first instance of this provider is placed.
     */
    @Override
    public void onEnabled(Context context) {
        ToWithdrawManager.getInstance().onWidgetAdded();
        LogUtil.log("ToWithdrawManager", "提现widget添加成功");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive runs first so the standard widget broadcasts still reach onUpdate,
        // onEnabled and onDisabled; the custom click action is checked only afterwards.
        super.onReceive(context, intent);
        if (CLICK_ACTION.equals(intent.getAction())) {
            LogUtil.log("ToWithdrawManager", "提现widget被点击");
            ToWithdrawManager.getInstance().onWidgetClick(context, intent);
        }
    }

    /**
     * Ignores the given IDs and manager and leaves any redrawing to ToWithdrawManager.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ToWithdrawManager.getInstance().onWidgetUpdate();
        LogUtil.log("ToWithdrawManager", "提现widget更新");
    }

    /**
     * Builds a RemoteViews that carries only this one text change and applies it partially to all
     * instances.
     */
    private static void setViewText(Context context, CharSequence text, @IdRes int res) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final ComponentName componentName = new ComponentName(context, ToWithdrawWidget.class);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.to_withdraw_widget);
        views.setTextViewText(res, text);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, views);
    }

    private static void setProgress(Context context, int progress, @IdRes int res) {
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        final ComponentName componentName = new ComponentName(context, ToWithdrawWidget.class);
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.to_withdraw_widget);
        // Max is fixed at 100 to match the percent scale; ProgressBar clamps any larger progress
        // to that max.
        views.setProgressBar(res, 100, progress, false);
        appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, views);
    }

    private static PendingIntent createClickIntent(Context context, String action) {
        Intent intent = new Intent(context, ToWithdrawWidget.class);
        intent.setAction(action);
        // The explicit component target sends the broadcast back to this provider, where onReceive
        // matches the action.
        return PendingIntent.getBroadcast(context, 0, intent, 0);
    }

}
