/*
 * Draws the names in mIndexs in equal horizontal bands from top to bottom and maps a touch's y to
 * the band under it. mTouchedIndex remembers the last band reported, so a slide fires the listener
 * only when the band changes. Lifting or cancelling resets it, so the next touch reports again.
 */
package io.virtualapp.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical strip of index names; touching or sliding over a name reports it once.
 */
public class IndexBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setIndexsList replaces this list rather than copying it. An empty list draws nothing and
     * ignores touches.
     */
    private List<String> mIndexs = new ArrayList<>();
    private IndexChangeListener mIndexChangeListener;
    private int mTouchedIndex = -1;

    public IndexBar(Context context) {
        super(context);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp in pixels, for example 36 px at scaledDensity 3.
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexsList(List<String> indexs) {
        mIndexs = indexs;
        invalidate();
    }

    public void setIndexChangeListener(IndexChangeListener listener) {
        mIndexChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexs.isEmpty()) {
            return;
        }
        // Example: a view 260 px tall with 26 names gives 10 px per band.
        float cellHeight = (float) getHeight() / mIndexs.size();
        for (int i = 0; i < mIndexs.size(); i++) {
            // Centres the text vertically. Ascent is negative, so subtracting half of ascent plus
            // descent moves the baseline down until the glyphs' middle sits at the band's centre.
            canvas.drawText(mIndexs.get(i), getWidth() / 2f, cellHeight * i + cellHeight / 2 - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexs.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: y 95 in a 260 px view with 26 names gives 9.5, truncated to 9.
                int index = (int) (event.getY() / getHeight() * mIndexs.size());
                // Clamps touches dragged above or below the view to the first or last name.
                index = Math.max(0, Math.min(mIndexs.size() - 1, index));
                if (index != mTouchedIndex) {
                    mTouchedIndex = index;
                    if (mIndexChangeListener != null) {
                        mIndexChangeListener.indexChanged(mIndexs.get(index));
                    }
                }
                return true;
            default:
                // Any other action, such as up or cancel, resets the band so the same name reports
                // again on the next press. Returning true keeps the gesture coming to this view.
                mTouchedIndex = -1;
                return true;
        }
    }

    public interface IndexChangeListener {
        void indexChanged(String indexName);
    }
}
