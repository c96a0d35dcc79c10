/*
 * Runs a crop screen for an image Uri passed in the launching Intent. The image is loaded into a
 * SimpleCropView CropImageView, and toolbar menu items let the user rotate it or crop it freely.
 * On crop, the result is saved as a JPEG to a new path in the cache directory, and the saved Uri
 * goes back to the caller as the activity result with RESULT_OK. A progress dialog stays up while
 * the asynchronous save runs.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.File;
import java.util.Locale;

import net.selvetia.android.b2b.R;

public class CropActivity extends AppCompatActivity{

    private CropImageView cropImageView;
    private ProgressDialog progressDialog;
    private Toolbar toolbar;
    private TextView titleTextView;


    /**
     * Receives the outcome of startCrop. On success it returns the saved file's Uri as the result
     * Intent's data and closes the screen. On error it only dismisses the dialog, so the screen
     * stays open and no result is set.
     */
    private SaveCallback cropCallback = new SaveCallback() {
        @Override public void onSuccess(Uri outputUri) {
            progressDialog.dismiss();

            Intent intent = new Intent();
            intent.setData(outputUri);
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override public void onError() {
            progressDialog.dismiss();
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Switches the resource configuration to the Arabic locale before super.onCreate and
        // setContentView, so the inflated layout and getString calls resolve Arabic resources.
        Locale myLocale = new Locale("ar");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_activity_layout);

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(uiOptions);

        // Callers must put the source image under the extra key image_uri; without it nothing is
        // loaded.
        Uri imageUri = getIntent().getParcelableExtra("image_uri");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.cropping));
        progressDialog.setCancelable(true);

        cropImageView = findViewById(R.id.crop_image_view);
        cropImageView.setInitialFrameScale(1f);
        cropImageView.setCropMode(CropImageView.CropMode.FREE);
        cropImageView.setCompressFormat(Bitmap.CompressFormat.JPEG);
        // JPEG quality on the 0 to 100 scale used by Bitmap.compress.
        cropImageView.setCompressQuality(50);
        cropImageView.setAnimationEnabled(true);


        // Loads only when a Uri was passed and the view does not hold a bitmap yet.
        if ((imageUri != null) && (cropImageView.getImageBitmap() == null)) {
            cropImageView.startLoad(imageUri, null);
        }


        toolbar = findViewById(R.id.toolbar);
        titleTextView = toolbar.findViewById(R.id.title);
        setSupportActionBar(this.toolbar);
        // The toolbar's built-in title is hidden; the custom title TextView shows the screen name
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleTextView.setText(getString(R.string.crop_activity));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Builds only a Uri for a cache-directory path named by the current time in milliseconds plus
     * .jpg. The file is not created here; the crop save that receives this Uri writes it.
     */
    public Uri createNewEmptyFile() {
        return Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis()+".jpg"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.crop_activity_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // The dialog is shown before cropping starts, and cropCallback dismisses it when the save
        // ends.
        if (item.getItemId() == R.id.crop) {
            progressDialog.show();
            cropImageView.startCrop(createNewEmptyFile(), null, cropCallback);
        } else if (item.getItemId() == R.id.rotate_right) {
            cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
        } else if (item.getItemId() == R.id.rotate_left) {
            cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
        }
        return super.onOptionsItemSelected(item);
    }

}
