/*
 * A form view that lays out check-in time, address, images and title, plus check-out time and
 * address. Callers fill it through setSignIn, setSignInWithTitle and setSignOut.
 */
package com.cs.taskcommon.ui.sign;

import app.res4.LayoutResources;
import app.res4.ViewIds;
import app.util.DateUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;
import com.cs.jeeancommon.ui.widget.form.DetailLineView;

import java.util.List;

public class SignInfoView extends LinearLayout {
    private DetailLineView signedAddressView;
    private DetailLineView signInTimeView;
    private DetailLineImageView signImageView;
    private View signTitleView;
    private DetailLineView signOutTimeView;
    private DetailLineView signOutAddressView;

    public SignInfoView(Context context) {
        this(context, null, 0);
    }

    public SignInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and keeps the row references. The whole view starts
     * hidden, and only setSignInWithTitle makes it visible.
     */
    private void init(Context context) {
        View root = View.inflate(context, LayoutResources.taskcommon_signin_info_view, this);
        signInTimeView = root.findViewById(ViewIds.signIn_time);
        signedAddressView = root.findViewById(ViewIds.signed_address);
        signImageView = root.findViewById(ViewIds.signIn_image);
        signTitleView = root.findViewById(ViewIds.signIn_title);
        signOutTimeView = root.findViewById(ViewIds.signOut_time);
        signOutAddressView = root.findViewById(ViewIds.signOut_address);
        setVisibility(View.GONE);
    }

    /**
     * Both shorter constructors end here, so init runs exactly once per instance.
     */
    public SignInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shows the two check-out rows but leaves this view's own visibility alone, so they appear
     * only after a check-in call has revealed it. The time is scaled by 1000 before formatting.
     */
    public void setSignOut(long time, String address) {
        signOutTimeView.setValue(DateUtils.formatTime(time * 1000));
        signOutAddressView.setValue(address);
        signOutAddressView.setVisibility(View.VISIBLE);
        signOutTimeView.setVisibility(View.VISIBLE);
    }

    /**
     * Same as setSignInWithTitle with the title row shown.
     */
    public void setSignIn(long signedTime, String address, List<Attachment> attachments) {
        setSignInWithTitle(signedTime, address, attachments, true);
    }

    public void setSignInWithTitle(long signedTime, String address, List<Attachment> attachments,
                                   boolean withTitle) {
        setVisibility(View.VISIBLE);
        // Null attachments keep the current image list.
        if (attachments != null) {
            signImageView.setImageList(attachments);
        }
        // A time of zero or below skips the row update, leaving whatever value the row held
        // before.
        if (signedTime > 0) {
            signInTimeView.setValue(DateUtils.formatTime(signedTime * 1000));
        }
        signedAddressView.setValue(address);
        signTitleView.setVisibility(withTitle ? VISIBLE : GONE);
    }
}
