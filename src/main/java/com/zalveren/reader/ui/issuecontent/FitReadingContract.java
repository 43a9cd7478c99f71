/*
 * Defines the three interfaces that link the fit-reading screen to its presenter. The presenter
 * implements ActionListener and calls View to show items, progress, preview or errors, while
 * ParentActionListener carries onClickNextArticle.
 */
package com.zalveren.reader.ui.issuecontent;

import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.model.Article;

import java.util.List;

public interface FitReadingContract
{
	interface ParentActionListener
	{

		void onClickNextArticle();
	}

	interface ActionListener
	{

		void getFitReadingDataItem(boolean isTranslate, Article article);
	}

	interface View
	{

		void showFitReading(List<BaseDataItem> baseDataItems);

		void showErrorView();

		void showPreview();

		void showRelevantArticle(List<BaseDataItem> baseDataItems);

		void showProgress();

		void hideProgress();
	}
}
