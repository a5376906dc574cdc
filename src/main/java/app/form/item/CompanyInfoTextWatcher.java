package app.form.item;

import android.text.Editable;
import android.text.TextWatcher;

import com.cs.huanzefuwu.task_huanzefengkong.entity.FkCompanyInfo;

/**
 * Writes the typed text back into the question's final result, for every row that edits one.
 */
class CompanyInfoTextWatcher implements TextWatcher {
    final FkCompanyInfo companyInfo;

    CompanyInfoTextWatcher(FkCompanyInfo companyInfo) {
        this.companyInfo = companyInfo;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        companyInfo.setFinalResult(s.toString());
    }
}
