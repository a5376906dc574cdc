/*
 * Adapter for the share grid that binds each ShareItem's title and drawable resource to an item
 * view, reusing recycled views.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ids.Id;
import app.res.ids.Layout;
import app.util.ViewFinder;
import com.cs.common.adapter.BaseListAdapter;

public class ShareItemAdapter extends BaseListAdapter<ShareItemAdapter.ShareItem> {
    /**
     * Holds a label and a drawable resource id. The fields are private but are read directly by
     * the enclosing adapter.
     */
    public static class ShareItem{
        public ShareItem(String title, int icon) {
            this.title = title;
            this.icon = icon;
        }
        private String title;
        private int icon;

    }
    public ShareItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createItemView(LayoutInflater mInflater, View convertView, ViewGroup parent, int position) {
        // Inflates only when no view is recycled. attachToRoot false leaves adding the view to the
        // parent grid.
        if(convertView==null){
            convertView=mInflater.inflate(Layout.dialog_plus_share_item,parent,false);
        }
        // The ViewFinder lookups run on every bind, whether the view is new or recycled.
        TextView tv_name=(TextView)ViewFinder.find(convertView, Id.name);
        ImageView iv=(ImageView)ViewFinder.find(convertView, Id.icon);

        tv_name.setText(getItem(position).title);
        iv.setImageResource(getItem(position).icon);

        return convertView;
    }
}
