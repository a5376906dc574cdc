/*
 * Stand-in for the Acp permission library (not served by Maven Central), written from the app's
 * callers. A request whose permissions are all held is granted at once; otherwise AcpActivity asks
 * the user for the missing ones and the listener gets the answer.
 */
package com.mylhyl.acp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;

public class Acp {
    private static Acp instance;

    private final Context context;
    private AcpListener pending;

    private Acp(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Acp getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Acp(context);
        }
        return instance;
    }

    public void request(AcpOptions options, AcpListener listener) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : options.permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                    != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        pending = listener;
        Intent intent = new Intent(context, AcpActivity.class);
        intent.putStringArrayListExtra(AcpActivity.EXTRA_PERMISSIONS, missing);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    void onAnswered(ArrayList<String> denied) {
        AcpListener listener = pending;
        pending = null;
        if (listener == null) {
            return;
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(denied);
        }
    }
}
