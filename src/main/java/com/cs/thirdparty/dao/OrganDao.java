/*
 * Maps AccountOrgan objects to rows of the _insure_organ table and back. The addon's scope-grid
 * list is stored as one comma-joined string and split back into a list when read. fetch copies
 * only the columns present in the cursor. select returns the first row for an organ id, or null.
 * save overwrites by key with REPLACE INTO.
 */
package com.cs.thirdparty.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cs.common.basedao.BaseDao;
import com.cs.common.utils.StringUtils;
import com.cs.thirdparty.entity.AccountOrgan;

import java.util.Arrays;
import java.util.List;

public class OrganDao extends BaseDao{

    public OrganDao(Context context){
        super(context);
    }

    /**
     * Skips any column missing from the cursor, leaving that field at its AccountOrgan default.
     */
    public AccountOrgan fetch(Cursor cur) {
        AccountOrgan data = new AccountOrgan();
        if (cur.getColumnIndex("organ_id") != -1) {
            data.setOrganID(cur.getLong(cur.getColumnIndex("organ_id")));
        }

        if (cur.getColumnIndex("creator") != -1) {
            data.setCreator(cur.getLong(cur.getColumnIndex("creator")));
        }

        if (cur.getColumnIndex("organ_name") != -1) {
            data.setOrganName(cur.getString(cur.getColumnIndex("organ_name")));
        }

        if (cur.getColumnIndex("status") != -1) {
            data.setStatus(cur.getInt(cur.getColumnIndex("status")));
        }

        if (cur.getColumnIndex("type") != -1) {
            data.setType(cur.getInt(cur.getColumnIndex("type")));
        }

        if (cur.getColumnIndex("created_date") != -1) {
            data.setCreatedDate(cur.getLong(cur.getColumnIndex("created_date")));
        }

        if (cur.getColumnIndex("changed_date") != -1) {
            data.setChangedDate(cur.getLong(cur.getColumnIndex("changed_date")));
        }

        if (cur.getColumnIndex("addon") != -1) {
            // The stored comma-joined text is turned back into an Addon holding a list.
            data.setAddon(createAddon(cur.getString(cur.getColumnIndex("addon"))));
        }
        return data;
    }

    /**
     * Splits on commas: "a,b,c" becomes the list [a, b, c]. Arrays.asList gives a fixed-size list
     * backed by the array, so callers cannot add to or remove from it.
     */
    private AccountOrgan.Addon createAddon(String addons){
        AccountOrgan.Addon addon = new AccountOrgan.Addon();
        String[] array = StringUtils.delimitedListToStringArray(addons,",");
        addon.setScopeGrid(Arrays.asList(array));
        return addon;
    }

    /**
     * Inverse of createAddon. A null addon or null scope grid gives "", and [a, b] gives "a,b". An
     * entry that itself contains a comma would split into several entries when read back.
     */
    private String getAddontoString(AccountOrgan.Addon addon){
        String s = "";
        if (addon == null)
            return s;
        List<String> list = addon.getScopeGrid();
        if (list!=null){
            String[] array = new String[list.size()];
            s = StringUtils.arrayToDelimitedString(list.toArray(array),",");
        }
        return s;
    }

    /**
     * Unlike the other writes, exceptions here are not caught; AccountProfileDao.save calls this
     * inside its own try and absorbs them.
     */
    public void save(AccountOrgan data){
        SQLiteDatabase db = getWritableDatabase();
        final String sql = "replace into _insure_organ (organ_id, organ_name, creator, status, type, created_date, changed_date, addon) values(?,?,?,?,?,?,?,?)";
        db.execSQL(sql, new Object[]{data.getOrganID(), data.getOrganName(), data.getCreator(), data.getStatus(), data.getType(),
                data.getCreatedDate(), data.getChangedDate(), getAddontoString(data.getAddon())});
    }

    /**
     * Returns only the first row for the id, or null when there is none or the query fails; the
     * cursor is always closed.
     */
    public AccountOrgan select(long id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cur = null;
        AccountOrgan data = null;
        try {

            final String sql = "select * from _insure_organ where organ_id = ?";
            cur = db.rawQuery(sql, new String[]{id + ""});

            while (cur.moveToNext()) {
                data = fetch(cur);
                break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return data;
    }
}
