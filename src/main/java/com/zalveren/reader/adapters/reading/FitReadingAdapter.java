/*
 * Renders an article's data items in a RecyclerView, picking a cell class per item type and
 * binding each row with the text scale and night-mode flag read from SharedPreferences. Each text
 * item gets an id built from the article id and its list position. speakAllArticle sends the text
 * blocks, tagged with those ids, to the speech manager. The manager reports progress to
 * onTextSpeaking, which stores the spoken block and rebinds every row so the row with the matching
 * id draws a highlight. Links tapped in text cells arrive at onClickUrl and become navigation
 * events posted on the default EventBus.
 */
package com.zalveren.reader.adapters.reading;

import android.app.Activity;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.SpeechManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingAudioCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingBaseCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingGalleryCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingImageCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingInfoCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingMosaicCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingNextCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingRelevantCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingStaticTextCell;
import com.zalveren.reader.cells.fit_reading_cells.ArticleRenderingVideoCell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingH1Cell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingH2Cell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingParagraphCell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingPrefaceCell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingQuoteCell;
import com.zalveren.reader.cells.fit_reading_cells.paragraph.ArticleRenderingTitleCell;
import com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.RelatedArticleDataItem;
import com.zalveren.reader.data_items.fit_reading_items.TextDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.model.tts.TTSTextBlock;
import com.zalveren.reader.model.tts.TTSTextInfo;
import com.zalveren.reader.tools.tracking_tools.AmplitudeEventLogger;
import com.zalveren.reader.ui.bottomsheet.FitReadingFontSheet;
import com.zalveren.reader.ui.bottomsheet.ThemeSheet;
import com.zalveren.reader.ui.issuecontent.FitReadingContract;
import com.zalveren.reader.ui.widget.SelectableTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the URL handler passed to text cells and as the text UI handler the speech manager
 * reports to; both receive this adapter as `this`.
 */
public class FitReadingAdapter extends RecyclerView.Adapter<ArticleRenderingBaseCell> implements SelectableTextView.UrlAction, SpeechManager.TextUIHandler {

    private static final String TAG = FitReadingAdapter.class.getSimpleName();

    private final Activity mActivity;
    private final Article mArticle;
    /**
     * The caller's list is kept by reference, so addRelevantArticles also grows the caller's list.
     * An item's index here is the adapter position used in its action id.
     */
    private final List<BaseDataItem> mArticleDataItemArray;
    private final SharedPreferences mSharedPreferences;
    private final KonoUserManager mKonoUserManager;
    private final KonoLibraryManager mKonoLibraryManager;
    private final SpeechManager mSpeechManager;
    private final AudioManager mAudioManager;
    private final SelectableTextView.Action mAction;
    private final FitReadingContract.ParentActionListener mActionListener;

    /**
     * Block last reported by onTextSpeaking, or null when no highlight should be drawn; its id is
     * compared with getActionId(position) on every bind.
     */
    private TTSTextInfo mTTSTextInfo;

    public FitReadingAdapter(Activity activity,
                             Article article,
                             List<BaseDataItem> textDataItemArray,
                             SharedPreferences sharedPrefs,
                             KonoUserManager konoUserManager,
                             KonoLibraryManager konoLibraryManager,
                             SpeechManager speechManager,
                             AudioManager audioManager,
                             SelectableTextView.Action action,
                             FitReadingContract.ParentActionListener listener) {
        mActivity = activity;
        mArticle = article;
        mArticleDataItemArray = textDataItemArray;
        mSharedPreferences = sharedPrefs;
        mKonoUserManager = konoUserManager;
        mKonoLibraryManager = konoLibraryManager;
        mSpeechManager = speechManager;
        mAudioManager = audioManager;
        mAction = action;
        mActionListener = listener;
    }

    /**
     * Appends only when the list is non-empty and does not already end with a
     * RelatedArticleDataItem. Once related items ending in that type are appended, later calls are
     * ignored. Every row is rebound because no insertion range is reported.
     */
    public void addRelevantArticles(List<BaseDataItem> relevantList) {
        if (mArticleDataItemArray.size() > 0 && !(mArticleDataItemArray.get(mArticleDataItemArray.size() - 1) instanceof RelatedArticleDataItem)) {
            mArticleDataItemArray.addAll(relevantList);
            notifyDataSetChanged();
        }
    }

    /**
     * Collects every TextDataItem in list order as one TTS block. Non-text items are skipped but
     * still count toward indexes: a text item at index 3 of article 42 gets the id
     * fitReading_42_3. The adapter passes itself as handler, so progress comes back through
     * onTextSpeaking.
     */
    public void speakAllArticle() {
        List<TTSTextBlock> list = new ArrayList<>();

        for (BaseDataItem item : mArticleDataItemArray) {
            if (item instanceof TextDataItem) {
                // indexOf returns the first element equal to item, which is used as its position
                // so the id matches the one onBindViewHolder builds for that row.
                String position = String.valueOf(mArticleDataItemArray.indexOf(item));
                String actionId = getActionId(position);

                TTSTextBlock ttsTextBlock = new TTSTextBlock(actionId, ((TextDataItem) item).getText());
                list.add(ttsTextBlock);
            }
        }

        mSpeechManager.processText(list, this);
    }

    /**
     * Maps each view type to a layout and a cell class. Heading, title, preface and paragraph
     * share the paragraph layout and differ only in cell class. Text cells also get this adapter
     * as link handler, and media cells get the manager objects they need.
     */
    @NonNull
    @Override
    public ArticleRenderingBaseCell onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case ARTICLE_RENDERING_DATA_TYPE.INFO:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_info_cell, parent, false);
                return new ArticleRenderingInfoCell(v, mActivity, mAction);
            case ARTICLE_RENDERING_DATA_TYPE.IMAGE:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_image_cell, parent, false);
                return new ArticleRenderingImageCell(v, mActivity, mKonoLibraryManager, mAction);
            case ARTICLE_RENDERING_DATA_TYPE.VIDEO:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_video_cell, parent, false);
                return new ArticleRenderingVideoCell(v, mActivity, mKonoUserManager, mKonoLibraryManager, mAction);
            case ARTICLE_RENDERING_DATA_TYPE.AUDIO:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_audio_cell, parent, false);
                return new ArticleRenderingAudioCell(v, mActivity, mKonoUserManager, mKonoLibraryManager, mAudioManager, mAction);
            case ARTICLE_RENDERING_DATA_TYPE.TEXT_H1:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_paragraph_cell, parent, false);
                return new ArticleRenderingH1Cell(v, mActivity, mAction, this);
            case ARTICLE_RENDERING_DATA_TYPE.TEXT_H2:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_paragraph_cell, parent, false);
                return new ArticleRenderingH2Cell(v, mActivity, mAction, this);
            case ARTICLE_RENDERING_DATA_TYPE.TITLE:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_paragraph_cell, parent, false);
                return new ArticleRenderingTitleCell(v, mActivity, mAction, this);
            case ARTICLE_RENDERING_DATA_TYPE.PREFACE:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_paragraph_cell, parent, false);
                return new ArticleRenderingPrefaceCell(v, mActivity, mAction, this);
            case ARTICLE_RENDERING_DATA_TYPE.QUOTE:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_quote_cell, parent, false);
                return new ArticleRenderingQuoteCell(v, mActivity, mAction, this);
            case ARTICLE_RENDERING_DATA_TYPE.PARAGRAPH:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_paragraph_cell, parent, false);
                return new ArticleRenderingParagraphCell(v, mActivity, mAction, this);
            case ARTICLE_RENDERING_DATA_TYPE.GALLERY:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_gallery_cell, parent, false);
                return new ArticleRenderingGalleryCell(v, mActivity, mKonoUserManager, mKonoLibraryManager, mAction);
            case ARTICLE_RENDERING_DATA_TYPE.MOSAIC:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_mosaic_cell, parent, false);
                return new ArticleRenderingMosaicCell(v, mActivity, mKonoUserManager, mKonoLibraryManager, mAction);
            case ARTICLE_RENDERING_DATA_TYPE.SEPARATOR:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_separator_cell, parent, false);
                // The separator has its own layout but no binding, because EmptyCell ignores
                // setDataItem.
                return new EmptyCell(v, mActivity);
            case ARTICLE_RENDERING_DATA_TYPE.STATIC_TEXT:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_static_text_cell, parent, false);
                return new ArticleRenderingStaticTextCell(v, mActivity);
            case ARTICLE_RENDERING_DATA_TYPE.RELATED_ARTICLE:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_relevant_cell, parent, false);
                return new ArticleRenderingRelevantCell(v, mActivity, mKonoLibraryManager);
            case ARTICLE_RENDERING_DATA_TYPE.NEXT_ARTICLE:
                v = LayoutInflater.from(mActivity).inflate(R.layout.article_rendering_next_cell, parent, false);
                return new ArticleRenderingNextCell(v, mActivity, mKonoLibraryManager, mActionListener);
            default:
                // Any unlisted type becomes a blank View wrapped in EmptyCell, so an unexpected
                // type yields an empty row rather than an exception.
                return new EmptyCell(new View(mActivity), mActivity);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type code drives onCreateViewHolder, so item types and the switch cases
        // must use the same ARTICLE_RENDERING_DATA_TYPE values.
        return mArticleDataItemArray.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mArticleDataItemArray.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleRenderingBaseCell holder, int position) {
        // The settings are read on each bind, so a scale or theme change shows up on the next
        // rebind. The defaults are scale 1 and day mode.
        float textScale = mSharedPreferences.getFloat(FitReadingFontSheet.SP_TEXT_SCALE, 1f);
        boolean isNightMode = mSharedPreferences.getBoolean(ThemeSheet.SP_NIGHT_MODE, false);
        holder.setDataItem(mArticleDataItemArray.get(position), mArticle, textScale, isNightMode);

        // highlight text
        if (mTTSTextInfo != null) {
            // Only the row whose position-based id equals the spoken block's id gets the highlight
            // range and color; every other row is bound without one.
            if (getActionId(String.valueOf(position)).equals(mTTSTextInfo.id))
                holder.setHighlightText(mTTSTextInfo.index, mTTSTextInfo.lastIndex, mTTSTextInfo.color);
        }
    }

    @Override
    public void onClickUrl(String url) {
        // A link on the single host checked here, with at least two path segments, is routed by
        // its last two segments as type and id, and earlier segments are ignored. For example,
        // path /magazines/123 opens magazine 123. Any other host, a shorter path or an unknown
        // type is posted as a plain LINK event with the full URL.
        Uri uri = Uri.parse(url);
        List<String> paths = uri.getPathSegments();
        if (!"sharing.reader.example".equals(uri.getHost()) || paths == null || paths.size() < 2) {
            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, url));
        } else {
            String type = paths.get(paths.size() - 2);
            String id = paths.get(paths.size() - 1);
            switch (type) {
                case "magazines":
                    // Each known type logs the URL, type and id before posting its event; the
                    // default branch posts without logging.
                    AmplitudeEventLogger.openHyperLink(url, "magazines", id);
                    GoToFragmentEvent.IssueData data1 = new GoToFragmentEvent.IssueData(id, "url");
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.MAGAZINE, data1));
                    break;
                case "articles":
                    AmplitudeEventLogger.openHyperLink(url, "articles", id);
                    GoToFragmentEvent.ArticleData data2 = new GoToFragmentEvent.ArticleData(id, "url");
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ARTICLE, data2));
                    break;
                case "titles":
                    AmplitudeEventLogger.openHyperLink(url, "titles", id);
                    // Titles post the bare id string instead of a data object.
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.ISSUE_LIST_BY_URL, id));
                    break;
                default:
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LINK, url));
                    break;
            }
        }
    }

    @Override
    public void onTextSpeaking(TTSTextInfo textInfo) {
        // Returns early only when both the stored and the new info are null. Otherwise it stores
        // the new info, where null clears the highlight, and rebinds all rows through
        // runOnUiThread, since RecyclerView updates must run on the main thread.
        if(mTTSTextInfo == null && textInfo == null) return;
        mTTSTextInfo = textInfo;
        mActivity.runOnUiThread(this::notifyDataSetChanged);
    }

    /**
     * Both TTS blocks and highlight lookup use this, so both must pass the same position string.
     * For example, article 42 at position 5 gives fitReading_42_5.
     */
    private String getActionId(String position) {
        return "fitReading_" + mArticle.article_id + "_" + position;
    }

    /**
     * Holder whose setDataItem does nothing, so separators and unknown types show only their
     * inflated or blank view.
     */
    private class EmptyCell extends ArticleRenderingBaseCell {

        EmptyCell(View itemView, Activity activity) {
            super(itemView, activity);
            // Gives the view full-width, wrap-content params. A View made in code has none, and
            // this also replaces the inflated separator's own params.
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void setDataItem(BaseDataItem item, Article article, float textScale, boolean isNightMode) {

        }
    }
}
