/*
 * Lists the user's withdrawal records by fetching every page in turn and appending each page into
 * one list that backs the RecyclerView adapter. onCreate builds the adapter over that shared list
 * and starts loadRecords. Each successful page adds its rows, refreshes the adapter and requests
 * the next page. Loading ends when a response cannot be parsed, has no record list, or fails. A
 * failure on the first page with code 100015 shows the empty-state text.
 */
package com.to.withdraw.activity;

import core.AccountManager;
import core.BaseRecyclerAdapter;
import core.ViewHolder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.to.base.common.ActivityUiUtil;
import com.to.base.common.DensityUtil;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.base.network2.WithdrawRecord;
import com.to.base.network2.WithdrawRecordResponse;
import com.to.tosdk.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 提现记录列表
 */
public class ToWithdrawRecordListActivity extends BaseWithdrawActivity implements View.OnClickListener {

    private TextView emptyView;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;

    /**
     * Shared with the adapter, so additions show after notifyDataSetChanged; it is only ever
     * appended to.
     */
    private List<WithdrawRecord> records = new ArrayList<>();
    /**
     * 1-based number of the page to request next; incremented after each successful page.
     */
    private int pageIndex = 1;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_withdraw_record_list);
        ActivityUiUtil.setupTitleBar(this, 0, findViewById(R.id.fl_title));

        findViewById(R.id.iv_back).setOnClickListener(this);
        emptyView = findViewById(R.id.tv_no_records);
        recyclerView = findViewById(R.id.recycler_view);
        // RecyclerView基本配置
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Built once and shared by every row; Locale.US keeps the digits and pattern fixed
        // whatever the device language.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // The adapter keeps a reference to records rather than a snapshot, which is why addAll in
        // loadRecords is enough to add rows.
        adapter = new BaseRecyclerAdapter<WithdrawRecord>(this, R.layout.to_recycler_item_withdraw_record, records) {
            @Override
            public void convert(ViewHolder holder, WithdrawRecord record, int position) {
                // 第一项顶部间距是28dp，之后的间距是12dp
                int topPadding = DensityUtil.dp2px(position == 0 ? 28 : 12);
                // The first row gets 28dp of top padding and every later row 12dp, while left,
                // right and bottom padding stay as inflated; setting it on each bind also resets
                // recycled views.
                holder.itemView.setPadding(
                        holder.itemView.getPaddingLeft(),
                        topPadding,
                        holder.itemView.getPaddingRight(),
                        holder.itemView.getPaddingBottom());
                // createTime is passed to Date as milliseconds since the epoch.
                holder.setText(R.id.tv_timestamp, dateFormat.format(new Date(record.getCreateTime())));
                holder.setText(R.id.tv_serial_num, getString(R.string.to_wd_apply_serial_num, record.getSerialNum()));
                holder.setText(R.id.tv_cash_amount, getString(R.string.to_wd_plus_x_rmb, record.getAmount()));
                holder.setText(R.id.tv_status, record.getStatus());
            }
        };
        recyclerView.setAdapter(adapter);
        // 加载提现记录
        loadRecords();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ToWithdrawRecordListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 请求提现记录数据，有可能一次请求不下来所有数据，
     * 因此使用递归的方式依次请求所有数据。
     */
    private void loadRecords() {
        // getUserInfo() is dereferenced for the open id, so it must return a user info object when
        // this runs.
        HttpApi.queryWithdrawRecords(AccountManager.getInstance().getUserId(), AccountManager.getInstance().getUserInfo().getOpenId(),
                pageIndex, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(int code, String response) {
                        // Ends the recursion when the body does not parse, carries no record list,
                        // or the adapter is gone.
                        WithdrawRecordResponse withdrawRecordResponse = WithdrawRecordResponse.parse(response);
                        if (withdrawRecordResponse == null ||
                                withdrawRecordResponse.records == null ||
                                adapter == null) {
                            return;
                        }
                        // If page 1 returns 3 records, the list grows to 3, pageIndex becomes 2
                        // and page 2 is requested next.
                        records.addAll(withdrawRecordResponse.records);
                        adapter.notifyDataSetChanged();
                        pageIndex += 1;
                        // 接着一页一页的加载下一页
                        loadRecords();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // 只有第一页请求失败的时候才提示“没有提现记录”
                        if (pageIndex == 1 && 100015 == code) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
