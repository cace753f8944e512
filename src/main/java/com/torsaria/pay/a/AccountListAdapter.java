/*
 * Backs the account drop-down shown under the login form. Each row is built in code from the
 * shared accounts list, with the name on the left and a delete icon on the right. The adapter also
 * carries the context, the LoginView and both input fields, so that the per-row click listeners it
 * creates can reach them through it. Rows are never recycled: every getView call builds a fresh
 * layout and ignores the convert view.
 */
package com.torsaria.pay.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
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
    /**
     * This is the same List object the caller passes in, and the click listeners index it by row
     * position.
     */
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
    public Object getItem(int paramPosition)
    {
        // Returns the position itself rather than the list element; code that needs the name reads
        // accounts directly.
        return paramPosition;
    }

    @Override
    public long getItemId(int paramPosition)
    {
        return paramPosition;
    }

    @Override
    public View getView(int paramPosition, View paramConvertView, ViewGroup paramParent)
    {
        LinearLayout row = new LinearLayout(this.context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Drawables are looked up by name at run time, with both the name and the resource type
        // taken from StringTable; getIdentifier returns 0 when nothing matches.
        row.setBackgroundResource(this.context.getResources().getIdentifier(StringTable.get(StringKeys.ITEM_BACKGROUND), StringTable.get(StringKeys.RESOURCE_TYPE), this.context.getPackageName()));
        // The row height comes from loginView.itemHeight, which initAccountPopup sets before it
        // creates this adapter.
        row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.loginView.itemHeight));
        TextView localTextView = new TextView(this.context);
        localTextView.setSingleLine(true);
        localTextView.setTextColor(Color.BLACK);
        localTextView.setText(String.valueOf(this.accounts.get(paramPosition)));
        localTextView.setTextAppearance(this.context, android.R.attr.textAppearanceSmallInverse);
        // The left padding copies the account field's padding, so the names line up with the text
        // typed above.
        localTextView.setPadding(this.loginView.accountInput.getPaddingLeft(), 0, 0, 0);
        ImageView localImageView = new ImageView(this.context);
        localImageView.setBackgroundResource(this.context.getResources().getIdentifier(StringTable.get(StringKeys.DELETE_ICON), StringTable.get(StringKeys.RESOURCE_TYPE), this.context.getPackageName()));
        LinearLayout deleteButton = new LinearLayout(this.context);
        deleteButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        deleteButton.setPadding(0, 0, 10, 0);
        deleteButton.addView(localImageView);
        LinearLayout nameCell = new LinearLayout(this.context);
        // The name cell and the delete cell split the row by layout weight (1 here, 3 for the
        // delete cell). The delete cell is right-aligned so the icon sits at the far end.
        nameCell.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        nameCell.setGravity(Gravity.LEFT);
        LinearLayout deleteCell = new LinearLayout(this.context);
        deleteCell.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 3.0F));
        deleteCell.setGravity(Gravity.RIGHT);
        nameCell.addView(localTextView);
        deleteCell.addView(deleteButton);
        row.addView(nameCell);
        row.addView(deleteCell);
        // Only the name cell selects the account and only the small delete button deletes it, so a
        // tap on the empty part of the delete cell does nothing.
        nameCell.setOnClickListener(new AccountItemClickListener(this, paramPosition));
        deleteButton.setOnClickListener(new AccountDeleteClickListener(this, paramPosition));
        return row;
    }
}
