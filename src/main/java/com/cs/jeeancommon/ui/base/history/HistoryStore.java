/*
 * Saves history lists as JSON strings in preferences, one key per type, made of "KEY_" plus the
 * type, so a null type gives "KEY_null". addHistory reads the list, drops an earlier entry with
 * the same name, puts the new entry first and saves, which keeps the list in newest-first order.
 */
package com.cs.jeeancommon.ui.base.history;

import app.util.PrefsHelper;
import app.util.StringUtils;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 用于管理查询历史文件的关联类。
 */
public class HistoryStore {
    private Context context;

    public HistoryStore(Context context) {
        this.context = context;
    }


    public boolean saveHistory(List<History> list, String type) {
        // keep only the 50 most recent entries
        if (list.size() > 50) {
            // For example, 51 entries keep indices 0 to 49, and the oldest entry, at index 50, is
            // dropped.
            list = list.subList(0, 50);
        }
        String json = new Gson().toJson(list);


        PrefsHelper.putString(context, "KEY_" + type, json);

        return true;
    }

    public List<History> getHistory(String type) {
        String json = PrefsHelper.getStringOrEmpty(context, "KEY_" + type);
        List<History>  data = null;
        if(StringUtils.isNotEmpty(json)) {
            HistoryListTypeToken typeToken = new HistoryListTypeToken(this);
            Type typeOfDest = typeToken.getType();

            data = new Gson().fromJson(json, typeOfDest);
        }
        // An empty or absent key gives a new empty ArrayList, so callers never receive null.
        return data == null ? new ArrayList<>() : data;
    }

    public boolean addHistory(History history) {
        List<History> list = getHistory(history.getType());

        // Only the first entry with a matching name is removed; for example, stored [b, a] plus a
        // new a becomes [a, b].
        for (Iterator<History> iterator = list.iterator(); iterator.hasNext(); ) {
            History next =  iterator.next();
            if (next.getName().equals(history.getName())) {
                iterator.remove();
                break;
            }
        }

        list.add(0, history);

        saveHistory(list, history.getType());

        return false;
    }

    public boolean removeHistory(String type) {

        PrefsHelper.removeKey(context, "KEY_" + type);

        return true;
    }

}
