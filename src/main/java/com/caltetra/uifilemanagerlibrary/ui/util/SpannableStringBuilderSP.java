/*
 * Builds styled text for widgets such as TextView, either by setting colour and image spans
 * directly or by parsing small HTML fragments with Html.fromHtml. The span builders colour a whole
 * string or replace a placeholder with a 60×60 CenterAlignImageSpan. Most HTML builders wrap the
 * given text in font, strong or background markup, and one supplies an ImageGetter for an inline
 * img. The methods share no state and can be called in any order.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.fenvobex.storagefileassistant.R;

import dev.utils.app.ResourceUtils;

/**
 * SpannableStringBuilder类，控制字符串对象样式辅助类。<br>
 * 如TextView，EditText显示多格式字体
 */

public class SpannableStringBuilderSP {
    public static SpannableStringBuilder SpannableStringB_mode3(Context context,String s) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(s);
        // Both spans cover the whole string with SPAN_EXCLUSIVE_INCLUSIVE, so text appended later
        // at the end takes the same background and text colour.
        spannable.setSpan(new BackgroundColorSpan(Color.parseColor("#009ad6")), 0, s.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white_tran10_bx)),0,s.length(),Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannable;
    }


    public static SpannableStringBuilder SpannableStringB_mode8(Context context,String s, String srcTemp)
    {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        try{
            // The 7-character tail " [icon]", leading space included, is the placeholder the image
            // replaces. For s = "abc" the text is "abc [icon]", length 10, and the span covers 3
            // to 10.
            s=s+" [icon]";
            spannable.append(s);


            //改变图片ImageSpan
            Drawable addDrawable = context.getResources().getDrawable(R.drawable.add);
            // ImageSpan draws the drawable at its bounds, so fixed 60×60 bounds give the image its
            // size.
            addDrawable.setBounds(0, 0, 60, 60);
            CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(addDrawable,ImageSpan.ALIGN_BASELINE);
            spannable.setSpan(imageSpan, s.length() - 7,
                    s.length(), 34);
        }catch(Exception ex){
            ex.printStackTrace();
        }
        return spannable;
    }

    /**
     * cashBalance is parsed as HTML exactly as given; context is not used.
     */
    public static Spanned colourTxtCashTip(Context cotext,String cashBalance) {
        Spanned spanned =  Html.fromHtml(cashBalance);
        return spanned;
    }

    public static Spanned colourTxtCashTip2(String cashBalance) {
        // cashBalance is inserted unescaped, so any markup inside it is parsed as HTML too; the
        // same holds for the methods below.
        Spanned spanned =  Html.fromHtml("<font color='#CC6633'>" + cashBalance + "</font>");
        return spanned;
    }

    public static Spanned colourTxtCashTip3(String cashBalance) {
        // The &nbsp; on each side pads the white bold text inside the blue background.
        Spanned spanned =  Html.fromHtml("<span style='background-color:#1d89e5;'>&nbsp;<font color='#ffffff'><strong>" + cashBalance + "</strong></font>&nbsp;</span>");
        return spanned;
    }

    public static Spanned colourTxtCashTip4(String cashBalance) {
        Spanned spanned =  Html.fromHtml("<font color='#CC6633'>" + cashBalance + "</font>");
        return spanned;
    }

    public static Spanned colourTxtCashBalance(String cashBalance) {
        Spanned spanned =  Html.fromHtml(new StringBuilder("<img src=").append("add").append("></img>").append("<font color='#1E1E1E'>现在将变色</font>").
                append("<font color='#FF6138'>￥").
                append(cashBalance).append("</font>").
                append("<font color='#1E1E1E'>元啦！</font>").toString(), new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable d = ResourceUtils.getResources().getDrawable(R.drawable.add);
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                        return d;
                    }
                }, null);
        return  spanned;

    }

    public static Spanned colourTxtNoncashBalance(String noncashBalance) {
        Spanned spanned = Html.fromHtml("<font color='#1E1E1E'>再次变色</font>" + "<font color='#FF5678'>￥" +
                noncashBalance + "</font>" + "<font color='#1E1E1E'>元，瞬间升值10%！厉害吧。</font>");

        return  spanned;
    }
    /**
     * The drawable passed in has its own bounds set to 60×60. It replaces the whole four-character
     * placeholder "pics", so the result shows only the image. context is not used.
     */
    public static SpannableString setImageTip(Context context, Drawable path) {
        // 改变图片ImageSpan
        path.setBounds(0, 0, 60, 60);
        final CharSequence text = "pics";
        SpannableString spannable = new SpannableString(text);
        CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(path, ImageSpan.ALIGN_BASELINE);
        spannable.setSpan(imageSpan, 0,text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
