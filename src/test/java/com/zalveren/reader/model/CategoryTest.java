/*
 * Checks that categories parsed from the server's JSON are found by a Category built from an id
 * alone, and that a category keeps its fields through a Parcel. Both tests parse the same
 * two-entry array with Gson, one Chinese-library entry and one Japanese adult entry.
 */
package com.zalveren.reader.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryTest {

    /**
     * Two categories that differ in every field, so a match found by id alone shows that equality
     * does not depend on name, key, library or adult flag.
     */
    private static final String JSON = "[{\"id\":3,\"name\":\"Travel\",\"dict_key\":\"category.travel\",\"library\":\"chinese\",\"is_adult\":false},"
            + "{\"id\":7,\"name\":\"Men\",\"dict_key\":\"jp.category.men\",\"library\":\"japanese\",\"is_adult\":true}]";

    /** The library tabs find a linked category id among the server's categories by equality. */
    @Test
    public void categoryMadeFromAnIdFindsTheServersCategory() {
        List<Category> categories = Arrays.asList(new Gson().fromJson(JSON, Category[].class));

        // indexOf goes through equals: the Category(7) with only an id set must equal the full
        // second entry, giving index 1.
        assertEquals(1, categories.indexOf(new Category(7)));
        assertTrue(categories.contains(new Category(3)));
        assertFalse(categories.contains(new Category(4)));
        // Equal objects must also hash alike, or hash-based collections would miss the match that
        // indexOf finds.
        assertEquals(new Category(7).hashCode(), categories.get(1).hashCode());
        // Only the second entry has library "japanese", so the filter must keep exactly one.
        assertEquals(1, Library.getJPCategories(categories).size());
    }

    /** The open category is kept in the saved state of its tab page. */
    @Test
    public void parcelKeepsLibraryAndAdultFlag() {
        Category category = new Gson().fromJson(JSON, Category[].class)[1];
        Parcel parcel = Parcel.obtain();
        category.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; rewinding to 0 lets createFromParcel read from
        // the first field written.
        parcel.setDataPosition(0);
        Category copy = Category.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(7, copy.id);
        assertEquals("jp.category.men", copy.dict_key);
        assertEquals(Library.JAPANESE, copy.library);
        assertTrue(copy.is_adult);
    }
}
