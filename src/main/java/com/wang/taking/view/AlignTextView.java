/*
 * TextView that stretches its text to the width of numberWord characters at the current text size,
 * then appends a fixed suffix that is not stretched. The static justify() measures each character
 * and inserts transparent ImageSpans of computed width between the characters. setText(String)
 * keeps the raw text so that changing the suffix or the width re-runs the layout from the original
 * string.
 */
package com.wang.taking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.wang.taking.R;

public class AlignTextView extends AppCompatTextView {
    private int numberWord;
    private String realText;
    private String extraWords;
    Canvas canvas;

    public AlignTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AlignTextView, 0, 0);
        canvas = new Canvas();
        // Attribute index 1 is the target width in characters and index 0 is the suffix; a width
        // of -1 or 0 leaves the text unjustified at construction.
        numberWord = array.getInteger(1, -1);
        extraWords = array.getString(0);
        array.recycle();
        if (extraWords == null) {
            extraWords = "";
        }
        if (numberWord != -1 && numberWord != 0) setText(getText().toString());
    }

    public AlignTextView(Context context) {
        super(context);
        extraWords = "";
    }

    public static void justify(TextView textView, int numberWord) {
        String oriText = textView.getText().toString();
        Drawable widthDrawable, noTitleDrawable;
        widthDrawable = new ColorDrawable(0x00FFFFFF);
        noTitleDrawable = new ColorDrawable(0x00FFFFFF);
        SpannableString widthSpan = new SpannableString(" ");
        SpannableString noTitleSpan = new SpannableString(" ");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (TextUtils.isEmpty(oriText)) return;
        oriText = oriText.trim();
        char[] chars = oriText.toCharArray();

        // The target width assumes each character is as wide as the text size; for example, a 14px
        // size and numberWord 4 give 56px.
        float maxLineWidth = textView.getTextSize() * numberWord;    //最大长度
        float realLineWidth = 0;
        for (char aChar : chars) {
            realLineWidth += textView.getPaint().measureText(String.valueOf(aChar));
        }
        // Text that already fills or exceeds the target width is left unchanged.
        if (realLineWidth >= maxLineWidth) return;  //两端对齐判断

        int chars_size = chars.length;    //字符总个数
        int segments = chars_size - 1;    //断点数
        // The spare width is split evenly over the gaps between characters. For example, 3
        // characters measuring 42px in a 56px target give 2 gaps of 7px each, and x = 56 - (14 +
        // 42) = 0.
        int segment = (int) ((maxLineWidth - realLineWidth) / segments);
        // x is the rounding remainder, and it is added only to the first gap.
        int x = (int) maxLineWidth - (segment * segments + (int) realLineWidth);

        for (int i = 0; i < chars_size; i++) {
            builder.append(chars[i]);
            // No spacer follows the last character, so the text ends exactly at the target width.
            if (i != segments) {
                if (i != 0) {
                    widthDrawable.setBounds(0, 0, segment, 0);
                    widthSpan.setSpan(new ImageSpan(widthDrawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(widthSpan);
                } else {
                    noTitleDrawable.setBounds(0, 0, segment + x, 0);
                    noTitleSpan.setSpan(new ImageSpan(noTitleDrawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.append(noTitleSpan);
                }
            }
        }
        textView.setText(builder);
    }

    public String getExtraWords() {
        return extraWords;
    }

    public int getNumberWord() {
        return numberWord;
    }

    public String getRealText() {
        return realText;
    }

    public void setExtraWords(String extraWords) {
        this.extraWords = extraWords;
        setText(realText);
    }

    public void setNumberWord(int numberWord) {
        this.numberWord = numberWord;
        setText(realText);
    }

    /**
     * Justifies only the raw text, then appends extraWords, so the suffix keeps its natural
     * spacing and sits after the stretched part.
     */
    public void setText(String text) {
        this.realText = text;
        super.setText(text);
        justify(this, numberWord);
        append(extraWords);
    }
}
