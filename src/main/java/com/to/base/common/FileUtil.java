/*
 * Turns a picked image's uri into a readable file path, decodes and saves bitmaps, and deletes
 * files.
 */
package com.to.base.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for picked images.
 */
public class FileUtil {

    /**
     * The file behind a uri: a file uri gives its path, a content uri is copied into the cache
     * folder first. Null when it cannot be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already names a readable path, so it is returned without making a copy.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The copy is named after the uri's last path segment. A later uri with the same segment
        // overwrites the earlier copy.
        File copy = new File(context.getCacheDir(), String.valueOf(uri.getLastPathSegment()));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // openInputStream can return null for some providers, and the method then returns null
            // as well.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public static Bitmap decodeBitmap(String path) {
        // BitmapFactory returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    public static void saveBitmap(Bitmap bitmap, String path, int quality, Bitmap.CompressFormat format) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        // The mkdirs result is not checked. If the folder cannot be made, the stream below throws
        // an IOException.
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // quality runs from 0 to 100. Lossless formats such as PNG ignore it.
            bitmap.compress(format, quality, out);
        }
    }

    public static boolean deleteFile(File file) {
        // A null file gives false without calling delete.
        return file != null && file.delete();
    }
}
