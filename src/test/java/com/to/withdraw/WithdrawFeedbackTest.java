/*
 * Tests the feedback form against a local RewardsServer after Rewards.logIn. One test covers the
 * validation toasts that stop a submission. The others cover screenshot picking: the page copies
 * the picked image, uploads the copy, replaces it with the server's key and sends that key with
 * the feedback. setUp opens a fresh page through the host for each test. server.feedbacks and
 * server.uploads record what actually reached the server.
 */
package com.to.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.to.Rewards;
import com.to.tosdk.R;
import com.to.withdraw.activity.ToWithdrawFeedbackActivity;
import com.to.withdraw.dialog.FeedbackSuccessDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import rewards.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawFeedbackTest {
    private RewardsServer server;
    private ToWithdrawFeedbackActivity page;

    @Before
    public void setUp() throws Exception {
        server = Rewards.startServer();
        Rewards.logIn(server);
        Activity host = Rewards.host();
        ToWithdrawFeedbackActivity.start(host);
        page = Rewards.follow(host, ToWithdrawFeedbackActivity.class).get();
    }

    @After
    public void tearDown() {
        Rewards.tearDown();
    }

    /** Fills the form and submits it, past the fast-click guard. */
    private String submit(String problem, String contact) {
        ((TextView) page.findViewById(R.id.et_problem)).setText(problem);
        ((TextView) page.findViewById(R.id.et_contact_details)).setText(contact);
        // Moving the simulated clock forward one second before each click gets past the fast-click
        // guard. Without it, back-to-back submit calls in one test could be dropped and return the
        // previous toast.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        page.findViewById(R.id.btn_submit).performClick();
        // Answers the latest toast, which is an earlier one if this click showed none.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachCheckStopsTheSubmission() {
        // Each call breaks exactly one rule: a problem of spaces only counts as empty, 501
        // characters is one over the 500 limit, and a contact of a single space counts as empty.
        assertEquals("请输入问题描述", submit("  ", "qq 10001"));
        assertEquals("问题描述不能超过500字", submit("问".repeat(501), "qq 10001"));
        assertEquals("请输入联系方式", submit("提现没到账", " "));
        ConnectivityManager network = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Removing the active network makes an otherwise valid form fail on the network check.
        shadowOf(network).setActiveNetworkInfo(null);
        assertEquals("网络异常，请稍后重试", submit("提现没到账", "qq 10001"));
        // None of the four refused submissions reached the server.
        assertTrue(server.feedbacks.isEmpty());
    }

    /** Picks an image through the add button; answers the page's copy of it. */
    private File pick() throws Exception {
        // A 20×20 PNG written to the cache directory serves as the picked file.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granted before the tap, because the next steps expect a started picker intent to be
        // waiting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView shots = page.findViewById(R.id.recycler_view);
        // RecyclerView gets no real layout pass here. Measuring and laying it out by hand creates
        // its child views, so child 0, the add button, can be clicked.
        shots.measure(0, 0);
        shots.layout(0, 0, 1000, 300);
        shots.getChildAt(0).performClick();
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Returns the file's uri as the picker's result, as if the user had chosen it.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The page's copy keeps the picked file's name and goes in the OBB directory, or in
        // external storage when getObbDir() is null.
        File dir = page.getObbDir() != null ? page.getObbDir() : Environment.getExternalStorageDirectory();
        return new File(dir, picked.getName());
    }

    @Test
    public void aPickedImageIsUploadedAndSentWithTheFeedback() throws Exception {
        File copy = pick();
        TextView count = page.findViewById(R.id.tv_screen_capture);
        // The counter reaches one of three once the image is on the list.
        Rewards.await(() -> "问题截图（1/3）".contentEquals(count.getText()));
        // Once uploaded, the page swaps the copy for the server's key and deletes the copy.
        Rewards.await(() -> server.uploads.size() == 1 && !copy.exists());
        submit("提现没到账", "qq 10001");
        Rewards.await(() -> page.getSupportFragmentManager().findFragmentByTag("FeedbackSuccessDialog") != null);
        assertEquals(1, server.feedbacks.size());
        // "img_1" is the key the server assigned to this first upload, and it is the one sent with
        // the feedback instead of a file path.
        assertEquals("img_1", server.feedbacks.get(0).get("images"));
        assertEquals("1", server.feedbacks.get(0).get("type"));
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("FeedbackSuccessDialog") instanceof FeedbackSuccessDialog);
    }

    @Test
    public void anImageThatFailsToUploadIsTakenOffTheList() throws Exception {
        // With the server stopped, the upload of the picked image fails.
        server.stop();
        File copy = pick();
        // The copy is made before the upload and deleted once it has failed.
        for (int i = 0; i < 1000 && !copy.exists(); i++) {
            Thread.sleep(10);
        }
        Rewards.await(() -> !copy.exists());
        // Idling lets the page's removal of the failed image reach the counter before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("问题截图（0/3）", ((TextView) page.findViewById(R.id.tv_screen_capture)).getText().toString());
    }
}
