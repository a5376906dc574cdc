/*
 * Edits one form question's answer and remark and hands the updated FormItems back to the caller
 * with its list position. init fills the title, the remark and the checked radio button from the
 * item's LocalEdit. complete() writes the edits back into the same object and finishes with
 * RESULT_OK. getDialogContent gives the leave-warning text only when the remark differs from the
 * stored one.
 */
package com.cs.thirdparty.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.cs.common.base.BaseEditActivity;
import com.cs.common.base.BaseToolbarActivity;
import com.cs.commonview.weight.textview.editview.VoiceSpeehEditText;
import com.cs.thirdparty.R;
import com.cs.thirdparty.entity.FormItems;

public class EditQuestionActivity extends BaseEditActivity {
    /**
     * The caller matches this screen's result by this request code.
     */
    public final static int requestCode = 16;

    /**
     * The extras are set only for a non-null formItems. The position is returned unchanged in the
     * result so the caller knows which row to update.
     */
    public final static void startAction(Activity context, FormItems formItems, int position) {
        Intent intent = new Intent(context, EditQuestionActivity.class);
        if (null != formItems) {
            intent.putExtra("items", formItems);
            intent.putExtra("position", position);
        }
        context.startActivityForResult(intent, requestCode);
    }

    @Bind(R.id.radio1)
    RadioButton radio1;
    @Bind(R.id.radio2)
    RadioButton radio2;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.remark)
    VoiceSpeehEditText remark;
    @Bind(R.id.question_title)
    TextView question_title;

    private FormItems formItems;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_question);
        init();
    }

    private void init() {
        setTitleBulider(new BaseToolbarActivity.Bulider()
                .title(getString(R.string.record_check_info))
                .backicon(R.drawable.ic_arrow_back_white_24dp));
        formItems = getIntent().getParcelableExtra("items");
        // Defaults to -1 when no position was passed.
        position = getIntent().getIntExtra("position", -1);
        FormItems.LocalEdit localEdit = formItems.getLocalEdit();
        // getStringText turns a null or empty value into "" before it is shown.
        remark.setText(getStringText(localEdit.getRamark()));
        question_title.setText(getStringText(formItems.getQuestion()));
        remark.setVoiceImage(R.drawable.ic_keyboard_voice_36dp);
        setDefaultAnswer(localEdit.getAnswer());
    }

    /**
     * Checks the radio button whose label equals the saved answer. With an empty answer the group
     * keeps its layout defaults.
     */
    private void setDefaultAnswer(String text) {
        if (!TextUtils.isEmpty(text)) {
            int count = radioGroup.getChildCount();
            RadioButton radioButton;
            for (int i = 0; i < count; i++) {
                radioButton = (RadioButton) radioGroup.getChildAt(i);
                if (radioButton.getText().toString().equals(text)) {
                    radioButton.setChecked(true);
                }
            }
        }
    }

    private String getAnswer() {
        // Finds the checked button through the group's checked id and returns its label as the
        // answer.
        RadioButton radioButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
        return radioButton.getText().toString();
    }

    private String getStringText(String content) {
        return TextUtils.isEmpty(content) ? "" : content;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.complete) {
            complete();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 完成 即完成 风险表单检查记录输入
     */
    private void complete() {
        formItems.getLocalEdit().setRamark(remark.getText().toString());
        formItems.getLocalEdit().setAnswer(getAnswer());
        // The standard answer is always radio1's label, whichever button was chosen.
        formItems.setStandardAnswer(radio1.getText().toString());

        // The same formItems object, now carrying the edits, goes back with the original position.
        Intent intent = new Intent();
        intent.putExtra("items", formItems);
        intent.putExtra("position", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected String getDialogContent() {
        // Returns null when the remark is unchanged, and the edit_exit_remark text otherwise.
        return isEdit() ? getString(R.string.edit_exit_remark) : null;
    }

    /**
     * Only the remark is compared, so changing just the answer does not count as an edit.
     */
    private boolean isEdit() {
        boolean isSame = isSame(remark.getText().toString(), formItems.getLocalEdit().getRamark());
        return !isSame;
    }

    private boolean isSame(String current, String stored) {
        // A null stored remark counts as "". An empty box with a null stored remark gives isSame
        // true and isEdit false.
        stored = stored == null ? "" : stored;
        return current != null && stored != null && current.equals(stored);
    }

}
