/*
 * Dialog that shows a task's QR code image and lets the user close it or save it. bindViews reads
 * the image URL and task id from the qr_url and task_id arguments. saveQrPicture downloads the
 * image with Glide, stores it through FileUtils under the task id, and closes the dialog.
 */
package com.cs.zhengfu_anzefuwu.task_ruchangpeixun.detail;

import app.util.FileUtils;
import app.util.ImageLoader;
import app.resource2.LayoutRes2;
import app.resource2.ViewIds;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class ZfMyDialogFragment extends DialogFragment {

    String qrUrl;
    private long serviceTaskId;

    Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar and makes the window background transparent, so only the inflated
        // layout's own background shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(LayoutRes2.zf_fragment_my_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }


    private void bindViews(View view) {
        ImageView qrCodeView = view.findViewById(ViewIds.iv_qr_code);
        ImageView deleteView = view.findViewById(ViewIds.iv_delete);
        Button saveButton = view.findViewById(ViewIds.btn_save_picture);

        Bundle args = getArguments();
        // Without arguments, qrUrl stays null and serviceTaskId stays 0, so a save would name the
        // file "0".
        if (args != null) {
            qrUrl = args.getString("qr_url");
            serviceTaskId = args.getLong("task_id");
        }
        ImageLoader.load(view.getContext(), qrCodeView, qrUrl);
        deleteView.setOnClickListener(new DismissClickListener(this));
        saveButton.setOnClickListener(new SaveClickListener(this));
    }


    /**
     * get() blocks the calling thread until Glide finishes the download and wraps load failures in
     * ExecutionException. This therefore belongs off the main thread, and callers must handle both
     * checked exceptions.
     */
    void saveQrPicture(String url) throws InterruptedException, ExecutionException {
        // Downloads the image at its original size
        File qrFile = com.bumptech.glide.Glide.with(this)
                .asFile()
                .load(url)
                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
        FileUtils.saveFile(getContext(), qrFile, "" + serviceTaskId);
        dismiss();
    }

}
