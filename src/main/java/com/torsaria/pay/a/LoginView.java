package com.torsaria.pay.a;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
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
    EditText accountInput;
    EditText passwordInput;
    private Button registerButton;
    PopupWindow accountPopup;
    int itemHeight;

    public View createLoginView(Context paramContext, LoginCallback paramLoginCallback, PageSwitchListener paramPageSwitchListener)
    {
        List localList = new AccountStore(paramContext).getAccountNames(new AccountStore(paramContext).loadAccountData());
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6"), 0);
        String str1 = StringTable.get(StringKeys.ACCOUNT_KEY);
        String accountName = "";
        String str2 = localSharedPreferences.getString(str1, "");
        String accountPassword;
        if ((str2 != null) && (!"".equals(str2)))
        {
            accountPassword = new AccountStore(paramContext).getPassword(str2);
            accountName = str2;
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
        LinearLayout localLinearLayout1 = new LinearLayout(paramContext);
        AccountValidator.getInstance(paramContext).getScreenWidth();
        int i = 1 == AccountValidator.getInstance(paramContext).getScreenOrientation(paramContext)
                ? AccountValidator.getInstance(paramContext).getScreenWidth() * 2 - 50
                : AccountValidator.getInstance(paramContext).getScreenWidth();
        localLinearLayout1.setLayoutParams(new ViewGroup.LayoutParams(i / 2, -2));
        localLinearLayout1.setOrientation(1);
        localLinearLayout1.setBackgroundColor(-1);
        localLinearLayout1.setPadding(0, ViewFactory.dpToPx(paramContext, 16.0F), 0, 0);
        ViewFactory localViewFactory1 = new ViewFactory(paramContext);
        View localTitleView = localViewFactory1.createTitleBar("余额钱包账号登录", false, new EmptyAction(this), false, true);
        localLinearLayout1.addView(localTitleView);
        LinearLayout localLinearLayout2 = new LinearLayout(paramContext);
        LinearLayout.LayoutParams localLayoutParams1 = new LinearLayout.LayoutParams(-2, ViewFactory.dpToPx(paramContext, 8.0F));
        localLinearLayout2.setLayoutParams(localLayoutParams1);
        localLinearLayout1.addView(localLinearLayout2);
        ImageView localImageView = new ImageView(paramContext);
        String str4 = StringTable.get(StringKeys.HEADER_IMAGE);
        String str5 = StringTable.get(StringKeys.RESOURCE_TYPE);
        String str6 = paramContext.getPackageName();
        int i1 = paramContext.getResources().getIdentifier(str4, str5, str6);
        localImageView.setBackgroundResource(i1);
        localLinearLayout1.addView(localImageView);
        LinearLayout localLinearLayout3 = new LinearLayout(paramContext);
        LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(-2, ViewFactory.dpToPx(paramContext, 16.0F));
        localLinearLayout3.setLayoutParams(localLayoutParams2);
        localLinearLayout1.addView(localLinearLayout3);
        LinearLayout localLinearLayout4 = new LinearLayout(paramContext);
        localLinearLayout4.setOrientation(1);
        LinearLayout.LayoutParams localLayoutParams3 = new LinearLayout.LayoutParams(-1, -2);
        localLinearLayout4.setLayoutParams(localLayoutParams3);
        LinearLayout localLinearLayout5 = new LinearLayout(paramContext);
        localLinearLayout5.setOrientation(1);
        LinearLayout.LayoutParams localLayoutParams4 = new LinearLayout.LayoutParams(-1, -2);
        localLinearLayout5.setLayoutParams(localLayoutParams4);
        localLinearLayout5.setPadding(ViewFactory.dpToPx(paramContext, 15.0F), 0, ViewFactory.dpToPx(paramContext, 15.0F), 0);
        boolean bool3 = new AccountStore(paramContext).getAccountNames(new AccountStore(paramContext).loadAccountData()).size() > 1;
        ViewFactory localViewFactory4 = new ViewFactory(paramContext);
        List localList8 = localViewFactory4.createPasswordField(accountPassword, false, false);
        this.passwordInput = (EditText) localList8.get(1);
        this.passwordInput.setText(accountPassword);
        ViewFactory localViewFactory5 = new ViewFactory(paramContext);
        ClearPasswordAction localClearPasswordAction = new ClearPasswordAction(this);
        ShowAccountListAction localShowAccountListAction = new ShowAccountListAction(this, paramContext);
        int i2 = this.passwordInput.getPaddingLeft();
        int i3 = this.passwordInput.getPaddingTop();
        int i4 = this.passwordInput.getPaddingBottom();
        List localList9 = localViewFactory5.createAccountField(accountName, localClearPasswordAction, localShowAccountListAction, bool3, i2, i3, i4);
        this.accountInput = (EditText) localList9.get(1);
        this.accountInput.setText(accountName);
        View localView = (View) localList9.get(0);
        localLinearLayout5.addView(localView);
        LinearLayout localLinearLayout13 = new LinearLayout(paramContext);
        LinearLayout.LayoutParams localLayoutParams12 = new LinearLayout.LayoutParams(-2, ViewFactory.dpToPx(paramContext, 16.0F));
        localLinearLayout13.setLayoutParams(localLayoutParams12);
        localLinearLayout5.addView(localLinearLayout13);
        View localView2 = (View) localList8.get(0);
        localLinearLayout5.addView(localView2);
        localLinearLayout4.addView(localLinearLayout5);
        localLinearLayout1.addView(localLinearLayout4);
        this.passwordInput.setText(accountPassword);
        LinearLayout localLinearLayout6 = new LinearLayout(paramContext);
        LinearLayout.LayoutParams localLayoutParams5 = new LinearLayout.LayoutParams(-1, -2);
        localLinearLayout6.setLayoutParams(localLayoutParams5);
        localLinearLayout6.setOrientation(1);
        localLinearLayout6.setPadding(0, ViewFactory.dpToPx(paramContext, 30.0F), 0, 0);
        LinearLayout localLinearLayout7 = new LinearLayout(paramContext);
        LinearLayout.LayoutParams localLayoutParams6 = new LinearLayout.LayoutParams(-1, -2);
        localLinearLayout7.setLayoutParams(localLayoutParams6);
        int m2 = ViewFactory.dpToPx(paramContext, 25.0F);
        int m3 = ViewFactory.dpToPx(paramContext, 10.0F);
        int m4 = ViewFactory.dpToPx(paramContext, 25.0F);
        int m5 = 0;
        localLinearLayout7.setPadding(m2, m3, m4, m5);
        int m6 = 5;
        localLinearLayout7.setGravity(m6);
        LinearLayout localLinearLayout8 = new LinearLayout(paramContext);
        LinearLayout.LayoutParams localLayoutParams7 = new LinearLayout.LayoutParams(-1, -2);
        localLinearLayout8.setLayoutParams(localLayoutParams7);
        int m7 = ViewFactory.dpToPx(paramContext, 25.0F);
        int m8 = 0;
        int m9 = ViewFactory.dpToPx(paramContext, 25.0F);
        int m10 = 0;
        localLinearLayout8.setPadding(m7, m8, m9, m10);
        int m11 = 17;
        localLinearLayout8.setGravity(m11);
        ViewFactory localViewFactory6 = new ViewFactory(paramContext);
        this.registerButton = localViewFactory6.createTextButton("注册账号", false);
        ViewFactory localViewFactory7 = new ViewFactory(paramContext);
        this.loginButton = localViewFactory7.createButton("登录", false);
        localLinearLayout7.addView(this.registerButton);
        localLinearLayout8.addView(this.loginButton);
        localLinearLayout6.addView(localLinearLayout8);
        localLinearLayout6.addView(localLinearLayout7);
        localLinearLayout1.addView(localLinearLayout6);
        LinearLayout localLinearLayout9 = new LinearLayout(paramContext);
        LinearLayout.LayoutParams localLayoutParams8 = new LinearLayout.LayoutParams(-2, ViewFactory.dpToPx(paramContext, 16.0F));
        localLinearLayout9.setLayoutParams(localLayoutParams8);
        localLinearLayout1.addView(localLinearLayout9);
        RelativeLayout localRelativeLayout = new RelativeLayout(paramContext);
        Activity localActivity = (Activity) paramContext;
        int m12 = localActivity.getWindowManager().getDefaultDisplay().getWidth();
        int m13 = localActivity.getWindowManager().getDefaultDisplay().getHeight();
        RelativeLayout.LayoutParams localLayoutParams9 = new RelativeLayout.LayoutParams(m12, m13);
        localRelativeLayout.setLayoutParams(localLayoutParams9);
        localRelativeLayout.addView(localLinearLayout1);
        Button localButton3 = this.loginButton;
        LoginClickListener localLoginClickListener = new LoginClickListener(this, paramContext, paramLoginCallback);
        localButton3.setOnClickListener(localLoginClickListener);
        Button localButton4 = this.registerButton;
        RegisterClickListener localRegisterClickListener = new RegisterClickListener(this, paramPageSwitchListener);
        localButton4.setOnClickListener(localRegisterClickListener);
        return localRelativeLayout;
    }

    final void initAccountPopup(Context paramContext, List paramList, EditText paramEditText1, EditText paramEditText2)
    {
        int i = paramEditText1.getHeight() + 8;
        this.itemHeight = i;
        int j = paramList.size();
        if (j > 1)
        {
            String str1 = StringDecoder.decode("N4sKwb1RDpPCtVRGeKhx9f_PP8CJaFg6");
            SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(str1, 0);
            String str2 = StringTable.get(StringKeys.ACCOUNT_KEY);
            String str3 = localSharedPreferences.getString(str2, "");
            String str4 = "";
            boolean bool1 = str4.equals(str3);
            if (!bool1)
                paramList.remove(str3);
        }
        AccountListAdapter localAccountListAdapter = new AccountListAdapter(this, paramContext, paramList, paramEditText1, paramEditText2);
        ListView localListView = new ListView(paramContext);
        int k = Color.parseColor("#00000000");
        localListView.setCacheColorHint(k);
        localListView.setDivider(null);
        localListView.setAdapter(localAccountListAdapter);
        int m = paramEditText1.getWidth();
        int n = -2;
        PopupWindow localPopupWindow = new PopupWindow(localListView, m, n, true);
        this.accountPopup = localPopupWindow;
        this.accountPopup.setFocusable(true);
        PopupWindow localPopupWindow2 = this.accountPopup;
        boolean bool3 = true;
        localPopupWindow2.setOutsideTouchable(bool3);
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
        int i1 = Color.parseColor("#fcfcfc");
        localPaint.setColor(i1);
        this.accountPopup.setBackgroundDrawable(localShapeDrawable);
    }
}
