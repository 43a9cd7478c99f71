/*
 * Lists bookshelf titles, each cell showing a title name and a subtitle with its magazine count,
 * and opens that title's bookshelf when a cell is tapped. The adapter reads from the list it was
 * given, by reference. Each bind sets the texts and a fresh click listener for the item at that
 * position.
 */
package com.zalveren.reader.adapters.vertical_scroll;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.data_items.BookShelfTitleItem;
import com.zalveren.reader.ui.vertical_scroll.BookShelfView;

import java.util.List;

public class BookShelfTitleListAdapter extends RecyclerView.Adapter<BookShelfTitleListAdapter.BookShelfTitleListCell> {

    private final FragmentActivity mActivity;
    private final List<BookShelfTitleItem> mItems;

    public BookShelfTitleListAdapter(FragmentActivity activity, List<BookShelfTitleItem> items) {
        mActivity = activity;
        mItems = items;
    }

    @Override
    public BookShelfTitleListCell onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.book_shelf_title_list_cell,
                parent,
                false);
        return new BookShelfTitleListCell(view);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(BookShelfTitleListCell holder, int position) {
        holder.setContent(mItems.get(position));
    }

    class BookShelfTitleListCell extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView sub_title;

        /**
         * Views are looked up once per holder and reused across rebinds.
         */
        BookShelfTitleListCell(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.bookshelf_title);
            sub_title = (TextView) itemView.findViewById(R.id.bookshelf_subtitle);

        }

        void setContent(BookShelfTitleItem item) {
            title.setText(item.titleName);
            // The magazine count is inserted into the bookshelf_subtitle format string.
            sub_title.setText(mActivity.getString(R.string.bookshelf_subtitle, item.numberOfMagazines));

            // The listener is replaced on every bind and captures this item, so a recycled cell
            // opens the title it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replaces whatever is in the content container with a BookShelfView for this
                    // item, sliding in from the right. The change is added to the back stack, so
                    // Back returns to this list with the reverse slide.
                    mActivity.getSupportFragmentManager().beginTransaction()
                            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                            .replace(R.id.content, BookShelfView.newInstance(item))
                            .setTransition(FragmentTransaction.TRANSIT_NONE)
                            .addToBackStack(null)
                            .commit();
                }
            });
        }
    }
}
