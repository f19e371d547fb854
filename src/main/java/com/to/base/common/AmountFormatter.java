package com.to.base.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes the amounts in a text stand out: each number is drawn one and a half times as large.
 */
public class AmountFormatter {
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    public static CharSequence format(String text) {
        SpannableString styled = new SpannableString(text);
        Matcher matcher = NUMBER.matcher(text);
        while (matcher.find()) {
            styled.setSpan(new RelativeSizeSpan(1.5f), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return styled;
    }
}
