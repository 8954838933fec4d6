/*
 * Text helpers for TextViews: an in-order character match, gradient text, inline icons, price and
 * suffix size spans, selected-state colours, ellipsized text with a coloured mark and an arrow
 * icon, HTML text, and clipboard copy. The helpers that depend on the view's measured size wait
 * for the next global layout pass. They then remove their listener, so each call does its work
 * once. Colour strings go through Color.parseColor, which throws on text it cannot parse.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import java.util.regex.Pattern;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.view.CenterAlignImageSpan;

import com.wang.taking.baseInterface.TextCallback;

public abstract class TextHelper {

    /**
     * Returns true when each char of subStr appears in str in the same order, though not
     * necessarily adjacent. After each match, str is cut to the text after that char's first
     * occurrence. With str "abcde", "bd" matches b, leaves "cde", then matches d, giving true.
     * "db" matches d, leaves "e", then finds no b, giving false. A subStr of zero or one chars
     * falls back to String.contains, so "" gives true.
     */
    public static boolean containsInOrder(String str, String subStr) {
        if (subStr.length() >= 2) {
            boolean isContained = false;
            for (int i = 0; i < subStr.length(); i++) {
                char currentChar = subStr.charAt(i);
                if (str.indexOf(currentChar) == -1) {
                    return false;
                }

                // 从原字符串中移除当前字符及其之前的内容，确保之后的字符查找不会重复计算
                str = str.split(Pattern.quote(currentChar + ""), 2)[1];
                isContained = true;
            }
            return isContained;
        } else {
            return str.contains(subStr);
        }
    }

    // 渐变色
    public static void applyGradient(TextView textView, String startColor, String endColor) {
        // Vertical gradient from the top of the text down one text-size height. CLAMP holds the
        // edge colours beyond that span. The shader is set on the view's paint, so all of its text
        // uses it.
        LinearGradient shader = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(),
                Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);//startColor,endColor分别为开始颜色与终止颜色
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    // 渐变色
    public static void applyGradientOnLayout(final TextView textView, final String startColor, final String endColor) {
        ViewTreeObserver vto = textView.getViewTreeObserver();

        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Horizontal gradient across the full view width. The width is only known after
                // layout, which is why this work happens in onGlobalLayout rather than at call
                // time.
                LinearGradient shader = new LinearGradient(0, 0, textView.getWidth(), 0,
                        Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
                textView.getPaint().setShader(shader);
                textView.invalidate();

                // Removing the listener makes it one-shot; later layouts keep the shader set here.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };

        vto.addOnGlobalLayoutListener(listener);
    }

    public static void setTextWithIcon(TextView textView, String text, int iconResId) {
        String fullText = "\u00A0 " + text;
        SpannableString spannableString = new SpannableString(fullText);
        Context context = textView.getContext();
        Drawable drawable = ContextCompat.getDrawable(context, iconResId);
        // The drawable gets bounds at its intrinsic size. iconResId must name an existing
        // drawable, because the result is used directly.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        spannableString.setSpan(span, 0, 1, 1);
        textView.setText(spannableString);
    }

    public static CharSequence buildPriceSpan(Context context, String price, int firstSize, int size) {
        // Index 0 ("¥") uses firstSize sp and the price uses size sp, both converted to pixels.
        // For example, price "9.9" with firstSize 12 and size 18 draws the sign smaller than the
        // digits.
        SpannableString span = new SpannableString("¥" + price);
        span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, firstSize)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, size)), 1, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    public static CharSequence buildSuffixSpan(Context context, String price, int suffixSize, int size){
        // The reverse of buildPriceSpan: all but the last char use size, and the last char uses
        // suffixSize, so "99元" has "99" at size and "元" at suffixSize. price needs at least one
        // char, because an empty string gives an end of -1 and setSpan throws.
        SpannableString span = new SpannableString(price);
        span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, size)), 0, span.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, suffixSize)), span.length() - 1, span.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return span;
    }

    /**
     * 设置按钮选中态文字
     */
    public static void setSelectedStyle(boolean flag, TextView textView) {
        // The background must be a GradientDrawable, or the cast throws. mutate gives this view
        // its own drawable state, so recolouring does not change other views that use the same
        // resource.
        GradientDrawable drawable = (GradientDrawable) textView.getBackground().mutate();
        if (flag) {
            drawable.setColor(Color.parseColor("#FF9702"));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            drawable.setColor(Color.parseColor("#CCCCCC"));
            textView.setTextColor(Color.parseColor("#4B4B4B"));
        }
        textView.setBackground(drawable);
    }

    /**
     * tab1 becomes selected and the other three unselected. Null tabs are skipped, so fewer than
     * four tabs may be passed.
     */
    public static void setSelectedTab(TextView tab1, TextView tab2, TextView tab3, TextView tab4) {
        if (tab1 != null)
            TextHelper.setSelectedStyle(true, tab1);
        if (tab2 != null)
            TextHelper.setSelectedStyle(false, tab2);
        if (tab3 != null)
            TextHelper.setSelectedStyle(false, tab3);
        if (tab4 != null)
            TextHelper.setSelectedStyle(false, tab4);
    }

    //文字过长时设置为省略显示
    public static void setEllipsizedText(final Context context, final TextView textView, final int rate, final String text, final String mark, final String markColor, final boolean isLoaded, final TextCallback callback) {
        // Null or empty text returns before any listener is added, so the callback never runs and
        // the view keeps its old text.
        if (TextUtils.isEmpty(text)) return;

        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // isLoaded shows the full text without measuring. callback must be non-null in
                // both branches.
                if (isLoaded) {
                    textView.setText(text);
                    callback.onTextSet(textView);
                } else {
                    int paddingLeft = textView.getPaddingLeft();
                    int paddingRight = textView.getPaddingRight();

                    TextPaint textPaint = textView.getPaint();
                    // The mark's width is estimated as one text size per mark char rather than
                    // measured with the paint.
                    float markWidth = textView.getTextSize() * mark.length();
                    // rate multiplies the inner width, so the text may fill about rate view
                    // widths, minus room for the mark and one more text size. Example: width 500,
                    // padding 20 and 20, rate 2, text size 40 and a 2-char mark give 460*2 - 80 -
                    // 40 = 800 px.
                    float maxWidth = (textView.getWidth() - paddingLeft - paddingRight) * rate - markWidth - textView.getTextSize();
                    CharSequence ellipsized = TextUtils.ellipsize(text, textPaint, maxWidth, TextUtils.TruncateAt.END);

                    // ellipsize returns a shorter sequence only when it cut the text. Otherwise
                    // the full text is set unchanged.
                    if (ellipsized.length() < text.length()) {
                        CharSequence ellipsizedWithMark = ellipsized + "  " + mark;
                        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(ellipsizedWithMark);
                        // The colour covers only the trailing mark, after the two spaces.
                        spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(markColor)), ellipsizedWithMark.length() - mark.length(), ellipsizedWithMark.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        // 获取自定义的图标Drawable
                        Drawable drawable = context.getDrawable(R.mipmap.image_arrow_right_orange);
                        // Fixed 20×20 px bounds, not scaled by screen density.
                        drawable.setBounds(0, 0, 20, 20);

                        // 创建一个ImageSpan并添加到SpannableStringBuilder中
                        // 居中绘制
                        CenterAlignImageSpan centeredImageSpan = new CenterAlignImageSpan(drawable);
                        // The image span covers the last two chars of the built text. With a mark
                        // of two or more chars, the arrow is drawn over the mark's final two
                        // chars.
                        spannableBuilder.setSpan(centeredImageSpan, spannableBuilder.length() - 2, spannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                        textView.setText(spannableBuilder);
                    } else {
                        textView.setText(text);
                    }
                    callback.onTextSet(textView);
                }

                // 移除监听器以避免多次调用
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 用于处理字符串中的?问题，替换为[?]
     */
    public static String escapeQuestionMark(String input) {
        // Replaces every "?", so "a?b?" becomes "a[?][?]". Input without one is returned as it is,
        // and null throws.
        if (input.contains("?")) {
            return input.replace("?", "[?]");
        }
        return input;
    }

    public static void setHtmlText(TextView textView, String s) {
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT is available from API level 24.
        CharSequence sequence = Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT);
        textView.setText(sequence);
    }


    //复制文字
    public static void copyToClipboard(AppCompatActivity activity, String text) {
        ClipboardManager clipboardManager = (ClipboardManager)
                activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A plain-text clip labelled "Label" replaces whatever was on the clipboard, and the toast
        // then confirms the copy.
        ClipData clipData = ClipData.newPlainText("Label", text);
        clipboardManager.setPrimaryClip(clipData);

        AppDialogs.showToast(activity, "已复制成功");
    }
}
