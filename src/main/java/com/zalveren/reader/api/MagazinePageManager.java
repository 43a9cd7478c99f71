/*
 * Converts between list positions and printed page numbers for a magazine's articles. The
 * constructor flattens the articles' page ranges into one strictly increasing page list. From that
 * list it derives two spread lists: one pairs an even page with the following odd page, the other
 * pairs an odd page with the following even page. Each list has a reverse SparseIntArray from page
 * number to index. Every public static method first looks up or builds the instance for a bid
 * through getMapFromCache, then delegates to the private instance method of the same name.
 */
package com.zalveren.reader.api;

import android.util.Log;
import android.util.SparseIntArray;

import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.TwoPages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps list positions to printed page numbers for one magazine, in portrait (one page per
 * position) and landscape (two-page spread) layouts. Instances are built only through the static
 * methods, which cache one instance per magazine bid.
 */
public class MagazinePageManager {
    private static final String TAG = MagazinePageManager.class.getSimpleName();
    /**
     * Holds one manager per bid for the life of the process; this class only ever adds or replaces
     * entries, never removes them.
     */
    private static final HashMap<String, MagazinePageManager> cachedData = new HashMap<>();

    /**
     * Article count the maps were built from; getMapFromCache compares it with the current list
     * size to decide whether to rebuild.
     */
    private final int article_size;
    /**
     * Portrait index to page number; kept strictly increasing, so each page appears at most once.
     */
    private final ArrayList<Integer> posToOnePageNumberMap = new ArrayList<>();
    /**
     * Reverse of posToOnePageNumberMap; SparseIntArray.get returns 0 for a page that is not
     * present, which looks the same as position 0.
     */
    private final SparseIntArray onePageNumberToPosMap = new SparseIntArray();
    /**
     * Landscape spread lists map an index to the TwoPages at that spread, and the matching reverse
     * maps send each page of a spread to that spread's index. EvenFirst spreads start on an even
     * page and OddFirst spreads on an odd page.
     */
    private final ArrayList<TwoPages> posToTwoPageNumberEvenFirstMap = new ArrayList<>();
    private final SparseIntArray twoPageNumberToPosEvenFirstMap = new SparseIntArray();
    private final ArrayList<TwoPages> posToTwoPageNumberOddFirstMap = new ArrayList<>();
    private final SparseIntArray twoPageNumberToPosOddFirstMap = new SparseIntArray();

    private MagazinePageManager(List<Article> articles) {
        // Must run first: both spread builders copy posToOnePageNumberMap and would produce empty
        // lists if it were not filled yet.
        setOnePageNumberMap(articles);
        setTwoPageNumberEvenFirstMap();
        setTwoPageNumberOddFirstMap();
        this.article_size = articles.size();
    }

    public static int getPortraitPageNumber(int position, String bid, List<Article> articles) {
        MagazinePageManager manager = getMapFromCache(bid, articles);
        return manager.getPortraitPageNumber(position);
    }

    public static int getPortraitPageSize(String bid, List<Article> articles) {
        MagazinePageManager manager = getMapFromCache(bid, articles);
        return manager.getPortraitPageSize();
    }

    public static int getPortraitPosition(int pageNumber, String bid, List<Article> articles) {
        MagazinePageManager manager = getMapFromCache(bid, articles);
        return manager.getPortraitPosition(pageNumber);
    }

    public static TwoPages getLandscapePageNumber(int position, String bid, List<Article> articles, boolean isOddFirst) {
        MagazinePageManager manager = getMapFromCache(bid, articles);
        return manager.getLandscapePageNumber(position, isOddFirst);
    }

    public static int getLandscapePageSize(String bid, List<Article> articles, boolean isOddFirst) {
        MagazinePageManager manager = getMapFromCache(bid, articles);
        return manager.getLandscapePageSize(isOddFirst);
    }

    public static int getLandScapePosition(int pageNumber, String bid, List<Article> articles, boolean isOddFirst) {
        MagazinePageManager manager = getMapFromCache(bid, articles);
        return manager.getLandScapePosition(pageNumber, isOddFirst);
    }

    public static void showMap(String bid, List<Article> articles) {
        MagazinePageManager manager = getMapFromCache(bid, articles);
        manager.showMap();
    }

    /**
     * The cache is keyed by the magazine's bid and rebuilt only when the article count changes. The
     * shared static HashMap has no synchronization.
     */
    private static MagazinePageManager getMapFromCache(String bid, List<Article> articles) {
        // A first call for a bid builds the maps here; the size check below then finds them
        // current and skips a second build.
        if (cachedData.get(bid) == null) {
            cachedData.put(bid, new MagazinePageManager(articles));
        }

        if (cachedData.get(bid) != null && cachedData.get(bid).article_size != articles.size()) {
            cachedData.put(bid, new MagazinePageManager(articles));
        }

        return cachedData.get(bid);
    }

    private void setOnePageNumberMap(List<Article> articles) {
        posToOnePageNumberMap.clear();
        onePageNumberToPosMap.clear();

        // Walks the articles in list order and adds each page from page_number to end_page only if
        // it is greater than the last page added, so overlaps and backwards ranges are dropped.
        // Example: ranges 1–3, 3–5 and 2–2 give pages 1 2 3 4 5 at positions 0–4. An article whose
        // end_page is below its page_number adds nothing.
        for (Article myArticle : articles) {
            int startPageNumber = myArticle.page_number;
            int endPageNumber = myArticle.end_page;

            for (int i = startPageNumber; i <= endPageNumber; i++) {
                // The first page added has nothing to compare against, so the else branch takes it
                // unconditionally.
                if (posToOnePageNumberMap.size() > 0) {
                    if (i > posToOnePageNumberMap.get(posToOnePageNumberMap.size() - 1)) {
                        posToOnePageNumberMap.add(i);
                        onePageNumberToPosMap.put(i, posToOnePageNumberMap.size() - 1);
                    }
                } else {
                    posToOnePageNumberMap.add(i);
                    onePageNumberToPosMap.put(i, posToOnePageNumberMap.size() - 1);
                }
            }
        }
    }

    /**
     * Pairs each even page with the entry after it when that entry is odd. Odd pages become
     * single-page spreads built with false, and unpaired even pages become single-page spreads
     * built with true. Only the parity of the next entry is checked, not whether it is the next
     * number. Example: pages 1 2 3 4 5 give {1}, {2,3}, {4,5}; pages 2 4 5 give {2}, {4,5}.
     */
    private void setTwoPageNumberEvenFirstMap() {
        posToTwoPageNumberEvenFirstMap.clear();
        twoPageNumberToPosEvenFirstMap.clear();
        // Works on a copy so that removing entries leaves the portrait list intact.
        ArrayList<Integer> tempList = new ArrayList<>(posToOnePageNumberMap);

        while (tempList.size() > 0) {
            List<Integer> twoPages = new ArrayList<>();
            twoPages.add(tempList.remove(0));

            if (twoPages.get(0) % 2 == 1) {     // odd, only one page
                posToTwoPageNumberEvenFirstMap.add(new TwoPages(twoPages.get(0), false));
                twoPageNumberToPosEvenFirstMap.put(twoPages.get(0), posToTwoPageNumberEvenFirstMap.size() - 1);
            } else if (twoPages.get(0) % 2 == 0 && tempList.size() == 0) {      // even, only one page
                posToTwoPageNumberEvenFirstMap.add(new TwoPages(twoPages.get(0), true));
                twoPageNumberToPosEvenFirstMap.put(twoPages.get(0), posToTwoPageNumberEvenFirstMap.size() - 1);
            } else {
                // Peeks at the next page without consuming it; the page is removed only when it
                // pairs, so an unpaired next page starts the following spread.
                twoPages.add(tempList.get(0));
                if (twoPages.get(1) % 2 == 1) {     // odd, two pages
                    tempList.remove(0);
                    posToTwoPageNumberEvenFirstMap.add(new TwoPages(twoPages.get(0), twoPages.get(1)));
                    twoPageNumberToPosEvenFirstMap.put(twoPages.get(0), posToTwoPageNumberEvenFirstMap.size() - 1);
                    twoPageNumberToPosEvenFirstMap.put(twoPages.get(1), posToTwoPageNumberEvenFirstMap.size() - 1);

                } else {    // even, only one page
                    posToTwoPageNumberEvenFirstMap.add(new TwoPages(twoPages.get(0), true));
                    twoPageNumberToPosEvenFirstMap.put(twoPages.get(0), posToTwoPageNumberEvenFirstMap.size() - 1);
                }
            }
        }
    }

    /**
     * Same procedure as the even-first builder with the parities swapped. Example: pages 1 2 3 4 5
     * give {1,2}, {3,4}, {5}; pages 2 3 4 give {2}, {3,4}.
     */
    private void setTwoPageNumberOddFirstMap() {
        posToTwoPageNumberOddFirstMap.clear();
        twoPageNumberToPosOddFirstMap.clear();
        ArrayList<Integer> tempList = new ArrayList<>(posToOnePageNumberMap);

        while (tempList.size() > 0) {
            List<Integer> twoPages = new ArrayList<>();
            twoPages.add(tempList.remove(0));

            if (twoPages.get(0) % 2 == 0) {     // even, only one page
                posToTwoPageNumberOddFirstMap.add(new TwoPages(twoPages.get(0), false));
                twoPageNumberToPosOddFirstMap.put(twoPages.get(0), posToTwoPageNumberOddFirstMap.size() - 1);
            } else if (twoPages.get(0) % 2 == 1 && tempList.size() == 0) {      // odd, only one page
                posToTwoPageNumberOddFirstMap.add(new TwoPages(twoPages.get(0), true));
                twoPageNumberToPosOddFirstMap.put(twoPages.get(0), posToTwoPageNumberOddFirstMap.size() - 1);
            } else {
                twoPages.add(tempList.get(0));
                if (twoPages.get(1) % 2 == 0) {     // even, two pages
                    tempList.remove(0);
                    posToTwoPageNumberOddFirstMap.add(new TwoPages(twoPages.get(0), twoPages.get(1)));
                    twoPageNumberToPosOddFirstMap.put(twoPages.get(0), posToTwoPageNumberOddFirstMap.size() - 1);
                    twoPageNumberToPosOddFirstMap.put(twoPages.get(1), posToTwoPageNumberOddFirstMap.size() - 1);

                } else {    // odd, only one page
                    posToTwoPageNumberOddFirstMap.add(new TwoPages(twoPages.get(0), true));
                    twoPageNumberToPosOddFirstMap.put(twoPages.get(0), posToTwoPageNumberOddFirstMap.size() - 1);
                }
            }
        }
    }

    private int getPortraitPageNumber(int index) {
        // ArrayList.get throws IndexOutOfBoundsException for an index outside 0 to
        // getPortraitPageSize() - 1.
        return posToOnePageNumberMap.get(index);
    }

    private int getPortraitPageSize() {
        return posToOnePageNumberMap.size();
    }

    private int getPortraitPosition(int pageNumber) {
        return onePageNumberToPosMap.get(pageNumber);
    }

    /**
     * Maps a spread index in the chosen layout to the portrait position of one of its pages. A
     * single-page spread gives its only page. Otherwise isLeft picks the first page and !isLeft
     * the second. A spread with no pages gives 0.
     */
    private int getPortraitPosition(int position, boolean isOdd, boolean isLeft) {
        List<Integer> pageNumList;
        if (isOdd) {
            pageNumList = posToTwoPageNumberOddFirstMap.get(position).getPages();
        } else {
            pageNumList = posToTwoPageNumberEvenFirstMap.get(position).getPages();
        }

        if (pageNumList.size() == 1) {
            return onePageNumberToPosMap.get(pageNumList.get(0));
        } else if (pageNumList.size() > 1) {
            int pageNumber = isLeft ? pageNumList.get(0) : pageNumList.get(1);
            return onePageNumberToPosMap.get(pageNumber);
        } else {
            return 0;
        }
    }

    private TwoPages getLandscapePageNumber(int index, boolean isOdd) {
        if (isOdd) {
            return posToTwoPageNumberOddFirstMap.get(index);
        } else {
            return posToTwoPageNumberEvenFirstMap.get(index);
        }
    }

    private int getLandscapePageSize(boolean isOdd) {
        if (isOdd) {
            return posToTwoPageNumberOddFirstMap.size();
        } else {
            return posToTwoPageNumberEvenFirstMap.size();
        }
    }

    /**
     * Both pages of a spread map to the same index, so either page number finds it; an unknown
     * page returns 0.
     */
    private int getLandScapePosition(int pageNumber, boolean isOdd) {
        if (isOdd) {
            return twoPageNumberToPosOddFirstMap.get(pageNumber);
        } else {
            return twoPageNumberToPosEvenFirstMap.get(pageNumber);
        }
    }

    /**
     * Logs at error level the portrait list, then the even-first spreads as {first,second} pairs;
     * the odd-first list is not printed.
     */
    private void showMap() {
        Log.e(TAG, "posToOnePageNumberMap : ");
        StringBuffer buffer = new StringBuffer();
        for (int i : posToOnePageNumberMap) {
            buffer.append(i).append(" ");
        }
        Log.e(TAG, buffer.toString());

        Log.e(TAG, "posToTwoPageNumberEvenFirstMap : ");
        StringBuffer buffer2 = new StringBuffer();
        for (TwoPages i : posToTwoPageNumberEvenFirstMap) {
            buffer2.append("{").append(i.getFirstPage()).append(",").append(i.getSecondPage()).append("}");
        }
        Log.e(TAG, buffer2.toString());
    }
}
