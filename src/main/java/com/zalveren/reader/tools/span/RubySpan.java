/*
 * Replaces a run of text with that text plus a half-size ruby string drawn above it. getSize
 * reports the span's width and raises the line's ascent so the layout leaves room for the ruby.
 * draw repeats the same measurements to centre both strings in that width, and both methods build
 * the ruby paint the same way, so their widths agree.
 */
package com.zalveren.reader.tools.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * Draws the ruby (reading) text at half the text size, centred above the base text. The span is
 * as wide as the wider of the two, and the line is raised by the ruby's height.
 */
public class RubySpan extends ReplacementSpan {

  private static final float RUBY_SCALE = 0.5f;

  private final String ruby;

  public RubySpan(String ruby) {
    // A null ruby becomes empty, which measures zero wide, but getSize still raises the line by
    // the ruby font's height.
    this.ruby = ruby == null ? "" : ruby;
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    float baseWidth = paint.measureText(text, start, end);
    Paint rubyPaint = rubyPaint(paint);
    float rubyWidth = rubyPaint.measureText(ruby);
    if (fm != null) {
      Paint.FontMetricsInt baseMetrics = paint.getFontMetricsInt();
      Paint.FontMetricsInt rubyMetrics = rubyPaint.getFontMetricsInt();
      int rubyHeight = rubyMetrics.descent - rubyMetrics.ascent;
      // Ascent is negative, so subtracting lifts the line: a base ascent of -28 and a ruby height
      // of 21 give -49.
      fm.ascent = baseMetrics.ascent - rubyHeight;
      fm.top = baseMetrics.top - rubyHeight;
      fm.descent = baseMetrics.descent;
      fm.bottom = baseMetrics.bottom;
      fm.leading = baseMetrics.leading;
    }
    return (int) Math.ceil(Math.max(baseWidth, rubyWidth));
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                   int bottom, Paint paint) {
    float baseWidth = paint.measureText(text, start, end);
    Paint rubyPaint = rubyPaint(paint);
    float rubyWidth = rubyPaint.measureText(ruby);
    float width = Math.max(baseWidth, rubyWidth);

    // Centres the narrower string: a width of 40 with a base of 30 starts the base text 5 pixels
    // in.
    canvas.drawText(text, start, end, x + (width - baseWidth) / 2, y, paint);

    Paint.FontMetricsInt baseMetrics = paint.getFontMetricsInt();
    // The ruby's descent sits on the base font's ascent line, so the two strings do not overlap.
    float rubyBaseline = y + baseMetrics.ascent - rubyPaint.getFontMetricsInt().descent;
    canvas.drawText(ruby, x + (width - rubyWidth) / 2, rubyBaseline, rubyPaint);
  }

  private static Paint rubyPaint(Paint paint) {
    // A copy, so halving the size leaves the caller's paint unchanged.
    Paint rubyPaint = new Paint(paint);
    rubyPaint.setTextSize(paint.getTextSize() * RUBY_SCALE);
    return rubyPaint;
  }
}
