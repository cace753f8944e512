/*
 * Base activity that builds every screen around an inflated title toolbar. onCreate runs in a
 * fixed order: status bar tint, then toolbar inflation with every part hidden, then the content
 * view, then TAG and mContext setup and the subclass hooks initView and initData, and last it
 * hides the support action bar. Subclasses reveal toolbar parts through the protected setters. The
 * left button and left text finish the activity only when checkCanBack allows it.
 */
package com.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.zczm.daka.R;

public abstract class CoreBaseActivity extends AppCompatActivity {
    protected String TAG;
    protected Context mContext;
    /**
     * Root of the inflated title_toolbar layout; it becomes the whole content view unless isOpen
     * returns true.
     */
    protected ViewGroup topContentView;
    protected ViewGroup topBar;
    protected TextView topTitleTxt;
    protected ImageView topLeftBtn, topRightBtn;
    protected TextView leftTitleTxt;
    protected TextView rightTitleTxt;
    /**
     * Created only by getContainer, so it stays null while isOpen returns false.
     */
    private ImageView ivShadow;
    private boolean isOpen = false;
    /**
     * Assigned only on API 19 and above, so it stays null on older devices.
     */
    private SystemBarTintManager mTintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        // initTitle must run before setContentView, which reads topContentView; init runs last so
        // the subclass hooks find the toolbar views already in place.
        initTitle();
        setContentView();
        init(savedInstanceState);
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }

    private void initWindow() {
        if (Build.VERSION.SDK_INT >= 19) {
            // The translucent status flag lets content reach under the status bar, and the tint
            // manager then colours that area with a colour resource.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mTintManager = new SystemBarTintManager(this);
            // Two package names, compared without case, take the title_toolbar_bg2 tint; every
            // other package gets title_toolbar_bg.
            if (getPackageName().equalsIgnoreCase("com.zczm.lee")
                    || getPackageName().equalsIgnoreCase("com.zczm.lee12"))
                mTintManager.setStatusBarTintResource(R.color.title_toolbar_bg2);
            else mTintManager.setStatusBarTintResource(R.color.title_toolbar_bg);
            mTintManager.setStatusBarTintEnabled(true);
        }
    }

    private void initTitle() {
        topContentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.title_toolbar, null);
        topBar = (ViewGroup) topContentView.findViewById(R.id.topbar);
        topTitleTxt = (TextView) topContentView.findViewById(R.id.middle_txt);
        topLeftBtn = (ImageView) topContentView.findViewById(R.id.left_btn);
        topRightBtn = (ImageView) topContentView.findViewById(R.id.right_btn);
        leftTitleTxt = (TextView) topContentView.findViewById(R.id.left_txt);
        rightTitleTxt = (TextView) topContentView.findViewById(R.id.right_txt);
        // All five toolbar parts start hidden, and only the setters below make them visible again.
        topTitleTxt.setVisibility(View.GONE);
        topRightBtn.setVisibility(View.GONE);
        leftTitleTxt.setVisibility(View.GONE);
        rightTitleTxt.setVisibility(View.GONE);
        topLeftBtn.setVisibility(View.GONE);
    }

    /**
     * 设置contentView
     */
    public void setContentView() {
        // When isOpen is true, the content is a full-size container holding only the shadow image,
        // and topContentView just gets the colorPrimary background.
        if (isOpen()) {
            setContentView(getContainer());
            topContentView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else super.setContentView(topContentView);
    }

    private void init(Bundle savedInstanceState) {
        // Set before initView so that subclass hooks can already use TAG and mContext.
        TAG = this.getClass().getSimpleName();
        mContext = this;
        initView(savedInstanceState);
        initData();
    }

    public abstract void initView(Bundle savedInstanceState);

    public abstract void initData();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 重启activity
     */
    public void reload() {
        Intent intent = getIntent();
        // Finishing and restarting with the same intent, with zero transitions on both sides and
        // FLAG_ACTIVITY_NO_ANIMATION, recreates the screen without a visible animation.
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    private View getContainer() {
        RelativeLayout container = new RelativeLayout(this);
        ivShadow = new ImageView(this);
        ivShadow.setBackgroundColor(getResources().getColor(R.color.theme_black_7f));
        // MATCH_PARENT in both directions makes the shadow fill the whole container.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(ivShadow, params);
        return container;
    }

    /**
     * 子类可以重写该方法，判断是否可以finish
     */
    public boolean checkCanBack() {
        // An override that returns false stops the left button and left text from finishing the
        // activity.
        return true;
    }

    /**
     * @return 是否是透明的activity
     */
    public boolean isOpen() {
        return isOpen;
    }

    /**
     * 打开页面
     */
    public void startActivity(Class<? extends Activity> tarActivity, Bundle options) {
        Intent intent = new Intent(this, tarActivity);
        // Options are passed only on API 16 and above; older devices start the activity without
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, options);
        } else {
            startActivity(intent);
        }
    }

    public void startActivity(Class<? extends Activity> tarActivity) {
        Intent intent = new Intent(this, tarActivity);
        startActivity(intent);
    }

    /**
     * 设置右侧文字
     */
    protected void setRightText(String text, View.OnClickListener l) {
        // A null text leaves the right text as it was; a null listener is still set.
        if (text == null)
            return;
        rightTitleTxt.setOnClickListener(l);
        rightTitleTxt.setText(text);
        rightTitleTxt.setVisibility(View.VISIBLE);
    }

    /**
     * 设置左侧文字
     */
    protected void setLeftText(String text) {
        if (text == null)
            return;
        // Also shows the left button, so both views finish the activity through the checkCanBack
        // gate.
        setLeftButton();
        leftTitleTxt.setOnClickListener(v -> {
            if (checkCanBack())
                finish();
        });
        leftTitleTxt.setText(text);
        leftTitleTxt.setVisibility(View.VISIBLE);
    }

    /**
     * 设置标题栏
     */
    protected void setTitle(String title) {
        if (title == null)
            return;
        // Titles longer than 12 characters keep their first 11 plus an ellipsis. For example, a
        // 13-character title becomes 11 characters and "...", 14 in all, while a 12-character
        // title is kept whole.
        if (title.length() > 12) {
            title = title.substring(0, 11) + "...";
        }
        topTitleTxt.setText(title);
        topTitleTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int id) {
        // Overrides the int version from Activity so that a resource title goes through the
        // toolbar truncation instead of the window title.
        String strTitle = getResources().getString(id);
        setTitle(strTitle);
    }

    /**
     * 设置左侧按钮
     */
    protected void setLeftButton() {
        topLeftBtn.setOnClickListener(v -> {
            if (checkCanBack())
                finish();
        });
        topLeftBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 设置左侧按钮
     */
    protected void setLeftButton(int resID) {
        // Non-positive ids are ignored and leave the button as it was.
        if (resID <= 0)
            return;
        topLeftBtn.setOnClickListener(v -> {
            if (checkCanBack())
                finish();
        });
        topLeftBtn.setImageResource(resID);
        topLeftBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 设置右侧按钮
     */
    protected void setRightButton(int resID) {
        if (resID <= 0)
            return;
        // Only the image and visibility are set here; any click listener goes on topRightBtn
        // directly.
        topRightBtn.setImageResource(resID);
        topRightBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 设置背景，修改topBar_toolbar有用
     */
    protected void setTopBar(int resID) {
        // Same non-positive guard as the button setters; a valid drawable replaces the background
        // of topBar.
        if (resID <= 0)
            return;
        topBar.setBackgroundResource(resID);
    }

    /**
     * 隐藏标题栏
     */
    public void hideTitle() {
        // Hides only topBar, not the rest of topContentView.
        topBar.setVisibility(View.GONE);
    }
}
