/*
 * Filters categories down to one library, Chinese or Japanese, by exact match on each record's
 * library field.
 */
package com.zalveren.reader.model;

import java.util.ArrayList;
import java.util.List;

public class Library {
    public static final String CHINESE = "chinese";
    public static final String JAPANESE = "japanese";

    public static List<Category> getCNCategories(List<Category> data) {
        return filterCategories(CHINESE, data);
    }

    public static List<Category> getJPCategories(List<Category> data) {
        return filterCategories(JAPANESE, data);
    }

    /**
     * Returns a new list in input order; because equals is called on the constant, a record whose
     * library is null is skipped rather than causing an exception.
     */
    private static List<Category> filterCategories(String library, List<Category> data) {
        List<Category> filterData = new ArrayList<>();
        for (Category record : data) {
            if (library.equals(record.library)) {
                filterData.add(record);
            }
        }
        return filterData;
    }
}
