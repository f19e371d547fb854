/*
 * Debug screen opened from the header's hidden title entry. It shows the current server type with
 * a button that opens the switch dialog, a log on/off toggle, a channel override and a test
 * statistics event. The log toggle and the channel override each write a value to the debug store
 * named HttpApi.SP_NAME_DEBUG, then end the whole process two seconds later through
 * exitAppDelayed.
 */
package com.to.withdraw.debug;

import support.StatsReporter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.to.base.common.LogUtil;
import com.to.base.common.SpUtil;
import com.to.base.common.ToastUtil;
import com.to.base.network2.HttpApi;
import com.to.tosdk.R;
import com.to.withdraw.activity.BaseWithdrawActivity;

/**
 * Debug功能界面，可
 * 切换测试服、灰度服、正式服
 * 打开/关闭日志
 * 手动触发umeng事件上报
 * 重置渠道号
 */
public class DebugActivity extends BaseWithdrawActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_debug);
        setupViews();
    }

    /**
     * The four setups are independent of one another, so their order does not matter.
     */
    private void setupViews() {
        setupServerType();
        setupLogSwitch();
        setupChannelReset();
        setupUmengEventTest();
    }

    private void setupUmengEventTest() {
        findViewById(R.id.umeng_on_event_object_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatsReporter.reportTestEvent(DebugActivity.this);
                ToastUtil.show("在本地日志和友盟后台查看上报结果");
            }
        });
    }

    private void setupChannelReset() {
        EditText channelEt = findViewById(R.id.channel_et);
        // The current channel is offered as a hint only when one is set; the field itself starts
        // empty.
        if(!TextUtils.isEmpty(HttpApi.channel)){
            channelEt.setHint(HttpApi.channel);
        }
        findViewById(R.id.channel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String resetChannel = channelEt.getText().toString();
                // Empty or unchanged input is rejected before anything is stored, so in those
                // cases the app keeps running.
                if(TextUtils.isEmpty(resetChannel)){
                    ToastUtil.show("重置渠道不能为空！输入重置渠道");
                    return;
                }
                if(resetChannel.equals(HttpApi.channel)){
                    ToastUtil.show("重置渠道与当前渠道一样！");
                    return;
                }
                // Stored in the debug preferences; the app then exits.
                SpUtil.getInstance(HttpApi.SP_NAME_DEBUG)
                        .putString(HttpApi.SP_KEY_CHANNEL, resetChannel);
                ToastUtil.show("渠道已重置,2秒后自动退出");
                exitAppDelayed();
            }
        });
    }

    private void setupLogSwitch() {
        TextView logTv = findViewById(R.id.log_tv);
        logTv.setText("日志开关：" + (LogUtil.isEnabled() ? "开" : "关"));
        findViewById(R.id.log_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored as 1 for on and 2 for off. LogUtil is also updated in the running
                // process, although the process ends two seconds later.
                boolean logSwitch = !LogUtil.isEnabled();
                SpUtil.getInstance(HttpApi.SP_NAME_DEBUG)
                        .putInt("sp_key_debug_log_type", logSwitch ? 1 : 2);
                LogUtil.setEnabled(logSwitch);
                String log = "日志开关：" + (logSwitch ? "开" : "关");
                logTv.setText(log);
                ToastUtil.show(log + ",2秒后自动既出");
                exitAppDelayed();
            }
        });
    }

    private void exitAppDelayed(){
        // Posting to the decor view runs the task on the main thread after 2000 ms. System.exit(0)
        // ends the entire process, not just this activity.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 2000);
    }

    /**
     * 配置服务器类型设置界面
     * 
     * 本方法主要负责显示当前服务器类型，并允许用户切换服务器
     * 它通过更新界面中的文本视图来展示当前服务器类型，并为按钮添加点击事件以实现切换功能
     */
    private void setupServerType() {
        // 获取显示服务器类型的文本视图
        TextView serverTypeTv = findViewById(R.id.server_type_tv);
        // 获取当前服务器类型
        int serverType = HttpApi.serverType;
        // Stays "未知" for any server type other than 1, 2 or 3.
        String serverTypeStr = "未知";
        // 根据服务器类型设置显示字符串
        switch (serverType) {
            case 1:
                serverTypeStr = "测试服";
                break;
            case 2:
                serverTypeStr = "灰度服";
                break;
            case 3:
                serverTypeStr = "正式服";
                break;
        }
        // 更新服务器类型文本视图
        serverTypeTv.setText("当前服务器为【" + serverTypeStr + "】");
        // 为服务器类型切换按钮添加点击事件
        findViewById(R.id.server_type_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开服务器类型切换界面
                CardTabFragment.show(DebugActivity.this);
            }
        });
    }

    public static void launch(Activity activity) {
        // Plain explicit intent with no extras; the caller must pass a live activity to start
        // from.
        Intent intent = new Intent(activity, DebugActivity.class);
        activity.startActivity(intent);
    }
}
