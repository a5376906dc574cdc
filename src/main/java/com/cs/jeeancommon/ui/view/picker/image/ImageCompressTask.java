/*
 * Compresses a list of image Uris on a background thread and returns the compressed files to a
 * callback on the UI thread. onPreExecute shows a loading dialog. doInBackground resolves each Uri
 * to a file path and writes a compressed copy into the app's external pictures directory.
 * onPostExecute dismisses the dialog, then either shows a failure toast or hands the list to the
 * callback.
 */
package com.cs.jeeancommon.ui.view.picker.image;

import app.ui.loading.LoadingDialog;
import app.util.FileUtils;
import app.util.Logger;
import app.util.StringUtils;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

public class ImageCompressTask extends AsyncTask<String, String, ArrayList<File>> {

    public interface CompressCallback {
        void onCompressed(ArrayList<File> files);
    }

    private LoadingDialog progressDialog;
    private Context context;
    private CompressCallback callback;
    private ArrayList<Uri> uris;

    /**
     * The dialog is built here so onPreExecute can show it; uris may be null, which produces an
     * empty result list.
     */
    public ImageCompressTask(Context context, ArrayList<Uri> uris, CompressCallback callback) {
        this.uris = uris;
        this.context = context;
        this.callback = callback;
        progressDialog = new LoadingDialog(context, "图片处理中...");
    }

    @Override
    protected ArrayList<File> doInBackground(String... strings) {
        ArrayList<File> files = new ArrayList<>();
        try {
            int n = uris == null ? 0 : uris.size();
            for (int index = 0; index < n; index++) {
                Uri fileUri = uris.get(index);
                String localPath = FileUtils.getPathFromUri(context, fileUri);

                File file = new File(localPath);
                if (file.exists()) {
                    long oldSize = file.length();

                    // Output goes to a per-index folder in the app's external pictures directory
                    // under the source file name, so inputs with the same name get distinct paths.
                    File outDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), String.valueOf(index));
                    outDir.mkdirs();
                    // For example, index 2 and a source named a.jpg give Pictures/2/a.jpg under
                    // the external files directory.
                    String outPutFilePath = outDir.getAbsolutePath() + File.separator + StringUtils.getFileName(file.getPath());
                    Logger.log("图片大小：", StringUtils.formatFileSize(oldSize));
                    // files above 1 MB are compressed with quality 80
                    boolean large = oldSize > 1024 * 1024;
                    // The context must be an Activity; a failed cast throws and is caught below.
                    String filePath = FileUtils.compressImage(file.getPath(), outPutFilePath, large ? 80 : 100, (Activity) context);

                    // The path returned by compressImage, not outPutFilePath, decides which file
                    // is reported.
                    File compressedFile = new File(filePath);
                    Logger.log("压缩后大小：" + large, StringUtils.formatFileSize(compressedFile.length()));

                    files.add(compressedFile);
                }
            }
            return files;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }

    @Override
    protected void onPostExecute(ArrayList<File> compressedFiles) {
        progressDialog.dismiss();
        if (compressedFiles == null) {
            ToastUtils.show(context, "图片压缩失败！");
            return;
        }
        // With no callback the compressed list is discarded.
        if (callback != null) {
            callback.onCompressed(compressedFiles);
        }
        super.onPostExecute(compressedFiles);
    }
}
