/*
 * Builds the AlertDialogs of the older screens: a yes/no confirmation, a single-pick list and a
 * multi-choice list. Each shows at once and reports the user's choice to the caller's listener;
 * cancelling calls no listener.
 */
package com.cs.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cs.common.adapter.DialogMultiAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialogs of the older screens.
 */
public class DialogTools {

    /** Asks for confirmation; "确定" calls the listener. */
    public static void showConfirmDialog(Context context, String title, String message, final View.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener receives a null view, so it must not read its View
                        // argument.
                        listener.onClick(null);
                    }
                })
                .show();
    }

    /** A list to pick one item from; the pick closes the dialog. */
    public static void showListViewDialog(Context context, String title, List<String> items, final AdapterView.OnItemClickListener listener) {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
        // The dialog is shown before the click listener is set, because the listener needs the
        // dialog to dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(list).show();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first, then reports the position, which indexes the items list.
                dialog.dismiss();
                listener.onItemClick(parent, view, position, id);
            }
        });
    }

    /** Options to check; "确定" hands the checked ones to the listener. */
    public static void showMultiDialog(Context context, final List<DialogMultiAdapter.Multi> items, final DialogMultiAdapter.OnMultiClickListener listener) {
        // Copies each Multi's name and checked state into arrays, because the platform dialog
        // works on arrays.
        String[] names = new String[items.size()];
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
            checked[i] = items.get(i).isChecked();
        }
        new AlertDialog.Builder(context)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Toggles change only the array, so the Multi objects stay untouched until
                        // "确定" and a cancel leaves them as they were.
                        checked[which] = isChecked;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        List<DialogMultiAdapter.Multi> chosen = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            DialogMultiAdapter.Multi multi = items.get(i);
                            // Writes the state back to every item, unchecked ones included. For
                            // example, with A checked and B, C not, unchecking A and checking C
                            // gives A false, C true and chosen [C].
                            multi.setChecked(checked[i]);
                            if (multi.isChecked()) {
                                chosen.add(multi);
                            }
                        }
                        // An empty items list gives an empty dialog and an empty chosen list.
                        listener.onMultiClick(chosen);
                    }
                })
                .show();
    }
}
