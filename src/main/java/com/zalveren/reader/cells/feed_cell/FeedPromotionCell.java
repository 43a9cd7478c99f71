/*
 * Renders a promotional banner in the feed with a caption, title, description and remote image,
 * and turns a tap into one of four navigation events chosen by the promotion's actionType. The
 * image height is half of the width minus 20 dp, and the load request passes that height and twice
 * that height. Unlike the other feed rows, the tap handler uses the fixed source string feed
 * instead of the bind's source. The same actionId goes into a LINK event, TitleData, IssueData or
 * ArticleData, depending on the type.
 */
package com.zalveren.reader.cells.feed_cell;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.feed.FeedItem;
import com.zalveren.reader.model.feed.FeedPromotion;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;

public class FeedPromotionCell extends RecyclerView.ViewHolder implements FeedCellInterface {
    private final TextView caption_text;
    private final TextView title_text;
    private final TextView description_text;
    private final ImageView main_image;
    private final LinearLayout main_content;

    public FeedPromotionCell(View itemView, Activity activity, int width) {
        super(itemView);

        this.caption_text = itemView.findViewById(R.id.caption_text_view);
        this.title_text = itemView.findViewById(R.id.title_text_view);
        this.description_text = itemView.findViewById(R.id.description_text_view);
        this.main_image = itemView.findViewById(R.id.main_image_view);
        this.main_content = itemView.findViewById(R.id.main_content);
        // With a width of 1080 px and 20 dp at 60 px, the image is (1080 - 60) / 2 = 510 px tall.
        this.main_image.getLayoutParams().height = (width - LayoutUtils.dpToPx(activity, 20))/2;
    }

    @Override
    public void setDataItem(Activity activity, FeedItem item, String actorName, String source) {
        final FeedPromotion articleItem = (FeedPromotion)item;
        caption_text.setText(articleItem.caption);
        // Only an exactly empty caption hides the view; any other value keeps it visible.
        caption_text.setVisibility("".equals(articleItem.caption) ? View.GONE : View.VISIBLE);
        title_text.setText(articleItem.title);
        description_text.setText(articleItem.description);

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(articleItem.imageUrl)
                .resize(main_image.getLayoutParams().height, main_image.getLayoutParams().height*2)
                .imageView(main_image)
                .build();

        ImageLoader.getInstance().loadImage(activity, options);

        main_content.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Types 0 to 3 map to link, issue list, magazine and article; any other value
                // makes the tap do nothing.
                switch (articleItem.actionType) {
                    case 0: EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, articleItem.actionId)); break;
                    case 1: {
                        GoToFragmentEvent.TitleData titleData = new GoToFragmentEvent.TitleData(articleItem.actionId, "feed");
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST, titleData));
                        break;
                    }
                    case 2: {
                        GoToFragmentEvent.IssueData issueData = new GoToFragmentEvent.IssueData(articleItem.actionId, "feed");
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, issueData));
                        break;
                    }
                    case 3: {
                        GoToFragmentEvent.ArticleData articleData = new GoToFragmentEvent.ArticleData(articleItem.actionId, "feed");
                        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, articleData));
                        break;
                    }
                }
            }
        });
    }
}
