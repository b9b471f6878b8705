/*
 * Builds a spannable copy of a name in which each case-insensitive match of the keyword is
 * colored, for search result lists.
 */
package com.caltetra.uifilemanagerlibrary.ui.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * 搜索结果高亮：把名称中与搜索关键字相同的每一段（不区分大小写）标成高亮色
 */
public class FindUtil {

    public static SpannableStringBuilder findSearch(String name, String keyword) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(name == null ? "" : name);
        if (name == null || keyword == null || keyword.length() == 0) {
            return spannable;
        }
        // Offsets are found in the lowercased copies but applied to the original text, which holds
        // only while lowercasing keeps the length unchanged.
        String nameLower = name.toLowerCase(Locale.getDefault());
        String keywordLower = keyword.toLowerCase(Locale.getDefault());
        int start = nameLower.indexOf(keywordLower);
        while (start >= 0 && keywordLower.length() > 0) {
            int end = start + keywordLower.length();
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#CC6633")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes at end, so matches never overlap: "aaa" with keyword "aa" colors
            // only the first two letters.
            start = nameLower.indexOf(keywordLower, end);
        }
        return spannable;
    }
}
