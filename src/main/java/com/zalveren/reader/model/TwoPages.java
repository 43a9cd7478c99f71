/*
 * Holds a pair of page numbers, either of which may be absent and is then marked by -1. getPages
 * returns only the positive numbers, first page before second. For example, a pair built with (5,
 * false) yields [5], and a page number of 0 is also dropped.
 */
package com.zalveren.reader.model;

import java.util.ArrayList;
import java.util.List;

public class TwoPages {
    private final int secondPage;
    private final int firstPage;

    public TwoPages(int firstPage, int secondPage) {
        this.firstPage = firstPage;
        this.secondPage = secondPage;
    }

    public TwoPages(int targetPage, boolean isFirstPage) {
        if ( isFirstPage ) {
            this.firstPage = targetPage;
            this.secondPage = -1;
        } else {
            this.firstPage = -1;
            this.secondPage = targetPage;
        }

    }

    public List<Integer> getPages() {
        List<Integer> result = new ArrayList<>();
        if ( firstPage > 0 )
            result.add(firstPage);
        if ( secondPage > 0 )
            result.add(secondPage);
        return result;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getSecondPage() {
        return secondPage;
    }

}
