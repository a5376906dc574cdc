/*
 * Shows each string of the list as one row of the platform simple_list_item_1 layout, with 10
 * pixels of padding above and below the text.
 */
package app.timepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cs.common.adapter.BaseListAdapter;

public class SimpleStringAdapter extends BaseListAdapter<String> {


    public SimpleStringAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(LayoutInflater inflater, View convertView, ViewGroup parent, int position) {

        // The row is inflated with no parent, so the XML's layout params are not applied, and a
        // new row is built on every call.
        View view = inflater.inflate(android.R.layout.simple_list_item_1, null);
        TextView textView = view.findViewById(android.R.id.text1);
        // The side padding is set to 0 too, replacing the layout's own.
        textView.setPadding(0, 10, 0, 10);
        textView.setText(getItem(position));

        return view;
    }

}
