/*
 * Shows an update prompt in which the title, message and button settings are only stored by the
 * setters and are applied to the views in show(). The button setters must be called before the
 * first show, because onCreate attaches the click listeners once. Title, message and button text
 * are read on every show. When forceUpdate is true, the negative button and its separator are
 * hidden, and the back key can never cancel the dialog. A description that is not empty is shown
 * as a bulleted list, with "--" marking each new item.
 */
package net.selvetia.android.b2b.modules.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.selvetia.android.b2b.R;

public class ForceUpdateDialog extends android.app.ProgressDialog {
    private TextView titleTextView;
    private TextView messageTextView;
    private TextView positiveButton;
    private TextView negativeButton;
    private TextView firebaseMessageTextView;
    private View separator;
    private String title;
    private String message;
    private String positiveText;
    private View.OnClickListener positiveClickListener;
    private String negativeText;
    private View.OnClickListener negativeClickListener;
    private boolean forceUpdate;
    private String description;

    public ForceUpdateDialog(Context context, boolean forceUpdate, String description) {
        super(context);
        this.forceUpdate = forceUpdate;
        this.description = description;
        // Dialog only cancels on an outside touch while it is cancelable, so setCancelable(false)
        // in onCreate also blocks this outside-touch cancel.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        setContentView(R.layout.alert_dialog_layout);

        separator = findViewById(R.id.separator);
        titleTextView = findViewById(R.id.title_textview);
        messageTextView = findViewById(R.id.message_textview);
        positiveButton = findViewById(R.id.pos_button);
        negativeButton = findViewById(R.id.neg_button);
        firebaseMessageTextView = findViewById(R.id.firebase_message_textview);

        // A listener set after the first show is not attached.
        positiveButton.setOnClickListener(positiveClickListener);
        negativeButton.setOnClickListener(negativeClickListener);
    }

    @Override
    public void show() {
        super.show();
        titleTextView.setText(title);
        messageTextView.setText(message);
        positiveButton.setText(positiveText);
        // A null negativeText keeps the button's text from the layout.
        if (negativeText != null)
            negativeButton.setText(negativeText);
        if (forceUpdate) {
            negativeButton.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }
        // The description must not be null, or isEmpty() throws NullPointerException. For example,
        // "Faster sync--Bug fixes" becomes "● Faster sync" and "● Bug fixes" on two lines.
        if (!description.isEmpty()){
            firebaseMessageTextView.setVisibility(View.VISIBLE);
            String bulleted = "● " + description;
            bulleted = bulleted.replaceAll("--","\n● ");
            firebaseMessageTextView.setText(bulleted);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Called with a String, this overload wins over Dialog.setTitle(CharSequence), so the text is
     * only stored until show().
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveClickListener = listener;
    }

    /**
     * The negative button always dismisses the dialog, and no caller listener is taken.
     */
    public void setNegativeButton(String text) {
        this.negativeText = text;
        this.negativeClickListener = view -> dismiss();
    }
}
