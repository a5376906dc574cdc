/*
 * Loads and stores Account rows in the _insure_account_profile table, together with the
 * organisation each account belongs to. Organisation data goes through an OrganDao that this DAO
 * creates and owns. Reading an account runs a second query, by organ id, through that DAO. Saving
 * writes the account row first and the organisation row second.
 */
package com.cs.thirdparty.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cs.common.basedao.BaseDao;
import com.cs.thirdparty.entity.Account;

public class AccountProfileDao extends BaseDao {

    /**
     * Built with the same context; used by fetch to read, and by save to write, the nested
     * organisation.
     */
    private OrganDao organDao;
    public AccountProfileDao(Context context){
        super(context);
        organDao = new OrganDao(context);
    }

    /**
     * Copies only the columns the cursor contains, so a partial projection leaves the other
     * Account fields at their defaults. The caller owns the cursor and its position.
     */
    public Account fetch(Cursor cur) {
        Account account = new Account();
        if (cur.getColumnIndex("phone") != -1) {
            account.setPhone(cur.getString(cur.getColumnIndex("phone")));
        }

        if (cur.getColumnIndex("user_id") != -1) {
            account.setUserID(cur.getLong(cur.getColumnIndex("user_id")));
        }

        if (cur.getColumnIndex("user_name") != -1) {
            account.setUserName(cur.getString(cur.getColumnIndex("user_name")));
        }

        if (cur.getColumnIndex("status") != -1) {
            account.setStatus(cur.getInt(cur.getColumnIndex("status")));
        }

        if (cur.getColumnIndex("type") != -1) {
            account.setType(cur.getInt(cur.getColumnIndex("type")));
        }

        if (cur.getColumnIndex("organ_id") != -1) {
            account.setOrganID(cur.getLong(cur.getColumnIndex("organ_id")));
        }

        if (cur.getColumnIndex("created_date") != -1) {
            account.setCreatedDate(cur.getLong(cur.getColumnIndex("created_date")));
        }

        if (cur.getColumnIndex("changed_date") != -1) {
            account.setChangedDate(cur.getLong(cur.getColumnIndex("changed_date")));
        }
        // Looks up the organisation by whatever organ id the account now holds; when no organ row
        // matches, select returns null and the account's organ is null.
        account.setOrgan(organDao.select(account.getOrganID()));
        return account;
    }

    /**
     * REPLACE INTO overwrites any row that conflicts on the table's unique key instead of failing.
     * Exceptions from either write are caught and printed and never reach the caller, so the
     * account row can be stored while the organ row is not.
     */
    public void save(Account account){
        SQLiteDatabase db = getWritableDatabase();
        try {
            final String sql = "replace into _insure_account_profile (phone, user_name, status, type, organ_id, created_date, changed_date,  user_id) values(?,?,?,?,?,?,?,?)";
            db.execSQL(sql, new Object[]{account.getPhone(), account.getUserName(), account.getStatus(), account.getType(), account.getOrganID(),
                    account.getCreatedDate(), account.getChangedDate(), account.getUserID()});
            organDao.save(account.getOrgan());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isHave(long userid) {
        if(select(userid)!=null)
            return true;
        else
            return false;
    }

    /**
     * The id is bound as a string. Only the first matching row is used. Returns null when nothing
     * matches or the query throws. The cursor is closed in finally on every path.
     */
    public Account select(long user_id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cur = null;
        Account account = null;
        try {

            final String sql = "select * from _insure_account_profile where user_id = ?";
            cur = db.rawQuery(sql, new String[]{user_id + ""});

            while (cur.moveToNext()) {
                account = fetch(cur);
                break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        return account;
    }
}
