package com.cs.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.util.ImageLoader;

import com.cs.common.adapter.BaseListAdapter;
import com.cs.message.entity.AttachMent;
import com.cs.thirdparty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback's images in a grid, ending with an "add" cell (an attachment with neither id nor
 * path). Each image shows a delete mark that reports its position to the callback.
 */
public class AttachmentAdapter extends BaseListAdapter<AttachMent> {

    private final AttachmentCallback callback;

    public AttachmentAdapter(Context context, AttachmentCallback callback) {
        super(context);
        this.callback = callback;
        dataList.add(new AttachMent());
    }

    @Override
    protected View getView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.msg_attachment_item, parent, false);
        ImageView image = view.findViewById(R.id.image);
        View delete = view.findViewById(R.id.delete);
        AttachMent item = getItem(position);
        if (item.getPath() == null) {
            image.setImageResource(R.drawable.add_picture);
            delete.setVisibility(View.GONE);
        } else {
            ImageLoader.load(parent.getContext(), image, item.getPath());
            delete.setVisibility(View.VISIBLE);
            delete.setOnClickListener(v -> callback.onDelete(position));
        }
        return view;
    }

    public interface AttachmentCallback{
        void onDelete(int position);
    }

    /** Puts the picked images before the "add" cell. */
    public void addImages(List<String> paths) {
        for (String path : paths) {
            AttachMent attachment = new AttachMent();
            attachment.setPath(path);
            dataList.add(dataList.size() - 1, attachment);
        }
        notifyDataSetChanged();
    }

    /** The images shown, without the "add" cell. */
    public ArrayList<AttachMent> getSelectedAttachments(){
        ArrayList<AttachMent> selected = new ArrayList<>();
        for (AttachMent attachment : dataList) {
            if (attachment.getPath() != null) {
                selected.add(attachment);
            }
        }
        return selected;
    }

    public ArrayList<String> getImagePaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (AttachMent attachment : getSelectedAttachments()) {
            paths.add(attachment.getPath());
        }
        return paths;
    }
}
