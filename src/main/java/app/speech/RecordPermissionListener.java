/*
 * Permission callback that VoiceInput.startWithPermission passes with its RECORD_AUDIO request.
 * Once access is granted, it starts recognition with the same context and text field. It keeps
 * both because the grant arrives after the request call has returned.
 */
package app.speech;

import android.content.Context;
import android.widget.EditText;

import com.mylhyl.acp.AcpListener;

import java.util.List;

class RecordPermissionListener implements AcpListener {
    final Context context;
    final EditText editText;

    final VoiceInput owner;

    RecordPermissionListener(VoiceInput owner, Context context, EditText editText) {
        this.owner = owner;
        this.context = context;
        this.editText = editText;
    }

    @Override
    public void onGranted() {
        this.owner.start(this.context, this.editText);
    }

    @Override
    public void onDenied(List<String> permissions) {

    }
}
