/*
 * Builds the account login screen in code and holds the state shared by the account drop-down and
 * its listeners. createLoginView prefills the form from the remembered login or the last stored
 * account. It then assembles the title, header image, account and password fields and the login
 * and register buttons, and wires the buttons to LoginClickListener and RegisterClickListener.
 * initAccountPopup builds the drop-down of stored accounts on demand and is called by
 * ShowAccountListAction and ConfirmDeleteListener. The adapter and listeners read back
 * accountInput, passwordInput, accountPopup and itemHeight as package-visible fields.
 */
package com.torsaria.pay.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.torsaria.pay.StringKeys;
import com.torsaria.pay.StringTable;

import java.util.List;

public class LoginView
{
    private Button loginButton;
    /**
     * Set by createLoginView; initAccountPopup's callers and the row listeners use it afterwards,
     * so createLoginView must run first.
     */
    EditText accountInput;
    EditText passwordInput;
    private Button registerButton;
    /**
     * Created by initAccountPopup only when needed and set to null by ConfirmDeleteListener when
     * no accounts remain, so code that uses it either checks for null or rebuilds it.
     */
    PopupWindow accountPopup;
    /**
     * The pixel height of one drop-down row, set by initAccountPopup before it builds the adapter.
     */
    int itemHeight;

    public View createLoginView(Context paramContext, LoginCallback paramLoginCallback, PageSwitchListener paramPageSwitchListener)
    {
        List localList = new AccountStore(paramContext).getAccountNames(new AccountStore(paramContext).loadAccountData());
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6"), Context.MODE_PRIVATE);
        String accountName = "";
        String savedAccount = localSharedPreferences.getString(StringTable.get(StringKeys.ACCOUNT_KEY), "");
        String accountPassword;
        // Prefill order is the remembered account from preferences, else the last stored account,
        // else empty fields. For example, with no remembered account and stored names [a, b], the
        // form gets b and b's stored password.
        if ((savedAccount != null) && (!"".equals(savedAccount)))
        {
            accountPassword = new AccountStore(paramContext).getPassword(savedAccount);
            accountName = savedAccount;
        }
        else if (localList.size() > 0)
        {
            accountName = (String) localList.get(localList.size() - 1);
            accountPassword = new AccountStore(paramContext).getPassword(accountName);
        }
        else
        {
            accountPassword = "";
        }
        LinearLayout root = new LinearLayout(paramContext);
        // In portrait the screen width is doubled and reduced by 50 before the halving below,
        // giving width - 25; in landscape the width is simply halved. For example, 1080 in
        // portrait gives 2110 / 2 = 1055, and 1920 in landscape gives 960.
        int doubleWidth = AccountValidator.getInstance(paramContext).getScreenOrientation(paramContext) == Configuration.ORIENTATION_PORTRAIT
                ? AccountValidator.getInstance(paramContext).getScreenWidth() * 2 - 50
                : AccountValidator.getInstance(paramContext).getScreenWidth();
        root.setLayoutParams(new ViewGroup.LayoutParams(doubleWidth / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(0, ViewFactory.dpToPx(paramContext, 16.0F), 0, 0);
        View localTitleView = new ViewFactory(paramContext).createTitleBar("余额钱包账号登录", false, new EmptyAction(this), false, true);
        root.addView(localTitleView);
        LinearLayout titleSpacer = new LinearLayout(paramContext);
        titleSpacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewFactory.dpToPx(paramContext, 8.0F)));
        root.addView(titleSpacer);
        ImageView localImageView = new ImageView(paramContext);
        localImageView.setBackgroundResource(paramContext.getResources().getIdentifier(StringTable.get(StringKeys.HEADER_IMAGE), StringTable.get(StringKeys.RESOURCE_TYPE), paramContext.getPackageName()));
        root.addView(localImageView);
        LinearLayout headerSpacer = new LinearLayout(paramContext);
        headerSpacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewFactory.dpToPx(paramContext, 16.0F)));
        root.addView(headerSpacer);
        LinearLayout inputSection = new LinearLayout(paramContext);
        inputSection.setOrientation(LinearLayout.VERTICAL);
        inputSection.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout inputFields = new LinearLayout(paramContext);
        inputFields.setOrientation(LinearLayout.VERTICAL);
        inputFields.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputFields.setPadding(ViewFactory.dpToPx(paramContext, 15.0F), 0, ViewFactory.dpToPx(paramContext, 15.0F), 0);
        // The drop-down arrow is offered only when more than one account is stored.
        boolean showListArrow = new AccountStore(paramContext).getAccountNames(new AccountStore(paramContext).loadAccountData()).size() > 1;
        // The password field is built before the account field because the account field copies
        // the password input's left, top and bottom padding.
        List<View> passwordField = new ViewFactory(paramContext).createPasswordField(accountPassword, false, false);
        // In each factory list, index 1 is the EditText and index 0 is the container that goes
        // into the layout.
        this.passwordInput = (EditText) passwordField.get(1);
        this.passwordInput.setText(accountPassword);
        ClearPasswordAction localClearPasswordAction = new ClearPasswordAction(this);
        ShowAccountListAction localShowAccountListAction = new ShowAccountListAction(this, paramContext);
        List<View> accountField = new ViewFactory(paramContext).createAccountField(accountName, localClearPasswordAction, localShowAccountListAction, showListArrow,
                this.passwordInput.getPaddingLeft(), this.passwordInput.getPaddingTop(), this.passwordInput.getPaddingBottom());
        this.accountInput = (EditText) accountField.get(1);
        this.accountInput.setText(accountName);
        inputFields.addView(accountField.get(0));
        LinearLayout fieldSpacer = new LinearLayout(paramContext);
        fieldSpacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewFactory.dpToPx(paramContext, 16.0F)));
        inputFields.addView(fieldSpacer);
        inputFields.addView(passwordField.get(0));
        inputSection.addView(inputFields);
        root.addView(inputSection);
        this.passwordInput.setText(accountPassword);
        LinearLayout buttonSection = new LinearLayout(paramContext);
        buttonSection.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buttonSection.setOrientation(LinearLayout.VERTICAL);
        buttonSection.setPadding(0, ViewFactory.dpToPx(paramContext, 30.0F), 0, 0);
        LinearLayout registerRow = new LinearLayout(paramContext);
        registerRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        registerRow.setPadding(ViewFactory.dpToPx(paramContext, 25.0F), ViewFactory.dpToPx(paramContext, 10.0F), ViewFactory.dpToPx(paramContext, 25.0F), 0);
        registerRow.setGravity(Gravity.RIGHT);
        LinearLayout loginRow = new LinearLayout(paramContext);
        loginRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loginRow.setPadding(ViewFactory.dpToPx(paramContext, 25.0F), 0, ViewFactory.dpToPx(paramContext, 25.0F), 0);
        loginRow.setGravity(Gravity.CENTER);
        this.registerButton = new ViewFactory(paramContext).createTextButton("注册账号", false);
        this.loginButton = new ViewFactory(paramContext).createButton("登录", false);
        registerRow.addView(this.registerButton);
        loginRow.addView(this.loginButton);
        // The login row is added before the register row, so the right-aligned register link sits
        // below the login button.
        buttonSection.addView(loginRow);
        buttonSection.addView(registerRow);
        root.addView(buttonSection);
        LinearLayout bottomSpacer = new LinearLayout(paramContext);
        bottomSpacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewFactory.dpToPx(paramContext, 16.0F)));
        root.addView(bottomSpacer);
        RelativeLayout localRelativeLayout = new RelativeLayout(paramContext);
        // The context must be an Activity, because the cast throws otherwise. The outer
        // RelativeLayout is sized to the full display, and the form panel sits at its top-left.
        Activity localActivity = (Activity) paramContext;
        int screenWidth = localActivity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = localActivity.getWindowManager().getDefaultDisplay().getHeight();
        localRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenHeight));
        localRelativeLayout.addView(root);
        // Listeners are attached last, after both buttons exist.
        this.loginButton.setOnClickListener(new LoginClickListener(this, paramContext, paramLoginCallback));
        this.registerButton.setOnClickListener(new RegisterClickListener(this, paramPageSwitchListener));
        return localRelativeLayout;
    }

    /**
     * Builds a fresh drop-down over the given names, sized to the account field, and stores it in
     * accountPopup without showing it; callers show it with showAsDropDown. It uses the field's
     * current height and width, which are 0 until the field has been laid out.
     */
    final void initAccountPopup(Context paramContext, List paramList, EditText paramEditText1, EditText paramEditText2)
    {
        // For example, an account field 100 px tall gives rows of 108 px.
        this.itemHeight = paramEditText1.getHeight() + 8;
        // With more than one name, the remembered account is removed from the caller's own list
        // object so it is not offered as a choice. With a single name it stays, so a non-empty
        // list never becomes empty here.
        if (paramList.size() > 1)
        {
            SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6"), Context.MODE_PRIVATE);
            String savedAccount = localSharedPreferences.getString(StringTable.get(StringKeys.ACCOUNT_KEY), "");
            if (!"".equals(savedAccount))
                paramList.remove(savedAccount);
        }
        AccountListAdapter localAccountListAdapter = new AccountListAdapter(this, paramContext, paramList, paramEditText1, paramEditText2);
        ListView localListView = new ListView(paramContext);
        // A transparent cache hint and no divider keep the list plain over the popup background.
        localListView.setCacheColorHint(Color.parseColor("#00000000"));
        localListView.setDivider(null);
        localListView.setAdapter(localAccountListAdapter);
        this.accountPopup = new PopupWindow(localListView, paramEditText1.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Because the popup is focusable and touchable outside, with a background drawable set
        // below, a tap elsewhere dismisses it.
        this.accountPopup.setFocusable(true);
        this.accountPopup.setOutsideTouchable(true);
        // All eight corner radii are zero, so the background is a plain rectangle filled with a
        // light grey.
        float[] arrayOfFloat = new float[8];
        arrayOfFloat[0] = 0;
        arrayOfFloat[1] = 0;
        arrayOfFloat[2] = 0;
        arrayOfFloat[3] = 0;
        arrayOfFloat[4] = 0;
        arrayOfFloat[5] = 0;
        arrayOfFloat[6] = 0;
        arrayOfFloat[7] = 0;
        RoundRectShape localRoundRectShape = new RoundRectShape(arrayOfFloat, null, null);
        ShapeDrawable localShapeDrawable = new ShapeDrawable(localRoundRectShape);
        Paint localPaint = localShapeDrawable.getPaint();
        localPaint.setColor(Color.parseColor("#fcfcfc"));
        this.accountPopup.setBackgroundDrawable(localShapeDrawable);
    }
}
