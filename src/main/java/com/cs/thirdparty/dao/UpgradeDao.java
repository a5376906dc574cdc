/*
 * Keeps Upgrade records in the _insure_upgrade table, keyed by id, with a numeric upgrdeFlag
 * column that is also read and changed on its own. saveOrUpdate first checks whether the id
 * exists, then either updates every column or inserts with REPLACE INTO. isUpgrde and
 * updatePluginsStates both test for a flag value of 2. updatePluginsStates resets matching rows to
 * 0 and then posts a delayed Handler message. Every method catches and prints its exceptions, and
 * returns null or false on failure.
 */
package com.cs.thirdparty.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;

import com.cs.common.basedao.BaseDao;
import com.cs.thirdparty.entity.Upgrade;

import java.util.ArrayList;
import java.util.List;

public class UpgradeDao extends BaseDao {

    public UpgradeDao(Context context) {
        super(context);
    }

    /**
     * Static, so it can map rows without a DAO instance. The versionCode column feeds
     * setVersion_code, and absent columns are skipped.
     */
    public static Upgrade fetch(Cursor cur) {
        Upgrade upgrade = new Upgrade();
        if (cur.getColumnIndex("id") != -1) {
            upgrade.setId(cur.getInt(cur.getColumnIndex("id")));
        }

        if (cur.getColumnIndex("content") != -1) {
            upgrade.setContent(cur.getString(cur.getColumnIndex("content")));
        }

        if (cur.getColumnIndex("name") != -1) {
            upgrade.setName(cur.getString(cur.getColumnIndex("name")));
        }

        if (cur.getColumnIndex("upgrdeFlag") != -1) {
            upgrade.setUpgrdeFlag(cur.getInt(cur.getColumnIndex("upgrdeFlag")));
        }

        if (cur.getColumnIndex("size") != -1) {
            upgrade.setSize(cur.getInt(cur.getColumnIndex("size")));
        }

        if (cur.getColumnIndex("url") != -1) {
            upgrade.setUrl(cur.getString(cur.getColumnIndex("url")));
        }

        if (cur.getColumnIndex("versionCode") != -1) {
            upgrade.setVersion_code(cur.getInt(cur.getColumnIndex("versionCode")));
        }

        return upgrade;
    }

    /**
     * An existing id gets an UPDATE of every column except id; otherwise a REPLACE insert.
     * isHavePlugin returns false when its query fails, so a failed check takes the insert path.
     */
    public void saveOrUpdate(Upgrade upgrade) {
        if (isHavePlugin(upgrade))
            updatePlugin(upgrade);
        else
            replacePlugin(upgrade);
    }

    /**
     * Binds all seven columns in the order they are listed; a row with the same key is replaced
     * rather than causing an error.
     */
    private void replacePlugin(Upgrade upgrade) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            final String sql =
                    "replace into _insure_upgrade (id,content,name,upgrdeFlag, size,url, versionCode) values(?,?,?,?,?,?,?)";

            db.execSQL(sql, new Object[]{upgrade.getId(), upgrade.getContent(), upgrade.getName(),
                    upgrade.getUpgrdeFlag(), upgrade.getSize(), upgrade.getUrl(),upgrade.getVersion_code()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row for the id, or null when there is none or the query fails.
     */
    public Upgrade getPluginsByID(int pluginid) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        Upgrade upgrade = null;
        try {
            String sql_str = "select * from _insure_upgrade where id = ?";
            String[] args = {pluginid + ""};
            cursor = db.rawQuery(sql_str, args);
            while (cursor.moveToNext()) {
                upgrade = new Upgrade();
                upgrade = UpgradeDao.fetch(cursor);
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return upgrade;
    }

    /**
     * The id is the last bound argument because it fills the WHERE placeholder. An id with no row
     * changes nothing and raises no error.
     */
    public void updatePlugin(Upgrade upgrade) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            String sql = "update _insure_upgrade set content=?,name = ?,upgrdeFlag = ?,size = ?,url = ?, versionCode=? where id=?";
            db.execSQL(sql, new Object[]{upgrade.getContent(), upgrade.getName(), upgrade.getUpgrdeFlag(),
                    upgrade.getSize(), upgrade.getUrl(),upgrade.getVersion_code(),upgrade.getId()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns from inside try, yet the finally block still closes the cursor; a query error also
     * yields false.
     */
    private boolean isHavePlugin(Upgrade upgrade) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            String sql_str = "select * from _insure_upgrade where id = ?";
            String[] args = {upgrade.getId() + ""};
            cursor = db.rawQuery(sql_str, args);
            if (cursor.moveToNext()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Writes only the flag; every other field of the Upgrade except id is ignored.
     */
    public void updateFlag(Upgrade upgrade) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "update _insure_upgrade set upgrdeFlag = ? where id = ?";
        try {
            db.execSQL(sql, new Object[]{upgrade.getUpgrdeFlag(), upgrade.getId()});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True if any row with this id has upgrdeFlag 2; false when none does or the query throws.
     */
    public boolean isUpgrde(int id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        try {
            String sql = "select * from _insure_upgrade where id = ?";
            cursor = db.rawQuery(sql, new String[]{id + ""});
            while (cursor.moveToNext()) {
                Upgrade upgrade = fetch(cursor);
                if (upgrade.getUpgrdeFlag() == 2) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * Resets every row with this id and flag 2 to flag 0, one updateFlag call per row. It then
     * posts a message with what 5 and the list as obj, to be delivered 2000 ms later. The message
     * is sent even when no row matched, but not when the query throws first.
     */
    public void updatePluginsStates(int id, final Handler handler) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = null;
        final List<Integer> list = new ArrayList<>();
        try {
            String sql = "select * from _insure_upgrade where id = ? and " +
                    "upgrdeFlag = ?";
            // Both values are bound as strings: the id, and the flag 2.
            cursor = db.rawQuery(sql, new String[]{id + "", Integer.toString(2)});
            while (cursor.moveToNext()) {
                Upgrade plugin = fetch(cursor);
                plugin.setUpgrdeFlag(0);
                updateFlag(plugin);
            }
            Message msg = new Message();
            msg.what = 5;
            msg.obj = list;
            handler.sendMessageDelayed(msg, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
