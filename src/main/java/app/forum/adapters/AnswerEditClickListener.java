/*
 * Handles a tap on an answer's edit icon by opening the answer edit screen for that answer. The
 * listener holds the list item, for its question and answer data, and the view holder, for a
 * context.
 */
package app.forum.adapters;

import android.app.Activity;
import android.view.View;

import com.cs.safetyforum.edit.WdAnswerEditActivity;

class AnswerEditClickListener implements View.OnClickListener {

    final QuestionDetailsItem owner;
    final QuestionDetailsItem.QuestionDetailsHolder holder;

    AnswerEditClickListener(QuestionDetailsItem item, QuestionDetailsItem.QuestionDetailsHolder holder) {
        this.owner = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the edit icon's context to be an Activity. The item's question details
        // and answer are passed through unchanged, with a fixed 0 as the last argument.
        WdAnswerEditActivity.launch((Activity) holder.editView.getContext(), owner.details, owner.answers, 0);
    }
}
