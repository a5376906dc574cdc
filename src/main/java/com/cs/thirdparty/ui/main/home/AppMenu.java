/*
 * Server-sent menu group made of a display name, a key and the list of function keys that
 * MainMenuView resolves through MenuRegistry. Gson builds lists of it from the menu response, and
 * it can be passed through a Parcel.
 */
package com.cs.thirdparty.ui.main.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class AppMenu implements Parcelable {
    public static final Creator<AppMenu> CREATOR = new AppMenuCreator();
    private String appName;
    private String appKey;
    private List<String> functions;

    public AppMenu() {

    }

    public String getAppName() {
        // A null name shows as an empty title.
        return appName == null ? "" : appName;
    }


    /**
     * May return null; callers check for null before reading the size.
     */
    public List<String> getFunctions() {
        return functions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor below.
        dest.writeString(appName);
        dest.writeString(appKey);
        dest.writeStringList(functions);
    }

    protected AppMenu(Parcel in) {
        appName = in.readString();
        appKey = in.readString();
        functions = in.createStringArrayList();
    }

    public static List<AppMenu> parseList(String body) {
        Gson gson = new Gson();
        Type type = new AppMenuListToken().getType();
        List<AppMenu> menus = gson.fromJson(body, type);
        return menus;
    }
}
