/*
 * Binds the profile header of a timeline: a round avatar, the follower and followee counts, and a
 * button whose role depends on whether the shown user is the signed-in user. It does not implement
 * FeedCellInterface, and it takes a TimelineUser plus a TimelineFragment.Listener instead of a
 * feed item. The two count areas post PEOPLE_LIST events and the edit case posts PROFILE_EDIT.
 * Follow taps go to the listener, so this holder never changes follow state itself.
 */
package com.zalveren.reader.cells.feed_cell;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.TimelineUser;
import com.zalveren.reader.ui.fragments.TimelineFragment;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class FeedTimelinePeopleCell extends RecyclerView.ViewHolder {
    private final RoundedImageView mAvatarImage;
    private final TextView mFollowerCount;
    private final TextView mFolloweeCount;
    private final Button mFollowBtn;
    private final LinearLayout follower_count_btn;
    private final LinearLayout followee_count_btn;

    private final KonoUserManager mKonoUserManager;

    public FeedTimelinePeopleCell(View itemView, KonoUserManager konoUserManager) {
        super(itemView);

        this.mAvatarImage = itemView.findViewById(R.id.avatar_image);
        this.mFollowerCount = itemView.findViewById(R.id.follower_count_text);
        this.mFolloweeCount = itemView.findViewById(R.id.followee_count_text);
        this.mFollowBtn = itemView.findViewById(R.id.follow_btn);
        this.follower_count_btn = itemView.findViewById(R.id.follower_count_btn);
        this.followee_count_btn = itemView.findViewById(R.id.followee_count_btn);

        this.mKonoUserManager = konoUserManager;
    }

    public void setDataItem(Activity activity, final TimelineUser timelineUser, final TimelineFragment.Listener listener) {
        this.itemView.setFocusable(true);

        mFollowerCount.setText(String.valueOf(timelineUser.followers_count));
        mFolloweeCount.setText(String.valueOf(timelineUser.followees_count));

        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(mKonoUserManager.getUserImage(timelineUser.kid))
                .placeHolder(R.color.article_bg)
                .imageView(mAvatarImage)
                .build();
        ImageLoader.getInstance().loadImage(activity, options);

        // The shown user counts as the signed-in user when the kids match the user manager's
        // current user info; the shown user's kid is dereferenced first, so it must not be null.
        if (timelineUser.kid.equals(mKonoUserManager.getUserInfo().kid)) {
            mFollowBtn.setVisibility(View.VISIBLE);
            mFollowBtn.setBackgroundResource(R.drawable.people_list_page_not_following_bg);
            mFollowBtn.setText(R.string.edit);
        } else {
            // Both branches make the button visible, and each sets the background and text
            // together, so a recycled row never mixes styles from another user.
            mFollowBtn.setVisibility(View.VISIBLE);
            // Followed users get the login_page_1_btn_bg background; others share the background
            // used in the edit case.
            if (timelineUser.following) {
                mFollowBtn.setBackgroundResource(R.drawable.login_page_1_btn_bg);
                mFollowBtn.setText(R.string.following_str);
            } else {
                mFollowBtn.setBackgroundResource(R.drawable.people_list_page_not_following_bg);
                mFollowBtn.setText(R.string.not_following_str);
            }
        }

        follower_count_btn.setOnClickListener(v -> {
            // The flag is false for the follower list and true for the followee list; both carry
            // the whole TimelineUser.
            GoToFragmentEvent.PeopleListData data = new GoToFragmentEvent.PeopleListData(timelineUser, false);
            GoToFragmentEvent message = new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PEOPLE_LIST, data);
            EventBus.getDefault().post(message);
        });

        followee_count_btn.setOnClickListener(v -> {
            GoToFragmentEvent.PeopleListData data = new GoToFragmentEvent.PeopleListData(timelineUser, true);
            GoToFragmentEvent message = new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PEOPLE_LIST, data);
            EventBus.getDefault().post(message);
        });

        mFollowBtn.setOnClickListener(v -> {
            // The self check runs again at tap time against the user info current then, not
            // against the result from binding.
            if (timelineUser.kid.equals(mKonoUserManager.getUserInfo().kid)) {
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.PROFILE_EDIT));
            } else {
                // No user or follow state is passed; the listener receives only the tap.
                listener.onClickFollowBtn();
            }
        });
    }
}
