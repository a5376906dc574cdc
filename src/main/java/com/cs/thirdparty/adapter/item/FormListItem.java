/*
 * Shows one editable form question (FormItems) as a row with its answer, its remark and a grid of
 * attached images. The owning screen sets click listeners through the setters, and bindViewHolder
 * hands them to the row's answer, remark, photo and upload buttons. Each button is tagged with the
 * FormItems and its adapter position, so a shared listener can tell which row was tapped. The
 * image list lives in the data's LocalEdit, so addImage, removeImage, getImageList and getImages
 * all read or change that one list, and the grid adapter from the latest bind displays it.
 */
package com.cs.thirdparty.adapter.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.HttpUrl;
import com.cs.thirdparty.R;
import com.cs.thirdparty.adapter.ImagesAdapter;
import com.cs.message.entity.AttachMent;
import com.cs.thirdparty.entity.FormItems;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FormListItem extends AbstractFlexibleItem<FormListItem.EntityViewHolder> {

    /**
     * Built anew on each bind. removeImage notifies it, so removeImage needs a bind to have run
     * first.
     */
    private ImagesAdapter imageAdapter;
    private FormItems data;
    /**
     * Listeners stored in these fields are attached only at bind time, so changing one after
     * binding takes effect on the next bind.
     */
    private View.OnClickListener onRamarkListener;
    private View.OnClickListener onAnswerListener;
    private View.OnClickListener onPhotoListener;
    private View.OnClickListener onUploadListener;
    private ImagesAdapter.onDeleteListener onDeleteListener;
    private AdapterView.OnItemClickListener onImageClickListener;

    public FormListItem(FormItems data){
        this.data = data;
    }

    /**
     * Matches a FormListItem or a FormItems with the same item id, so the adapter can find this row
     * from itself or from its data.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof FormListItem)
            return this.data.getItemID() == ((FormListItem)o).data.getItemID();
        return o != null && o instanceof FormItems && this.data.getItemID() == ((FormItems)o).getItemID();
    }

    public FormItems getData(){
        return data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_form_items;
    }

    @Override
    public EntityViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new EntityViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, EntityViewHolder holder, final int position, List payloads) {
        holder.title.setText(data.getQuestion());
        // Type 2 shows the require marker. Other types hide it with INVISIBLE, which keeps its
        // space.
        if(data.getType() == 2)
            holder.require.setVisibility(View.VISIBLE);
        else
            holder.require.setVisibility(View.INVISIBLE);
        holder.type.setText(data.getClassify());

        // The tags are keyed by resource ids, so the data tag and the position tag sit side by
        // side on the same view without clashing.
        holder.edit_answer.setTag(R.id.item_data,data);
        holder.edit_remark.setTag(R.id.item_data,data);
        holder.edit_image.setTag(R.id.item_data,data);
        holder.upload.setTag(R.id.item_data,data);

        // This is the position at bind time; if rows move without a rebind, the tag still holds
        // the old position.
        holder.edit_answer.setTag(R.id.item_position,position);
        holder.edit_remark.setTag(R.id.item_position,position);
        holder.edit_image.setTag(R.id.item_position,position);
        holder.upload.setTag(R.id.item_position,position);

        // Setting the listeners on every bind means a recycled view calls this item's listeners,
        // and a null field replaces whatever listener the view had before.
        holder.edit_answer.setOnClickListener(onAnswerListener);
        holder.edit_remark.setOnClickListener(onRamarkListener);
        holder.edit_image.setOnClickListener(onPhotoListener);
        holder.upload.setOnClickListener(onUploadListener);
        // The grid gets a new adapter on each bind, filled from getImageList and given the current
        // delete listener.
        imageAdapter = new ImagesAdapter(holder.edit_image.getContext());

        imageAdapter.setOnDeleteListener(onDeleteListener);
        imageAdapter.setList(getImageList());
        imageAdapter.notifyDataSetChanged();
        holder.image_grid.setAdapter(imageAdapter);

        // getLocalEdit is used without a null check, so each FormItems bound here needs a
        // LocalEdit.
        FormItems.LocalEdit localEdit = data.getLocalEdit();
        String answer = getStringText(localEdit.getAnswer()).equals("") ? "": "";
        // A null or empty remark hides the remark view with GONE, while the answer view stays and
        // shows empty text.
        int visibility = getStringText(localEdit.getRamark()).equals("") ? View.GONE : View.VISIBLE;
        holder.answer.setText(getStringText(localEdit.getAnswer()));
        holder.remark.setText(getStringText(localEdit.getRamark()));
        holder.remark.setVisibility(visibility);
    }

    public void setOnDeleteListener(ImagesAdapter.onDeleteListener onDeleteListener){
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnRamarkListener(View.OnClickListener onRamarkListener){
        this.onRamarkListener = onRamarkListener;
    }

    public void setOnAnswerListener(View.OnClickListener onAnswerListener){
        this.onAnswerListener = onAnswerListener;
    }

    public void setOnPhotoListener(View.OnClickListener onPhotoListener){
        this.onPhotoListener = onPhotoListener;
    }

    public void setOnUploadListener(View.OnClickListener onUploadListener){
        this.onUploadListener = onUploadListener;
    }

    /**
     * Skips an image that isHave finds already in the list. The grid is not notified here, so a
     * new image shows on the next bind or notify.
     */
    public void addImage(AttachMent image){
        if(!isHave(image))
            getImageList().add(image);
    }

    /**
     * position indexes the LocalEdit list, and an index outside that list throws from List.remove.
     */
    public void removeImage(int position){
        getImageList().remove(position);
        imageAdapter.notifyDataSetChanged();
    }

    public List<AttachMent> getImageList(){
        return data.getLocalEdit().getAttachMents();
    }

    /**
     * Compares with AttachMent.equals, and walks the list only when StringUtils.isNullList returns
     * true for it.
     */
    private boolean isHave(AttachMent image) {
        boolean isHave = false;
        List<AttachMent> list = getImageList();
        if(StringUtils.isNullList(list)){
            int size = list.size();
            for(int i = 0; i < size; i++){
                AttachMent att = list.get(i);
                if(att.equals(image))
                    return true;
            }
        }
        return isHave;
    }

    /**
     * Maps null and empty text to the empty string, so setText and the checks above always get a
     * non-null value.
     */
    private String getStringText(String text){
        return TextUtils.isEmpty(text) ? "": text;
    }

    /**
     * Builds one address per attachment, in list order, by passing each attachment_path through
     * HttpUrl.getInsureUrl. For example, two attachments give a two-element list.
     */
    public ArrayList<String> getImages(){
        ArrayList<String> list = new ArrayList<>();
        int size = getImageList().size();
        for(int i = 0; i < size; i++){
            list.add(HttpUrl.getInsureUrl(getImageList().get(i).getAttachment_path()));
        }
        return list;
    }

    /**
     * Holds the row's ten views, looked up once per inflated layout.
     */
    static class EntityViewHolder extends FlexibleViewHolder {

        TextView type;
        TextView title;
        TextView answer;
        TextView remark;
        ImageView require;
        ImageView upload;
        GridView image_grid;
        ImageView edit_remark;
        ImageView edit_answer;
        ImageView edit_image;

        public EntityViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter);
            type = view.findViewById(R.id.type);
            title = view.findViewById(R.id.title);
            answer = view.findViewById(R.id.answer);
            remark = view.findViewById(R.id.remark);
            require = view.findViewById(R.id.require);
            upload = view.findViewById(R.id.upload);
            image_grid = view.findViewById(R.id.image_grid);
            edit_remark = view.findViewById(R.id.edit_remark);
            edit_answer = view.findViewById(R.id.edit_answer);
            edit_image = view.findViewById(R.id.edit_image);
        }
    }
}
