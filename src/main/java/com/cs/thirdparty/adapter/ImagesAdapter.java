/*
 * Shows a grid of image attachments, where an item with a null attachment ID is an add-photo slot
 * and every other item shows its local file when that file exists, or else its remote attachment
 * path. Tapping an image opens ImagePagerActivity over getImageUrls(). A delete icon appears only
 * while an onDeleteListener is set. The getImage* methods all skip add-photo slots, so their lists
 * line up index for index. With setInstence(true), notifyDataSetChanged takes out the second item
 * on each refresh and keeps it to restore when the list empties.
 */
package com.cs.thirdparty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cs.common.adapter.BaseListAdapter;
import com.cs.common.utils.ImageLoaderUtils;
import com.cs.common.utils.StringUtils;
import com.cs.common.utils.ViewHolder;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.thirdparty.R;
import com.cs.thirdparty.app.App;
import com.cs.message.entity.AttachMent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends BaseListAdapter<AttachMent> {
    private onDeleteListener onDeleteListener;
    /**
     * Turns on the remove-and-restore handling in notifyDataSetChanged; false by default.
     */
    private boolean isInstence = false;

    /**
     * Last item taken out by notifyDataSetChanged while isInstence is set, added back once the
     * list is empty.
     */
    private AttachMent iconMent;

    public ImagesAdapter(Context context, String icon) {
        super(context);
    }

    public ImagesAdapter(Context context) {
        this(context,"");
    }

    public void setInstence(boolean instence) {
        isInstence = instence;
    }

    @Override
    protected View getView(LayoutInflater inflater, View convertView, ViewGroup parent, final int position) {
        convertView = inflater.inflate(R.layout.layout_item_image, parent, false);
        ImageView image = ViewHolder.get(convertView, R.id.image);
        ImageView delete = ViewHolder.get(convertView, R.id.delete);

        AttachMent attach = getItem(position);

        if (onDeleteListener != null) {
            delete.setVisibility(View.VISIBLE);
        } else{
            delete.setVisibility(View.GONE);
        }

        // A null attachment ID marks the add-photo slot: it shows the add icon, gets no preview
        // click handler and never shows delete, even with a listener set.
        if (attach.getAttachment_id() == null) {
            image.setImageResource(R.drawable.icon_add_photo);
            delete.setVisibility(View.GONE);
        } else {
            // Clears the image view before the loader fills it in.
            image.setImageResource(0);
            // Prefers the local path when that file exists on disk; otherwise loads the remote
            // attachment_path.
            if (getItem(position).getPath() != null && new File(getItem(position).getPath()).exists()) {
                ImageLoaderUtils.display(App.getAppContext(), image, getItem(position).getPath());
            } else {
                ImageLoaderUtils.display(App.getAppContext(), image, getItem(position).getAttachment_path());
            }
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the row index in this adapter, while getImageUrls() lists only
                    // items with a non-null attachment ID.
                    ImagePagerActivity.start(v.getContext(),getImageUrls(),position);
                }
            });
        }
        delete.setTag(position);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(position, getItem(position));
                }
            }
        });

        if (isInstence && dataList.size() > 0) {
        }
        return convertView;
    }

    public void setOnDeleteListener(onDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public interface onDeleteListener {
        public void onDelete(int position, AttachMent attach);
    }

    /**
     * True when at least one item has status 0, as found by getByStatusImages(0).
     */
    public boolean isUpoad() {
        int size = getByStatusImages(0).size();
        return size > 0;
    }

    /**
     * Collects the items whose status equals the argument, in list order. It scans only when
     * StringUtils.isNullList(getDataList()) returns true, and otherwise returns an empty list.
     */
    public List<AttachMent> getByStatusImages(int status) {
        List<AttachMent> list = new ArrayList<>();
        if (StringUtils.isNullList(getDataList())) {
            int size = getCount();
            for (int i = 0; i < size; i++) {
                AttachMent item = getItem(i);
                if (item.getStatus() == status) {
                    list.add(item);
                }
            }
        }

        return list;
    }

    public ArrayList<AttachMent> getImageList() {
        ArrayList<AttachMent> imagePaths = new ArrayList<>();
        int size = getCount();
        for (int i = 0; i < size; i++) {
            AttachMent attachMent = dataList.get(i);
            if (attachMent.getAttachment_id() != null) {
                imagePaths.add(attachMent);
            }
        }
        return imagePaths;
    }


    /**
     * Local paths of the items that are not add-photo slots; an entry is null when that item has
     * no local path.
     */
    public ArrayList<String> getImagePaths() {
        ArrayList<String> imagePaths = new ArrayList<>();
        int size = getCount();
        for (int i = 0; i < size; i++) {
            AttachMent attachMent = dataList.get(i);
            if (attachMent.getAttachment_id() != null) {
                imagePaths.add(attachMent.getPath());
            }
        }
        return imagePaths;
    }

    public ArrayList<String> getImageUrls() {
        ArrayList<String> imagePaths = new ArrayList<>();
        int size = getCount();
        for (int i = 0; i < size; i++) {
            AttachMent attachMent = dataList.get(i);
            if (attachMent.getAttachment_id() != null) {
                imagePaths.add(attachMent.getAttachment_path());
            }
        }
        return imagePaths;
    }

    public ArrayList<String> getImageIds() {
        ArrayList<String> imagePaths = new ArrayList<>();
        int size = getCount();
        for (int i = 0; i < size; i++) {
            AttachMent attachMent = dataList.get(i);
            if (attachMent.getAttachment_id() != null) {
                imagePaths.add(attachMent.getAttachment_id());
            }
        }
        return imagePaths;
    }

    @Override
    public void notifyDataSetChanged() {
        // Example with isInstence set: [a, b, c] becomes [a, c] with b cached, and a later refresh
        // of an empty list adds b back as its only item. This runs before super, so the views see
        // the adjusted list.
        if (isInstence) {//移除第二项并缓存，列表为空时放回
            int size = dataList.size();
            if (size > 1) {
                iconMent = dataList.remove(1);
            } else if (size == 0 && iconMent != null) {
                dataList.add(iconMent);
            }
        }
        super.notifyDataSetChanged();
    }

}
