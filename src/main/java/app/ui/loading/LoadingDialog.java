/*
 * Builds a progress-style dialog on the current top activity. The fluent setters only store the
 * message and the cancelable flag, and onCreate later applies both to the inflated layout.
 */
package app.ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.obneria.amanvpn.R;

/**
 * A styled message dialog.
 */
public class LoadingDialog extends Dialog {
    private boolean cancelable = true;

    @Nullable
    TextView messageView;

    @NonNull
    private String message = "Please wait";

    @NonNull
    public LoadingDialog withCancelable(boolean value) {
        this.cancelable = value;
        return this;
    }

    @NonNull
    public LoadingDialog withMessage(@NonNull String message) {
        this.message = message;
        return this;
    }


    /**
     * The context is whichever activity ActivityUtils reports as topmost at the moment this is
     * called.
     */
    public static LoadingDialog newInstance() {
        return new LoadingDialog(ActivityUtils.getTopActivity());
    }


    private LoadingDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loading_dialog);

        // The stored message reaches the view only here. Calling withMessage after the dialog has
        // first been created therefore changes nothing on screen.
        messageView = findViewById(R.id.message);
        messageView.setText(message);

        setCancelable(cancelable);
    }
}
