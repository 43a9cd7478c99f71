/*
 * Pairs a title with a selected flag, which starts false unless given; two items count as equal
 * when their titles match, whatever their flags.
 */
package com.zalveren.reader.model;

public class SpinnerItem {
    public String title;
    public boolean isSelected;

    public SpinnerItem(String title) {
        this.title = title;
        this.isSelected = false;
    }

    public SpinnerItem(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SpinnerItem && ((SpinnerItem) obj).title.equals(this.title);
    }
}
