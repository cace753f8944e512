/*
 * Shows and hides a prompt panel with an icon, a message and an optional button inside a given
 * root view. The panel starts as a ViewStub that the first showPrompt inflates, putting the
 * inflated view in mPromptView and caching its children. Later calls reuse those views and only
 * change text, icon, button and visibility. The child views are found only during that inflation,
 * so view_prompt must be a ViewStub when showPrompt first runs.
 */
package io.virtualapp.widgets;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import io.virtualapp.R;

public class PromptHelper {

    /**
     * Holds the ViewStub until the first showPrompt, then the inflated panel.
     */
    private View mPromptView;
    private TextView mMsgView;
    private Button mButton;
    private ImageView mIconView;

    public PromptHelper(View rootView) {
        mPromptView = rootView.findViewById(R.id.view_prompt);
    }

    public void showPrompt(int resIcon, int resMsg) {
        showPrompt(resIcon, mPromptView.getContext().getResources().getString(resMsg));
    }

    public void showPrompt(int resIcon, String msg) {
        showPrompt(resIcon, msg, null, null);
    }

    public void showPrompt(int resIcon, String msg, String btn, View.OnClickListener btnClickListener) {
        if (mPromptView instanceof ViewStub) {
            ViewStub viewStub = (ViewStub) mPromptView;
            mPromptView = viewStub.inflate();
            mIconView = (ImageView) mPromptView.findViewById(R.id.icon);
            mMsgView = (TextView) mPromptView.findViewById(R.id.msg);
            mButton = (Button) mPromptView.findViewById(R.id.btn);
            // An empty listener makes the panel clickable, so it consumes taps instead of passing
            // them to the views beneath.
            mPromptView.setOnClickListener((v) -> {});
        }
        // A null or empty label hides the button and clears its listener, so a handler from an
        // earlier prompt cannot fire.
        if (!StringUtils.isEmpty(btn)) {
            mButton.setText(btn);
            mButton.setVisibility(View.VISIBLE);
            mButton.setOnClickListener(btnClickListener);
        } else {
            mButton.setVisibility(View.GONE);
            mButton.setOnClickListener(null);
        }

        mPromptView.setVisibility(View.VISIBLE);

        // A negative resIcon clears the icon, while 0 and above go to setImageResource.
        if (resIcon >= 0) {
            mIconView.setImageResource(resIcon);
        } else {
            mIconView.setImageDrawable(null);
        }
        mMsgView.setText(msg);
    }

    public void hidePrompt() {
        // A panel that is still a stub was never shown, so there is nothing to hide.
        if (!(mPromptView instanceof ViewStub)) {
            mPromptView.setVisibility(View.GONE);
        }
    }
}
