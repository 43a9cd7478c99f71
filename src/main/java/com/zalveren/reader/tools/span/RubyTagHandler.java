package com.zalveren.reader.tools.span;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;

import org.xml.sax.XMLReader;

/**
 * TagHandler for Ruby HTML tags.
 */

public class RubyTagHandler implements Html.TagHandler {

  private String ruby;

  @Override
  public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    if (opening) {
      if (tag.equalsIgnoreCase("ruby")) {
        start(output, new RubyTag());
      } else if (tag.equalsIgnoreCase("rt")) {
        start(output, new RtTag());
      } else if (tag.equalsIgnoreCase("rb")) {
        start(output, new RbTag());
      } else if (tag.equalsIgnoreCase("rp")) {
        start(output, new RpTag());
      }
    } else {
      if (tag.equalsIgnoreCase("ruby") ||
        tag.equalsIgnoreCase("rb") ||
        tag.equalsIgnoreCase("rt") ||
        tag.equalsIgnoreCase("rp")) {
        handleTagInternal(output);
      }
    }
  }

  /**
   * A closing tag is not matched by name. It closes whichever RubyBaseTag mark was set most
   * recently, so this relies on the tags being properly nested.
   */
  private void handleTagInternal(Editable output) {
    Object last = getLast(output, RubyBaseTag.class);
    if (last == null) {
      return;
    }

    int end = output.length();
    int start = output.getSpanStart(last);

    output.removeSpan(last);

    if (last instanceof RpTag) {
      // rp content is fallback text such as parentheses, which is discarded because RubySpan
      // renders the annotation itself.
      output.delete(start, end);
    } else if (last instanceof RbTag) {
      // base text stays as it is
    } else if (last instanceof RtTag) {
      // The rt text is removed from the output and attached as a RubySpan over the base text
      // since the ruby start or the previous rt; the ruby mark then moves to this point. Without
      // an enclosing ruby, the text is kept in the field for the next ruby close.
      ruby = output.subSequence(start, end).toString();
      output.delete(start, end);
      Object rubyMark = getLast(output, RubyTag.class);
      if (rubyMark != null) {
        int baseStart = output.getSpanStart(rubyMark);
        if (baseStart < start) {
          output.setSpan(new RubySpan(ruby), baseStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        output.setSpan(rubyMark, start, start, Spanned.SPAN_MARK_MARK);
        ruby = null;
      }
    } else if (ruby != null && start < end) {
      output.setSpan(new RubySpan(ruby), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  /**
   * Takes the last span returned, which is treated as the most recently opened, still-open tag.
   */
  private static Object getLast(Spannable text, Class clazz) {
    Object[] spans = text.getSpans(0, text.length(), clazz);
    if (spans.length == 0) {
      return null;
    }
    return spans[spans.length - 1];
  }

  /**
   * Places a zero-length mark at the current end, so its start records where the tag's text begins
   * as output grows.
   */
  private static void start(Spannable text, Object mark) {
    int len = text.length();
    text.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK);
  }

  private abstract class RubyBaseTag {

  }

  private class RpTag extends RubyBaseTag {

  }

  private class RtTag extends RubyBaseTag {

  }

  private class RbTag extends RubyBaseTag {

  }

  private class RubyTag extends RubyBaseTag {

  }
}
