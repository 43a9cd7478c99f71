/*
 * Builds search suggestions for a query as a three-column cursor. It combines title matches taken
 * from MemoryCache with recently searched keywords kept in SharedPreferences under numbered keys.
 * findSearchKeywords ranks titles by popularity, filters both sources by case-insensitive
 * substring, and reloads the in-memory keyword list from storage. saveSearchKeyword moves a query
 * to the front of that same list and writes the list back, so a save works from whatever the last
 * lookup loaded; before any lookup the list is empty.
 */
package com.zalveren.reader.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.zalveren.reader.model.Title;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class SearchKeywordTool {

    /**
     * Caps the number of title rows per query and the number of stored keyword slots read back,
     * which are keys 1 through 5.
     */
    private static final int MAX_KEYWORD_NUM = 5;
    private static final String KEYWORD_RECORD = "keyword_record_";

    /**
     * Cursor schema: a row id, the suggestion text, and "title" or "record" to tell the two kinds
     * of row apart.
     */
    public static final String[] columns = {"_id", "text", "type"};

    private final LinkedList<String> mKeywordItems = new LinkedList<>();
    private final SharedPreferences mSharedPreferences;

    /**
     * Private; getInstance builds a new instance on every call, so two instances on the same
     * preference file keep separate in-memory keyword lists.
     */
    private SearchKeywordTool(Context context, String sharePrefName) {
        mSharedPreferences = context.getSharedPreferences(sharePrefName, Context.MODE_PRIVATE);
    }

    public static SearchKeywordTool getInstance(Context context, String sharePrefName) {
        return new SearchKeywordTool(context, sharePrefName);
    }

    public Cursor findSearchKeywords(String newText) {
        MatrixCursor cursor = new MatrixCursor(columns);

        List<Title> titleList = findAllTitles();

        List<Title> filteredTitles = findFilteredTitles(newText, titleList);
        // Titles arrive sorted by popularity, so keeping the first five keeps the five most
        // popular matches.
        if(filteredTitles.size() > MAX_KEYWORD_NUM) {
            filteredTitles = filteredTitles.subList(0, MAX_KEYWORD_NUM);
        }
        for (int i = 0; i < filteredTitles.size(); i++) {
            // Ids restart at 1 in each group, so a title row and a keyword row can share the same
            // _id.
            cursor.addRow(new Object[]{i + 1, filteredTitles.get(i).name, "title"});
        }

        // Reloads from storage so a following saveSearchKeyword starts from the stored keywords
        // rather than an earlier snapshot.
        mKeywordItems.clear();
        mKeywordItems.addAll(findAllKeywords());

        // An empty query matches every stored keyword, because every string contains "", whereas
        // findFilteredTitles returns none for it.
        List<String> filteredKeywords = findFilteredKeywords(newText, mKeywordItems);

        for (int i = 0; i < filteredKeywords.size(); i++) {
            cursor.addRow(new Object[]{i + 1, filteredKeywords.get(i), "record"});
        }
        return cursor;
    }

    public void saveSearchKeyword(String query) {
        // Removing first makes a repeated query move to the front instead of appearing twice; for
        // example [b, a] with query a becomes [a, b].
        mKeywordItems.remove(query);

        mKeywordItems.addFirst(query);

        saveAllKeywords();
    }

    public List<Title> findFilteredTitles(String keyword, List<Title> titles) {
        List<Title> filteredTitles = new ArrayList<>();
        if ("".equals(keyword)) {
            return filteredTitles;
        }
        for (Title item : titles) {
            if (item.name.toLowerCase().contains(keyword.toLowerCase())) {
                filteredTitles.add(item);
            }
        }
        return filteredTitles;
    }
    private List<String> findFilteredKeywords(String keyword, List<String> keywords) {
        List<String> filteredKeywords = new ArrayList<>();

        for (String item : keywords) {
            if (item.toLowerCase().contains(keyword.toLowerCase())) {
                filteredKeywords.add(item);
            }
        }

        return filteredKeywords;
    }

    private List<Title> findAllTitles() {
        List<Title> titles = MemoryCache.getAllTitles();
        Collections.sort(titles, new Comparator<Title>() {
            @Override
            public int compare(Title o1, Title o2) {
                // Compares o2 to o1, so higher popularity sorts first; the list returned by
                // getAllTitles is sorted in place.
                return Integer.valueOf(o2.popularity).compareTo(Integer.valueOf(o1.popularity));
            }
        });
        return titles;
    }

    private List<String> findAllKeywords() {
        List<String> keywordList = new ArrayList<>();
        for (int i = 1; i <= MAX_KEYWORD_NUM; i++) {
            // A missing slot and an empty slot both read as "" and are skipped, so gaps never
            // produce blank suggestions.
            String keyword = mSharedPreferences.getString(KEYWORD_RECORD + i, "");
            if (!"".equals(keyword)) {
                keywordList.add(keyword);
            }
        }
        return keywordList;
    }
    private void saveAllKeywords() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();

        for (String keywords : mKeywordItems) {
            // Each keyword is stored under its 1-based position, e.g. the front item under
            // keyword_record_1; slots past the list's length keep their previous values.
            int index = mKeywordItems.indexOf(keywords) + 1;
            editor.putString(KEYWORD_RECORD + index, keywords);
        }

        editor.apply();
    }
}
