/*
 * Entry for the adviser service route: when the stored qualification tip is empty it forwards to
 * the record tab list and closes, otherwise it shows the tip's message with a tappable phone
 * number that opens the dialer.
 */
package com.cs.safetyadviser;

import app.util.PrefsHelper;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.safetyadviser.record.TabListActivity;
import com.xiaojinzi.component.anno.RouterAnno;

@RouterAnno(
        host = "AdviserService",
        path = "List",
        desc = "安全顾问列表"
)
public class NoAdviserQualificationActivity extends BaseToolbarActivity {

    LinearLayout emptyView;
    private TextView titleView;
    private TextView subTitleView;

    private void initViews() {
        titleView = findViewById(ResourceIds.empty_text);
        subTitleView = findViewById(ResourceIds.sub_empty_text);
        emptyView = findViewById(ResourceIds.empty_view);
        // Hidden first so the empty state does not flash before a possible redirect.
        emptyView.setVisibility(View.GONE);
        String tip = PrefsHelper.getStringOrEmpty(this, "ADVISER_QUALIFICATION");
        // An empty tip takes the redirect branch; the toolbar is only set up when this activity
        // stays visible.
        if ("".equals(tip)) {
            TabListActivity.start(this);
            finish();
        } else {
            // stored as "<message>=<phone number>"
            String[] parts = tip.split("=");
            ToolbarOptions options = new ToolbarOptions();
            options.setTitle("顾问服务");
            options.setNavigationIcon(DrawableResources.ic_arrow_back_white_24dp);
            setupToolbar(options);
            emptyView.setVisibility(View.VISIBLE);
            // With a tip of "Not qualified=12345", parts[0] "Not qualified" becomes the title and
            // parts[1] "12345" the dialable subtitle.
            titleView.setText(parts[0]);
            SpannableStringBuilder builder = new SpannableStringBuilder(parts[1]);
            // The span covers the whole number, and LinkMovementMethod is needed for the TextView
            // to pass taps to it.
            builder.setSpan(new PhoneClickableSpan(this,parts), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subTitleView.setMovementMethod(LinkMovementMethod.getInstance());
            subTitleView.setText(builder);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.aqgw_no_adviser_qualification);
        initViews();
    }
}
