package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Locale;

/**
 * Opening, locating, compressing and publishing local files.
 */
public class FileUtils {

    private static final String TAG = "FileUtils";

    /**
     * Opens the file in an app that views its type, handing it over through the FileProvider of
     * the given authority. Nothing happens when no app can view it.
     */
    public static void openFile(Context context, String authority, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, authority, file);
        String extension = StringUtils.getExtension(file.getName()).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no viewer for " + path, e);
        }
    }

    /**
     * A file path for the uri: the path of a file uri, the stored path of a media item, or else a
     * copy of the content in the cache folder.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // The provider has no such column; fall back to a copy.
        }
        File copy = new File(context.getCacheDir(), StringUtils.getFileName(uri.getPath()));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            copy(in, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return copy.getPath();
    }

    /**
     * Writes the image as JPEG of the given quality to outPath, scaled down by a power of two while
     * it is larger than the activity's screen. Returns outPath.
     */
    public static String compressImage(String srcPath, String outPath, int quality, Activity activity) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int sample = 1;
        while (options.outWidth / (sample * 2) >= metrics.widthPixels
                && options.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            throw new IllegalArgumentException("not an image: " + srcPath);
        }
        try (OutputStream out = new FileOutputStream(outPath)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            bitmap.recycle();
        }
        return outPath;
    }

    public static boolean makeDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Adds the image file to the device's picture gallery under the given title.
     */
    public static void saveImage(Context context, File file, String name) {
        try {
            String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), name, null);
            if (url == null) {
                throw new UncheckedIOException(new IOException("not added to gallery: " + file));
            }
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void saveFile(Context context, File file, String name) {
        saveImage(context, file, name);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
