/*
 * Checks the alert dialog fragment built through its Builder: the texts and buttons set on the
 * builder, the default title, cancelability, and that the listener hears a confirm only once. Each
 * test hosts the dialog in a bare AppCompatActivity, shows it, and idles the main looper so the
 * fragment is added before its view is read. Rewards.forgetLastClick runs before each test, so a
 * click remembered from an earlier test does not affect this one.
 */
package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.to.Rewards;
import com.to.tosdk.R;
import com.to.withdraw.dialog.ToAlertDialogFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogTest {
    /**
     * Records the listener's callbacks in order, so a test can assert both which button was
     * pressed and how many times.
     */
    private final List<String> calls = new ArrayList<>();
    private final ToAlertDialogFragment.OnDialogButtonListener listener = new ToAlertDialogFragment.OnDialogButtonListener() {
        @Override
        public void onCancel() {
            calls.add("cancel");
        }

        @Override
        public void onConfirm() {
            calls.add("confirm");
        }
    };

    @Before
    public void setUp() throws Exception {
        Rewards.forgetLastClick();
    }

    private static ToAlertDialogFragment show(AppCompatActivity host, ToAlertDialogFragment.Builder builder,
                                              ToAlertDialogFragment.OnDialogButtonListener listener) {
        builder.showThisDialog(host.getSupportFragmentManager(), listener);
        // Idling after the show lets the fragment be added and its view created before the
        // fragment is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bare host has no other fragments, so the first fragment is the dialog.
        return (ToAlertDialogFragment) host.getSupportFragmentManager().getFragments().get(0);
    }

    private static String text(ToAlertDialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void twoButtonDialogShowsItsTextsAndCallsTheListenerOnce() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToAlertDialogFragment dialog = show(host, new ToAlertDialogFragment.Builder().setTitle("提现")
                .setTips("确定提现吗？").setPositiveText("提现").setNegativeText("再想想").setCancelableOutside(true), listener);
        assertEquals("提现", text(dialog, R.id.tv_title));
        assertEquals("确定提现吗？", text(dialog, R.id.tv_tips));
        assertEquals("再想想", text(dialog, R.id.tv_no));
        assertEquals("提现", text(dialog, R.id.tv_yes));
        // setCancelableOutside(true) is expected to leave the dialog cancelable.
        assertTrue(dialog.isCancelable());

        View yes = dialog.requireView().findViewById(R.id.tv_yes);
        yes.performClick();
        // Two clicks in a row must give a single confirm, and after idling the dialog must be gone
        // from the fragment manager.
        yes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm"), calls);
        assertTrue(host.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void positiveOnlyDialogHasTheDefaultTitleAndCannotBeCancelled() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToAlertDialogFragment dialog = show(host, new ToAlertDialogFragment.Builder().setTips("余额不足")
                .showPositiveOnly(true).setCancelableOutside(false), listener);
        // No title was set, so the default title is shown.
        assertEquals("温馨提示", text(dialog, R.id.tv_title));
        // showPositiveOnly hides the negative button as GONE, so the button no longer takes up any
        // space.
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.tv_no).getVisibility());
        assertFalse(dialog.isCancelable());
        dialog.requireView().findViewById(R.id.tv_yes).performClick();
        // The list is read without idling, so the confirm must be delivered during the click
        // itself.
        assertEquals(List.of("confirm"), calls);
    }

    @Test
    public void dialogWithoutArgumentsClosesAtOnce() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Shown without a builder, the fragment has no arguments and is expected to remove itself
        // once the transaction runs; it is looked up under its default tag.
        new ToAlertDialogFragment().show(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ToAlertDialogFragment"));
    }
}
