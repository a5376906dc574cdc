/*
 * Dialog that shows a QR code image loaded from a URL passed in its arguments, and lets the user
 * close it or save the image. On save, SaveQrClickListener starts a thread and SaveQrRunnable
 * calls saveQrImage. That method downloads the image through Glide, stores it under the service
 * task id and dismisses the dialog. A result toast is then posted back through the handler.
 */
package com.cs.jigou_anzefuwu.task_ruchangpeixun.detail;

import app.util.FileUtils;
import app.util.ImageLoader;
import app.organ.nav.LayoutResIds;
import app.organ.nav.ViewIds;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class JgMyDialogFragment extends DialogFragment {

    /**
     * Bound to the Looper of the thread that constructs the fragment; the background save code
     * posts its result toasts through it.
     */
    Handler handler = new Handler();
    private long serviceTaskId;
    String qrUrl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Drops the title bar and clears the window background so only the inflated layout is
        // drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = inflater.inflate(LayoutResIds.jg_fragment_my_dialog, container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void bindViews(View contentView) {
        ImageView ivQrCode = contentView.findViewById(ViewIds.iv_qr_code);
        ImageView ivDelete = contentView.findViewById(ViewIds.iv_delete);
        Button buttonSave = contentView.findViewById(ViewIds.btn_save_picture);
        // Without arguments, qrUrl stays null and serviceTaskId stays 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            qrUrl = bundle.getString("qr_url");
            serviceTaskId = bundle.getLong("service_task_id");
        }
        ImageLoader.loadImage(contentView.getContext(), ivQrCode, qrUrl);
        ivDelete.setOnClickListener(new QrDismissListener(this));
        buttonSave.setOnClickListener(new SaveQrClickListener(this));
    }

    /**
     * Blocks on Glide's future until the download finishes, so it has to run off the main thread;
     * Integer.MIN_VALUE requests the original image size.
     */
    void saveQrImage(String urlImg) throws InterruptedException, ExecutionException {
        File file = Glide.with(this)
                .load(urlImg)
                .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .get();
        FileUtils.saveImage(getContext(), file, "" + serviceTaskId);
        dismiss();
    }
}
