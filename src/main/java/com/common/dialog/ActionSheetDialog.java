/*
 * Shows a bottom-anchored dialog, built entirely in code, of tappable text rows above a separate
 * cancel row. builder must run before any other call, because it creates the dialog and the
 * content layout that the setters and show use. addSheetItem only records items, and show turns
 * the recorded list into rows each time it runs. Each row tap dismisses the sheet first and then
 * reports the item's index.
 */
package com.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet of text items with a cancel row. Call builder() first, then add items and show().
 */
public class ActionSheetDialog {
    private final Context context;
    private final List<SheetItem> sheetItemList = new ArrayList<>();
    private Dialog dialog;
    /**
     * Holds only the item rows; show empties and refills it, while the cancel row sits outside it
     * in the root.
     */
    private LinearLayout lLayoutContent;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // This grey shows through the gaps between the white rows, drawing the dividers.
        root.setBackgroundColor(Color.parseColor("#EEEEEE"));
        lLayoutContent = new LinearLayout(context);
        lLayoutContent.setOrientation(LinearLayout.VERTICAL);
        root.addView(lLayoutContent);
        TextView txtCancel = createRow("取消", Color.parseColor("#666666"));
        ((LinearLayout.LayoutParams) txtCancel.getLayoutParams()).topMargin = dp(8);
        txtCancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(txtCancel);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width at the bottom edge, with the height fitting the rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /**
     * Lays out the items in the order they were added; a tap closes the sheet, then calls the
     * item's listener with the item's position.
     */
    public void show() {
        // Clears the rows of an earlier show so that calling show again does not duplicate them.
        lLayoutContent.removeAllViews();
        for (int i = 0; i < sheetItemList.size(); i++) {
            // Copied into a final local for the lambda: the first item reports 0, the next 1, and
            // so on.
            final int which = i;
            final SheetItem item = sheetItemList.get(i);
            TextView row = createRow(item.name, Color.parseColor(item.color.color));
            ((LinearLayout.LayoutParams) row.getLayoutParams()).topMargin = i == 0 ? 0 : 1;
            row.setOnClickListener(v -> {
                dialog.dismiss();
                // A null listener is allowed; the tap then only closes the sheet.
                if (item.itemClickListener != null) {
                    item.itemClickListener.onClick(which);
                }
            });
            lLayoutContent.addView(row);
        }
        dialog.show();
    }

    private TextView createRow(String text, int textColor) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(textColor);
        row.setTextSize(18);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));
        return row;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 8dp at density 2.75 is 22 + 0.5 = 22.5, which truncates to
        // 22.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private static class SheetItem {
        final String name;
        final OnSheetItemClickListener itemClickListener;
        final SheetItemColor color;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.color = color;
            this.itemClickListener = itemClickListener;
        }
    }

    public enum SheetItemColor {
        /**
         * The hex text is parsed by Color.parseColor when show builds the row.
         */
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }
}
