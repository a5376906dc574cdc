/*
 * Borderless dialog that shows a QR code image loaded from the qr_url argument, with a close icon
 * and a save button. Saving runs off the main thread: SaveQrCodeClickListener starts a thread,
 * SaveQrCodeRunnable calls saveQrCode, and the outcome is posted back through handler as a toast.
 * qrUrl and handler are package-visible so those helper classes can reach them.
 */
package com.cs.anzefuwu.task_ruchangpeixun.detail;

import app.util.FileUtils;
import app.util.ImageLoader;
import app.ids.LayoutRes2;
import app.ids.ViewIds;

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
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * 服务工具 --- 展示二维码展示界面(弹窗样式)
 */
public class SignRqDialogFragment extends DialogFragment {
    private long serviceTaskId;
    String qrUrl;
    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * the fragment.
     */
    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A fully transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return inflater.inflate(LayoutRes2.ruchangpeixun_qrcode_fragment_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        ImageView imageView = view.findViewById(ViewIds.iv_qr_code);
        ImageView deleteImageView = view.findViewById(ViewIds.iv_delete);
        Button btnSavePicture = view.findViewById(ViewIds.btn_save_picture);

        // The back key and taps outside no longer close the dialog. Only the close icon or a
        // finished save does.
        setCancelable(false);

        Bundle bundle = getArguments();
        // Without arguments, qrUrl stays null and serviceTaskId stays 0.
        if (bundle != null) {
            qrUrl = bundle.getString("qr_url");
            serviceTaskId = bundle.getLong("service_task_id");
        }

        ImageLoader.load(view.getContext(), imageView, qrUrl);
        deleteImageView.setOnClickListener(new DismissDialogClickListener(this));
        btnSavePicture.setOnClickListener(new SaveQrCodeClickListener(this));
    }

    /**
     * Blocks on Glide's future until the original-size file is downloaded, so this must not run on
     * the main thread. The image is saved under the task id as text, so id 42 gives "42", and then
     * the dialog closes.
     */
    void saveQrCode(String url) throws InterruptedException, ExecutionException {
        File file = Glide.with(this).downloadOnly().load(url)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

        FileUtils.saveImage(this.getContext(), file, serviceTaskId + "");
        dismiss();
    }
}
