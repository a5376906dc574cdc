/*
 * Trampoline activity: if started with a "nofication" extra it opens that notification's target
 * class, forwarding the mark and every extra it received, then finishes; without the extra it
 * stays open.
 */
package com.cs.push.notifiy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public abstract class NotificationActivity extends Activity{

	private void openNotificationTarget(){
		Intent intent = getIntent();
		if (intent.hasExtra("nofication")) {
			NotiFication notification = intent.getParcelableExtra("nofication");
			Intent target = new Intent();
			target.setClass(this,notification.getIntent());
			target.putExtra("mark",notification.getMark());
			target.putExtras(intent); 
			this.startActivity(target);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		openNotificationTarget();
	}
}
