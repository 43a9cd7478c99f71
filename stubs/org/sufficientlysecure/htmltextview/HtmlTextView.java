// Stand-in for html-textview's HtmlTextView: a TextView whose setHtml shows the HTML rendered by
// Html.fromHtml.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("deprecation")
    public void setHtml(String html) {
        // Renders with plain Html.fromHtml only, while the library's setHtml also applies its own
        // tag handler and link movement method.
        setText(Html.fromHtml(html));
    }
}
