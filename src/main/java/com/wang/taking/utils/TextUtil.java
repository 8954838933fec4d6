/*
 * Static helpers that shape how a TextView shows text: copying to the clipboard, collapsing long
 * text to a few lines with a coloured trailing label and icon, in-order character matching,
 * selected/unselected button styling, vertical or horizontal gradient text, HTML, a leading inline
 * image, and price strings whose parts have different sizes. The methods share no state, and each
 * one acts only on the views and strings passed in. The two that depend on the view's measured
 * width, toggleEllipsize and setGradientFont_horizontal, defer their work to a one-shot global
 * layout listener, so they can be called before the view has been laid out.
 */
package com.wang.taking.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.baseInterface.OnTextViewSetListener;
import com.wang.taking.view.CenterAlignImageSpan;

public class TextUtil {
    /**
     * 复制到粘贴板
     */
    public static void copy(AppCompatActivity appCompatActivity, String content) {
        // CLIPBOARD_SERVICE is the Context constant, reached here through the instance; the new
        // plain-text clip replaces whatever the clipboard held.
        ClipboardManager clipboard = (ClipboardManager) appCompatActivity.getSystemService(appCompatActivity.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", content));
        // The confirmation toast appears because an AppCompatActivity passes ToastUtil.show's
        // Activity check.
        ToastUtil.show(appCompatActivity, "已复制成功");
    }

    /**
     * 省略文本，全文/收起
     *
     * @param textView   显示的控件
     * @param maxLine    当超过多少行时需要省略
     * @param originText 文本内容
     * @param endText    省略后在末尾显示的内容（例如：全文、全文显示）
     * @param endColor   省略的endText颜色例如#DE9C5A
     * @param isExpand   是否全文显示
     */
    public static void toggleEllipsize(Context context, final TextView textView, final int maxLine, final String originText, final String endText, final String endColor, final boolean isExpand, OnTextViewSetListener onTextViewSetListener) {

        // Empty or null text returns before any listener is added, so the view keeps what it
        // showed before and the callback is never called.
        if (TextUtils.isEmpty(originText)) {
            return;
        }
        ViewTreeObserver vto = textView.getViewTreeObserver();

        // The work waits for a layout pass because getWidth() is 0 until the view has been
        // measured; onTextViewSetListener must be non-null, since both branches call it.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Expanded mode shows the whole text regardless of width.
                if (isExpand) {
                    textView.setText(originText);
                    onTextViewSetListener.setTextView(textView);
                } else {

                    int paddingLeft = textView.getPaddingLeft();
                    int paddingRight = textView.getPaddingRight();
                    TextPaint paint = textView.getPaint();
                    // Each endText character is counted as one text-size wide. Example: width
                    // 1000, padding 20 + 20, maxLine 3, text size 40, endText of 2 characters
                    // gives 960 * 3 - 80 - 40 = 2760 px for the body; the extra text size leaves
                    // room for the two appended spaces.
                    float endTextWidth = endText.length() * textView.getTextSize();
                    float desireWidth = ((textView.getWidth() - paddingLeft - paddingRight) * maxLine) - endTextWidth - textView.getTextSize();
                    CharSequence ellipsizeText = TextUtils.ellipsize(originText, paint, desireWidth, TextUtils.TruncateAt.END);

                    // A shorter result means ellipsize cut the text and added its own ellipsis;
                    // otherwise the text fits in maxLine lines and is shown unchanged.
                    if (ellipsizeText.length() < originText.length()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(ellipsizeText);
                        sb.append("  ");
                        sb.append(endText);
                        String str = sb.toString();
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor(endColor));

                        // The colour covers exactly the endText characters at the end of the built
                        // string.
                        spannableStringBuilder.setSpan(foregroundColorSpan, str.length() - endText.length(), str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        Drawable drawable = context.getDrawable(R.mipmap.icon_problem_more);
                        drawable.setBounds(0, 0, 20, 20);
                        // The image span covers the final two characters of the string, so those
                        // characters are drawn as the 20x20 px icon instead of as text.
                        spannableStringBuilder.setSpan(new CenterAlignImageSpan(drawable), spannableStringBuilder.length() - 2, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        textView.setText(spannableStringBuilder);
                    } else {
                        textView.setText(originText);
                    }
                    onTextViewSetListener.setTextView(textView);
                }
                // Removing the listener makes it one-shot; otherwise the setText above would
                // trigger another layout and run it again. Below API 16, where
                // removeOnGlobalLayoutListener does not exist, the older method name is used.
                if (Build.VERSION.SDK_INT >= 16) {
                    textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * 模糊查询
     * @param str
     * @param keyword
     * @return
     */
    public static boolean fuzzyContains(String str, String keyword) {
        // A keyword of zero or one character falls back to a plain substring test, so an empty
        // keyword matches any str.
        if (keyword.length() < 2) {
            return str.contains(keyword);
        }
        // The loop checks that every keyword character appears in str in the same order, not
        // necessarily next to each other. Example: str "abcde" with keyword "bd": 'b' leaves
        // "cde", then 'd' leaves "e", so the result is true. With keyword "db", 'd' leaves "e",
        // then 'b' is missing, so the result is false.
        boolean flag = false;
        //遍历模糊查询关键词
        for (int i = 0; i < keyword.length(); i++) {
            char item = keyword.charAt(i);
            //模糊查询的字符关键词在查询字符串中是否有相应的关键字，如果有的话判断从此关键词开始到下一个关键词之间是否有关键词，如果没有直接返回false
            if (str.indexOf(item) != -1) {
                String ss = ""+item;
                // Pattern.quote makes split treat the character literally even if it is a regex
                // symbol. Limit 2 splits only at the first occurrence and keeps an empty tail when
                // the character is last, so index 1 always exists and holds the rest of str.
                String[] sArray = str.split(java.util.regex.Pattern.quote(ss),2);
                str = sArray[1];
                flag = true;
            } else {
                return false;
            }
        }
        return flag;
    }

    /**
     * 字符串拼接
     * 用于模糊查询特殊符号--解决“?”符号问题
     * @param s
     * @return
     */
    public static String transStringForSplit(String s) {
        // Wrapping each '?' in a character class makes it match a literal question mark when the
        // string is later used as a regex.
        if (s.contains("?")) {
            s = s.replace("?", "[?]");
        }
        return s;
    }

    /**
     * 设置当前按钮被选中状态，其他按钮变为未选中
     */
    public static void setTextSelected( TextView tv_one,  TextView tv_two,  TextView tv_three,  TextView tv_four) {
        // The first view is styled as selected and each non-null remaining view as unselected;
        // null arguments are skipped, so fewer than four views can be passed.
        if(tv_one != null){
            setTextBackAndColor(true, tv_one);
        }
        if(tv_two != null) {
            setTextBackAndColor(false, tv_two);
        }
        if(tv_three != null) {
            setTextBackAndColor(false, tv_three);
        }
        if(tv_four != null) {
            setTextBackAndColor(false, tv_four);
        }
    }

    /**
     * selected 是否被选中
     * textView 相应改变
     */
    public static void setTextBackAndColor(boolean selected, TextView textView){
        // The background must be a GradientDrawable or the cast fails. mutate() gives this view
        // its own drawable state, so changing the colour does not recolour other views that share
        // the same background resource.
        GradientDrawable myGrad = (GradientDrawable)textView.getBackground().mutate();

        if(selected){
            myGrad.setColor (Color.parseColor("#FF9702"));
            textView.setTextColor(Color.parseColor("#FFFFFF"));
        }else {
            myGrad.setColor (Color.parseColor("#CCCCCC"));
            textView.setTextColor(Color.parseColor("#4B4B4B"));
        }
        textView.setBackground(myGrad);
    }

    /**
     * 设置字体的渐变色，由上往下渐变
     */
    public static void setGradientFont(TextView textView, String startColor, String endColor){
        // The gradient runs from y = 0 down to one text size, and CLAMP extends the edge colours
        // beyond that, so lines below the first take the end colour. The shader sits on the view's
        // paint, so it applies to all text the view draws until it is replaced.
        LinearGradient myGrad = new LinearGradient(0, 0, 0, textView.getPaint().getTextSize(),
                Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(myGrad);
        textView.invalidate();
    }

    /**
     * 设置字体的渐变色，从左到右渐变
     */
    public static void setGradientFont_horizontal(final TextView textView, final String startColor, final String endColor){
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The width is known only after layout, hence the listener. The gradient spans the
                // full view width, padding included, and the listener removes itself after the
                // first pass.
                LinearGradient myGrad = new LinearGradient(0, 0, textView.getWidth(), 0,
                        Color.parseColor(startColor), Color.parseColor(endColor), Shader.TileMode.CLAMP);
                textView.getPaint().setShader(myGrad);
                textView.invalidate();
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        };
        ViewTreeObserver viewTreeObserver = textView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public static void setHtmlText(TextView textView, String htmlString){
        // Above API 23 the flags overload is used, and compact mode separates block elements with
        // single line breaks; older versions use the one-argument form.
        if(Build.VERSION.SDK_INT > 23){
            textView.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT));
        }else {
            textView.setText(Html.fromHtml(htmlString));
        }
    }

    public static void setImageText(TextView textView, String text,  int imgId){
        // The leading non-breaking space is the placeholder that the image span over index 0..1
        // replaces; the ordinary space after it keeps a gap between image and text.
        SpannableString spannableString = new SpannableString("\u00A0"+" "+text);
        Drawable drawable= ContextCompat.getDrawable(textView.getContext(), imgId);
        // The drawable gets its intrinsic size as bounds; without bounds it would draw with zero
        // size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, 1);
        textView.setText(spannableString);
    }

    public static CharSequence setPrice(Context context, String price, int signSize, int priceSize){
        // The currency sign at index 0 gets signSize sp and the rest gets priceSize sp. Example:
        // price "12.50" with signSize 12 and priceSize 18 gives "¥12.50", with the sign at 12 sp
        // and "12.50" at 18 sp.
        SpannableString ssPrice = new SpannableString("¥"+price);
        ssPrice.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, signSize)), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssPrice.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, priceSize)), 1, ssPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssPrice;
    }

    /**
     * Note the argument order: priceSize comes before signSize. All characters except the last get
     * signSize, and the last gets priceSize; "12.5" with signSize 14 and priceSize 20 gives "12."
     * at 14 sp and "5" at 20 sp. price needs at least one character, since an empty string makes
     * the first span start at -1.
     */
    public static CharSequence setPrice2(Context context, String price, int priceSize, int signSize){
        SpannableString ssPrice = new SpannableString(price);
        ssPrice.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, signSize)), 0, ssPrice.length()-1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssPrice.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, priceSize)), ssPrice.length()-1, ssPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ssPrice;
    }


}
