/*
 * Reads the whole file at the given path into memory, then passes the bytes to HttpApi.upload and
 * relays its outcome to the caller's Callback.
 */
package sdkcore;

import android.content.Context;

import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Uploads an image file to the rewards server, which answers the key it keeps it under.
 */
public class ImageUploader {

    public interface Callback {
        void onSuccess(String key);

        void onFailure(int code, String data);
    }

    public static void upload(Context context, String path, Callback callback) {
        byte[] image;
        // try-with-resources closes the stream whether reading ends normally or throws.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Reads 8192-byte chunks until read returns -1 at end of file, appending each to the
            // buffer.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            image = out.toByteArray();
        } catch (IOException e) {
            // Any read or open error is reported as code -1 with the exception's message, and no
            // request is sent.
            callback.onFailure(-1, e.getMessage());
            return;
        }
        HttpApi.upload(image, new HttpCallback<String>() {
            @Override
            public void onSuccess(int code, String key) {
                callback.onSuccess(key);
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onFailure(code, message);
            }
        });
    }
}
