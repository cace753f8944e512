package com.torsaria.pay.a;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsaria.pay.StringKeys;
import com.torsaria.pay.StringTable;

import java.util.List;

class AccountListAdapter extends BaseAdapter
{
    final LoginView loginView;
    List accounts;
    Context context;
    EditText accountInput;
    EditText passwordInput;

    public AccountListAdapter(LoginView paramLoginView, Context paramContext, List paramList, EditText paramEditText1, EditText paramEditText2)
    {
        this.loginView = paramLoginView;
        this.accounts = paramList;
        this.context = paramContext;
        this.accountInput = paramEditText1;
        this.passwordInput = paramEditText2;
    }

    @Override
    public int getCount()
    {
        return this.accounts.size();
    }

    @Override
    public Object getItem(int paramInt)
    {
        return Integer.valueOf(paramInt);
    }

    @Override
    public long getItemId(int paramInt)
    {
        return paramInt;
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
    {
        LinearLayout localLinearLayout1 = new LinearLayout(this.context);
        localLinearLayout1.setGravity(16);
        Resources localResources1 = this.context.getResources();
        String str1 = StringTable.get(StringKeys.ITEM_BACKGROUND);
        String str2 = StringTable.get(StringKeys.RESOURCE_TYPE);
        Context localContext1 = this.context;
        String str3 = localContext1.getPackageName();
        int i = localResources1.getIdentifier(str1, str2, str3);
        localLinearLayout1.setBackgroundResource(i);
        AbsListView.LayoutParams localLayoutParams = new AbsListView.LayoutParams(-1, this.loginView.itemHeight);
        localLinearLayout1.setLayoutParams(localLayoutParams);
        TextView localTextView = new TextView(this.context);
        localTextView.setSingleLine(true);
        localTextView.setTextColor(-16777216);
        List localList = this.accounts;
        CharSequence localCharSequence = String.valueOf(localList.get(paramInt));
        localTextView.setText(localCharSequence);
        Context localContext2 = this.context;
        int m = android.R.attr.textAppearanceSmallInverse;
        localTextView.setTextAppearance(localContext2, m);
        int n = this.loginView.accountInput.getPaddingLeft();
        int i1 = 0;
        int i2 = 0;
        int i3 = 0;
        localTextView.setPadding(n, i1, i2, i3);
        ImageView localImageView = new ImageView(this.context);
        Resources localResources2 = this.context.getResources();
        String str4 = StringTable.get(StringKeys.DELETE_ICON);
        String str5 = StringTable.get(StringKeys.RESOURCE_TYPE);
        Context localContext3 = this.context;
        String str6 = localContext3.getPackageName();
        int i4 = localResources2.getIdentifier(str4, str5, str6);
        localImageView.setBackgroundResource(i4);
        LinearLayout localLinearLayout2 = new LinearLayout(this.context);
        int i5 = -2;
        LinearLayout.LayoutParams localLayoutParams2 = new LinearLayout.LayoutParams(i5, i5);
        localLinearLayout2.setLayoutParams(localLayoutParams2);
        localLinearLayout2.setPadding(0, 0, 10, 0);
        localLinearLayout2.addView(localImageView);
        LinearLayout localLinearLayout3 = new LinearLayout(this.context);
        LinearLayout.LayoutParams localLayoutParams3 = new LinearLayout.LayoutParams(-1, i5, 1.0F);
        localLinearLayout3.setLayoutParams(localLayoutParams3);
        int i6 = 3;
        localLinearLayout3.setGravity(i6);
        LinearLayout localLinearLayout4 = new LinearLayout(this.context);
        LinearLayout.LayoutParams localLayoutParams4 = new LinearLayout.LayoutParams(-1, i5, 3.0F);
        localLinearLayout4.setLayoutParams(localLayoutParams4);
        int i7 = 5;
        localLinearLayout4.setGravity(i7);
        localLinearLayout3.addView(localTextView);
        localLinearLayout4.addView(localLinearLayout2);
        localLinearLayout1.addView(localLinearLayout3);
        localLinearLayout1.addView(localLinearLayout4);
        AccountItemClickListener localItemClickListener = new AccountItemClickListener(this, paramInt);
        localLinearLayout3.setOnClickListener(localItemClickListener);
        AccountDeleteClickListener localDeleteClickListener = new AccountDeleteClickListener(this, paramInt);
        localLinearLayout2.setOnClickListener(localDeleteClickListener);
        return localLinearLayout1;
    }
}
