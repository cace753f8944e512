/*
 * Draws a full-screen dialog overlay holding a main button and three item buttons that fan upward
 * from an anchor view. show() creates the dialog and this view, and init() lines every button's
 * bottom margin up with the anchor's bottom edge and computes the fan offsets from a fixed angle
 * and a dimension radius. Attaching the view plays a 0 to 1 animation that moves, scales and
 * rotates the buttons. Every close path plays 1 to 0 and then runs menuClosed, which dismisses the
 * dialog. mClickItem carries the chosen item from onClick to menuClosed, which reports it once.
 */
package io.virtualapp.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import io.virtualapp.R;

/**
 * @Description 自定义多按钮路径菜单View
 * 菜单都是按当前确定的布局去执行展开动画的
 */
public class PathMenuView extends FrameLayout implements View.OnClickListener{

    /**
     * Angle above horizontal for the two side items; the middle item rises straight up.
     */
    private static final int DEGREES = 30;
    private static final long ANIMATION_DURATION = 250;//动画时长

    /**
     * Replaced in init by the menu_btn_move_distance dimension, in pixels.
     */
    private float mRadius = 400;
    /**
     * Horizontal and vertical offsets of the side items, set once in init; they stay 0 if init is
     * never called.
     */
    private float mFootholdX = 0;
    private float mFootholdY = 0;
    private View mMenuMainView;
    private View mMenuPhotoView;
    private View mMenuLiveView;
    private View mMenuVideoView;

    /**
     * Null until init; menuClosed checks before dismissing.
     */
    private Dialog mDialog;
    /**
     * This stays MENUITEM_UNKNOWN when the menu closes through the main button, a background tap or
     * back, so no item callback fires.
     */
    private int mClickItem = MENUITEM_UNKNOWN;//点击菜单结果
    private OnMenuItemClickListener mOnMenuItemClickListener;

    public static final int MENUITEM_LIVESHOW = 1;//直播
    public static final int MENUITEM_VIDEO = 2;//视频
    public static final int MENUITEM_PHOTO = 3;//相册
    private static final int MENUITEM_UNKNOWN = 0;//未知

    /**
     * The show and hide animators both use this listener, so each frame goes through
     * updateViewProperty with the current fraction.
     */
    private ValueAnimator.AnimatorUpdateListener animatorUpdateListener = (animator) ->
            updateViewProperty((Float)animator.getAnimatedValue());

    /**
     * Kept so a hide can cancel a show that has not finished.
     */
    private ValueAnimator mShowAnimator;

    public PathMenuView(Context context) {
        this(context,null);
    }

    public PathMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PathMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this FrameLayout, so the four ids below must be in that layout for the
        // click wiring to work.
        inflate(context, R.layout.layout_path_menu, this);

        mMenuMainView = findViewById(R.id.menu_main);
        mMenuPhotoView = findViewById(R.id.menu_right);
        mMenuLiveView = findViewById(R.id.menu_left);
        mMenuVideoView = findViewById(R.id.menu_middle);

        mMenuMainView.setOnClickListener(this);
        mMenuPhotoView.setOnClickListener(this);
        mMenuLiveView.setOnClickListener(this);
        mMenuVideoView.setOnClickListener(this);
        // A tap on the overlay background closes the menu with no item chosen.
        setOnClickListener((v) ->
            playHideAnimation());
    }


    public void init(Dialog dialog, View view){
        mDialog = dialog;
        // The dialog is not cancelable, so back reaches the key listener below, which animates the
        // close instead of dismissing at once.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            // Only the key-down is consumed; returning false for other events lets them pass on.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                playHideAnimation();
                return true;
            }
            return false;
        });

        // With a radius of 400 px: X = (int)(400 × cos 30°) = 346 and Y = (int)(400 × sin 30°) =
        // 200.
        mRadius = getResources().getDimensionPixelSize(R.dimen.menu_btn_move_distance);
        mFootholdX = getFootholdX(DEGREES, mRadius);
        mFootholdY = getFootholdY(DEGREES, mRadius);

        int []location = new int[2] ;
        view.getLocationOnScreen(location);

        // Distance from the anchor's bottom edge to the screen's long-side extent; for example
        // 1920 − (1700 + 120) = 100 px.
        int marginBottom = getResolutionHeight(getContext()) - (location[1] + view.getHeight());

        updateViewPosition(mMenuMainView, marginBottom);
        updateViewPosition(mMenuPhotoView, marginBottom);
        updateViewPosition(mMenuLiveView, marginBottom);
        updateViewPosition(mMenuVideoView, marginBottom);
    }
    /**
     * Returns the longer display side whatever the orientation, so in landscape this is the
     * physical width.
     */
    public static int getResolutionHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display  = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        int height = metrics.widthPixels > metrics.heightPixels ? metrics.widthPixels : metrics.heightPixels;
        return  height;
    }
    /**
     * Returns the shorter display side, the counterpart of getResolutionHeight.
     */
    public static int getResolutionWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display  = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
        int width = metrics.widthPixels > metrics.heightPixels ? metrics.heightPixels : metrics.widthPixels;
        return  width;
    }
    private void updateViewPosition(View view, int marginBottom){
        // The cast holds because the buttons are direct children of this FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
        layoutParams.bottomMargin = marginBottom;
        view.setLayoutParams(layoutParams);
    }
    /**
     * At fraction 0 every item is at its origin with scale 0, and the main button is unrotated. At
     * 1, with the offsets above, the video view is at (−346, −200), the live view at (0, −400) and
     * the photo view at (346, −200), all at full size, and the main button is turned 45°. Negative
     * Y moves upward.
     */
    private void updateViewProperty(float fraction){
        mMenuVideoView.setTranslationX(-mFootholdX * fraction);
        mMenuVideoView.setTranslationY(-mFootholdY * fraction);
        mMenuVideoView.setScaleX(fraction);
        mMenuVideoView.setScaleY(fraction);

        mMenuLiveView.setTranslationY(-mRadius * fraction);
        mMenuLiveView.setScaleX(fraction);
        mMenuLiveView.setScaleY(fraction);

        mMenuPhotoView.setTranslationX(mFootholdX * fraction);
        mMenuPhotoView.setTranslationY(-mFootholdY * fraction);
        mMenuPhotoView.setScaleX(fraction);
        mMenuPhotoView.setScaleY(fraction);

        mMenuMainView.setRotation(fraction * 45);

    }
    /**
     * 执行显示动画
     */
    private void playShowAnimation(){
        // Runs from 0 to 1 over ANIMATION_DURATION milliseconds.
        mShowAnimator = ValueAnimator.ofFloat(0 , 1f);
        mShowAnimator.addUpdateListener(animatorUpdateListener);
        mShowAnimator.setDuration(ANIMATION_DURATION).start();
    }

    private void playHideAnimation(){
        // Stops the show animator so two animators do not write the same properties. The hide
        // still starts from 1, so a half-open menu jumps to fully open first.
        if (mShowAnimator != null && mShowAnimator.isRunning()){
            mShowAnimator.cancel();
            mShowAnimator = null;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(1f , 0);
        animator.addUpdateListener(animatorUpdateListener);
        // The hide animator is not stored, so another tap can start a second one; end and cancel
        // both lead to menuClosed.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                menuClosed();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                menuClosed();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(ANIMATION_DURATION).start();
    }
    /**
     * 菜单收起
     */
    private void menuClosed(){
        // The isShowing check stops a second finishing hide animation from dismissing again.
        if (mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
        }

        if (mClickItem != MENUITEM_UNKNOWN && mOnMenuItemClickListener != null){
            mOnMenuItemClickListener.onMenuItemClickListener(mClickItem);
            // a second hide animation (a second tap, or back) reports nothing more
            mClickItem = MENUITEM_UNKNOWN;
        }
    }
    /**
     * show() attaches this view through addContentView, so the open animation begins once the
     * overlay is in the dialog's window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        playShowAnimation();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        mOnMenuItemClickListener = onMenuItemClickListener;
    }


    /**
     * The dialog is shown first so its window and decor view exist. The width is the shorter
     * screen side and the height fills the parent. The same attrs object is then used both as the
     * window attributes and as the content view's layout params.
     */
    public static void show(Context context, View view, OnMenuItemClickListener onMenuItemClickListener){
        Dialog dialog = new Dialog(context, R.style.FullScreen_dialog);
        dialog.show();

        WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
        dialog.getWindow().getDecorView().setPadding(0,0,0,0);

        attrs.width = getResolutionWidth(context);
        attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;

        PathMenuView pathMenuView = new PathMenuView(context);
        pathMenuView.setOnMenuItemClickListener(onMenuItemClickListener);
        pathMenuView.init(dialog, view);

        dialog.getWindow().setAttributes(attrs);
        dialog.getWindow().addContentView(pathMenuView, attrs);
    }

    /**
     * 根据角度与距离获取y坐标落点
     */
    private int getFootholdY(int degrees , float r){
        // Truncates toward zero, so the offsets are whole pixels.
        return (int)(r*Math.sin(Math.toRadians(degrees)));
    }
    private int getFootholdX(int degrees , float r){
        return (int)(r*Math.cos(Math.toRadians(degrees)));
    }

    @Override
    public void onClick(View view) {
        // The item buttons record their choice before hiding so menuClosed can report it; the main
        // button leaves mClickItem unset.
        switch (view.getId()){
            case R.id.menu_left://直播
                mClickItem = MENUITEM_LIVESHOW;
                playHideAnimation();
                break;
            case R.id.menu_middle://视频
                mClickItem = MENUITEM_VIDEO;
                playHideAnimation();
                break;
            case R.id.menu_right://相册
                mClickItem = MENUITEM_PHOTO;
                playHideAnimation();
                break;
            case R.id.menu_main://菜单收起
                playHideAnimation();
                break;
        }
    }


    public interface OnMenuItemClickListener{
        /**
         * Receives MENUITEM_LIVESHOW, MENUITEM_VIDEO or MENUITEM_PHOTO; menuClosed never passes
         * MENUITEM_UNKNOWN.
         */
        void onMenuItemClickListener(int item);
    }
}
