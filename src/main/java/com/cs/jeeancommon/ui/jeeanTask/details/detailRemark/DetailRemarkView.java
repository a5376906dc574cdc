/*
 * Displays a task's remark as text, with a strip of attached images below it, inside the
 * AbsDetailView frame. getContentView inflates the layout and binds both child views, so it has to
 * have run before setValue or setImage, since both write into the views it finds.
 */
package com.cs.jeeancommon.ui.jeeanTask.details.detailRemark;

import app.core.res.LayoutRes;
import app.res3.ViewIds;
import app.util.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cs.basemodule.bean.Attachment;
import com.cs.jeeancommon.ui.jeeanTask.details.base.AbsDetailView;
import com.cs.jeeancommon.ui.widget.form.DetailLineImageView;

import java.util.List;

public class DetailRemarkView extends AbsDetailView<String> {

    private TextView remarkText;

    private View contentView;


    private DetailLineImageView attachmentView;

    public DetailRemarkView(Context context) {
        this(context, null);
    }

    public DetailRemarkView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailRemarkView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View getContentView() {
        // Inflating with a null parent means the root element's layout_* attributes from the
        // layout file are not applied at this point.
        contentView = LayoutInflater.from(getContext()).inflate(LayoutRes.detail_remark_view, null);
        remarkText = contentView.findViewById(ViewIds.detail_remark);
        attachmentView = contentView.findViewById(ViewIds.detail_remark_attachment);
        return contentView;
    }

    /**
     * Forwards the list as is to the image line view; this class keeps no copy of it.
     */
    public void setImage(List<Attachment> attachments) {
        attachmentView.setImageList(attachments);
    }

    @Override
    public void setValue(String value) {
        // Any value that isNotEmpty rejects shows the fixed 未填写 placeholder instead of a blank
        // line.
        if (StringUtils.isNotEmpty(value)) {
            remarkText.setText(value);
        } else {
            remarkText.setText("未填写");
        }
    }

}
