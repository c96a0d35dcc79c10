/*
 * An activity, despite its name, that lets the user pick individual or business login: each button
 * stores the choice with Data.SP.setBusiness, opens LoginActivity and finishes itself.
 */
package net.selvetia.android.b2b.modules.login;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.Locale;

import me.yokeyword.fragmentation.SupportActivity;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.databinding.LoginMainFragmentBinding;

public class LoginMainFragment extends SupportActivity implements View.OnClickListener {

    private LoginMainFragmentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Arabic resources are forced before inflation, as in the other launch screens.
        Locale arabicLocale = new Locale("ar");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = arabicLocale;
        res.updateConfiguration(conf, dm);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.login_main_fragment);
        binding.indidvidual.setOnClickListener(this);
        binding.business.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The stored flag is read later by LoginFragment to choose its header and its code
        // request.
        if (v.getId() == binding.business.getId()) {
            Data.SP.setBusiness(true);
            startActivity(new Intent(this, LoginActivity.class));
            finish();

        }
        if (v.getId() == binding.indidvidual.getId()) {
            // The individual choice stores false, which sends LoginFragment's request through
            // getCode.
            Data.SP.setBusiness(false);
            startActivity(new Intent(this, LoginActivity.class));
            finish();
     }
    }
}
