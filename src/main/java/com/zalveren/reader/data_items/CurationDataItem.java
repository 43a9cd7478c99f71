/*
 * Row models for a curation list. Each is a Base subclass with a numeric view type, a colour
 * resource id, a highlight flag and a payload returned by getData. Types are 0 for the header, 1
 * for a title, 2 or 3 for magazines, 4 or 5 for articles, 6 or 7 for posts and 8 for padding. For
 * the paired types, filled picks the even code and also becomes isHighlight.
 */
package com.zalveren.reader.data_items;

import android.os.Parcelable;

import com.zalveren.reader.R;
import com.zalveren.reader.model.curation.CurationPost;
import com.zalveren.reader.model.curation.RecommendArticle;

public class CurationDataItem {

    //
    // Curation header item
    //

    public static class Header extends Base {

        public Header() {
            // The header has no payload, so getData returns null and callers must not dereference
            // it.
            super(0, R.color.kono_table_content_color, true);
        }

        @Override
        public Object getData() {
            return null;
        }
    }

    //
    // Curation title item
    //

    public static class Title extends Base {

        private final String title;

        public Title(String title) {
            this(title, R.color.kono_table_content_color);
        }

        public Title(String title, int titleColor) {
            super(1, titleColor, true);

            this.title = title;
        }

        @Override
        public Object getData() {
            return this.title;
        }
    }

    //
    // Curation content: magazine item
    //

    public static class MagazineItem extends Base {

        private final Parcelable parcelable;

        public MagazineItem(Parcelable parcelable, boolean filled) {
            this(parcelable, R.color.kono_table_content_color, filled);
        }

        public MagazineItem(Parcelable parcelable, int color, boolean filled) {
            // filled true gives type 2 and a highlighted row; false gives type 3 and a row that is
            // not highlighted.
            super(filled ? 2 : 3, color, filled);

            this.parcelable = parcelable;
        }

        @Override
        public Object getData() {
            return this.parcelable;
        }
    }

    //
    // Curation content: article item
    //

    public static class ArticleItem extends Base {

        private final RecommendArticle article;

        public ArticleItem(RecommendArticle article, boolean filled) {
            super(filled ? 4 : 5,
                    R.color.kono_table_content_color, filled);

            this.article = article;
        }

        @Override
        public Object getData() {
            return this.article;
        }
    }

    //
    // Curation content: post item
    //

    public static class PostRectItem extends Base {

        private final CurationPost post;

        public PostRectItem(CurationPost post, boolean filled) {
            super(filled ? 6 : 7,
                    R.color.kono_table_content_color, filled);

            this.post = post;
        }

        @Override
        public Object getData() {
            return this.post;
        }
    }

    //
    // Curation container: padding item
    //

    public static class PaddingItem extends Base {

        private final int padding;

        public PaddingItem(int padding) {
            this(padding, R.color.kono_table_content_color);
        }

        public PaddingItem(int padding, int color) {
            // Padding rows always use type 8 and are always highlighted, whatever colour is
            // passed.
            super(8, color, true);

            this.padding = padding;
        }

        @Override
        public Object getData() {
            // The int is boxed, so callers receive an Integer.
            return this.padding;
        }
    }

    //
    // Item template base
    //

    public abstract static class Base {

        public final int type;
        public final int colorId;
        public final boolean isHighlight;

        /**
         * Package-private, so only classes in this package can subclass Base.
         */
        Base(int type, int color, boolean highlight) {
            this.type = type;
            this.colorId = color;
            this.isHighlight = highlight;
        }

        /**
         * Returns the row's payload. Its runtime type depends on the subclass, so callers must
         * cast it according to type.
         */
        public abstract Object getData();
    }
}
