/*
 * Collects a withdrawal problem report (a type from a spinner, a description, contact details and
 * optional screenshots) and sends it in one request. Each picked image is handled on a lazily
 * built thread pool: its file path is resolved, it is re-encoded as JPEG into a local folder and
 * size-checked. It is then listed in the adapter through the main-thread handler and uploaded.
 * screenCapturePaths is the shared state, keyed by local path; its value holds the local path
 * until an upload succeeds and then the returned key. Failed uploads and removed items drop out of
 * it. Submitting joins the current values with commas.
 */
package com.to.withdraw.activity;

import core.AccountManager;
import core.AppContextHolder;
import sdkcore.ImageUploader;
import sdkcore.NamedThreadFactoryBuilder;
import sdkcore.ScreenCaptureAdapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.to.base.common.ActivityUiUtil;
import com.to.base.common.CommonUtil;
import com.to.base.common.FileUtil;
import com.to.base.common.MachineUtils;
import com.to.base.common.ToastUtil;
import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;
import com.to.tosdk.R;
import com.to.withdraw.dialog.FeedbackSuccessDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 提现问题反馈页
 */
public class ToWithdrawFeedbackActivity extends BaseWithdrawActivity
        implements View.OnClickListener, ScreenCaptureAdapter.Listener {

    /**
     * The two request codes only need to differ so the result callbacks can tell the permission
     * request from the picker.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 999;
    private static final int REQUEST_PICK_IMAGE = 2;
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes; a re-encoded copy of this size or larger is rejected.
     */
    private static final long MAX_IMAGE_SIZE = 2 * 1024 * 1024;
    /**
     * Counted on the raw text, spaces included, before any trimming.
     */
    private static final int MAX_DESCRIPTION_LENGTH = 500;

    private TextView problemInput;
    private TextView contactInput;
    private TextView screenCaptureCount;
    private ScreenCaptureAdapter screenCaptureAdapter;
    /**
     * Maps local path to local path while uploading, or to the upload key after success. It is
     * written from the pool thread in saveScreenCapture and from upload callbacks, and read when
     * submitting.
     */
    private ArrayMap<String, String> screenCapturePaths = new ArrayMap<>();

    /**
     * Created on the first image pick and shut down in onDestroy; null before and after.
     */
    private ExecutorService ioExecutor;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Zero-based spinner position; submitted as position + 1.
     */
    private int problemType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.to_activity_withdraw_feedback);
        ActivityUiUtil.fitStatusBar(this, 0, findViewById(R.id.fl_title));

        Spinner spinner = findViewById(R.id.spinner);
        String[] problemTypes = getResources().getStringArray(R.array.to_wd_feedback_type);
        ArrayAdapter<String> adapterType = new ArrayAdapter<>(this, R.layout.to_item_feedback_select, problemTypes);
        adapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapterType);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                problemType = position;

                updateProblemHint();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        spinner.setPopupBackgroundResource(R.drawable.to_bg_feedback_input);

        problemInput = findViewById(R.id.et_problem);
        contactInput = findViewById(R.id.et_contact_details);
        screenCaptureCount = findViewById(R.id.tv_screen_capture);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty; the adapter reports add clicks and removals back through this activity as
        // its Listener.
        screenCaptureAdapter = new ScreenCaptureAdapter(this, new ArrayList<>());
        screenCaptureAdapter.setListener(this);
        recyclerView.setAdapter(screenCaptureAdapter);

        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (ioExecutor != null) {
            // shutdown lets running tasks finish but accepts no new ones; nulling the field makes
            // deleteLocalFile skip deletions requested after this point.
            ioExecutor.shutdown();
            ioExecutor = null;
        }
        // Drops adapter updates still waiting to be posted by background work, so none touch the
        // views after destroy.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 更新已选择的截图数量
     */
    private void updateCaptureCount() {
        int count = screenCaptureAdapter.getImageCount();
        screenCaptureCount.setText(getString(R.string.to_wd_screen_capture_current, count, ScreenCaptureAdapter.MAX_IMAGES));
    }

    /**
     * 用逗号分隔所有截图 key
     */
    private String joinScreenCaptures() {
        // Example: values "a", "b", "c" give "a,b,c"; an empty map gives an empty string. An entry
        // whose upload is still running contributes its local path.
        Iterator<String> iterator = screenCapturePaths.values().iterator();
        StringBuilder sb = new StringBuilder();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * 检查是否拥有存储权限
     */
    private boolean hasStoragePermission() {
        // Before Android 6.0 the storage permission is granted at install, so no runtime check is
        // needed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 提交反馈信息
     */
    private void submitFeedback() {
        // Checks run in this order, and the first failure shows its toast and stops: repeated tap,
        // blank description, description over 500 characters, blank contact, no network. A
        // description of only spaces fails the trim check.
        if (CommonUtil.isFastClick()) {
            return;
        }

        String problemText = problemInput.getText().toString();
        String contactText = contactInput.getText().toString();

        if (TextUtils.isEmpty(problemText) || TextUtils.isEmpty(problemText.trim())) {
            ToastUtil.show(R.string.to_wd_plz_input_feedback);
            return;
        }
        if (problemText.length() > MAX_DESCRIPTION_LENGTH) {
            ToastUtil.show(R.string.to_wd_size_over_500);
            return;
        }

        if (TextUtils.isEmpty(contactText) || TextUtils.isEmpty(contactText.trim())) {
            ToastUtil.show(R.string.to_wd_plz_input_contact_details);
            return;
        }
        if (!MachineUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            ToastUtil.show(R.string.to_wd_network_error);
            return;
        }

        // Example: the first spinner item (position 0) is sent as "1".
        String problemTypeStr = String.valueOf(problemType + 1);
        String screenCapturePath = joinScreenCaptures();
        HttpApi.submitFeedback(AccountManager.getInstance().getUserId(),
                problemTypeStr, contactText, problemText, screenCapturePath,
                new HttpCallback<String>() {
                    @Override
                    public void onSuccess(int code, String data) {
                        if (!isFinishing()) {
                            // The dialog is skipped if the page is already closing when the answer
                            // arrives.
                            FeedbackSuccessDialog.show(getSupportFragmentManager());
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        ToastUtil.showText(errorMessage);
                    }
                });
    }

    /**
     * 更新问题描述提示文字
     */
    private void updateProblemHint() {
        // Position 3, the fourth entry of the type array, gets its own hint; every other type
        // shares the default hint.
        int hintRes = problemType == 3 ? R.string.to_wd_input_problem2 : R.string.to_wd_input_problem;
        ((EditText) findViewById(R.id.et_problem)).setHint(hintRes);
    }

    /**
     * 打开系统文件选择器选择图片
     */
    private void pickImage() {
        if (hasStoragePermission()) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } else {
            // After the user answers, onRequestPermissionsResult calls pickImage again, which
            // opens the picker if access is now granted.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        }
    }

    /**
     * 判断权限列表是否全部授予
     */
    private boolean allPermissionsGranted(int[] grantResults) {
        // An empty result array has nothing denied and so returns true; pickImage still rechecks
        // the permission before opening the picker.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed picker result with data is handled; a cancelled pick changes nothing.
        if (Activity.RESULT_OK == resultCode && REQUEST_PICK_IMAGE == requestCode && data != null) {
            Uri uri = data.getData();
            saveScreenCapture(uri);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_STORAGE_PERMISSION == requestCode && allPermissionsGranted(grantResults)) {
            pickImage();
        }
    }

    /**
     * 将选中的图片复制到本地并上传
     */
    private void saveScreenCapture(final Uri uri) {
        // With no core threads, no upper bound and a SynchronousQueue, each task runs on an idle
        // thread or a new one, and idle threads end after 60 seconds.
        if (ioExecutor == null) {
            ThreadFactory threadFactory = new NamedThreadFactoryBuilder()
                    .setNameFormat("copy-pool-%d")
                    .build();
            ioExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    threadFactory);
        }
        ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String picPath = FileUtil.getPathFromUri(ToWithdrawFeedbackActivity.this, uri);
                    // Every early return in this task leaves the list and map unchanged; only some
                    // of them show a toast.
                    if (TextUtils.isEmpty(picPath)) {
                        return;
                    }

                    File file = new File(picPath);

                    // The target folder is the app's OBB directory when available, else the
                    // external storage root, and the copy keeps the source file name. Two picks
                    // with the same name therefore map to the same path and count as duplicates.
                    String localDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                    if (getObbDir() != null) {
                        localDir = getObbDir().getAbsolutePath();
                    }
                    localDir += File.separator + file.getName();
                    if (screenCapturePaths.containsKey(localDir)) {
                        ToastUtil.show(R.string.to_wd_screen_capture_exists);
                        return;
                    }

                    Bitmap bitmap = FileUtil.decodeBitmap(picPath);
                    if (bitmap == null) {
                        ToastUtil.show(R.string.to_wd_screen_capture_format);
                        return;
                    }
                    // Re-encodes at JPEG quality 80 whatever the source format, so the size limit
                    // applies to the re-encoded copy, not to the original file.
                    FileUtil.saveBitmap(bitmap, localDir, 80,
                            Bitmap.CompressFormat.JPEG);

                    file = new File(localDir);
                    // The oversized copy is deleted before the toast, so it is not kept on disk.
                    if (file.length() >= MAX_IMAGE_SIZE) {
                        FileUtil.deleteFile(file);
                        ToastUtil.show(R.string.to_wd_screen_capture_size);
                        return;
                    }

                    // The map entry is written before the upload starts, so the upload callback
                    // can find it and swap in the key.
                    screenCapturePaths.put(localDir, localDir);
                    addScreenCaptureItem(localDir);
                    uploadScreenCapture(localDir);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 上传单张截图，上传成功后用 Key 替换本地路径
     */
    private void uploadScreenCapture(final String localDir) {
        ImageUploader.upload(this, localDir, new ImageUploader.Callback() {
            @Override
            public void onSuccess(String key) {
                // The check skips entries the user removed during the upload, so a finished upload
                // cannot bring back a removed screenshot. The local copy is deleted either way
                // once the upload ends.
                if (screenCapturePaths.containsKey(localDir)) {
                    screenCapturePaths.put(localDir, key);
                }
                deleteLocalFile(localDir);
            }

            @Override
            public void onFailure(int code, String data) {
                // A failed upload takes the screenshot off the map, the list and the disk, so
                // later submissions do not carry it.
                if (screenCapturePaths.containsKey(localDir)) {
                    screenCapturePaths.remove(localDir);
                }
                removeScreenCaptureItem(localDir);
                deleteLocalFile(localDir);
            }
        });
    }

    /**
     * 更新统计以及对应列表项
     */
    private void addScreenCaptureItem(final String localDir) {
        // The adapter and counter are touched only on the main thread, since this is called from
        // the pool thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                screenCaptureAdapter.addImage(localDir);
                updateCaptureCount();
            }
        });
    }

    /**
     * Takes a screenshot that failed to upload off the list, on the main thread.
     */
    private void removeScreenCaptureItem(final String localDir) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                screenCaptureAdapter.removeImage(localDir);
                updateCaptureCount();
            }
        });
    }

    /**
     * 异步删除本地图片
     */
    private void deleteLocalFile(final String localDir) {
        // Skipped once onDestroy has shut down and cleared the pool.
        if (ioExecutor != null) {
            ioExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    FileUtil.deleteFile(new File(localDir));
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.btn_submit) {
            submitFeedback();
        }
    }

    @Override
    public void onAddImageClick() {
        pickImage();
    }

    @Override
    public void onImageRemoved(String localDir) {
        // Called by the adapter when the user removes an item. Dropping the map entry keeps the
        // image out of the next submission and makes a later upload callback ignore it.
        screenCapturePaths.remove(localDir);
        updateCaptureCount();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ToWithdrawFeedbackActivity.class);
        activity.startActivity(intent);
    }
}
