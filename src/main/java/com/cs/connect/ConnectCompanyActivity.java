package com.cs.connect;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.cs.commonview.base.BaseToolbarActivity;
import com.cs.connect.entity.Customer;
import com.cs.thirdparty.R;

/**
 * Target of ConnectCompanyLauncher: the toolbar takes the back icon and title colour extras, the
 * page shows the customer's organ name and opens the partner's page at the base URL with the
 * customer (token, organ and customer ids, organ type) as its query.
 */
public class ConnectCompanyActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msg_connect_company_activity);
        ToolbarOptions options = new ToolbarOptions();
        options.setTitle("关联企业");
        options.setNavigationIcon(getIntent().getIntExtra("EXTRA_TOOLBAR_BACK_ICON", 0));
        options.setTitleColor(getIntent().getIntExtra("EXTRA_TOOLBAR_TITLE_COLOR", 0));
        setToolbarConfig(options);

        Customer customer = getIntent().getParcelableExtra("EXTRA_PARAMS");
        String baseUrl = getIntent().getStringExtra("EXTRA_BASE_URL");
        if (customer == null || baseUrl == null) {
            return;
        }
        ((TextView) findViewById(R.id.connect_organ_name)).setText(customer.getOrganName());
        WebView web = findViewById(R.id.connect_web);
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("token", customer.getToken())
                .appendQueryParameter("organID", String.valueOf(customer.getOrganID()))
                .appendQueryParameter("customerID", String.valueOf(customer.getCustomerID()))
                .appendQueryParameter("organType", String.valueOf(customer.getOrganType()))
                .build().toString());
    }
}
