/*
 * A text view that shows HTML, optionally with ruby tags, and routes link taps and text sharing to
 * caller-supplied callbacks. Loading HTML goes through setHtml or setHtmlWithRubyTag, and both
 * then call setTextLinkable to swap URL spans for callback spans and linkify phone numbers.
 * setTextSelectable turns on selection and replaces the copy item with a share handler.
 * dispatchTouchEvent keeps the selection in a usable state before each touch reaches the base
 * view.
 */
package com.zalveren.reader.ui.widget;

import android.content.Context;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.zalveren.reader.tools.span.RubyTagHandler;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SelectableTextView extends HtmlTextView {
    private static final String TAG = SelectableTextView.class.getSimpleName();

    public SelectableTextView(Context context) {
        super(context);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A negative start or end means the text currently holds no selection.
        int start = getSelectionStart();
        int end = getSelectionEnd();

        if (start < 0 || end < 0) {
            // Set cursor to the end before getting the selection
            Selection.setSelection((Spannable) getText(), getText().length());
        } else if (start == end) {
            // Do nothing when no string is selected
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Reset the selection cursor when text already selected and touched once again
            CharSequence text = getText();
            // Clearing and re-setting the same text drops the current selection, so a new tap
            // starts a fresh one.
            setText(null);
            setText(text);
        }

        // The base view always receives the event, whichever branch ran above.
        return super.dispatchTouchEvent(event);
    }

    public void setHtml(String html, UrlAction urlAction) {
        // Links are rewired only after the HTML is set, because setTextLinkable reads the view's
        // current text.
        setHtml(html);
        setTextLinkable(urlAction);
    }

    public void setHtmlWithRubyTag(String html,
                                   int paddingTop,
                                   UrlAction urlAction) {
        if (html.contains("<ruby>")) {
            // Ruby markup is parsed with the custom tag handler, then gets the caller's top
            // padding.
            setText(Html.fromHtml(html, null, new RubyTagHandler()));
            setPadding(0, paddingTop, 0, 0);
            setTextLinkable(urlAction);
        } else {
            setHtml(html, urlAction);
            // Padding is reset to zero so a reused view does not keep the padding of earlier ruby
            // content.
            setPadding(0, 0, 0, 0);
        }
    }

    public void setTextSelectable(final Action action) {
        setTextIsSelectable(true);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Only the copy item is removed, so the share item and any other system items stay
                // in the menu.
                menu.removeItem(android.R.id.copy);
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                int selStart = SelectableTextView.this.getSelectionStart();
                int selEnd = SelectableTextView.this.getSelectionEnd();
                // A selection dragged backwards can have its start after its end: start 10 and end
                // 4 give substring(4, 10).
                CharSequence charSequence = getText().toString().substring(
                        Math.min(selStart, selEnd), Math.max(selStart, selEnd));

                if (item.getItemId() == android.R.id.shareText) {
                    action.onClickShare(charSequence.toString());
                    mode.finish();
                    return true;
                }

                // Returning false for any item other than share leaves that item to the default
                // handling.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false means the menu is not changed after it is created.
                return false;
            }
        });
    }

    private void setTextLinkable(UrlAction urlAction) {
        // The copy keeps the URL spans found by getUrls, so their start, end and flags can be read
        // from it.
        Spannable spannable = new SpannableString(getText());
        setClickableSpan(spannable, urlAction);
        Linkify.addLinks(spannable, Linkify.PHONE_NUMBERS);
        // The edited copy must be set back on the view, or the new spans would not be shown.
        setText(spannable);
        // LinkMovementMethod is what sends taps to the ClickableSpan onClick methods.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Replace each URL span with a span that passes the clicked URL to the action
    private void setClickableSpan(Spannable spannable,
                                  final UrlAction urlAction) {
        for (final URLSpan span : getUrls()) {
            final String url = span.getURL();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The null check skips the callback when a span has no URL, and trim removes
                    // surrounding whitespace.
                    if (url != null) {
                        urlAction.onClickUrl(url.trim());
                    }
                }
            };

            // The new span takes the old span's range and flags, and the old span is then removed
            // so each link has just one handler.
            spannable.setSpan(clickableSpan, spannable.getSpanStart(span),
                    spannable.getSpanEnd(span), spannable.getSpanFlags(span)
            );
            spannable.removeSpan(span);
        }
    }

    public interface Action {
        void onClickShare(String string);
    }

    public interface UrlAction {
        void onClickUrl(String url);
    }
}
