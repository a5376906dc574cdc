/*
 * A list adapter for items that carry a name, an optional data object and a checked flag; each
 * checked row gets a check icon on its right. Static helpers prepare the data: fromStrings wraps
 * plain names, markChecked sets each item's flag by matching names against an earlier selection,
 * and getCheckedItems collects the flagged items back out. containsItem matches on names only,
 * while equals and hashCode use both name and data.
 */
package app.timepicker.adapter;

import app.util.StringUtils;
import app.res.ids.DrawableIds;
import app.res.ids.Id;
import app.lib.timepicker.LayoutIds;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.cs.common.adapter.BaseListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 带多选勾选的Adapter
 **/
public class MultiChoiceAdapter extends BaseListAdapter<MultiChoiceAdapter.MultiItem> {

    public MultiChoiceAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {
        // A new row is inflated on every call, and convertView is not reused.
        View v = inflater.inflate(LayoutIds.dialog_multi_item, parent, false);
        MultiItem item = getItem(position);

        TextView tv = v.findViewById(Id.name);
        tv.setText(item.getName());

        item.isChecked();
        // The icon is set or cleared on every call, so the row always shows the item's current
        // flag.
        if (item.isChecked()) {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_checked, 0);
        } else {
            tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return v;
    }


    /**
     * for multi choice
     */
    public List<MultiItem> getCheckedItems() {
        // Returns the checked items in list order, in a new list that is empty when nothing is
        // checked.
        List<MultiItem> items = new ArrayList<>();
        int len = getDataList().size();
        for (int i = 0; i < len; i++) {
            MultiItem item = getDataList().get(i);
            if (item.isChecked()) {
                items.add(item);
            }
        }
        return items;
    }


    /**
     * Compares names only, so two items with the same name but different data count as a match. A
     * null selected list gives false; item and its name must be non-null.
     */
    public static boolean containsItem(List<MultiItem> selected, MultiItem item) {
        int selectedSize = selected != null ? selected.size() : 0;
        for (int j = 0; j < selectedSize; j++) {
            MultiItem selectedItem = selected.get(j);
            if (item.getName().equals(selectedItem.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 标记多选项被勾选
     *
     * @param items   数据
     * @param checked 已标记为勾选的数据
     */
    public static List<MultiItem> markChecked(List<MultiItem> items, List<MultiItem> checked) {
        // With a null checked list the input comes back unchanged, flags included. Otherwise the
        // items themselves are changed and gathered into a new list, and a null items list gives
        // an empty one. Example: items A, B, C with checked [B] leaves only B flagged.
        if (checked == null) {
            return items;
        }
        List<MultiItem> result = new ArrayList<>();
        int size = items != null ? items.size() : 0;
        for (int j = 0; j < size; j++) {
            MultiItem item = items.get(j);
            item.setChecked(containsItem(checked, item));
            result.add(item);
        }
        return result;

    }


    public static class MultiItem {
        String name;
        Object data;
        boolean checked;

        public MultiItem(String name, Object data, boolean checked) {
            this.name = name;
            this.data = data;
            this.checked = checked;
        }

        public MultiItem(String name, Object data) {
            this(name, data, false);

        }

        public void setName(String name) {
            this.name = name;
        }

        public MultiItem(String name) {
            this(name, null, false);

        }

        /**
         * name stays null here, but equals, containsItem and markChecked call equals on the name,
         * so it must be set before those run.
         */
        public MultiItem() {
        }


        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o != null && MultiItem.class == o.getClass()) {
                MultiItem other = (MultiItem) o;
                // The checked flag is left out, so items that differ only in that flag are equal.
                return !this.name.equals(other.name) ? false : Objects.equals(this.data, other.data);
            } else {
                return false;
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public int hashCode() {
            // Hashes the same two fields that equals compares, which keeps the two consistent.
            return Objects.hash(this.name, this.data);
        }

        @Override
        public String toString() {
            return "Multi{name='" + this.name + '\'' + ", data=" + this.data + ", checked=" + this.checked + '}';
        }

        /**
         * A null list maps to null rather than an empty list, and each new item starts unchecked
         * with null data.
         */
        public static List<MultiItem> fromStrings(List<String> items) {
            if (items != null) {
                List<MultiItem> result = new ArrayList<MultiItem>();
                int len = items.size();

                for (int i = 0; i < len; ++i) {
                    result.add(new MultiItem(items.get(i)));
                }

                return result;
            } else {
                return null;
            }
        }

        /**
         * Null gives an empty string; otherwise the names are passed in list order to
         * StringUtils.join with a comma separator.
         */
        public static String joinNames(List<MultiItem> items) {
            if (items != null) {
                int len = items.size();
                String[] names = new String[len];

                for (int i = 0; i < len; ++i) {
                    names[i] = items.get(i).getName();
                }

                return StringUtils.join(names, ",");
            } else {
                return "";
            }
        }
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<MultiItem> selection);
    }

    public interface OnItemClickListener {
        void onItemClick(MultiChoiceAdapter adapter, View view, int position);
    }
}
