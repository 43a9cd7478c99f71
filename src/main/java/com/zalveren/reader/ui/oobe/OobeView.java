/*
 * Fragment for an onboarding screen where the user picks reading languages (Chinese, Japanese) and
 * at least two recommendation categories from a grid, then asks the presenter for recommendations
 * and switches to a result fragment. onCreate builds the presenter and starts with both languages
 * selected. onViewCreated either reattaches the kept adapter or asks the presenter for categories,
 * which come back through showCategories. refreshSelectStatus keeps the language icons, the
 * next-step button background and the selected-count text in step; it runs after view creation,
 * after each language toggle, and as the adapter's callback when category selection changes.
 */
package com.zalveren.reader.ui.oobe;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.adapters.oobe.OobeAdapter;
import com.zalveren.reader.model.recommendation.RecommendCategory;
import com.zalveren.reader.tools.LayoutUtils;
import com.zalveren.reader.tools.ToolBarHelper;
import com.zalveren.reader.tools.item_decoration.SpaceItemDecoration;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.oobe.OobeContract.LANGUAGE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.zalveren.reader.ui.oobe.OobeContract.LANGUAGE.CHINESE;
import static com.zalveren.reader.ui.oobe.OobeContract.LANGUAGE.JAPANESE;

public class OobeView extends BaseFragment implements OobeContract.View {

    @BindView(R.id.choose_chinese_icon)
    ImageView mChooseChineseIcon;

    @BindView(R.id.choose_japanese_icon)
    ImageView mChooseJapaneseIcon;

    @BindView(R.id.oobe_title_list)
    RecyclerView mListView;

    @BindView(R.id.next_step)
    TextView mNextStep;

    @BindView(R.id.next_step_number)
    TextView mNextStepNumber;

    private OobeAdapter mOobeAdapter;

    /**
     * Selected languages; it holds both after onCreate and may become empty. When exactly one
     * remains, onClickNextStep passes it with get(0).
     */
    private final List<LANGUAGE> mLanguages = new ArrayList<>();
    private OobeContract.ActionListener mActionListener;
    private static final String TAG = OobeView.class.getSimpleName();

    /**
     * Grid column count, spacing value for the width calculation and item decoration, and
     * horizontal list padding in pixels, all fixed once in onCreate.
     */
    private int span;
    private int margin;
    private int padding;

    public OobeView(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created once per fragment instance, so it outlives view re-creation; it
        // is dropped only in onDestroy.
        mActionListener = new OobePresenter(this, mFileDownloadTool);
        mLanguages.addAll(Arrays.asList(CHINESE, JAPANESE));
        // On a tablet this gives 6 columns, margin 4 and 22dp padding; on a phone, 3 columns,
        // margin 5 and 12dp padding.
        span = isTablet() ? 6 : 3;
        margin = isTablet() ? 4 : 5;
        padding = LayoutUtils.dpToPx(mContext, isTablet() ? 22.0F : 12.0F);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.oobe_layout, container, false);
        ButterKnife.bind(this, rootView);
        ToolBarHelper.setCustomNavigationIcon(getActivity(), R.drawable.fit_reading_close);
        ToolBarHelper.setupToolbar(getActivity(), R.string.oobe_title, true, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Before any adapter exists this shows a disabled button and a count of 0.
        refreshSelectStatus();
        // The adapter is kept when only the view is destroyed, for example while the result
        // fragment is on top. Returning reuses it with its selections instead of fetching
        // categories again.
        if (mOobeAdapter != null) {
            setAdapter(mOobeAdapter);
        } else {
            mActionListener.getCategories(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter outlives the view, so it is detached from the old RecyclerView here;
        // setAdapter attaches it to the new one.
        mListView.setAdapter(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mOobeAdapter = null;
        mActionListener = null;
    }

    @OnClick(R.id.choose_chinese_icon)
    void onClickChooseChinese() {
        toggleLanguageStatus(CHINESE);
        refreshSelectStatus();
    }

    @OnClick(R.id.choose_japanese_icon)
    void onClickChooseJapanese() {
        toggleLanguageStatus(JAPANESE);
        refreshSelectStatus();
    }

    @OnClick(R.id.next_step)
    void onClickNextStep() {
        if (mOobeAdapter != null) {
            final RecommendCategory[] selectedCategories = mOobeAdapter.getSelectedCategories();
            // This is the same rule refreshSelectStatus uses to style the button, so taps while it
            // looks disabled do nothing.
            if (selectedCategories.length >= 2 && mLanguages.size() > 0) {
                // With one language the request is limited to it; with both selected the call
                // carries no language argument.
                if (mLanguages.size() == 1) {
                    mActionListener.getResults(selectedCategories, mLanguages.get(0));
                } else {
                    mActionListener.getResults(selectedCategories);
                }
            }
        }
    }

    @Override
    public void showCategories(final RecommendCategory[] recommendCategories) {
        if (getActivity() != null){
            // Item width comes from the full screen width minus padding on both sides, shared
            // among span columns with margin spacing. On a phone that is the width less 24dp,
            // split into 3 columns.
            int screenWidth = LayoutUtils.pixelsByPercentage(getActivity(), 1.0, 0);
            screenWidth = screenWidth - (padding * 2);
            final int width = LayoutUtils.getWidth(getActivity(), screenWidth, span, margin);
            // refreshSelectStatus is passed as the callback so the count and button update
            // whenever a category is toggled.
            mOobeAdapter = new OobeAdapter(getActivity(),
                    recommendCategories,
                    mKonoLibraryManager,
                    width,
                    this::refreshSelectStatus);
            setAdapter(mOobeAdapter);
        }
    }

    private void setAdapter(@NonNull final OobeAdapter oobeAdapter) {
        mListView.setNestedScrollingEnabled(false);
        mListView.setPadding(padding, 0, padding, 0);
        mListView.setLayoutManager(new GridLayoutManager(getActivity(), span, GridLayoutManager.VERTICAL, false));
        mListView.addItemDecoration(new SpaceItemDecoration(mContext, margin));
        mListView.setAdapter(oobeAdapter);
    }

    @Override
    public void showResults(String[] results) {
        if (getActivity() != null){
            // The result fragment replaces this one in the content container and goes on the back
            // stack, so Back returns here. This view is destroyed meanwhile, but the adapter is
            // kept.
            getActivity()
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                    .replace(R.id.content, OobeResultView.newInstance(results))
                    .setTransition(FragmentTransaction.TRANSIT_NONE)
                    .addToBackStack(null)
                    .commit();
        }
    }

    private void refreshSelectStatus() {
        mChooseChineseIcon.setImageResource(mLanguages.contains(CHINESE) ? R.drawable.android_icon_vip_plan_selected : R.drawable.android_icon_vip_plan_normal);
        // Same mapping as the Chinese icon, with the condition written the other way round.
        mChooseJapaneseIcon.setImageResource(!mLanguages.contains(JAPANESE) ? R.drawable.android_icon_vip_plan_normal : R.drawable.android_icon_vip_plan_selected);
        if (mOobeAdapter != null) {
            int number = mOobeAdapter.getSelectedCategories().length;
            // For example, 3 categories with no language selected shows 3 but keeps the button
            // disabled.
            boolean enabled = number >= 2 && mLanguages.size() > 0;
            mNextStep.setBackgroundResource(enabled ? R.drawable.oobe_btn_normal : R.drawable.oobe_btn_disabled);
            mNextStepNumber.setText(String.valueOf(number));
        } else {
            mNextStep.setBackgroundResource(R.drawable.oobe_btn_disabled);
            mNextStepNumber.setText(String.valueOf(0));
        }
    }

    /**
     * Toggling both languages off empties the list, which disables the next step until one is
     * chosen again.
     */
    private void toggleLanguageStatus(final OobeContract.LANGUAGE language) {
        if (mLanguages.contains(language)) {
            mLanguages.remove(language);
        } else {
            mLanguages.add(language);
        }
    }
}
