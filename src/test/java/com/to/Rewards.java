package com.to;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import aew.WithdrawManager;
import core.AccountManager;
import core.Globals;

import com.to.base.common.CommonUtil;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.UserInfoResponse;

import java.lang.reflect.Field;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rewards.RewardsServer;
import support.WithdrawConstants;

/**
 * Test helpers: the rewards server stand-in on the app's address, waiting for answers on the main
 * looper, and starting a page from a host activity as a user would reach it.
 */
public final class Rewards {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();
    private static RewardsServer server;

    private Rewards() {
    }

    /** A fresh server with the SDK's state cleared. */
    public static RewardsServer startServer() throws Exception {
        Globals.config = null;
        WithdrawConstants.exchangeRate = 1;
        WithdrawConstants.unitAmount = 10000;
        AccountManager.getInstance().setUserInfo(null);
        forgetLastClick();
        server = RewardsServer.start(RewardsServer.DEFAULT_PORT);
        return server;
    }

    /**
     * Stops the server and destroys the pages a test started, so that no receiver of theirs
     * outlives the test.
     */
    public static void tearDown() {
        for (ActivityController<?> controller : STARTED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        STARTED.clear();
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Runs the main looper until the condition holds; the requests answer on it. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Forgets the last click that {@code CommonUtil.isFastClick} saw: each test's clock starts
     * anew, while that static value stays from the test before.
     */
    public static void forgetLastClick() throws Exception {
        Field last = CommonUtil.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /**
     * Loads the config and waits for this load's own answer: the app's start-up load may answer
     * late, from an earlier state of the server.
     */
    public static void loadConfig() {
        AtomicBoolean answered = new AtomicBoolean();
        WithdrawManager.loadConfig(RuntimeEnvironment.getApplication(), new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String data) {
                answered.set(true);
            }

            @Override
            public void onFailure(int code, String message) {
                answered.set(true);
            }
        });
        await(answered::get);
    }

    public static void logIn(RewardsServer server) {
        UserInfoResponse user = new UserInfoResponse();
        user.userId = server.userId;
        user.token = server.token;
        user.openId = server.openId;
        AccountManager.getInstance().setUserInfo(user);
    }

    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Starts, from a controller, the activity that the host asked the system to start. */
    public static <T extends Activity> ActivityController<T> follow(Activity host, Class<T> type) {
        Intent next = shadowOf(host).getNextStartedActivity();
        assertTrue("nothing started", next != null && type.getName().equals(next.getComponent().getClassName()));
        ActivityController<T> controller = Robolectric.buildActivity(type, next).setup();
        STARTED.add(controller);
        return controller;
    }
}
