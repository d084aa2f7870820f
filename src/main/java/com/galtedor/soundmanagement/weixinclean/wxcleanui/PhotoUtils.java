package com.galtedor.soundmanagement.weixinclean.wxcleanui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts pictures and videos into the device gallery through MediaStore.
 */
public class PhotoUtils {

    private interface Writer {
        void write(OutputStream out) throws IOException;
    }

    public static void saveBmp2Gallery(Context context, Bitmap bmp, String name) {
        insert(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, name, "image/jpeg",
                Environment.DIRECTORY_PICTURES, out -> bmp.compress(Bitmap.CompressFormat.JPEG, 100, out));
    }

    public static void saveVideo2Gallery(Context context, String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        insert(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name, "video/mp4",
                Environment.DIRECTORY_MOVIES, out -> {
                    try (InputStream in = new FileInputStream(path)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                });
    }

    /**
     * Adds a gallery entry and writes its content; an entry whose content fails is removed again.
     */
    private static void insert(Context context, Uri collection, String name, String mimeType,
                               String directory, Writer writer) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            return;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            writer.write(out);
        } catch (IOException e) {
            resolver.delete(uri, null, null);
        }
    }
}
