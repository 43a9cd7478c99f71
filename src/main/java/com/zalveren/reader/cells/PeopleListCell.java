/*
 * Binds a user row with an avatar, a name and a follow button. Taps on the name or avatar open
 * that user's timeline through an EventBus event. Taps on the follow button go to the listener
 * passed in, which can read the user from the button's tag.
 */
package com.zalveren.reader.cells;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.SocialFunctionUser;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class PeopleListCell extends RecyclerView.ViewHolder {

    private final RoundedImageView mAvatarImg;
    private final TextView mNameText;
    private final Button mFollowBtn;
    private final Activity mActivity;
    private final KonoUserManager mKonoUserManager;

    public PeopleListCell(View itemView, Activity activity, KonoUserManager konoUserManager) {
        super(itemView);
        mAvatarImg = (RoundedImageView) itemView.findViewById(R.id.avatar_img);
        mNameText = (TextView) itemView.findViewById(R.id.name_text);
        mFollowBtn = (Button) itemView.findViewById(R.id.follow_btn);
        mActivity = activity;
        mKonoUserManager = konoUserManager;
    }

    /**
     * The avatar URL is built by the user manager from the user's kid.
     */
    public void setDataItem(final SocialFunctionUser.Data user, boolean hideFollowBtn, View.OnClickListener listener) {
        mNameText.setText(user.name);

        final ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .url(mKonoUserManager.getUserImage(user.kid))
                .placeHolder(R.color.article_bg)
                .imageView(mAvatarImg)
                .build();
        ImageLoader.getInstance().loadImage(mActivity, options);

        // A hidden button is not restyled; a shown one has its background and text set from
        // user.following.
        if (hideFollowBtn) {
            mFollowBtn.setVisibility(View.GONE);
        } else {
            refreshFollowBtn(user);
        }

        // The tag and listener are set even when the button is hidden, so a recycled row always
        // carries the current user.
        mFollowBtn.setTag(user);
        mFollowBtn.setOnClickListener(listener);

        // Turn to timeline
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.USER_TIMELINE, user.kid));
            }
        };
        // The name and avatar share one listener that posts the user's kid.
        mNameText.setClickable(true);
        mAvatarImg.setClickable(true);
        mNameText.setOnClickListener(l);
        mAvatarImg.setOnClickListener(l);
    }

    /**
     * A followed user gets the filled background and the following text, and any other user gets
     * the not-following background and text.
     */
    private void refreshFollowBtn(SocialFunctionUser.Data user) {
        mFollowBtn.setVisibility(View.VISIBLE);
        if (user.following) {
            mFollowBtn.setBackgroundResource(R.drawable.login_page_1_btn_bg);
            mFollowBtn.setText(R.string.following_str);
        } else {
            mFollowBtn.setBackgroundResource(R.drawable.people_list_page_not_following_bg);
            mFollowBtn.setText(R.string.not_following_str);
        }
    }
}
