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

    ViewFactory(Context paramContext)
    {
        this.context = paramContext;
    }

    static int dpToPx(Context paramContext, float paramFloat)
    {
        return (int) (paramFloat * paramContext.getResources().getDisplayMetrics().density + 0.5F);
    }

    View createTitleBar(String paramTitle, boolean paramShowBack, Action paramBackAction, boolean paramBold, boolean paramCenter)
    {
        LinearLayout localLinearLayout = new LinearLayout(this.context);
        localLinearLayout.setGravity(paramCenter ? Gravity.CENTER : Gravity.CENTER_VERTICAL);
        if (paramShowBack)
        {
            TextView localBack = createText("〈", false);
            localBack.setOnClickListener(v -> paramBackAction.run());
            localLinearLayout.addView(localBack);
        }
        localLinearLayout.addView(createText(paramTitle, paramBold));
        return localLinearLayout;
    }

    /** [row, EditText]: editing the account runs paramOnEdit; the arrow (shown if paramShowList) runs paramOnList. */
    List<View> createAccountField(String paramAccount, Action paramOnEdit, Action paramOnList, boolean paramShowList, int paramLeft, int paramTop, int paramBottom)
    {
        EditText localEditText = createInput(paramAccount, "请输入账号", InputType.TYPE_CLASS_TEXT);
        localEditText.setPadding(paramLeft, paramTop, dpToPx(this.context, 40.0F), paramBottom);
        localEditText.addTextChangedListener(new TextWatcher()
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
                paramOnEdit.run();
            }
        });
        TextView localArrow = createText("▼", false);
        localArrow.setPadding(dpToPx(this.context, 12.0F), 0, dpToPx(this.context, 12.0F), 0);
        localArrow.setVisibility(paramShowList ? View.VISIBLE : View.GONE);
        localArrow.setOnClickListener(v -> paramOnList.run());
        FrameLayout localFrameLayout = new FrameLayout(this.context);
        localFrameLayout.addView(localEditText, new FrameLayout.LayoutParams(-1, -2));
        localFrameLayout.addView(localArrow, new FrameLayout.LayoutParams(-2, -2, Gravity.RIGHT | Gravity.CENTER_VERTICAL));
        return Arrays.asList(localFrameLayout, localEditText);
    }

    /** [row, EditText]. */
    List<View> createPasswordField(String paramPassword, boolean paramVisible, boolean paramSelectAll)
    {
        int i = InputType.TYPE_CLASS_TEXT | (paramVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditText localEditText = createInput(paramPassword, "请输入密码", i);
        localEditText.setSelectAllOnFocus(paramSelectAll);
        FrameLayout localFrameLayout = new FrameLayout(this.context);
        localFrameLayout.addView(localEditText, new FrameLayout.LayoutParams(-1, -2));
        return Arrays.asList(localFrameLayout, localEditText);
    }

    /** A button drawn as a link. */
    Button createTextButton(String paramText, boolean paramBold)
    {
        Button localButton = createButton(paramText, paramBold);
        localButton.setBackgroundColor(Color.TRANSPARENT);
        localButton.setTextColor(Color.parseColor("#2d8cf0"));
        return localButton;
    }

    Button createButton(String paramText, boolean paramBold)
    {
        Button localButton = new Button(this.context);
        localButton.setText(paramText);
        localButton.setTypeface(null, paramBold ? Typeface.BOLD : Typeface.NORMAL);
        localButton.setTextColor(Color.WHITE);
        localButton.setBackgroundColor(Color.parseColor("#2d8cf0"));
        localButton.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return localButton;
    }

    private TextView createText(String paramText, boolean paramBold)
    {
        TextView localTextView = new TextView(this.context);
        localTextView.setText(paramText);
        localTextView.setTextSize(18.0F);
        localTextView.setTextColor(Color.BLACK);
        localTextView.setTypeface(null, paramBold ? Typeface.BOLD : Typeface.NORMAL);
        return localTextView;
    }

    private EditText createInput(String paramText, String paramHint, int paramInputType)
    {
        EditText localEditText = new EditText(this.context);
        localEditText.setSingleLine(true);
        localEditText.setInputType(paramInputType);
        localEditText.setHint(paramHint);
        localEditText.setText(paramText);
        return localEditText;
    }
}
