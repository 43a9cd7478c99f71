/*
 * Fills search-keyword suggestion rows from a Cursor. It reads the keyword and its type from the
 * columns named at indices 1 and 2 of SearchKeywordTool.columns. The type picks the icon: "title"
 * shows a search icon and "record" shows a recent-history icon.
 */
package com.zalveren.reader.adapters.search;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.zalveren.reader.R;
import com.zalveren.reader.tools.SearchKeywordTool;

public class SearchKeywordAdapter extends CursorAdapter {

    private static final String TAG = SearchKeywordAdapter.class.getSimpleName();

    public SearchKeywordAdapter(Context context, Cursor c) {
        // The false argument turns off the adapter's automatic requery of the cursor.
        super(context, c, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ImageView keywordType = (ImageView) view.findViewById(R.id.keyword_type);
        TextView keyWord = (TextView) view.findViewById(R.id.keyword);
        String searchKey = cursor.getString(cursor.getColumnIndex(SearchKeywordTool.columns[1]));
        keyWord.setText(searchKey);
        String type = cursor.getString(cursor.getColumnIndex(SearchKeywordTool.columns[2]));
        // Any type other than "title" or "record" leaves the icon background as it was.
        if("title".equals(type)){
            keywordType.setBackgroundResource(android.R.drawable.ic_menu_search);
        } else if("record".equals(type)){
            keywordType.setBackgroundResource(android.R.drawable.ic_menu_recent_history);
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Only inflates the row; bindView fills in the keyword and icon.
        return LayoutInflater.from(context).inflate(R.layout.search_keyword_cell, parent, false);
    }
}
