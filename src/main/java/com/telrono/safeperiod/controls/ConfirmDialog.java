/*
 * A title-less confirm dialog with a fixed title, a message, and confirm and cancel buttons. The
 * constructor inflates the layout and wires both buttons to this dialog's onClick. onClick first
 * dismisses the dialog, then calls the listener stored for the pressed button, if one is set.
 * Callers set the message, the confirm text and the confirm listener after construction and before
 * show.
 */
package com.telrono.safeperiod.controls;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.telrono.safeperiod.R;

/**
 * 提示对话框
 * 
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;

    private TextView messageView;

    private Button confirmButton;

    private Button cancelButton;

    private ButtonClickListener confirmListener;

    private ButtonClickListener cancelListener;

    public ConfirmDialog(Context context) {
        super(context);
        initViews();
    }

    /**
     * requestWindowFeature has to come before setContentView, because Android refuses window
     * features once content has been set.
     */
    private void initViews() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);

        setContentView(R.layout.m_confirm_dlg);
        titleView = (TextView) findViewById(R.id.title_text_view);
        titleView.setText("温馨提示");

        messageView = (TextView) findViewById(R.id.content_text_view);

        confirmButton = (Button) findViewById(R.id.confirm_btn);
        confirmButton.setText("确定");

        cancelButton = (Button) findViewById(R.id.cancel_btn);
        cancelButton.setText("取消");

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // By default a touch outside the dialog cancels it; RKCheckVersionService turns this off
        // for its update dialog.
        this.setCanceledOnTouchOutside(true);
    }

    public void setMessage(String text) {
        if (text != null) {
            messageView.setText(text);
        }
    }

    /**
     * Null text keeps the current label and a null listener keeps the stored one, so either can be
     * changed on its own.
     */
    public void setConfirmButton(String text, ButtonClickListener listener) {
        if (text != null) {
            confirmButton.setText(text);
        }
        if (listener != null) {
            this.confirmListener = listener;
        }
    }

    @Override
    public void onClick(View view) {
        // Either button closes the dialog, even when no listener is stored for it.
        this.dismiss();
        switch (view.getId()) {
            case R.id.confirm_btn:
                if (confirmListener != null) {
                    confirmListener.onButtonClick(view);
                }
                break;
            case R.id.cancel_btn:
                if (cancelListener != null) {
                    cancelListener.onButtonClick(view);
                }
                break;
        }
    }

}
