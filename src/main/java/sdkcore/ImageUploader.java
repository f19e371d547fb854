package sdkcore;

import android.content.Context;

import com.to.base.network2.HttpApi;
import com.to.base.network2.HttpCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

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
        try {
            image = Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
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
