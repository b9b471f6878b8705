/*
 * Receives the results of asynchronous content-provider queries and hands each matching cursor to
 * a CursorAdapter.
 */
package com.caltetra.uifilemanagerlibrary.utils;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * 使用AsyncQueryHandler对数据库进行异步查询操作
 */

public class MyQueryHandler extends AsyncQueryHandler {

    public MyQueryHandler(ContentResolver cr) {
        super(cr);
    }

    @Override
    public void onQueryComplete(int token, Object cookie, Cursor cursor) {
        super.onQueryComplete(token, cookie, cursor);
        // Only token 100 with a CursorAdapter cookie is handled; changeCursor closes the adapter's
        // previous cursor, and the cursor of any other result is left untouched.
        if (token == 100 && cookie instanceof CursorAdapter) {
            CursorAdapter adapter = (CursorAdapter) cookie;
            adapter.changeCursor(cursor);
        }
    }

}
