package app.request;

import android.Manifest;
import android.os.Handler;

import com.cs.common.baseapp.BaseApp;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

/**
 * Asks for a group of permissions and, once granted, sends message {@code what} to the handler.
 * Type 1 is storage (downloads).
 */
public class PermissionHelper {

    public static void requestPermission(int type, Handler handler, int what) {
        AcpOptions.Builder builder = new AcpOptions.Builder();
        if (type == 1) {
            builder.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Acp.getInstance(BaseApp.getAppContext()).request(builder.build(), new AcpListener() {
            @Override
            public void onGranted() {
                handler.sendEmptyMessage(what);
            }

            @Override
            public void onDenied(List<String> permissions) {
            }
        });
    }
}
