package com.cs.commonview.weight.textview.expandable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that collapses to setMaxLines lines with an "展开" (open) suffix when longer; a tap opens it
 * in full with a "收起" (close) suffix and a second tap collapses it again. initWidth gives the
 * width the lines are measured with and must be set before setOriginalText.
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...";
    private static final String OPEN_SUFFIX = "展开";
    private static final String CLOSE_SUFFIX = "收起";

    private CharSequence originalText;
    private int maxLines = 3;
    private int initWidth;
    private boolean hasAnimation;
    private boolean closeInNewLine;
    private int openSuffixColor = Color.BLUE;
    private int closeSuffixColor = Color.BLUE;
    private boolean expanded;
    private CharSequence collapsedText;
    private CharSequence expandedText;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ExpandClickListener(this));
    }

    public void initWidth(int width) {
        initWidth = width;
    }

    /** Lines shown while collapsed. */
    @Override
    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    /** Whether the close suffix goes on a line of its own. */
    public void setCloseInNewLine(boolean closeInNewLine) {
        this.closeInNewLine = closeInNewLine;
    }

    public void setOpenSuffixColor(int color) {
        openSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        closeSuffixColor = color;
    }

    public void setOriginalText(String text) {
        originalText = text == null ? "" : text;
        expanded = false;
        int width = initWidth - getPaddingLeft() - getPaddingRight();
        Layout layout = measure(originalText, width);
        if (width <= 0 || layout.getLineCount() <= maxLines) {
            collapsedText = null;
            setText(originalText);
            return;
        }
        // Cut the last shown line back until it holds the ellipsis and the open suffix.
        int end = layout.getLineEnd(maxLines - 1);
        CharSequence cut;
        do {
            end--;
            cut = new SpannableStringBuilder(originalText, 0, end).append(ELLIPSIS).append(OPEN_SUFFIX);
        } while (end > 0 && measure(cut, width).getLineCount() > maxLines);
        collapsedText = withSuffix(originalText.subSequence(0, end) + ELLIPSIS, OPEN_SUFFIX, openSuffixColor);
        expandedText = withSuffix(originalText + (closeInNewLine ? "\n" : ""), CLOSE_SUFFIX, closeSuffixColor);
        setText(collapsedText);
    }

    /** Opens collapsed text, or collapses open text; text that fits is left alone. */
    void toggle() {
        if (collapsedText == null) {
            return;
        }
        expanded = !expanded;
        int startHeight = getHeight();
        setText(expanded ? expandedText : collapsedText);
        if (hasAnimation && startHeight > 0) {
            int width = initWidth - getPaddingLeft() - getPaddingRight();
            int endHeight = measure(getText(), width).getHeight() + getPaddingTop() + getPaddingBottom();
            ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
            animator.addUpdateListener(new HeightUpdateListener(this));
            animator.start();
        }
    }

    private CharSequence withSuffix(CharSequence text, String suffix, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = builder.length();
        builder.append(suffix);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private Layout measure(CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(width, 1))
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }
}
