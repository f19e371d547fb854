/*
 * Tests the withdrawal record list against a logged-in local RewardsServer. With twelve records,
 * all of them end up in the adapter and the empty message is hidden. With none, the empty message
 * shows and the adapter is empty.
 */
package com.to.withdraw;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.to.Rewards;
import com.to.tosdk.R;
import com.to.withdraw.activity.ToWithdrawRecordListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rewards.RewardsServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawRecordListTest {
    private RewardsServer server;

    @Before
    public void setUp() throws Exception {
        server = Rewards.startServer();
        Rewards.logIn(server);
    }

    @After
    public void tearDown() {
        Rewards.tearDown();
    }

    private static ToWithdrawRecordListActivity openRecords() {
        Activity host = Rewards.host();
        ToWithdrawRecordListActivity.start(host);
        return Rewards.follow(host, ToWithdrawRecordListActivity.class).get();
    }

    @Test
    public void everyPageOfRecordsIsListed() {
        // Twelve records with amounts 1.00 to 12.00; the adapter must reach 12, so every page the
        // server returns has to be appended to the list.
        for (int i = 1; i <= 12; i++) {
            server.addRecord(i + ".00", "已到账");
        }
        ToWithdrawRecordListActivity page = openRecords();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Retries until the count is exactly 12, since the list loads after the page opens.
        Rewards.await(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(View.GONE, page.findViewById(R.id.tv_no_records).getVisibility());
    }

    @Test
    public void noRecordsShowsTheEmptyMessage() {
        ToWithdrawRecordListActivity page = openRecords();
        View empty = page.findViewById(R.id.tv_no_records);
        // Waits on visibility because the empty message appears only once the empty answer has
        // loaded.
        Rewards.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
