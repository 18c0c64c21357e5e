/*
 * Formats a phone number while it is typed: the input type asks for the phone keypad, the length
 * filter caps the text, and a TextWatcher rewrites the text after each edit. The static format
 * rebuilds the text from its digits, and the flag in the watcher keeps that rewrite from
 * formatting itself again. The cursor is carried across the rewrite by counting the digits before
 * it and finding the same digit count in the new text.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number input: digits only, at most 11, shown in groups as "138 1234 5678". Readers remove
 * the spaces to get the number.
 */
public class TsPhoneLimitEditText extends AppCompatEditText {

    private static final int MAX_DIGITS = 11;

    public TsPhoneLimitEditText(Context context) {
        super(context);
        init();
    }

    public TsPhoneLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TsPhoneLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_PHONE);
        // 11 digits plus the two separating spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + 2)});
        addTextChangedListener(new TextWatcher() {
            // s.replace calls afterTextChanged again from inside; while this flag is set, that
            // nested call returns at once.
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                // Once the text is already in its formatted form, the watcher stops here and
                // leaves the cursor where it is.
                if (formatted.equals(s.toString())) {
                    return;
                }
                // Keeps the cursor after the same number of digits it followed before.
                int digitsBeforeCursor = countDigits(s.toString(), Math.max(0, getSelectionEnd()));
                formatting = true;
                s.replace(0, s.length(), formatted);
                formatting = false;
                // Called after replace, because replacing the whole text moves the cursor.
                setSelection(cursorAfterDigits(formatted, digitsBeforeCursor));
            }
        });
    }

    /**
     * The digits of text, cut to 11, with a space after the 3rd and the 7th.
     */
    static String format(String text) {
        StringBuilder digits = new StringBuilder();
        // Spaces and other non-digits are skipped, and digits after the 11th are dropped, as from
        // a long paste.
        for (int i = 0; i < text.length() && digits.length() < MAX_DIGITS; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // For "13812345678", a space goes before index 3 and index 7, giving "138 1234 5678";
            // "1381" gives "138 1".
            if (i == 3 || i == 7) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    private static int countDigits(String text, int end) {
        int count = 0;
        for (int i = 0; i < Math.min(end, text.length()); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                count++;
            }
        }
        return count;
    }

    private static int cursorAfterDigits(String formatted, int digits) {
        // For ("138 1234", 4), the 4th digit sits at index 4, so the result is 5; with fewer
        // digits than asked for, the result is the end of the text.
        if (digits <= 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            char c = formatted.charAt(i);
            if (c >= '0' && c <= '9' && ++seen == digits) {
                return i + 1;
            }
        }
        return formatted.length();
    }
}
