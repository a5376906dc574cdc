/*
 * Receives the path the user completed in the cascading selector dialog and turns it into answer
 * and score strings with buildAnswerMap. With position -1, which comes from the add button, it
 * appends a new numbered row. Otherwise it writes the result into the row that was tapped.
 */
package com.cs.chuzubaofuwu.task_chuzuwu.electric;

import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.BasicForm;
import com.cs.chuzubaofuwu.task_chuzuwu.execute.fireRisk.FormExecuteItem;
import com.cs.linkageselector.OnCompleteListener;
import com.cs.linkageselector.Selector;

import java.util.List;
import java.util.Map;

/**
 * 多选隐患
 */
class ElectricSelectListener implements OnCompleteListener {

    final ChuzuwuElectricApplianceActivity activity;
    final int position;
    /**
     * The tapped row's item. It is not used on the -1 path, where createItem builds a new item.
     */
    final BasicForm.Forms.TypeItems items;

    ElectricSelectListener(ChuzuwuElectricApplianceActivity activity, int position, BasicForm.Forms.TypeItems items) {
        this.activity = activity;
        this.position = position;
        this.items = items;
    }

    @Override
    public void onComplete(List<Selector> selectors, Selector selector) {
        Map<String, String> answerMap = activity.buildAnswerMap(selectors);
        String answerScore = answerMap.get("final_score");
        String answer = answerMap.get("final_answer");
        if (position == -1) {
            // The number is the current row count minus one. For example, with 4 rows the new row
            // is named 电气设备（3）.
            String selectName = "电气设备（" + (activity.adapter.getItemCount() - 1) + "）";
            BasicForm.Forms.TypeItems typeItems = activity.createItem(selectName, answer, answerScore);
            FormExecuteItem executeItem = new FormExecuteItem(typeItems, activity);
            activity.adapter.addItem(executeItem);
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.updateItem(items, position, answer, answerScore);
        }
    }
}
