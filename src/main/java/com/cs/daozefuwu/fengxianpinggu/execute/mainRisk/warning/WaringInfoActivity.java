/*
 * Shows a company's warning summary and, in forced mode, makes the user wait before confirming it.
 * onCreate reads the extras set by start, then requests the summary with company_id.
 * WarningInfoCallback parses the reply and calls showWarningInfo, which fills two header slots,
 * lists the cells and, when forced, starts a 10-second countdown that enables the button. Clicking
 * the button either just closes the screen, or first posts a reading record and closes only after
 * WarningFinishCallback reports success.
 */
package com.cs.daozefuwu.fengxianpinggu.execute.mainRisk.warning;

import app.util.StringUtils;

import app.request.BaseLoadingHandler;
import app.request.HttpRequest;
import app.api.domain.ApiDomain;
import app.res.Layouts;
import app.res.ViewIds;

import com.cs.jeeancommon.task.RawGetTask;
import com.cs.jeeancommon.task.RawPostTask;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.cs.common.adapter.BaseListFlexAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WaringInfoActivity extends AppCompatActivity {

    /**
     * Both ids come from the intent extras and are 0 when an extra is absent.
     */
    private long companyId, taskId;
    /**
     * Decides three things: whether the button starts disabled, whether the countdown runs, and
     * whether a click posts a record.
     */
    private boolean isForce = false;
    
    private TextView head1Title, head1Value, head2Title, head2Value;
    private RecyclerView recyclerView;
    private BaseListFlexAdapter<WarningCellItem> adapter;
    /**
     * Package-private so that WarningCountDownTimer can relabel and enable it.
     */
    Button confirmButton;
    
    /**
     * Ten seconds in total with one tick per second. It is built with the activity but started
     * only from showWarningInfo.
     */
    private CountDownTimer countDownTimer = new WarningCountDownTimer(this, 10000, 1000);
    
    private void initViews() {
        companyId = getIntent().getLongExtra("companyId", 0);
        taskId = getIntent().getLongExtra("taskId", 0);
        // A missing extra defaults to true, so the screen is treated as forced.
        isForce = getIntent().getBooleanExtra("isForce", true);

        head1Title = findViewById(ViewIds.head_1_title);
        head1Value = findViewById(ViewIds.head_1_value);
        head2Title = findViewById(ViewIds.head_2_title);
        head2Value = findViewById(ViewIds.head_2_value);
        recyclerView = findViewById(ViewIds.recyclerview);
        confirmButton = findViewById(ViewIds.btn);
        
        adapter = new BaseListFlexAdapter<>(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // In forced mode the button stays disabled until the timer's onFinish enables it.
        confirmButton.setEnabled(!isForce);
    }

    private void loadWarningInfo() {
        HttpRequest httpRequest = new HttpRequest(this);
        RawGetTask task = new RawGetTask(this, ApiDomain.resolveDomain("/car_warning/get_company_warning"));
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        // Turns off the loading indicator for this request.
        loadingOptions.setEnabled(false);
        httpRequest.setLoadingOptions(loadingOptions);

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("company_id", companyId);

        httpRequest.execute(paramsMap, task);
        httpRequest.setListener(new WarningInfoCallback(this));
    }
    
    /**
     * When not forced, the click closes the screen at once. When forced, it posts task_id and
     * company_id, and the screen stays open if the post fails, because
     * WarningFinishCallback.onFailure does nothing.
     */
    public void onClickBtn(View view) {
        if (!isForce) {
            finish();
            return;
        }
        HttpRequest httpRequest = new HttpRequest(this);
        RawPostTask task = new RawPostTask(this, ApiDomain.resolveDomain("/early_warning_record/add_early_warning"));
        BaseLoadingHandler.LoadingOptions loadingOptions = new BaseLoadingHandler.LoadingOptions();
        loadingOptions.setEnabled(false);
        httpRequest.setLoadingOptions(loadingOptions);

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("task_id", taskId);
        paramsMap.put("company_id", companyId);

        httpRequest.execute(paramsMap, task);
        httpRequest.setListener(new WarningFinishCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.daozefuwu_waring_activity);
        ButterKnife.bind(this);
        initViews();
        loadWarningInfo();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops later ticks from touching the button after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Sets exactly the three extras that initViews reads back.
     */
    public static void start(Activity activity, long companyId, long taskId, boolean isForce) {
        Intent intent = new Intent(activity, WaringInfoActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("isForce", isForce);
        activity.startActivity(intent);
    }

    /**
     * Called by WarningInfoCallback after parsing. Only the first two heads are shown; with three
     * heads, the third is ignored. If the list is empty, the header views keep their layout text.
     */
    final void showWarningInfo(WarningInfo info) {
        List<WarningInfo.Head> list = info.getHeads();
        if (StringUtils.isNotEmpty(list)) {
            int size = list.size();
            if (size > 0) {
                WarningInfo.Head head1 = list.get(0);
                head1Title.setText(head1.getName());
                // Concatenating gives a CharSequence, so the text overload of setText is used
                // rather than the one that takes a resource id.
                head1Value.setText("" + head1.getTotal());
            }
            if (size > 1) {
                WarningInfo.Head head2 = list.get(1);
                head2Title.setText(head2.getName());
                head2Value.setText("" + head2.getTotal());
            }
        }
        List<WarningInfo.Cell> cells = info.getCells();
        if (cells != null) {
            for (WarningInfo.Cell cell : cells) {
                WarningCellItem item = new WarningCellItem(cell);
                // Items are appended, so each further call adds rows on top of those already
                // listed.
                adapter.addItem(item);
            }
            adapter.notifyDataSetChanged();
        }
        // The countdown starts only after the data is shown. If the load fails, forced mode never
        // enables the button, because WarningInfoCallback.onFailure is empty.
        if (isForce) {
            countDownTimer.start();
        }
    }

    /**
     * Consumes only the Back key. Every other key reports that it was not handled, without calling
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用后退键
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

}
