/*
 * Shows a numeric code as a row of equal boxes, while the typing happens in an EditText laid over
 * them with transparent text, no cursor and no background. After every edit, the watcher copies
 * each digit into its box and tells the listener whether the code is complete or still being
 * typed.
 */
package com.norvetec.baodian.mvp.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 验证码输入框：一排数字格，背后是一个看不见的输入框；输满位数时回调 onSucess。
 */
public class PhoneCode extends FrameLayout {

    /**
     * Sets both the number of boxes and the input's length limit, so changing it changes both
     * together.
     */
    public static final int CODE_LENGTH = 4;

    private final EditText input;
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(Color.parseColor("#333333"));
            row.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Input beyond CODE_LENGTH digits is rejected, so afterTextChanged never sees more digits
        // than there are boxes.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        input.setCursorVisible(false);
        input.setBackground(null);
        input.setTextColor(Color.TRANSPARENT);
        // Added after the row, so it lies on top and receives the taps, while the boxes show its
        // digits.
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Boxes past the text's end are cleared, so deleting a digit empties its box:
                    // "12" fills boxes 0 and 1 and blanks 2 and 3.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (onInputListener == null) {
                    return;
                }
                // With all 4 digits typed, onSucess gets the code; shorter text, including an
                // emptied field, reports onInput.
                if (s.length() == CODE_LENGTH) {
                    onInputListener.onSucess(s.toString());
                } else {
                    onInputListener.onInput();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /** 清空已输入的验证码 */
    public void cleanIdentifyingCode() {
        // Clearing fires the watcher, so the boxes empty and a set listener receives onInput.
        input.getText().clear();
    }

    public interface OnInputListener {
        /** 输满位数 */
        void onSucess(String code);

        /** 输入中 */
        void onInput();
    }
}
