/*
 * Stand-in for LitePal's record base class (org.litepal.crud.LitePalSupport); see LitePal for the
 * tables. A record is stored once its "id" field holds the row id.
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

public class LitePalSupport {

    /**
     * Inserts the record, or writes all its fields when it is already stored. The foreign key is
     * written when the owner it holds is stored; already stored records in its lists are linked
     * to it.
     */
    public boolean save() {
        ContentValues values = LitePal.values(this, false);
        long id = LitePal.id(this);
        if (id > 0) {
            LitePal.database(getClass()).update(LitePal.table(getClass()), values, "id = ?", LitePal.args(id));
        } else {
            id = LitePal.database(getClass()).insert(LitePal.table(getClass()), null, values);
            LitePal.setId(this, id);
        }
        LitePal.linkChildren(this, id);
        return id > 0;
    }

    /**
     * Writes into row id the fields that hold a value (not null, not 0), and links the already
     * stored records in its lists to that row.
     */
    public int update(long id) {
        ContentValues values = LitePal.values(this, true);
        int rows = values.size() == 0 ? 0
                : LitePal.database(getClass()).update(LitePal.table(getClass()), values, "id = ?", LitePal.args(id));
        LitePal.linkChildren(this, id);
        return rows;
    }

    public int delete() {
        int rows = LitePal.database(getClass()).delete(LitePal.table(getClass()), "id = ?", LitePal.args(LitePal.id(this)));
        LitePal.setId(this, 0);
        return rows;
    }
}
