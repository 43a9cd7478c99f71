/*
 * Holds app-wide, process-lifetime caches of loaded content and list scroll state in static
 * fields, so screens can share data without reloading it. Content comes in four families (titles
 * and banners, categories and magazines, curation channels, notifications and bookmarks). Each
 * family keeps item lists, a ListViewPositionRecord per list and, for paged lists, a
 * loading-finished flag. Many getters create and store an empty list or record on first access, so
 * callers can fill the returned object in place. clear() resets most of this but leaves allTitles,
 * allCategories and allChannels as they are.
 */
package com.zalveren.reader.tools;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.zalveren.reader.model.Category;
import com.zalveren.reader.model.ListViewPositionRecord;
import com.zalveren.reader.model.Magazine;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.model.banner.BannerGroup;
import com.zalveren.reader.model.bookmark.BookmarkGroup;
import com.zalveren.reader.model.bookmark.BookmarkItem;
import com.zalveren.reader.model.curation.CurationChannel;
import com.zalveren.reader.model.curation.CurationItem;
import com.zalveren.reader.model.curation.FreeMagazine;
import com.zalveren.reader.model.notification.NotificationItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemoryCache {

    /**
     * Keyed by Title.title, so of two titles with the same value the later one in setAllTitles
     * replaces the earlier.
     */
    private static final HashMap<String, Title> allTitles = new HashMap<>();
    private static final List<BannerGroup> allBannerGroups = new ArrayList<>();

    /**
     * Stays null until setAllCategories is called; the getter does not create it.
     */
    private static List<Category> allCategories;
    /**
     * Maps a caller-chosen key to a category tab index; missing keys read as 0.
     */
    private static final HashMap<String, Integer> categoryIndex = new HashMap<>();
    /**
     * Scroll record per category index, created lazily by getCategoryPosition.
     */
    private static final SparseArray<ListViewPositionRecord> categoryPositionMap = new SparseArray<>();
    private static final SparseArray<List<Magazine>> categoryItemMap = new SparseArray<>();
    private static List<FreeMagazine> freeMagazineItem;

    private static final HashMap<String, List<Magazine>> titleMagazineItemMap = new HashMap<>();

    /**
     * Stays null until setAllChannels is called.
     */
    private static List<CurationChannel> allChannels;
    private static int curationIndex;
    private static final SparseArray<ListViewPositionRecord> curationPositionMap = new SparseArray<>();
    private static final SparseArray<List<CurationItem>> curationItemMap = new SparseArray<>();
    /**
     * SparseBooleanArray returns false for ids never set, so an unknown curation list reads as not
     * finished.
     */
    private static final SparseBooleanArray curationStatusMap = new SparseBooleanArray();

    private static ListViewPositionRecord notificationPosition;
    private static List<NotificationItem> notificationItem;
    private static boolean notificationStatus;

    private static List<BookmarkGroup> bookmarkGroups;
    private static final HashMap<String, List<BookmarkItem>> bookmarkItemMap = new HashMap<>();
    private static final HashMap<String, Boolean> bookmarkStatusMap = new HashMap<>();

    public static List<Title> getAllTitles() {
        // Copies the values into a new list, in HashMap iteration order rather than the order
        // given to setAllTitles.
        return new ArrayList<>(allTitles.values());
    }

    /**
     * Looks up by the key used in setAllTitles, which is Title.title.
     */
    public static Title getTitle(String titleId) {
        return allTitles.get(titleId);
    }

    public static void setAllTitles(List<Title> titles) {
        // Replaces the whole map rather than merging, so titles absent from the new list are
        // dropped.
        allTitles.clear();
        for (Title title : titles) allTitles.put(title.title, title);
    }

    /**
     * Finds the group by equality with a throwaway group built from type and id, so it depends on
     * BannerGroup.equals comparing those fields. Returns null when nothing matches.
     */
    public static BannerGroup getBannerGroup(String type, String id) {
        BannerGroup placeHolder = BannerGroup.createEmpty(type, id);
        int index = allBannerGroups.indexOf(placeHolder);
        return index >= 0 ? allBannerGroups.get(index) : null;
    }

    public static void setBannerGroup(List<BannerGroup> bannerGroups) {
        // Copies the elements into the existing list, so later changes to the caller's list are
        // not seen here.
        allBannerGroups.clear();
        allBannerGroups.addAll(bannerGroups);
    }

    public static List<Category> getAllCategories() {
        return allCategories;
    }

    public static void setAllCategories(List<Category> all) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // getAllCategories.
        MemoryCache.allCategories = all;
    }

    public static int getCategoryIndex(String key) {
        Integer index = categoryIndex.get(key);
        return index == null ? 0 : index;
    }

    public static void putCategoryIndex(String key, int index) {
        categoryIndex.put(key, index);
    }

    public static ListViewPositionRecord getCategoryPosition(int index) {
        // Creates and keeps a new record on first access, so the result is never null and changes
        // to it persist under this index.
        if (categoryPositionMap.get(index) == null)
            categoryPositionMap.put(index, new ListViewPositionRecord());
        return categoryPositionMap.get(index);
    }

    public static List<Magazine> getCategoryItem(int index) {
        // Unlike most getters here, returns null for an index that was never filled.
        return categoryItemMap.get(index);
    }

    public static void putCategoryItem(int index, List<Magazine> magazines) {
        categoryItemMap.put(index, magazines);
    }

    public static List<FreeMagazine> getFreeMagazines() {
        // Lazily created; clear() resets it to null, so the next call returns a fresh empty list.
        if (freeMagazineItem == null) freeMagazineItem = new ArrayList<>();
        return freeMagazineItem;
    }

    public static List<Magazine> getTitleMagazineItem(String titleId) {
        // Creates and stores an empty list for an unknown title id, so items added to the returned
        // list stay cached.
        List<Magazine> list = titleMagazineItemMap.get(titleId);
        if (list == null) {
            list = new ArrayList<>();
            titleMagazineItemMap.put(titleId, list);
        }
        return list;
    }

    public static List<CurationChannel> getAllChannels() {
        return allChannels;
    }

    public static void setAllChannels(List<CurationChannel> all) {
        MemoryCache.allChannels = all;
    }

    public static int getCurationIndex() {
        return curationIndex;
    }

    public static void putCurationIndex(int index) {
        MemoryCache.curationIndex = index;
    }

    public static ListViewPositionRecord getCurationPosition(int id) {
        if (curationPositionMap.get(id) == null)
            curationPositionMap.put(id, new ListViewPositionRecord());
        return curationPositionMap.get(id);
    }

    public static List<CurationItem> getCurationItem(int id) {
        // An empty list is created and stored on first access, so the result is never null.
        if (curationItemMap.get(id) == null) curationItemMap.put(id, new ArrayList<>());
        return curationItemMap.get(id);
    }

    public static boolean getCurationLoadingStatus(int id) {
        return curationStatusMap.get(id);
    }

    public static void setCurationLoadingStatus(int id, boolean isFinished) {
        curationStatusMap.put(id, isFinished);
    }

    public static ListViewPositionRecord getNotificationPosition() {
        // Lazily created, and replaced by a new record after clear().
        if (notificationPosition == null) notificationPosition = new ListViewPositionRecord();
        return notificationPosition;
    }

    public static List<NotificationItem> getNotificationItems() {
        if (notificationItem == null) notificationItem = new ArrayList<>();
        return notificationItem;
    }

    public static boolean getNotificationStatus() {
        return notificationStatus;
    }

    public static void setNotificationStatus(boolean isFinished) {
        MemoryCache.notificationStatus = isFinished;
    }

    public static List<BookmarkGroup> getBookmarkGroups() {
        return bookmarkGroups;
    }

    public static void setBookmarkGroups(List<BookmarkGroup> groups) {
        bookmarkGroups = groups;
    }

    public static List<BookmarkItem> getBookmarkItems(String uid) {
        // Same create-on-miss pattern as getTitleMagazineItem, keyed by uid.
        List<BookmarkItem> list = bookmarkItemMap.get(uid);
        if (list == null) {
            list = new ArrayList<>();
            bookmarkItemMap.put(uid, list);
        }
        return list;
    }

    public static List<List<BookmarkItem>> getAllBookmarkItems() {
        // Returns one list per uid, copied into a new outer list; the inner lists are the cached
        // ones.
        return new ArrayList<>(bookmarkItemMap.values());
    }

    public static boolean getBookmarkLoadingStatus(String uid) {
        Boolean status = bookmarkStatusMap.get(uid);
        // A missing entry counts as not finished.
        return status != null && status;
    }

    public static void setBookmarkLoadingStatus(String uid, boolean isFinished) {
        bookmarkStatusMap.put(uid, isFinished);
    }

    public static void clear() {
        allBannerGroups.clear();
        categoryIndex.clear();
        categoryPositionMap.clear();
        categoryItemMap.clear();
        freeMagazineItem = null;
        titleMagazineItemMap.clear();
        curationIndex = 0;
        curationPositionMap.clear();
        curationItemMap.clear();
        curationStatusMap.clear();
        notificationPosition = null;
        notificationItem = null;
        notificationStatus = false;
        bookmarkGroups = null;
        bookmarkItemMap.clear();
        bookmarkStatusMap.clear();
    }

}
