/*
 * Lists recommended titles between a header row and a confirm row, and lets the user choose which
 * to follow before confirming. Position 0 is the header, positions 1 to n show the title at index
 * position minus one, and position n plus one is the confirm row. Follow choices live in one list
 * seeded by the constructor, changed through each title's follow icon, and passed to the action
 * listener when confirm is tapped.
 */
package com.zalveren.reader.adapters.oobe;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.model.Title;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.ui.oobe.OobeContract;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class OobeResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = OobeResultAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final List<Title> mTitles;
    /**
     * Shared by all rows. Contains and remove use the titles' equals, so the icons and the
     * confirmed list stay in step.
     */
    private final List<Title> mFollowedTitles = new ArrayList<>();
    private final KonoLibraryManager mKonoLibraryManager;
    private final OobeContract.ResultActionListener mActionListener;
    /**
     * Row width in pixels, which sets the padding, the cover height and the row height.
     */
    private final int mWidth;

    public OobeResultAdapter(Activity activity,
                             List<Title> titles,
                             KonoUserManager userManager,
                             KonoLibraryManager konoLibraryManager,
                             OobeContract.ResultActionListener actionListener,
                             int width) {
        mActivity = activity;
        mTitles = titles;
        mKonoLibraryManager = konoLibraryManager;
        mActionListener = actionListener;
        mWidth = width;

        // Even user ids start with every title followed, odd ones with only the first
        if (Integer.valueOf(userManager.getUserInfo().kid) % 2 == 0) {
            mFollowedTitles.addAll(titles);
        } else if (titles.size() > 0) {
            mFollowedTitles.add(titles.get(0));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder;

        switch (viewType) {
            case 0:
                view = LayoutInflater.from(mActivity).inflate(R.layout.oobe_result_header, parent, false);
                viewHolder = new OobeHeaderViewHolder(view);
                break;

            case 1:
                view = LayoutInflater.from(mActivity).inflate(R.layout.magazine_title_list_cell, parent, false);
                viewHolder = new OobeResultViewHolder(view);
                break;

            default:
                view = LayoutInflater.from(mActivity).inflate(R.layout.oobe_result_bottom, parent, false);
                viewHolder = new OobeBottomViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With three titles, position 0 gives 0, positions 1 to 3 give 1, and position 4 gives 2.
        return position == mTitles.size() + 1 ? 2 : position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Two rows are added to the titles, so an empty list still shows the header and the
        // confirm row.
        return mTitles.size() + 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ((OobeHeaderViewHolder) holder).setContent();
                break;

            case 1:
                ((OobeResultViewHolder) holder).setContent(mTitles.get(position - 1));
                break;

            case 2:
                ((OobeBottomViewHolder) holder).setContent();
                break;
        }
    }

    class OobeHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title) TextView mTitle;

        private OobeHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Horizontal padding is a fifty-second of the width, for example 10 pixels on each
            // side for a width of 520.
            itemView.setPadding(mWidth / 52, 0, mWidth / 52, 0);
        }

        private void setContent() {
            // The header text is formatted with the number of titles offered.
            mTitle.setText(mActivity.getString(R.string.oobe_result_title, mTitles.size()));
        }
    }

    class OobeResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image) RoundedImageView mCoverImage;
        @BindView(R.id.heart_icon) ImageView mFollowIcon;
        @BindView(R.id.title_name) TextView mTitleName;

        private OobeResultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Covers keep a 13:17 ratio; for example, a width of 130 gives a height of 170.
            mCoverImage.getLayoutParams().height = mWidth * 17 / 13;
            view.setPadding(mWidth / 52, mWidth / 156, mWidth / 52, mWidth * 7 / 156);
            // Row height is the cover plus 48dp plus width times 8/156, where 8/156 is the top
            // padding (1/156) and bottom padding (7/156) set above. Integer division can make the
            // parts differ by a pixel.
            view.getLayoutParams().height = mCoverImage.getLayoutParams().height + LayoutUtils.dpToPx(mActivity, 48.0F) + mWidth * 8 / 156;
        }

        private void setContent(Title title) {
            mTitleName.setText(title.name);
            ImageLoaderOptions imageLoaderOptions = new ImageLoaderOptions.Builder()
                    .url(mKonoLibraryManager.getTitleCoverPath(title.title))
                    .placeHolder(R.drawable.title_and_issue_list_cover_border)
                    .imageView(mCoverImage)
                    .build();
            ImageLoader.getInstance().loadImage(mActivity, imageLoaderOptions);
            // The icon shows the shared list at bind time; each toggle redraws all rows, so this
            // line runs again.
            mFollowIcon.setImageResource(mFollowedTitles.contains(title) ? R.drawable.ic_follow_selected : R.drawable.ic_follow);

            // Reassigned on every bind so a recycled holder acts on the title it now shows.
            mFollowIcon.setOnClickListener(view -> {
                if (mFollowedTitles.contains(title)) {
                    mFollowedTitles.remove(title);
                } else {
                    mFollowedTitles.add(title);
                }
                notifyDataSetChanged();
            });
        }
    }

    private class OobeBottomViewHolder extends RecyclerView.ViewHolder {
        private final View mConfirmBtn;

        private OobeBottomViewHolder(View itemView) {
            super(itemView);

            mConfirmBtn = itemView.findViewById(R.id.confirm_btn);
        }

        private void setContent() {
            mConfirmBtn.setOnClickListener(view -> {
                // The shared list itself is passed, in the order titles were added, so it holds
                // the choices as they are at the moment of the tap.
                mActionListener.followOobeTitles(mFollowedTitles);
            });
        }
    }
}
