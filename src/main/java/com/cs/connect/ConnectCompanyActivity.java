package com.cs.connect;

import com.cs.commonview.base.BaseToolbarActivity;

/**
 * Target of ConnectCompanyLauncher; it receives the toolbar, base URL and Customer extras that the
 * launcher builder puts on the intent.
 */
public class ConnectCompanyActivity extends BaseToolbarActivity {

}
