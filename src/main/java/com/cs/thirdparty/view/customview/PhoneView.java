/*
 * Shows text in a TextView and, when CheckUtils finds a phone number in it, turns that number into
 * an underlined, colored link. Tapping the link opens a confirmation dialog. Confirming asks for
 * the CALL_PHONE permission, and the number goes to SystemUtils.call only once the permission is
 * granted. Dialogs and colors use getContext(), while the permission request and the call use the
 * context stored at construction.
 */
package com.cs.thirdparty.view.customview;

import android.Manifest;
import android.content.Context;
import androidx.core.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cs.common.utils.CheckUtils;
import com.cs.common.utils.DialogTools;
import com.cs.thirdparty.R;
import com.cs.thirdparty.utils.SystemUtils;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

public class PhoneView extends TextView {

    private Context context;

    public PhoneView(Context context) {
        super(context);
        this.context = context;
    }

    public PhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors store the context passed to callPhone and the permission request.
        this.context = context;
    }

    //设置phone字符串
    public void setTextValue(String text) {
        // Null or empty text returns without calling setText, so the view keeps whatever it showed
        // before.
        if (text == null) return;
        if (text.length() > 0) {
            // The span start comes from indexOf on the found number, so a number that does not
            // occur verbatim in text yields -1.
            final String phone = CheckUtils.findPhoneNumber(text);
            int keyWordpos = text.indexOf(phone);
            SpannableString ss = new SpannableString(text);
            // A text without a number gets no link and is set without a span.
            if (phone.length() > 0) {
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        callPhone(phone, context);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // The link color comes from the seekbar_line color resource instead of the
                        // default link color.
                        ds.setColor(ContextCompat.getColor(getContext(), R.color.seekbar_line));
                        ds.setUnderlineText(true);
                    }
                }, keyWordpos, keyWordpos + phone.length(), Spannable
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod routes taps on the text to the span's onClick; without it the
                // span is drawn but never receives clicks.
                setMovementMethod(LinkMovementMethod.getInstance());
            }
            setText(ss);
        }
    }

    /**
     * The request runs asynchronously, so the call happens later in onGranted; onDenied is empty,
     * so a refusal ends the flow with no call and no message.
     */
    private void requestCallPermission(final Context context, final String phone) {
        Acp.getInstance(context).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {
                        SystemUtils.call(context, phone);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
    }

    private void callPhone(final String phone, final Context context) {
        // A null number stops here; otherwise nothing is dialed until the user confirms the
        // dialog, and the permission is requested only after that.
        if (phone == null)
            return;
        DialogTools.showConfirmDialog(getContext(), "", "确认要拨打 '" + phone + "'号码？\n", new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCallPermission(context, phone);
            }
        });
    }


}
