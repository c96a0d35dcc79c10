/*
 * Shows an about screen with a version line and two buttons that open the store's Instagram and
 * Twitter profiles. Each button tries the installed app first and falls back to the web page when
 * no app handles the intent. A long press on the version text shows an indefinite snackbar with a
 * build label, and the activity title is set each time the fragment becomes visible.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.databinding.AboutSelvetiaFragmentBinding;

public class AboutSelvetiaFragment extends BaseBackFragment implements View.OnClickListener {

    private AboutSelvetiaFragmentBinding binding;
    private Activity context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.about_selvetia_fragment, container, false);
        // The context comes from MainActivityContextModule; onSupportVisible also uses it for
        // resources, so it must be set here first.
        context = MainActivityContextModule.getContext();

        // The version line is built from a resource label, one space and a literal number; the
        // final empty append adds nothing.
        binding.versionTextview.setText(context.getResources().getString(R.string.version));
        binding.versionTextview.append(" ");
        binding.versionTextview.append("1.0");
        binding.versionTextview.append("");

        // Returning true marks the long press as consumed. The snackbar is LENGTH_INDEFINITE, so
        // it stays until its dismiss action is tapped, and that action needs no code of its own.
        binding.versionTextview.setOnLongClickListener(view -> {
            Snackbar.make(view, "2020.05.04 (01)", Snackbar.LENGTH_INDEFINITE)
                    .setAction("dismiss", view1 -> { })
                    .show();

            return true;
        });

        binding.twitterButton.setOnClickListener(this);
        binding.instaButton.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_about_selvetia));
    }

    @Override
    public void onClick(View view) {

        // Both buttons share this click handler, which tells them apart by comparing view ids.
        if (view.getId()==binding.instaButton.getId()){

            Uri uri = Uri.parse("http://instagram.com/_u/examplestore");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

            // setPackage limits the intent to the Instagram app. If that app is not installed,
            // startActivity throws ActivityNotFoundException, and the catch opens the https
            // profile in any app that can view it.
            likeIng.setPackage("com.instagram.android");

            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/examplestore")));
            }

        }
        else if (view.getId()==binding.twitterButton.getId()){

            // Same pattern for Twitter: the app's own URI scheme first, then the https profile
            // page if the app is missing.
            Uri uri = Uri.parse("twitter://user?screen_name=" + "examplestore");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

            likeIng.setPackage("com.twitter.android");

            try {
                startActivity(likeIng);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://twitter.com/examplestore")));
            }
        }
    }
}
