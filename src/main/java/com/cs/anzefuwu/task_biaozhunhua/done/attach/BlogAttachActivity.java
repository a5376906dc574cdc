/*
 * Attachment list of a finished 标准化 task: one block per blog entry, holding its assessment
 * (考评) and review (评审) files.
 */
package com.cs.anzefuwu.task_biaozhunhua.done.attach;

import app.ids.DrawableIds;
import app.ids.LayoutRes2;
import app.ids.ViewIds;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.cs.anzefuwu.task_jizhongpeixun.detail.TaskResult.AttachmentBlog;
import com.cs.basemodule.bean.Attachment;
import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.jeeancommon.ui.jeeanTask.details.detailCourseware.DetailCoursewareView;

import java.util.ArrayList;
import java.util.List;

public class BlogAttachActivity extends BaseToolbarActivity {

    public static void start(Context context, List<AttachmentBlog> blogs) {
        Intent intent = new Intent(context, BlogAttachActivity.class);
        intent.putParcelableArrayListExtra("blogs", blogs == null ? new ArrayList<AttachmentBlog>() : new ArrayList<>(blogs));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes2.biaozhunhua_blog_attach_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setNavigationIcon(DrawableIds.ic_arrow_back_white_24dp);
        options.setTitle("附件");
        setToolbarConfig(options);

        LinearLayout container = findViewById(ViewIds.parent_layout);
        List<AttachmentBlog> blogs = getIntent().getParcelableArrayListExtra("blogs");
        for (AttachmentBlog blog : blogs) {
            List<Attachment> files = new ArrayList<>();
            if (blog.getKaopingAttachment() != null) {
                files.addAll(blog.getKaopingAttachment());
            }
            if (blog.getPingshenAttachment() != null) {
                files.addAll(blog.getPingshenAttachment());
            }
            DetailCoursewareView view = new DetailCoursewareView(this);
            view.setTitle(blog.getName());
            if (files.isEmpty()) {
                view.addTextItem("未上传（请登录web端上传附件）");
            } else {
                view.setValue(files);
            }
            container.addView(view);
        }
    }
}
