package app.media.compress;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a picked or recorded video into a destination folder for upload. No encoder is available
 * here, so the size and bitrate asked for are not applied: the file is copied as it is.
 */
public class VideoCompressor {

    private static VideoCompressor instance;

    private final Context context;

    private VideoCompressor(Context context) {
        this.context = context;
    }

    public static synchronized VideoCompressor getInstance(Context context) {
        if (instance == null) {
            instance = new VideoCompressor(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Copies inputPath into destinationDir and returns the new file's path.
     */
    public String compressVideo(String inputPath, String destinationDir, int outWidth, int outHeight,
                                int bitrate) throws IOException {
        File dir = new File(destinationDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + destinationDir);
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());
        File output = new File(dir, "VIDEO_" + stamp + ".mp4");
        for (int i = 1; !output.createNewFile(); i++) {
            output = new File(dir, "VIDEO_" + stamp + "_" + i + ".mp4");
        }
        try (InputStream in = new FileInputStream(inputPath);
             OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return output.getAbsolutePath();
    }
}
