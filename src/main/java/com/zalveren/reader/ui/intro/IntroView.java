/*
 * Shows a three-page swipeable introduction with a dot indicator and sign-up and log-in buttons,
 * and hides the toolbar and bottom bar while it is on screen. onCreateView inflates and binds the
 * views, and onViewCreated then attaches two helpers to the pager. IntroPagerAdapter builds each
 * page's text and scaled background, and IntroPageTransformer slides and fades each page's text
 * block as the user swipes. The buttons do not navigate themselves; they post a GoToFragmentEvent
 * on the default EventBus, and a subscriber elsewhere acts on it.
 */
package com.zalveren.reader.ui.intro;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalveren.reader.KonoApplication;
import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.viewpagerindicator.CirclePageIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * Feature introduction in a view pager.
 */
public class IntroView extends BaseFragment {

    private static final String TAG = IntroView.class.getSimpleName();

    @BindView(R.id.intro_signup)
    TextView mSignupBtn;

    @BindView(R.id.intro_login)
    TextView mLoginBtn;

    @BindView(R.id.intro_view_pager)
    ViewPager mViewPager;

    @BindView(R.id.intro_indicator)
    CirclePageIndicator mIndicator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.intro_view, container, false);
        // Binding has to happen on the freshly inflated view before onViewCreated touches any of
        // the four @BindView fields, which stay unset until this call.
        ButterKnife.bind(this, view);
        ToolBarHelper.hideToolbar(getActivity());
        if (getActivity() != null) {
            // mNavigationManager is inherited from BaseFragment and set by injection, so injection
            // must already have run when this line executes.
            mNavigationManager.hideBottomBar(getActivity());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (getActivity() != null) {
            // There are only three pages, so a limit of 3 keeps every page alive once it is built,
            // and swiping back never re-inflates a page or reloads its image.
            mViewPager.setOffscreenPageLimit(3);
            mViewPager.setAdapter(new IntroPagerAdapter(getActivity()));
            mViewPager.setPageTransformer(true, new IntroPageTransformer());
        }
        // The radius is 3dp converted to pixels through mContext, so the dots keep the same
        // physical size across screen densities.
        mIndicator.setRadius(LayoutUtils.dpToPx(mContext, 3.0f));
        mIndicator.setCircleDistanceToRadiusRatio(6);
        mIndicator.setStrokeWidth(1.0f);
        // These ARGB values draw the other dots as white outlines with a transparent inside and
        // the current dot filled white.
        mIndicator.setPageColor(0x00000000);
        mIndicator.setFillColor(0xFFFFFFFF);
        mIndicator.setStrokeColor(0xFFFFFFFF);
        mIndicator.setSnap(true);
        // Attached after the adapter is set, so the indicator can read the page count from the
        // pager.
        mIndicator.setViewPager(mViewPager);

        mSignupBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Navigation is left to whatever subscribes to GoToFragmentEvent; REGISTER here
                // and LOGIN below only pick the target screen.
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.REGISTER));
            }
        });

        mLoginBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGIN));
            }
        });
    }

    /**
     * Slides and fades the text field as the pages scroll.
     */
    private class IntroPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            int width = page.getWidth();
            LinearLayout textField = (LinearLayout) page.findViewById(R.id.text_field);
            // Pages more than one width away are skipped and keep the translation and alpha they
            // were given while they were last in range.
            if (position >= -1f && position <= 1f) {
                // position runs from -1 to 1 while a page is visible, and the text moves by
                // sin(position·π/2)·width/2, so it moves fastest near the centre and eases out at
                // the edges. On a 1080px page at position 0.5, sin(π/4)≈0.707 gives about 382px
                // and alpha is 0.5; at ±1 the text sits half a page off and is fully transparent.
                textField.setTranslationX((float) (Math.sin(position * Math.PI * 0.5) * width * 0.5));
                textField.setAlpha(1f - Math.abs(position));
            }
        }
    }

    /**
     * Shows the intro pages with their title, description and background image.
     */
    private class IntroPagerAdapter extends PagerAdapter {
        private final Activity mActivity;
        private int screenWidth;
        private int screenHeight;

        /**
         * Screen size is measured once here and reused as the resize target for all three
         * background images.
         */
        IntroPagerAdapter(Activity activity) {
            mActivity = activity;
            // last argument: 0 = width, 1 = height
            screenWidth = LayoutUtils.pixelsByPercentage(activity, 1.0,
                    0);
            screenHeight = LayoutUtils.pixelsByPercentage(activity, 1.0,
                    1);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with no parent so it can be added to container below; the view itself is
            // returned as the page key.
            View pageView = View.inflate(mActivity, R.layout.intro_single_page, null);

            TextView titleView = (TextView) pageView.findViewById(R.id.title);
            TextView descriptionView = (TextView) pageView.findViewById(R.id.description);
            ImageView bgView = (ImageView) pageView.findViewById(R.id.bg);
            switch (position) {
                case 0:
                    titleView.setText(R.string.intro_page_1_title);
                    descriptionView.setText(R.string.intro_page_1_description);
                    // Only the first page uses an alternative image in China builds; the other two
                    // pages use the same drawable in every build.
                    loadImage(KonoApplication.isChinaBuild() ? R.drawable.landing_1_cn : R.drawable.landing_1).into(bgView);
                    break;
                case 1:
                    titleView.setText(R.string.intro_page_2_title);
                    descriptionView.setText(R.string.intro_page_2_description);
                    loadImage(R.drawable.landing_2).into(bgView);
                    break;
                case 2:
                    titleView.setText(R.string.intro_page_3_title);
                    descriptionView.setText(R.string.intro_page_3_description);
                    loadImage(R.drawable.landing_3).into(bgView);
                    break;
            }
            if (isTablet()) {
                View description = pageView.findViewById(R.id.text_field);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) description.getLayoutParams();
                // On tablets the text block is pushed down to 36% of the screen height, for
                // example 720px on a screen 2000px tall. The params are changed in place before
                // the view is added, so the margin applies at first layout.
                layoutParams.topMargin = LayoutUtils.pixelsByPercentage(mActivity, 0.36, 1);
            }
            container.addView(pageView);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            // The object is the page view, because instantiateItem returned the view itself, so
            // the cast and removal undo that method's addView.
            container.removeView(view);
        }

        /**
         * Decodes the drawable at no more than screen size. onlyScaleDown leaves smaller images at
         * their own size, and centerCrop fills the box by cropping overflow instead of distorting
         * the image. The caller chooses the ImageView through into().
         */
        private RequestCreator loadImage(@DrawableRes int drawableId) {
            return Picasso.get()
                    .load(drawableId)
                    .resize(screenWidth, screenHeight)
                    .onlyScaleDown()
                    .centerCrop();
        }

        @Override
        public boolean isViewFromObject(View view, @NonNull Object object) {
            // The identity check holds because instantiateItem returns the page view itself as its
            // key.
            return view == object;
        }
    }
}
