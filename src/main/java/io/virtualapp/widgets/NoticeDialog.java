/*
 * Shows a modal notice that the user must answer by agreeing or disagreeing, since back presses
 * and outside taps are ignored. onCreate sizes the window to the full display width and wires both
 * buttons. Agreeing stores show_notice as false in the SPUtils preferences, then dismisses and
 * calls onAgree. Disagreeing only dismisses and calls onDisAgree. The constructor's context must
 * be an Activity, because onCreate casts it to read the window manager.
 */
package io.virtualapp.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

import com.blankj.utilcode.util.SPUtils;

import io.virtualapp.R;

public class NoticeDialog extends Dialog implements View.OnClickListener {


    /**
     * Optional; the button handlers skip the callback while it is null.
     */
    private OnCenterItemClickListener listener;
    private Context context;
    private int layoutResID;

    public NoticeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        layoutResID = R.layout.notice_dialog;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(layoutResID);

        setCancelable(false); //按返回键无效
        setCanceledOnTouchOutside(false);  //按外部无效

        // Throws ClassCastException if the dialog was built with a non-Activity context.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The default display's pixel width, so the dialog spans the whole screen horizontally.
        lp.width = display.getWidth(); //设置宽度

        getWindow().setAttributes(lp);


        setCanceledOnTouchOutside(false);

        CheckBox cb = (CheckBox) findViewById(R.id.cb);


        // Writes the preference before dismissing, so it is stored even if the listener is null.
        Button btn = (Button) findViewById(R.id.btn_agree);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //同意
                SPUtils.getInstance().put("show_notice", false);
                dismiss();
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });

        findViewById(R.id.btn_dis_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //不同意
                dismiss();
                if (listener != null) {
                    listener.onDisAgree();
                }
            }
        });
    }


    /**
     * Empty on purpose, so back never closes the dialog, matching setCancelable(false).
     */
    @Override
    public void onBackPressed() {
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Not registered on any view in this class; it dismisses and reports agreement without writing
     * the preference.
     */
    @Override
    public void onClick(View v) {
        dismiss();
        listener.onAgree();
    }


    /**
     * 自定义回调
     */
    public interface OnCenterItemClickListener {
        void onAgree();

        void onDisAgree();
    }
}
