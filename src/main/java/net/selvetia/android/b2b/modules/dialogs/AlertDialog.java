/*
 * Shows a dialog with a custom layout, built on ProgressDialog: callers set the title, message,
 * button labels and click listeners, then call show. The listeners are attached to the buttons
 * once, in onCreate, and the texts are copied into the views in show. So every setter must run
 * before the first show, and a listener set after the dialog has been created is never attached.
 * Choosing a neutral button instead of a negative one hides the second button and its separator.
 */
package net.selvetia.android.b2b.modules.dialogs;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.selvetia.android.b2b.R;

public class AlertDialog extends ProgressDialog {

    /**
     * Text held until show copies it into the views; a null value leaves that view empty.
     */
    private String title;
    private String message;
    private String positiveText;
    private String negativeText;

    /**
     * These are read only in onCreate, which runs once when the dialog is first shown.
     */
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListener;

    private View separator;
    private TextView titleTextView;
    private TextView messageTextView;
    private TextView positiveButton;
    private TextView negativeButton;

    /**
     * Set only by setNeutralButton and never cleared, so once true the negative button and
     * separator stay hidden on every later show.
     */
    private boolean hideCancelButton = false;

    public AlertDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the default window background so only the inflated layout is drawn.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);
        setContentView(R.layout.alert_dialog_layout);

        separator = findViewById(R.id.separator);
        titleTextView = findViewById(R.id.title_textview);
        messageTextView = findViewById(R.id.message_textview);
        positiveButton = findViewById(R.id.pos_button);
        negativeButton = findViewById(R.id.neg_button);

        positiveButton.setOnClickListener(positiveClickListener);
        negativeButton.setOnClickListener(negativeClickListener);
    }

    @Override
    public void show() {
        // On the first call super.show runs onCreate, which fills the view fields, so the text
        // must be set after this call and not before.
        super.show();
        titleTextView.setText(title);
        messageTextView.setText(message);
        positiveButton.setText(positiveText);

        if (hideCancelButton) {
            negativeButton.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        } else {
            // The negative button is never made visible again here, which is why the hide flag is
            // one-way.
            negativeButton.setText(negativeText);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setPositiveClickListener(View.OnClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    public void setNegativeClickListener(View.OnClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNeutralButton(String neutralText, View.OnClickListener neutralClickListener) {
        // Neutral mode reuses the positive button's text and listener and only changes how the
        // second button is shown.
        this.positiveText = neutralText;
        this.positiveClickListener = neutralClickListener;
        hideCancelButton = true;
    }

    public void setPositiveButton(String positiveText, View.OnClickListener positiveClickListener) {
        this.positiveText = positiveText;
        this.positiveClickListener = positiveClickListener;
    }

    public void setNegativeButton(String negativeText) {
        this.negativeText = negativeText;
        // The default negative action only closes the dialog; setNegativeClickListener can replace
        // it if called afterwards and before the dialog is first shown.
        this.negativeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.this.dismiss();
            }
        };
    }
}
