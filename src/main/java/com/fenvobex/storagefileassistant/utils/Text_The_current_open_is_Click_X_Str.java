/*
 * Turns a string containing #1# and #2# markers into styled text. The markers are removed and a
 * ClickableSpan over the text between them sets its color, drawing it heavier for style 2. The
 * span's onClick does nothing, so the span only changes how the text is drawn.
 */
package com.fenvobex.storagefileassistant.utils;

import android.app.Activity;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.R;

public class Text_The_current_open_is_Click_X_Str {
    private Activity mActivity;
    /**
     * targetColor and Text_Style are static, so each constructor or Create call changes them for
     * every instance. Each span keeps the values that were set when it was created.
     */
    private static int targetColor = R.color.light_blue_img;
    private static int Text_Style = 1; // 1 link 与 2 empha
    //#1#、#2# 字段有的前面需要空格的情况参数，只需要在tvX_Fix_value变量上面进行编辑；
    private static int startB_tvX_Fix_value = 3;

    private static boolean BoldText_IsOK = false;
    /**
     * Writes the static targetColor, so the color applies to spans created later by any instance.
     */
    public Text_The_current_open_is_Click_X_Str(Activity mActivity,int targetColor) {
        this.mActivity = mActivity;
        this.targetColor = targetColor;
    }

    /**
     * Text_id and Text_String are handed to UO_getString to obtain the text, and CallerType is
     * only logged. The color and style set here become the statics that the new span copies.
     */
    public SpannableStringBuilder Create_Original_X_Str_tvX(Activity mActivity,int Text_id, String Text_String, int targetColor, int Text_Style,int CallerType){
        UIFileOP_GeneralMethod.log_I("Constraints", "Create_Original_X_Str_tvX--1，CallerType=" + CallerType);
        this.mActivity = mActivity;
        this.targetColor = targetColor;
        this.Text_Style = Text_Style;

        String ToastText_custom_Temp = UIFileOP_GeneralMethod.UO_getString(Text_id,Text_String);
        int startB_tvX = 0;
        int endB_tvX = 0;

        // 标记位置在去掉标记之前取得
        int startB_tvX_1 = ToastText_custom_Temp.indexOf("#1#");
        int endB_tvX_2 = ToastText_custom_Temp.indexOf("#2#");

        ToastText_custom_Temp = ToastText_custom_Temp.replace("#1#","");
        ToastText_custom_Temp = ToastText_custom_Temp.replace("#2#","");

        // A missing marker has index -1, and a marker at index 0 also fails the check. In both
        // cases null is returned, so callers must handle null.
        SpannableStringBuilder spannableString_tvX = null;
            if (startB_tvX_1 > 0 && endB_tvX_2 >0) { // 标记在开头时不设置样式
                startB_tvX = startB_tvX_1;
                endB_tvX = endB_tvX_2;

                UIFileOP_GeneralMethod.log_I("Constraints", "Create_Original_X_Str_tvX--15，CallerType=" + CallerType);

                spannableString_tvX = new SpannableStringBuilder(ToastText_custom_Temp);
                // The span end is moved left by startB_tvX_Fix_value because removing #1# shifts
                // #2# back three characters, so #1# must come before #2#. Example: "ab#1#cd#2#e"
                // gives start 2 and end 7, the text becomes "abcde", and the span covers 2 to 4,
                // which is "cd".
                spannableString_tvX.setSpan(new Text_The_current_open_is_Click(), startB_tvX, endB_tvX - startB_tvX_Fix_value, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        UIFileOP_GeneralMethod.log_I("Constraints", "Create_Original_X_Str_tvX--45，"+ "(spannableString_Change_X_text_tvX != null)=" + (spannableString_tvX != null));

        return spannableString_tvX;

    }

    /**
     * Non-static inner class, so updateDrawState reads the outer instance's mActivity at draw
     * time. A later Create call on the same instance therefore changes the Activity used.
     */
    public class Text_The_current_open_is_Click extends ClickableSpan {
        private final int spanColor = targetColor;
        private final int spanStyle = Text_Style;

        @Override
        public void onClick(View widget) {

        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);

            // spanColor goes through getResources().getColor, so it must be a color resource id,
            // not an ARGB value.
            ds.setColor(mActivity.getResources().getColor(spanColor));//设置文字颜色
            //判断是不是需要变现
            if (spanStyle == 1) {
                ds.setUnderlineText(false);//不显示下划线
            } else if (spanStyle == 2) {
                ds.setStyle(Paint.Style.FILL_AND_STROKE);//字体加粗
                ds.setStrokeWidth(2);//字体加粗
                ds.setUnderlineText(false);//不显示下划线
            } else {
                ds.setUnderlineText(false);//不显示下划线
            }

        }
    }
}
