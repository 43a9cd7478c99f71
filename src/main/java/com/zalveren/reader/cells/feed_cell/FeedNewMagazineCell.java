/*
 * Shows a newly released magazine issue in the feed: a tall cover with the name and issue text,
 * followed by a nested vertical list of that issue's articles. The cover URL comes from the
 * library manager by the magazine's bid. Tapping the cover posts a MAGAZINE event that carries the
 * bid and the bind's source. A FeedArticleAdapter built from the whole FeedNewMagazine item drives
 * the nested list.
 */
package com.zalveren.reader.cells.feed_cell;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.FeedArticleAdapter;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.feed.FeedItem;
import com.zalveren.reader.model.feed.FeedNewMagazine;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;

public class FeedNewMagazineCell extends RecyclerView.ViewHolder implements FeedCellInterface {
    private final ImageView mMagazineCover;
    private final TextView mTitleText;
    private final TextView mIssueText;
    private final RecyclerView mListView;

    private final KonoLibraryManager mKonoLibraryManager;

    public FeedNewMagazineCell(View itemView, KonoLibraryManager konoLibraryManager, int width) {
        super(itemView);

        this.mMagazineCover = itemView.findViewById(R.id.main_image_view);
        this.mTitleText = itemView.findViewById(R.id.title_text_view);
        this.mIssueText = itemView.findViewById(R.id.issue_text_view);
        this.mListView = itemView.findViewById(R.id.article_list_view);

        this.mKonoLibraryManager = konoLibraryManager;

        // Cover height is 68/55 of the width, so the cover is taller than it is wide: a 550 px
        // width gives 680 px.
        this.mMagazineCover.getLayoutParams().height = 68 * width / 55;
    }

    @Override
    public void setDataItem(Activity activity, FeedItem item, String actorName, String source) {
        final FeedNewMagazine magazineItem = (FeedNewMagazine)item;

        mTitleText.setText(magazineItem.magazine.name);
        mIssueText.setText(magazineItem.magazine.issue);

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(mKonoLibraryManager.getMagazineBigCoverPath(magazineItem.magazine.bid))
                .placeHolder(R.color.article_bg)
                .imageView(mMagazineCover)
                .build();

        ImageLoader.getInstance().loadImage(activity, options);

        mMagazineCover.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The listener captures this bind's magazine and source; each bind replaces it, so
                // a recycled row always opens its current issue.
                GoToFragmentEvent.IssueData issueData = new GoToFragmentEvent.IssueData(magazineItem.magazine.bid, source);
                GoToFragmentEvent message = new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, issueData);
                EventBus.getDefault().post(message);
            }
        });


        // A fresh layout manager and adapter are set on every bind, so a reused row never keeps
        // the previous issue's article list.
        mListView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        mListView.setAdapter(new FeedArticleAdapter(activity, magazineItem, mKonoLibraryManager));

    }
}
