/*
 * A vertical, centred tab button that builds its own icon and title views in code and keeps a
 * selected flag that decides both which icon resource is shown and which of two title colours is
 * used. The image setters and setSelectedButton all go through the same path, so setting the icons
 * before or after the selected state gives the same result. Clicks on the whole button are passed
 * on to a listener set with setmClick, which receives this button as the view.
 */
package io.virtualapp.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom tab: an icon over a title. The selected state swaps the icon and highlights the title.
 */
public class NaviTabButton extends LinearLayout {
    private static final int COLOR_SELECTED = Color.parseColor("#2D8CF0");
    private static final int COLOR_UNSELECTED = Color.parseColor("#999999");

    private final ImageView mImage;
    private final TextView mTitle;
    /**
     * Both icon ids start at 0, which setSelectedButton treats as having no icon, so the image
     * keeps whatever it last showed.
     */
    private int mSelectedImg;
    private int mUnselectedImg;
    private boolean mSelect;
    private OnClickListener mClick;

    public NaviTabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mImage = new ImageView(context);
        mTitle = new TextView(context);
        mTitle.setTextColor(COLOR_UNSELECTED);
        mTitle.setGravity(Gravity.CENTER);
        addView(mImage);
        addView(mTitle);
        // Routes every click on the whole layout through mClick, so a listener set later with
        // setmClick still gets clicks, and none fires while mClick is null.
        setOnClickListener(v -> {
            if (mClick != null) {
                mClick.onClick(this);
            }
        });
    }

    public void setSelectedImage(int resId) {
        mSelectedImg = resId;
        // Reapplies the current state so that changing the icon of the state already shown updates
        // the image at once.
        setSelectedButton(mSelect);
    }

    public void setUnselectedImage(int resId) {
        mUnselectedImg = resId;
        setSelectedButton(mSelect);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setmClick(OnClickListener click) {
        mClick = click;
    }

    public boolean isSelect() {
        return mSelect;
    }

    /**
     * For example, setSelectedButton(true) with mSelectedImg still 0 only changes the title
     * colour, because the icon is left as it was.
     */
    public void setSelectedButton(boolean select) {
        mSelect = select;
        int resId = select ? mSelectedImg : mUnselectedImg;
        if (resId != 0) {
            mImage.setImageResource(resId);
        }
        mTitle.setTextColor(select ? COLOR_SELECTED : COLOR_UNSELECTED);
    }

    public interface OnClickListener {
        void onClick(View v);
    }
}
