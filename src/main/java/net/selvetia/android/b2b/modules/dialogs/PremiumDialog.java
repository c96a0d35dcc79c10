/*
 * Shows a dialog that tells the user the premium fee and offers a done button. The fee given to
 * the constructor is formatted into the subtitle in onCreate. Whatever listener setDoneListener
 * stored is attached to the button at that same point.
 */
package net.selvetia.android.b2b.modules.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;

public class PremiumDialog extends ProgressDialog{
    private float premiumFees;
    private Button doneButton;
    private TextView subtitle;
    /**
     * Read once in onCreate, so setDoneListener must run before the dialog is first shown for the
     * button to respond.
     */
    View.OnClickListener doneListener;

    public PremiumDialog(Activity activity, float premiumFees) {
        super(activity);
        this.premiumFees = premiumFees;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);
        setContentView(R.layout.premium_dialog);
        doneButton = findViewById(R.id.done_button);
        subtitle = findViewById(R.id.subtitle);
        // Fixed text joined with the fee as formatted by Globals.getFloatValue.
        subtitle.setText("مقابل عربون بسيط قدره " + Globals.getFloatValue(premiumFees) + " ريال ستحصل على:");
        doneButton.setOnClickListener(doneListener);
    }
    public void setDoneListener( View.OnClickListener doneListener){
        this.doneListener = doneListener;
    }
    @Override
    public void show() {
        super.show();
    }

    /**
     * Closes the dialog 1500 ms later, on a Handler bound to the calling thread's looper.
     */
    private void dismissDialog(){
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        dismiss();
                    }
                },
                1500);
    }

    /**
     * Same delayed close, but the delay is given in seconds and turned into milliseconds, so 3
     * becomes 3000.
     */
    private void dismissDialog(int seconds){
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        dismiss();
                    }
                },
                seconds*1000);
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
