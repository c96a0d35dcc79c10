/*
 * Lets the user attach a VIN photo to the Car passed in the "car" argument. Tapping the photo area
 * opens a choose, take or remove menu, and permission checks gate the gallery and camera intents.
 * onActivityResult sends the picked or captured image through CropActivity, then shows it and
 * uploads it with the S3 TransferUtility. The uploaded file name is written to car.setVinPhoto
 * only when the transfer completes, and the remove menu entry and validation both read that field.
 * imageUri carries the image through the camera round trip and is saved in the instance state. The
 * upload listener is detached in onDestroyView because its callbacks write to the binding.
 */
package net.selvetia.android.b2b.modules.requests;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.AmazonS3Utils;
import net.selvetia.android.b2b.Util.FileUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.databinding.EditVinFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.profile.CropActivity;

public class EditVinFragment extends BaseBackFragment implements View.OnClickListener {

    private EditVinFragmentBinding binding;
    /**
     * Bytes of the last cropped image read in onActivityResult, cleared when the photo is removed;
     * they are held only in memory and are not saved with the instance state.
     */
    byte[] imageFileBytes = null;
    private ProgressDialog progressDialog;
    private TransferUtility transferUtility;
    private Car car;

    /**
     * Request codes for the gallery and camera intents; onActivityResult tells them apart from the
     * crop request code 10 and from the settings codes below.
     */
    private int CHOOSE_PHOTO = 0;
    private int TAKE_PHOTO = 1;
    /**
     * Target of the camera capture, later replaced by the gallery or crop result; it must survive
     * recreation while the camera activity is in front, hence onSaveInstanceState.
     */
    private Uri imageUri;
    /**
     * Held so onDestroyView can remove its listener, whose callbacks touch binding and car.
     */
    private TransferObserver uploadObserver;

    /**
     * Permission request codes. REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE (33) is also passed as
     * the settings-screen request code for the gallery path, so onActivityResult's switch handles
     * it too; the two SETTINGS codes serve only the camera path's return from settings.
     */
    private final int REQUEST_CAMERA_PERMISSION = 2;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION = 3;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE = 33;
    private final int REQUEST_CAMERA_PERMISSION_SETTINGS = 4;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS = 5;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_vin_fragment, container, false);
        transferUtility = AmazonS3Utils.getTransferUtility(getActivity());
        binding.removeButton.setOnClickListener(this);
        binding.helpButton.setOnClickListener(this);
        binding.addPhotoLayout.setOnClickListener(this);
        binding.updateVinNumber.setOnClickListener(this);
        binding.checkTextView.setOnClickListener(this);

        // The car argument is required: initData, onClick and the upload listener dereference car
        // with no null check.
        if (getArguments() != null && getArguments().containsKey("car")) {
            car = (Car) getArguments().getSerializable("car");
        }

        // Restores the camera output URI so a TAKE_PHOTO result that arrives after recreation
        // still knows which MediaStore entry the camera wrote to.
        if (savedInstanceState != null && savedInstanceState.containsKey("image_uri")) {
            imageUri = savedInstanceState.getParcelable("image_uri");
        }

        initData();

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("image_uri", imageUri);
    }

    @Override
    public void onDestroyView() {
        // Detached before super so transfer callbacks cannot reach a binding whose view is gone;
        // the transfer itself is not cancelled here.
        if (uploadObserver != null) {
            uploadObserver.cleanTransferListener();
            uploadObserver = null;
        }
        super.onDestroyView();
    }

    private void initData() {
        // Only an existing car (non-empty id) gets its saved photo shown; for a new car both
        // layouts keep their layout-file visibility. A non-empty vinPhoto is a file name under the
        // endpoint's autotash/customers prefix, the same name beginUpload stores.
        if (!car.get_id().isEmpty()) {
            if (!car.getVinPhoto().isEmpty()) {
                binding.addPhotoLayout.setVisibility(View.GONE);
                binding.photoLayout.setVisibility(View.VISIBLE);
                if (getActivity() != null) {
                    // skipMemoryCache forces a fetch from the disk cache or the network each time,
                    // and thumbnail(0.1f) first shows a preview at a tenth of the size.
                    Glide.with(getActivity()).load(AmazonS3Utils.S3_ENDPOINT + "/autotash/customers/" + car.getVinPhoto())
                            .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .thumbnail(0.1f).into(binding.vinImage);
                }
            } else {
                binding.addPhotoLayout.setVisibility(View.VISIBLE);
                binding.photoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Menu positions are fixed: 0 chooses, 1 takes and 2 removes; position 2 exists only in
     * photo_choices_with_remove, which is used when hasImage is true.
     */
    private void photoOptionsDialog(boolean hasImage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems((!hasImage ? R.array.photo_choices : R.array.photo_choices_with_remove), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int n) {
                switch (n) {
                    case 0:
                        // On Android 6 and later a pending permission request ends the click here,
                        // and onRequestPermissionsResult repeats the action once the grant
                        // arrives.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldRequestStoragePermission()) {
                                return;
                            }
                        }
                        // choose photo
                        choosePhoto(CHOOSE_PHOTO);

                        break;
                    case 1:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldRequestPermission()) {
                                return;
                            }
                        }
                        // take a photo
                        imageUri = takePhoto(getActivity(), imageUri, TAKE_PHOTO);

                        break;
                    case 2:
                        showDeletePhotoDialog();
                        break;
                }
            }
        });
        builder.create().show();
    }

    private void showDeletePhotoDialog() {
        if (getActivity() != null) {
            final net.selvetia.android.b2b.modules.dialogs.AlertDialog alertDialog = new net.selvetia.android.b2b.modules.dialogs.AlertDialog(getActivity());
            alertDialog.setPositiveButton(getString(R.string.delete), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal is local only: clearing vinPhoto makes isEntryValidated fail and
                    // drops the remove entry from the menu; this handler makes no S3 call.
                    imageFileBytes = null;
                    car.setVinPhoto("");
                    binding.vinImage.setImageDrawable(null);
                    binding.addPhotoLayout.setVisibility(View.VISIBLE);
                    binding.photoLayout.setVisibility(View.GONE);
                    alertDialog.dismiss();
                }
            });
            alertDialog.setNegativeButton(getString(R.string.cancel));
            alertDialog.setTitle(getString(R.string.remove_vin_photo_title));
            alertDialog.setMessage(getString(R.string.remove_vin_photo_message));
            alertDialog.show();
        }
    }

    /**
     * Checks storage first and camera second, requesting one permission at a time; true means a
     * request is in flight. With neither granted: storage request 3 is granted,
     * onRequestPermissionsResult calls this again and it requests camera with code 2, that is
     * granted, and the third call returns false so takePhoto runs.
     */
    private boolean shouldRequestPermission() {
        // checks for camera and external storage permission
        int permissionStatus = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_EXTERNAL_STORAGE_PERMISSION);
            return true;
        }
        permissionStatus = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
            return true;
        }
        return false;
    }

    /**
     * Both branches send the same request with code 33, so the rationale check does not change
     * behaviour; true means the caller must wait for onRequestPermissionsResult.
     */
    private boolean shouldRequestStoragePermission() {
        // checks for external storage permission
        int storagePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE);
            }
            return true;
        }
        return false;
    }

    /**
     * The imageUri parameter is overwritten, not read. A fresh, empty MediaStore row typed
     * image/png is created and handed to the camera as EXTRA_OUTPUT with read and write grants. If
     * the insert returns null, the camera is not started and null is returned, so the caller's
     * imageUri becomes null.
     */
    public Uri takePhoto(Context context, Uri imageUri, int requestCode) {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");

        imageUri = context.getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (imageUri != null) {
            capture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            if (imageUri != null) {
                capture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                //high-quality
                capture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            }

            startActivityForResult(capture, requestCode);
        }

        return imageUri;
    }

    public void choosePhoto(int requestCode) {
        Intent choose = new Intent(Intent.ACTION_GET_CONTENT);

        choose.setType("image/*");

        startActivityForResult(choose, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, and nothing is retried.
        if (grantResults.length == 0) {
            return;
        }

        switch (requestCode) {
            // Each grant re-runs the whole check chain instead of acting directly, because the
            // camera path needs two permissions granted in separate requests. On denial, a false
            // rationale flag (the "don't ask again" state) leads to the settings dialog.
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestPermission()) {
                            return;
                        }
                    }
                    imageUri = takePhoto(getActivity(), imageUri, TAKE_PHOTO);
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showSettingRationale(getActivity(), this, REQUEST_CAMERA_PERMISSION_SETTINGS, getString(R.string.camera_permission));
                    }
                }
                break;
            case REQUEST_EXTERNAL_STORAGE_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestPermission()) {
                            return;
                        }
                    }
                    imageUri = takePhoto(getActivity(), imageUri, TAKE_PHOTO);
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showSettingRationale(getActivity(), this, REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS, getString(R.string.external_storage_write_permission));
                    }
                }
                break;
            case REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestStoragePermission()) {
                            return;
                        }
                    }
                    choosePhoto(CHOOSE_PHOTO);
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Code 33 is reused for the settings screen, so the return lands in
                        // onActivityResult's REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE case and
                        // retries the gallery.
                        showSettingRationale(getActivity(), this, REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE, getString(R.string.external_storage_write_permission));
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Opens this app's system settings page so the user can grant a permission the system will no
     * longer prompt for. The result comes back under requestCode through the fragment, or through
     * context cast to Activity when fragment is null. The dialog cannot be cancelled, so the user
     * must press OK or Cancel.
     */
    public void showSettingRationale(final Context context, final Fragment fragment,
                                     final int requestCode, final String message) {
        final net.selvetia.android.b2b.modules.dialogs.AlertDialog alertDialog = new net.selvetia.android.b2b.modules.dialogs.AlertDialog(context);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(context.getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery and camera results both go on to cropping. The gallery supplies its URI in data,
        // while the camera has already written into imageUri, so that URI is only broadcast to the
        // media scanner.
        if (resultCode == Activity.RESULT_OK && (requestCode == CHOOSE_PHOTO || requestCode == TAKE_PHOTO)) {
            if (requestCode == CHOOSE_PHOTO) {
                if (data != null)
                    imageUri = data.getData();
            } else {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(imageUri);
                if (getActivity() != null)
                    getActivity().sendBroadcast(mediaScanIntent);
            }


            // Cropping runs under request code 10, which the next block handles when it returns.
            Intent intent = new Intent(getActivity(), CropActivity.class);
            intent.putExtra("image_uri", imageUri);
            startActivityForResult(intent, 10);
        }

        // CropActivity's returned URI replaces imageUri when data is present. The bytes are kept
        // only if the read succeeds, but the preview and upload go ahead either way.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data != null)
                imageUri = data.getData();
            byte[] fileContent = FileUtil.getByteArrayFromFile(getActivity(), imageUri);
            if (fileContent != null) {
                imageFileBytes = fileContent;
            }

            binding.addPhotoLayout.setVisibility(View.GONE);
            binding.photoLayout.setVisibility(View.VISIBLE);

            Glide.with(getActivity()).load(imageUri)
                    .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .thumbnail(0.1f).into(binding.vinImage);

            // beginUpload treats the URI's path as a file on disk, so an upload starts only when
            // that path ends in .jpg or .jpeg and names an existing file.
            beginUpload(imageUri.getPath());
        }

        // Return from the settings screen: the permissions are checked again, which may issue a
        // new request, and the original action is retried only when nothing is missing.
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION_SETTINGS:
            case REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldRequestPermission()) {
                        return;
                    }
                }
                imageUri = takePhoto(getActivity(), imageUri, TAKE_PHOTO);
                break;
            case REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (shouldRequestStoragePermission()) {
                        return;
                    }
                }
                choosePhoto(CHOOSE_PHOTO);
                break;
        }
    }

    /**
     * Uploads the cropped file and ties the transfer state to the UI. A null path or a non-JPEG
     * name each shows a toast, and a missing file does nothing.
     */
    private void beginUpload(String filePath) {
        if (filePath == null) {
            Toast.makeText(getContext(), "No File Path", Toast.LENGTH_LONG).show();
            return;
        }

        if (filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {
            File file = new File(filePath);

            if (file.exists()) {
                // The key is the file name with spaces removed, so "vin photo 1.jpg" becomes
                // "vinphoto1.jpg"; the same string is stored as vinPhoto on completion.
                final String fileName = file.getName().replace(" ", "").trim();
                // Uploaded with a public-read ACL, which lets initData load the image by plain URL
                // without credentials.
                TransferObserver observer = transferUtility.upload("autotash/customers", fileName, file, CannedAccessControlList.PublicRead);
                uploadObserver = observer;
                observer.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        switch (state) {
                            case IN_PROGRESS:
                                binding.progressBar.setVisibility(View.VISIBLE);
                                break;
                            case COMPLETED:
                                binding.progressBar.setVisibility(View.GONE);

                                UIUtil.showSuccess(binding.root, getString(R.string.photo_uploaded_successfully));
                                // Only here does car get the new name, so validation passes only
                                // after an upload has finished; a failed upload leaves the
                                // previous vinPhoto in place.
                                car.setVinPhoto(fileName);
                                break;
                            case FAILED:
                                Toast.makeText(_mActivity, "Uploading Failed", Toast.LENGTH_SHORT).show();
                                binding.progressBar.setVisibility(View.GONE);
                                break;

                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        // Percent of bytes sent, with a zero total giving 0; for example, 512 of
                        // 2048 bytes gives 25. The multiplication happens in long before the int
                        // cast, so large files do not overflow.
                        int progress = bytesTotal > 0 ? (int) (bytesCurrent * 100 / bytesTotal) : 0;
                        binding.progressBar.setProgress(progress);
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        Toast.makeText(_mActivity, "Uploading Failed", Toast.LENGTH_SHORT).show();
                        binding.progressBar.setVisibility(View.GONE);
                    }

                });
            }
        } else {
            Toast.makeText(_mActivity, "Please upload JPG file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks the VIN text first and the photo second, showing only the first failure. The photo
     * counts as attached only after an upload completes or a saved name is loaded.
     */
    private boolean isEntryValidated() {
        if (binding.vinNumberEditText.getText().toString().isEmpty()) {
            UIUtil.showError(binding.root, getString(R.string.enter_vin_number));
            return false;
        }

        if (car.getVinPhoto().isEmpty()) {
            UIUtil.showError(binding.root, getString(R.string.attach_photo));
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.helpButton.getId()) {
            showDialog();
        } else if (v.getId() == binding.addPhotoLayout.getId() || v.getId() == binding.removeButton.getId()) {
            // The add area and the remove button open the same menu, and the remove entry appears
            // only when a photo name is set.
            photoOptionsDialog(car.getVinPhoto().isEmpty() ? false : true);
        } else if (v.getId() == binding.updateVinNumber.getId()) {
            // The boolean result is not acted on here; a failed check shows its error message.
            isEntryValidated();
        }
    }

    /**
     * Shows the explanation of why a VIN is needed, and the done button only dismisses it.
     */
    private void showDialog() {
        final CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });

        customDialog.showWhyVin(getString(R.string.why_vin));
    }
}
