/*
 * Shows picked or camera photos as a grid of AttachMent tiles and uploads the new ones. init
 * appends a placeholder tile with no attachment id; tapping it opens PhotoPicker, and tapping an
 * uploaded tile opens ImagePagerActivity. The host activity must forward its results to
 * onActivityResult, after which uploadImage drops already uploaded photos, posts the rest to the
 * url set by setUrl, and uploadBack puts the returned attachments at the front.
 */
package com.cs.thirdparty.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.cs.android.task.Task;
import com.cs.common.handler.BaseHandler_;
import com.cs.common.handler.SpringViewHandler;
import com.cs.common.listener.OnPostListenter;
import com.cs.common.utils.DialogTools;
import com.cs.common.utils.IToast;
import com.cs.common.utils.StringUtils;
import com.cs.commonview.module.previewImage.ImagePagerActivity;
import com.cs.thirdparty.R;
import com.cs.thirdparty.adapter.ImagesAdapter;
import com.cs.message.entity.AttachMent;
import com.cs.thirdparty.task.PostAttachTask;
import com.cs.thirdparty.task.PostNoTokenAttachTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.entity.Photo;

/**
 * 拍照/选择图片并上传的View
 * 使用前需设置url
 */
public class PhotoPickerView extends LinearLayout implements View.OnClickListener,ImagesAdapter.onDeleteListener,
        AdapterView.OnItemClickListener{
    private GridView mImageGrid;
    private ImagesAdapter mImagesAdapter;
    private Context mContext;
    /**
     * Maximum number of photos passed to the picker. A value of 1 turns on single mode.
     */
    private int count = 0;
    /**
     * uploadImage throws NullPointerException while this is null, so setUrl must be called before
     * any picker result arrives.
     */
    private String url;
    /**
     * True selects PostAttachTask and false PostNoTokenAttachTask; the flag is read afresh on each
     * upload.
     */
    private boolean isHaveToken=true;
    /**
     * Receives getCount() minus one, which leaves out the placeholder tile added in init.
     */
    public PhotoPickerView.ImageNumListener mImageNum;

    public void setImageNumListener(ImageNumListener mImageNumListenre) {
        mImageNum = mImageNumListenre;
    }


    public interface ImageNumListener {
        void getImageNum(int count);
    }

    /**
     * Calls the superclass constructor directly, so init is run only once here.
     */
    public PhotoPickerView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PhotoPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public PhotoPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public void setCount(int count) {
        this.count = count;
        // The adapter keeps its own single-mode flag, so it must be refreshed whenever count
        // changes.
        mImagesAdapter.setInstence(count == 1 ? true : false);
    }

    private void init() {
        // inflate attaches the layout to this view and returns this view, so the grid is found
        // among its children.
        View v = inflate(mContext, R.layout.layout_photo_picker, this);
        mImageGrid = v.findViewById(R.id.image_grid);
        mImagesAdapter = new ImagesAdapter(mContext);
        mImageGrid.setAdapter(mImagesAdapter);
        mImagesAdapter.setOnDeleteListener(this);
        // 单个点击放大查看
        mImageGrid.setOnItemClickListener(this);
        // Single mode applies when count is 1; setCount updates it later.
        mImagesAdapter.setInstence(count == 1 ? true : false);
        addDefaultImage();
        if (mImageNum != null) {
            mImageNum.getImageNum(mImagesAdapter.getCount() - 1);
        }
    }
    public void setUrl(String url){
        this.url=url;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AttachMent attachMent = mImagesAdapter.getItem(position);
        // A null attachment id marks the placeholder or a photo not yet uploaded, so that tile
        // opens the picker; any other tile opens the preview at its position.
        if (attachMent.getAttachment_id()==null){
            chooseMedia(mImagesAdapter.getImageList());
        }else{
            ImagePagerActivity.start(view.getContext(),mImagesAdapter.getImagePaths(), position);
        }
    }
    @Override
    public void onClick(View v) {

    }


    @Override
    public void onDelete(final int position, AttachMent photos) {
        DialogTools.showConfirmDialog(mContext, "", mContext.getString(R.string.dialog_delete_image),new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removal runs only after the user confirms, and uses the position captured when
                // the delete was requested.
                mImagesAdapter.getDataList().remove(position);
                if (mImageNum != null) {
                    mImageNum.getImageNum(mImagesAdapter.getCount() - 1);
                }
                mImagesAdapter.notifyDataSetChanged();
            }
        } );
    }

    private void chooseMedia(List< AttachMent > attachments ) {
        PhotoPicker.builder()
                .setPhotoCount(count)
                .setSelected(getPhotos(attachments))
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(false)
                .start((Activity) mContext, 233);
    }

    /**
     * Gives status 1 to attachments that have an id and 0 to the rest, so getUploadImage can later
     * skip the uploaded ones.
     */
    private ArrayList<Photo> getPhotos(List<AttachMent> attachments) {
        ArrayList<Photo> photos = new ArrayList<>();
        // The loop runs only when isNullList returns true; getUploadImage and getParams use the
        // same guard.
        if (StringUtils.isNullList(attachments)) {
            int size = attachments.size();
            for (int i = 0; i < size; ++i) {
                AttachMent att = attachments.get(i);
                Photo photo = new Photo();
                photo.setPath(att.getPath());
                photo.setStatus(att.getAttachment_id() == null ? 0 : 1);
                photos.add(photo);
            }
        }
        return photos;
    }

    private void addDefaultImage() {
        // createNewAttach never sets an attachment id, and that is what makes onItemClick treat
        // this tile as the picker button.
        AttachMent attachMent = createNewAttach(null);
        mImagesAdapter.getDataList().add(mImagesAdapter.getCount(), attachMent);
        mImagesAdapter.notifyDataSetChanged();
    }
    /**
     * 上传图片
     *
     * @param list
     */
    private void uploadImage(final ArrayList<Photo> list) {
        if (url==null){
            throw new NullPointerException("url is empty!!!!");
        }
        // 过滤可以上传的
        final List<AttachMent> alist = getUploadImage(list);
        // No request is made when isNullList returns false for the filtered list.
        if (!StringUtils.isNullList(alist)) {
            return;
        }
        // Files are keyed image0, image1 and so on, and uploadBack finds each local file again by
        // that key.
        final Map<String, Object> params = getParams(alist);
        final SpringViewHandler handler = new SpringViewHandler(mContext);
        handler.setBuilder(new BaseHandler_.Builder().isWait(true));
        Task task;
        if (isHaveToken){
            task = new PostAttachTask(mContext,url);
        }else{
            task = new PostNoTokenAttachTask(mContext,url);
        }
        handler.request(params,task);
        handler.setListener(new OnPostListenter() {
            @Override
            public void OnPostSuccess(Map<String, Object> result) {
                // The cast matches the List<AttachMent> that PostNoTokenAttachTask.request builds
                // from the reply.
                List<AttachMent> list = (List<AttachMent>) result.get("result");
                // params goes along so that each returned attachment can be matched to its local
                // file.
                uploadBack(list, params);
            }
            @Override
            public void OnPostFail(Map<String, Object> result) {
                IToast.toast("上传失败！");
            }
        });
    }

    private void uploadBack(List<AttachMent> list, Map<String, Object> params) {
        if (list != null) {
            for (AttachMent newAtt : list) {
                // getField must equal a key that was sent in params; for any other value
                // params.get gives null and getAbsolutePath throws NullPointerException.
                File file = (File) params.get(newAtt.getField());
                newAtt.setPath(file.getAbsolutePath());
                // Inserting at 0 keeps new tiles ahead of the placeholder; results A then B end up
                // as B, A, placeholder.
                mImagesAdapter.getDataList().add(0, newAtt);
            }
            mImagesAdapter.notifyDataSetChanged();
        }
        // Runs even when list is null, and then reports the unchanged count.
        if (mImageNum != null) {
            mImageNum.getImageNum(mImagesAdapter.getCount() - 1);
        }
    }

    /**
     * Example: three photos come back, one with status 1 from getPhotos; only the two with status
     * 0 become new attachments that carry their paths.
     */
    private List<AttachMent> getUploadImage(final ArrayList<Photo> list) {
        List<AttachMent> alist = new ArrayList<AttachMent>();
        if (StringUtils.isNullList(list)) {
            int size = list.size();
            for (int i = 0; i < size; ++i) {
                Photo photo = list.get(i);
                if (photo.getStatus() == 0) {
                    alist.add(createNewAttach(photo.getPath()));
                }
            }
        }
        return alist;
    }

    private Map<String, Object> getParams(List<AttachMent> alist) {
        Map<String, Object> params = new HashMap<String, Object>();
        if (StringUtils.isNullList(alist)) {
            int size = alist.size();
            for (int i = 0; i < size; ++i) {
                AttachMent attachMent = alist.get(i);
                File file = new File(attachMent.getPath());
                // A missing file is skipped but its index still counts, so if the middle one of
                // three files is gone, the keys are image0 and image2.
                if (file.exists()) {
                    params.put("image" + i, file);
                }
            }
        }
        return params;
    }

    private AttachMent createNewAttach(String path) {
        AttachMent attachMent = new AttachMent();
        attachMent.setPath(path);
        attachMent.setStatus(0);
        attachMent.setName(StringUtils.getFilename(path));
        return attachMent;
    }

    /**
     * The picker was started on the host activity, so that activity must pass its results here;
     * only PhotoPicker.REQUEST_CODE with non-null data leads to an upload.
     */
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case PhotoPicker.REQUEST_CODE:
                if (data != null) {
                    ArrayList< Photo > listPhotos = data.getParcelableArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    uploadImage(listPhotos);
                }
                break;
        }
    }

    public ImagesAdapter getImagesAdapter() {
        return mImagesAdapter;
    }

    /**
     * Takes effect on the next upload, since uploadImage reads the flag when it builds the task.
     */
    public void setHaveToken(boolean haveToken) {
        isHaveToken = haveToken;
    }
}
