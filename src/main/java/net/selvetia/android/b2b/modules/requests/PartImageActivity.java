/*
 * Shows one image full size and lets the user save it as a JPEG on external storage. The image
 * comes either from a stored photo key, turned into an S3 URL, or from a ready URL. Either way,
 * the save button runs the same permission check before saveImageLocally. On Android M and later,
 * a missing write permission is requested first and the save resumes in
 * onRequestPermissionsResult. A denial with no further prompt allowed leads to a dialog that opens
 * the app's settings page.
 */
package net.selvetia.android.b2b.modules.requests;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import net.selvetia.android.b2b.Util.AmazonS3Utils;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.databinding.PartImageActivityBinding;
import net.selvetia.android.b2b.modules.dialogs.AlertDialog;

public class PartImageActivity extends AppCompatActivity {
    private PartImageActivityBinding binding;

    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION = 3;
    /**
     * Request code handed to the settings screen started from the rationale dialog.
     */
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS = 5;
    /**
     * Request code for every runtime permission request here; onRequestPermissionsResult handles
     * only this code itself.
     */
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE = 33;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The Arabic locale is written into the resources before super.onCreate and before the
        // layout is inflated, so this screen resolves its strings in Arabic whatever the device
        // language.
        Locale locale = new Locale("ar");
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = locale;
        res.updateConfiguration(conf, dm);

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.part_image_activity);

        if (getIntent().hasExtra("photo")) {

            String url = getIntent().getStringExtra("photo");
            // Keys already starting with "customers" only get the bucket prefix; others also get
            // the customers folder, e.g. "abc.jpg" becomes S3_ENDPOINT +
            // "/autotash/customers/abc.jpg".
            if (url.startsWith("customers")) {
                url = AmazonS3Utils.S3_ENDPOINT + "/autotash/" + url;
            } else {
                url = AmazonS3Utils.S3_ENDPOINT + "/autotash/customers/" + url;
            }


            // The 0.1 thumbnail shows a tenth-size version first; the memory cache is skipped,
            // while the disk cache keeps both the source data and the transformed image.
            Glide.with(this).load(url)
                    .apply(new RequestOptions().centerInside().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .thumbnail(0.1f).into(binding.image);

            binding.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Below Android M the permission is granted at install time, so the image is
                    // saved at once; from M on, a missing permission starts a request and the save
                    // waits for its result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        if (shouldRequestPermission()) {
                            return; // requesting permission.
                        }
                    saveImageLocally();
                }
            });
        }

        // If both extras are present, this URL is loaded last and its listener replaces the one
        // set above.
        if (getIntent().hasExtra("url")) {

            String url = getIntent().getStringExtra("url");


            Glide.with(this).load(url)
                    .apply(new RequestOptions().centerInside().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .thumbnail(0.1f).into(binding.image);

            binding.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        if (shouldRequestPermission()) {
                            return; // requesting permission.
                        }
                    saveImageLocally();
                }
            });
        }
    }

    private void saveImageLocally() {

        // Nothing is saved until the view holds a loaded BitmapDrawable.
        if (!(binding.image.getDrawable() instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) binding.image.getDrawable()).getBitmap();
        File dir = Environment.getExternalStorageDirectory();
        // Images go into a Selvetia folder at the root of external storage; mkdirs does nothing
        // when the folder already exists.
        File folder = new File(dir.getAbsolutePath() + "/Selvetia");
        folder.mkdirs();

        // The name is the current time in milliseconds, e.g. 12345 gives "12345.jpg", so saves
        // made in different milliseconds get different files.
        Long timestamp = System.currentTimeMillis();
        String fileName = String.format("%d.jpg", timestamp);

        File file = new File(folder, fileName);
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            // Success is reported through the same showError helper that reports failures.
            UIUtil.showError(binding.root, getString(R.string.image_saved_successfully));
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            UIUtil.showError(binding.root, String.valueOf(e1.getLocalizedMessage()));
            return;
        } catch (IOException e) {
            e.printStackTrace();
            UIUtil.showError(binding.root, String.valueOf(e.getLocalizedMessage()));
            return;
        }
        // The media scan broadcast makes the file visible to gallery apps. It is sent only after
        // the write succeeded.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // When granted, the permission is checked once more and the save resumes. When denied
            // and no rationale should be shown, which is the case once the user has blocked
            // further prompts, the dialog offering the settings page appears instead.
            case REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        if (shouldRequestStoragePermission()) {
                            return; // requesting permission.
                        }
                    saveImageLocally();
                } else if (!this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showSettingRationale(this, null, REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS, getString(R.string.external_storage_write_permission));
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }

    /**
     * Shows a non-cancelable dialog whose OK button opens this app's system details page with the
     * given request code and then dismisses the dialog. The page is started from the fragment when
     * one is given; otherwise it is started from context, which must then be an Activity.
     */
    public void showSettingRationale(final Context context, final Fragment fragment, final int requestCode, String msg) {
        AlertDialog alertDialog = new AlertDialog(context);
        alertDialog.setMessage(msg);

        alertDialog.setPositiveButton(context.getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                if (fragment == null)
                    ((Activity) context).startActivityForResult(intent, requestCode);
                else
                    fragment.startActivityForResult(intent, requestCode);

                alertDialog.dismiss();
            }
        });

        alertDialog.setNegativeButton(context.getString(R.string.cancel));
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Returns true after asking for write permission when it is not yet granted, telling the
     * caller to stop and wait for onRequestPermissionsResult; false means the save may go ahead.
     */
    private boolean shouldRequestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same contract as shouldRequestPermission: true means a request under the choose code was
     * started and its result returns to onRequestPermissionsResult.
     */
    private boolean shouldRequestStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            if (this.shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE);
            } else {

                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE);
            }
            return true;
        } else {
            return false;
        }
    }

}
