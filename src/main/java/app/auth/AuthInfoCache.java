/*
 * Serializes a non-null AuthInfo to JSON with Gson and stores it in the AuthenticationInfoDb
 * preferences file, keyed by the user ID as a string; null input writes nothing.
 */
package app.auth;

import android.content.Context;

import app.util.PrefsHelper;

import com.cs.basemodule.bean.expert.AuthInfo;
import com.google.gson.Gson;

public class AuthInfoCache {
	private Context context;

	public AuthInfoCache(Context context) {
		this.context = context;
	}

	String dbName = "AuthenticationInfoDb";

	public void saveAuthInfo(AuthInfo info) {
		if (info != null) {
			Gson gson = new Gson();
			String json = gson.toJson(info, AuthInfo.class);
			PrefsHelper.putStringInFile(context, dbName,
					"" + info.getUserID(), json);
		}
	}

}
