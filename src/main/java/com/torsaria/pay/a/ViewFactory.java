/*
 * Creates the kit's widgets in code for one context: title bars, account and password fields, and
 * filled or link-style buttons. Each field comes back as a two-element list. Index 0 holds the
 * container row to add to a layout, and index 1 holds the EditText to read input from. Callers
 * pass behaviour in as Action callbacks. dpToPx is static, so code without a factory, such as
 * PaymentDialog, can size padding.
 */
package com.torsaria.pay.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

/** Builds the kit's views in code. */
class ViewFactory
{
    private final Context context;

    ViewFactory(Context context)
    {
        this.context = context;
    }

    static int dpToPx(Context context, float dp)
    {
        // Adding 0.5 before truncation rounds: 12dp at density 2.625 is 31.5 + 0.5 = 32.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    View createTitleBar(String title, boolean showBack, Action backAction, boolean bold, boolean center)
    {
        LinearLayout bar = new LinearLayout(this.context);
        // A centred bar puts back arrow and title together in the middle; otherwise they start at
        // the left, vertically centred.
        bar.setGravity(center ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        if (showBack)
        {
            TextView back = createText("〈", false);
            // backAction must be non-null when showBack is true, or the tap throws.
            back.setOnClickListener(v -> backAction.run());
            bar.addView(back);
        }
        bar.addView(createText(title, bold));
        return bar;
    }

    /** [row, EditText]: editing the account runs onEdit; the arrow (shown if showList) runs onList. */
    List<View> createAccountField(String account, Action onEdit, Action onList, boolean showList, int paddingLeft, int paddingTop, int paddingBottom)
    {
        EditText input = createInput(account, "请输入账号", InputType.TYPE_CLASS_TEXT);
        // 40dp of right padding keeps typed text clear of the arrow laid over the right end.
        input.setPadding(paddingLeft, paddingTop, dpToPx(this.context, 40.0F), paddingBottom);
        input.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Fires once per change; the initial text was set before the watcher was added, so
                // it does not trigger this.
                onEdit.run();
            }
        });
        TextView arrow = createText("▼", false);
        arrow.setPadding(dpToPx(this.context, 12.0F), 0, dpToPx(this.context, 12.0F), 0);
        // GONE hides the arrow, but the 40dp right padding stays either way.
        arrow.setVisibility(showList ? View.VISIBLE : View.GONE);
        arrow.setOnClickListener(v -> onList.run());
        FrameLayout row = new FrameLayout(this.context);
        row.addView(input, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The FrameLayout stacks the arrow over the input's right end, vertically centred.
        row.addView(arrow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        // Arrays.asList gives a fixed-size list, with the row at index 0 and the input at index 1.
        return Arrays.asList(row, input);
    }

    /** [row, EditText]. */
    List<View> createPasswordField(String password, boolean visible, boolean selectAll)
    {
        // The visible variation shows the password as plain text; otherwise the characters are
        // masked.
        int inputType = InputType.TYPE_CLASS_TEXT | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditText input = createInput(password, "请输入密码", inputType);
        // With selectAll, focusing the field selects its text, so typing replaces it.
        input.setSelectAllOnFocus(selectAll);
        FrameLayout row = new FrameLayout(this.context);
        row.addView(input, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return Arrays.asList(row, input);
    }

    /** A button drawn as a link. */
    Button createTextButton(String text, boolean bold)
    {
        Button button = createButton(text, bold);
        // Replaces the blue fill and white text that createButton set with a clear background and
        // blue text.
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(Color.parseColor("#2d8cf0"));
        return button;
    }

    Button createButton(String text, boolean bold)
    {
        Button button = new Button(this.context);
        button.setText(text);
        button.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.parseColor("#2d8cf0"));
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    private TextView createText(String text, boolean bold)
    {
        TextView textView = new TextView(this.context);
        textView.setText(text);
        textView.setTextSize(18.0F);
        textView.setTextColor(Color.BLACK);
        textView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        return textView;
    }

    private EditText createInput(String text, String hint, int inputType)
    {
        EditText input = new EditText(this.context);
        input.setSingleLine(true);
        input.setInputType(inputType);
        input.setHint(hint);
        input.setText(text);
        return input;
    }
}
