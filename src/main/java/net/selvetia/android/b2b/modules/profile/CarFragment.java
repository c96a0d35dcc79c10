/*
 * Lets the user add a new car or edit one passed in the "car" argument, choosing manufacturer and
 * model from searchable lists, a year from a spinner, and giving a VIN as text, as a photo, or
 * both. Manufacturers come from Data.core on view creation. Picking one fills the model list, and
 * picking a new one clears the chosen model. The photo path runs from an options dialog through
 * permission checks to the camera or gallery, then a crop activity, then an S3 upload whose object
 * key is stored on the car. Saving validates the form, then calls addCar or updateCar depending on
 * whether the car has an id, and pops this fragment on success.
 */
package net.selvetia.android.b2b.modules.profile;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import android.widget.ArrayAdapter;
import android.widget.Toast;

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

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.AmazonS3Utils;
import net.selvetia.android.b2b.Util.FileUtil;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.daggerModule.NewRequestContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.data.model.Manufacturer;
import net.selvetia.android.b2b.data.model.Model;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ManufacturersResponse;
import net.selvetia.android.b2b.databinding.CarFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.newRequest.NewRequestContainerFragment;

/**
 * Handles every clickable view itself; onClick tells them apart by view id, so any new clickable
 * view must be registered in onCreateView and given a branch there.
 */
public class CarFragment extends BaseBackFragment implements View.OnClickListener{

    private CarFragmentBinding binding;
    /**
     * Not the fragment's own activity but one taken from a context module chosen by parent type;
     * every dialog, toast, resource lookup and Glide call here goes through it.
     */
    private Activity context;
    /**
     * Shared between the photo steps: takePhoto stores the MediaStore URI the camera writes to,
     * the gallery result replaces it, and the crop result replaces it again before it is shown and
     * uploaded.
     */
    private Uri imageUri;
    private TransferUtility transferUtility;
    /**
     * Kept as a field only so onDestroy can detach the transfer listener from the running upload.
     */
    private TransferObserver uploadObserver;
    private ProgressDialog progressDialog;
    /**
     * Filled by loadManufacturer with addAll, so it accumulates across calls; an empty list makes
     * the manufacturer button reload instead of opening the search dialog.
     */
    private ArrayList<Manufacturer> manufacturer = new ArrayList<>();
    /**
     * Models of the selected manufacturer, cleared and refilled on each manufacturer choice and
     * sorted by their order value.
     */
    private ArrayList<Model> model = new ArrayList<>();
    /**
     * Either the car from the arguments (edit mode) or a fresh instance (add mode); its vin photo
     * key is changed by uploads and deletions and is what gets sent when saving.
     */
    private Car car = new Car();
    private Manufacturer selectedManufacturer = null;
    private Model selectedModel = null;
    byte[] imageFileBytes = null;
    /**
     * Activity request codes 0 and 1 differ from the permission and settings codes 2 to 5 and 33
     * and from the crop code 10, so onActivityResult can tell each result apart by code alone.
     */
    private int CHOOSE_PHOTO = 0;
    private int TAKE_PHOTO = 1;
    private final int REQUEST_CAMERA_PERMISSION = 2;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION = 3;
    /**
     * Used both to request storage for the gallery pick and as the settings-screen code for that
     * case, so onActivityResult treats a return with it as a retry of the gallery pick.
     */
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE = 33;
    private final int REQUEST_CAMERA_PERMISSION_SETTINGS = 4;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS = 5;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding must exist before the listeners and initData below, which all go through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.car_fragment, container, false);

        // A parent of the new-request container type gets that flow's context; any other parent
        // uses the main activity's context.
        if (getParentFragment() instanceof NewRequestContainerFragment) {
            context = NewRequestContextModule.getContext();
        } else {
            context = MainActivityContextModule.getContext();
        }

        transferUtility = AmazonS3Utils.getTransferUtility(context);
        progressDialog = new ProgressDialog(context);

        // initData relies on the spinner rows keeping the order of R.array.years, because it
        // selects the saved year by index in that same array.
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.years));
        binding.yearButton.setAdapter(yearAdapter);

        binding.removeButton.setOnClickListener(this);
        binding.addPhotoLayout.setOnClickListener(this);
        binding.addCarButton.setOnClickListener(this);
        binding.addCarRequest.setOnClickListener(this);
        binding.helpButton.setOnClickListener(this);
        binding.vinImage.setOnClickListener(this);
        binding.manufacturerButton.setOnClickListener(this);
        binding.modelButton.setOnClickListener(this);

        // Must run before initData, which reads car to decide between add and edit mode.
        if (getArguments() != null) {
            if (getArguments().containsKey("car")) {
                car = (Car) getArguments().getSerializable("car");
            }
        }

        initData();

        // Always fetched anew; cached rows in the local database are written but not read here.
        loadManufacturer();

        return binding.getRoot();
    }

    /**
     * Edit-mode setup runs only when the car has a non-empty id. It preselects manufacturer and
     * model, so validation passes without reopening the dialogs, and shows names in Arabic or
     * English to match the locale.
     */
    private void initData() {
        if (!car.get_id().isEmpty()) {
            binding.addCarButton.setText(context.getResources().getString(R.string.edit));
            // The model list stays empty here, so the model button warns until a manufacturer is
            // picked again, even though a model is already selected.
            selectedManufacturer = car.getManufactureId();
            selectedModel = car.getModelId();
            if (LocalizationUtil.isArabic(context)) {
                binding.manufacturerButton.setText(car.getManufactureId().getNameArabic());
                binding.modelButton.setText(car.getModelId().getNameArabic());
            } else {
                binding.manufacturerButton.setText(car.getManufactureId().getNameEnglish());
                binding.modelButton.setText(car.getModelId().getNameEnglish());
            }
            if (car.getVinNumber() != null && !car.getVinNumber().isEmpty()) {
                binding.vinNumberEditText.setText(car.getVinNumber());
            }
            // Finds the saved year by text; a model year of 2015 selects the row whose entry
            // equals "2015". If no entry matches, the spinner keeps its default row, which
            // validation rejects.
            String[] years = getResources().getStringArray(R.array.years);
            for (int i =0; i< years.length; i ++) {
                if (years[i].equals(String.valueOf(car.getModelYear()))) {
                    binding.yearButton.setSelection(i);
                    break;
                }
            }
            // A stored photo key swaps the add-photo placeholder for the photo view and loads the
            // image by building the S3 URL from the endpoint, the customers path and the key.
            if (!car.getVinPhoto().isEmpty()) {
                binding.addPhotoLayout.setVisibility(View.GONE);
                binding.photoLayout.setVisibility(View.VISIBLE);

                RequestOptions myOptions = new RequestOptions()
                        .centerCrop()
                        .skipMemoryCache(true);

                // The memory cache is skipped, and a tenth-size thumbnail is drawn while the full
                // image loads.
                Glide.with(context)
                        .load(AmazonS3Utils.S3_ENDPOINT + "/example-bucket/customers/" + car.getVinPhoto())
                        .apply(myOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                        .thumbnail(0.1f)
                        .into(binding.vinImage);
            } else {
                binding.addPhotoLayout.setVisibility(View.VISIBLE);
                binding.photoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Server results go to the in-memory list first, so the dialog can use them at once. The
     * database write runs on its own thread so it stays off the UI thread; a null response changes
     * nothing.
     */
    private void loadManufacturer() {

        Data.core.listManufacturers(new DataListener<ManufacturersResponse>() {

            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.hide();
            }

            @Override
            public void onResult(final ManufacturersResponse response) {
                if (response != null) {
                    manufacturer.addAll(response.getManufs());
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            DatabaseClient.getInstance(context).getAppDatabase().getManufacturerDAO().insertManufacturers(response.getManufs());
                        }
                    });
                    thread.start();
                }
            }

            @Override
            public void onError(String error) {
                UIUtil.showError(binding.root, error);
            }
        });
    }

    /**
     * Item positions depend on the string arrays: 0 is import, 1 is take photo, and 2 is delete,
     * which exists only in the array with the remove choice, used when deleteOption is true.
     */
    private void photoOptionsDialog(boolean deleteOption) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // add a list
        builder.setItems(deleteOption ?R.array.photo_choices_with_remove : R.array.photo_choices, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0: // import
                        // Runtime permissions exist only from Android M on; older versions launch
                        // the picker straight away.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // A true result means a permission request is in flight;
                            // onRequestPermissionsResult resumes the pick once it is answered.
                            if (shouldRequestStoragePermission()) {
                                // We do not have this permission. Let's ask the user
                                return;
                            }
                        }

                        choosePhoto(CHOOSE_PHOTO);
                        break;
                    case 1: // take photo
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldRequestPermission()) {
                                // We do not have this permission. Let's ask the user
                                return;
                            }
                        }

                        imageUri = takePhoto(context, imageUri, TAKE_PHOTO);
                        break;
                    case 2: // delete photo
                        showDeletePhotoDialog();
                        break;
                    default:
                        break;
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Only local state changes: the stored object is left alone, and the cleared key reaches the
     * server on the next save. The placeholder is shown again so a new photo can be added.
     */
    private void showDeletePhotoDialog() {
        final net.selvetia.android.b2b.modules.dialogs.AlertDialog alertDialog = new net.selvetia.android.b2b.modules.dialogs.AlertDialog(context);

        alertDialog.setPositiveButton(context.getResources().getString(R.string.delete), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageFileBytes = null;
                car.setVinPhoto("");
                binding.vinImage.setImageDrawable(null);
                binding.addPhotoLayout.setVisibility(View.VISIBLE);
                binding.photoLayout.setVisibility(View.GONE);

                alertDialog.dismiss();
            }
        });
        alertDialog.setNegativeButton(context.getResources().getString(R.string.cancel));
        alertDialog.setTitle(context.getResources().getString(R.string.remove_vin_photo_title));
        alertDialog.setMessage(context.getResources().getString(R.string.remove_vin_photo_message));
        alertDialog.show();
    }

    /**
     * Check EXTERNAL_STORAGE and CAMERA permissions.
     */
    private boolean shouldRequestPermission() {
        if (ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE},
                    REQUEST_EXTERNAL_STORAGE_PERMISSION);
            return true;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
            return true;
        }
        return false;
    }

    /**
     * Check EXTERNAL_STORAGE permission.
     */
    private boolean shouldRequestStoragePermission() {
        // Both branches make the same request with code 33 and return true, so the caller stops
        // and the gallery pick resumes from the permission result.
        if (ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE);
            } else {
                requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE);
            }
            return true;
        }
        return false;
    }

    /**
     * take photo from camera.
     */
    public Uri takePhoto(Context context, Uri imageUri, int action) {
        Intent takeImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (imageUri != null) {
            takeImage.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // The URI grants let the camera app write to the MediaStore row this app created.
            takeImage.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (imageUri != null) {
                takeImage.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                takeImage.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            }
            startActivityForResult(takeImage, action);
        }

        return imageUri;
    }

    /**
     * choose photo from gallery.
     */
    public void choosePhoto(int action) {
        // GET_CONTENT limited to images; the chosen URI comes back as the intent data, which
        // onActivityResult reads for code CHOOSE_PHOTO.
        Intent choosePhoto = new Intent(Intent.ACTION_GET_CONTENT);
        choosePhoto.setType("image/*");
        startActivityForResult(choosePhoto, action);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted with no answer, so nothing is
        // resumed.
        if (grantResults.length == 0) {
            return;
        }

        switch (requestCode) {
            // Camera and storage grants both re-enter shouldRequestPermission, so the camera
            // starts only once both are held, and the other permission is requested next if it is
            // still missing.
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestPermission()) {
                            // We do not have this permission. Let's ask the user
                            return;
                        }
                    }

                    imageUri = takePhoto(context, imageUri, TAKE_PHOTO);

                } else {
                    // A denial with no rationale to show means the system will not ask again, so
                    // the user is offered the settings screen instead; a plain denial just ends
                    // the flow.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showSettingRationale(context, this, REQUEST_CAMERA_PERMISSION_SETTINGS, getString(R.string.camera_permission));
                    }
                }
                break;
            case REQUEST_EXTERNAL_STORAGE_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestPermission()) {
                            // We do not have this permission. Let's ask the user
                            return;
                        }
                    }

                    imageUri = takePhoto(context, imageUri, TAKE_PHOTO);

                } else {
                    if (!shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                        showSettingRationale(context, this, REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS, getString(R.string.external_storage_write_permission));
                    }
                }
                break;
            case REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestStoragePermission()) {
                            // We do not have this permission. Let's ask the user
                            return;
                        }
                    }

                    choosePhoto(CHOOSE_PHOTO);

                } else {

                    if (!shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                        showSettingRationale(context, this, REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE, getString(R.string.external_storage_write_permission));
                    }
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Opens this app's system settings page for the current package. The result comes back to the
     * given fragment, or to the activity when fragment is null, with requestCode, which
     * onActivityResult uses to retry the flow. Cancel only closes the dialog, and the dialog
     * cannot be dismissed any other way.
     */
    public void showSettingRationale(final Context context, final Fragment fragment, final int requestCode, String message) {
        final net.selvetia.android.b2b.modules.dialogs.AlertDialog alertDialog = new net.selvetia.android.b2b.modules.dialogs.AlertDialog(context);

        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(context.getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                if (fragment == null) {
                    ((Activity) context).startActivityForResult(intent, requestCode);
                } else {
                    fragment.startActivityForResult(intent, requestCode);
                }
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

        // Camera and gallery results both go to CropActivity with request code 10; cancelled
        // results fall through and do nothing.
        if (resultCode == Activity.RESULT_OK && (requestCode == CHOOSE_PHOTO || requestCode == TAKE_PHOTO)) {

            // Gallery results carry the picked URI in the intent. For the camera, the image is
            // already at the URI that takePhoto stored.
            if (requestCode == CHOOSE_PHOTO) {
                // image from gallery
                if (data != null) {
                    imageUri = data.getData();
                }
            } else {
                // image from camera, make it visible to the media scanner
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(imageUri);
                context.sendBroadcast(mediaScanIntent);
            }

            Intent intent = new Intent(context, CropActivity.class);
            intent.putExtra("image_uri", imageUri);
            startActivityForResult(intent, 10);
        }

        // The crop result replaces imageUri with the cropped image's URI when the intent has one,
        // then shows it and starts the upload from that URI's path.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (data != null) {
                imageUri = data.getData();
            }

            byte[] itemFileBytes = FileUtil.getByteArrayFromFile(context, imageUri);
            // A failed read keeps the previous bytes rather than clearing them.
            if (itemFileBytes != null) {
                imageFileBytes = itemFileBytes;
            }

            binding.addPhotoLayout.setVisibility(View.GONE);
            binding.photoLayout.setVisibility(View.VISIBLE);

            RequestOptions myOptions = new RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(true);

            Glide.with(context)
                    .load(imageUri)
                    .apply(myOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                    .thumbnail(0.1f)
                    .into(binding.vinImage);

            beginUpload(imageUri.getPath());
        }

        // Returning from app settings resumes the gallery pick that sent the user there, and any
        // other permission restarts the camera flow. shouldRequestPermission re-checks both
        // storage and camera first.
        if (requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE) {
            // A storage request made here shows the permission dialog again; its answer comes back
            // through onRequestPermissionsResult with code 33.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldRequestStoragePermission()) {
                    return;
                }
            }
            choosePhoto(CHOOSE_PHOTO);
        }
        if (requestCode == REQUEST_CAMERA_PERMISSION_SETTINGS || requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldRequestPermission()) {
                    // We do not have this permission. Let's ask the user
                    return;
                }
            }

            imageUri = takePhoto(context, imageUri, TAKE_PHOTO);
        }
    }

    /**
     * Only paths ending in .jpg or .jpeg are uploaded; any other path shows a toast and uploads
     * nothing. A missing file is skipped without a message. The object goes to the customers path
     * with public read access, the same path initData builds image URLs from.
     */
    private void beginUpload(String mediaPath) {
        if (mediaPath == null) {
            Toast.makeText(context, "No File Path", Toast.LENGTH_LONG).show();
            return;
        }

        if (!mediaPath.endsWith(".jpg") && !mediaPath.endsWith(".jpeg")) {
            Toast.makeText(context, "Please upload JPG file", Toast.LENGTH_SHORT).show();
        } else {
            File file = new File(mediaPath);
            if (file.exists()) {
                // Spaces are removed from the file name to form the object key, so "vin photo.jpg"
                // becomes "vinphoto.jpg".
                final String key = file.getName().replace(" ", "").trim();
                uploadObserver = transferUtility.upload(
                        "example-bucket/customers",
                        key, file, CannedAccessControlList.PublicRead);

// Attach a listener to the observer to get state update and progress notifications
                uploadObserver.setTransferListener(new TransferListener() {

                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // The photo key is stored on the car only at COMPLETED, so a failed or
                        // unfinished upload leaves the key as it was, and validation and saving
                        // use that key.
                        switch (state) {
                            case IN_PROGRESS:
                                binding.progressBar.setVisibility(View.VISIBLE);
                                binding.loading.setVisibility(View.VISIBLE);
                                break;
                            case COMPLETED:
                                binding.progressBar.setVisibility(View.GONE);
                                binding.loading.setVisibility(View.GONE);
                                UIUtil.showSuccess(binding.root, context.getResources().getString(R.string.photo_uploaded_successfully));
                                car.setVinPhoto(key);
                                break;
                            case FAILED:
                                Toast.makeText(_mActivity, "Uploading Failed", Toast.LENGTH_SHORT).show();
                                binding.progressBar.setVisibility(View.GONE);
                                binding.loading.setVisibility(View.GONE);
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        // Multiplies before dividing in long arithmetic so small fractions are not
                        // lost; 512 of 2048 bytes gives 51200 / 2048 = 25 percent.
                        int percentage = (int) (bytesCurrent * 100 / bytesTotal);
                        binding.progressBar.setProgress(percentage);
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        Toast.makeText(context, "Uploading Failed", Toast.LENGTH_SHORT).show();
                        binding.progressBar.setVisibility(View.GONE);
                        binding.loading.setVisibility(View.GONE);
                    }

                });
            }
        }
    }

    /**
     * Checks run in this order, and the first failure shows its message and stops. A VIN is
     * required only when no photo key is stored, but text that is entered must still pass
     * isVinValidated, even if a photo exists.
     */
    private boolean isEntryValidated() {
        if (selectedManufacturer == null) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.select_manufacturer));
            return false;
        }
        if (selectedModel == null) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.select_model));
            return false;
        }
        // Position 0 is never accepted, so the first entry of R.array.years can never be
        // submitted.
        if (binding.yearButton.getSelectedItemPosition() <= 0) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.select_year));
            return false;
        }
        if (binding.vinNumberEditText.getText().toString().trim().isEmpty() && car.getVinPhoto().isEmpty()) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.enter_vin_number));
            return false;
        }

        if (!isVinValidated()) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.wrong_vin_number));
            return false;
        }

        return true;
    }

    /**
     * Empty input counts as valid here, because isEntryValidated decides separately whether a VIN
     * is required.
     */
    private boolean isVinValidated() {
        if (binding.vinNumberEditText.getText() == null || binding.vinNumberEditText.getText().toString().trim().isEmpty()) {
            return true;
        }

        String vin = binding.vinNumberEditText.getText().toString().trim();

        // The lookahead requires at least one letter and the group requires 16 to 18 letters or
        // digits in all, matched against the whole trimmed text. "1HGCM82633A004352" (17
        // characters) passes, while seventeen digits fail on the lookahead and a 15-character VIN
        // fails on length.
        Pattern p = Pattern.compile("(?=.*[a-zA-Z])([a-zA-Z0-9]{16,18})");
        Matcher m = p.matcher(vin);
        return m.matches();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // Same id rule as initData: an empty id means add mode, anything else means edit.
        if (car.get_id().isEmpty()) {
            setActivityTitle(context.getResources().getString(R.string.title_add_car));
        } else {
            setActivityTitle(context.getResources().getString(R.string.title_edit_car));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.manufacturerButton.getId()) {

            if (manufacturer.size() > 0) {
                // create search dialog
                SearchResultListener<Manufacturer> searchResultListener = new SearchResultListener<Manufacturer>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, Manufacturer selectedItem, int position) {
                        if (LocalizationUtil.isArabic(context)) {
                            binding.manufacturerButton.setText(selectedItem.getNameArabic());
                        } else {
                            binding.manufacturerButton.setText(selectedItem.getNameEnglish());
                        }
                        selectedManufacturer = selectedItem;

                        // Changing the manufacturer replaces the model list and clears the chosen
                        // model, so a model from another manufacturer cannot be kept.
                        model.clear();
                        model.addAll(selectedItem.getModelsIds());
                        // Orders models by their order value, lowest first. Equal values return 0,
                        // and Collections.sort is stable, so ties keep the manufacturer's own
                        // order.
                        Collections.sort(model, new Comparator<Model>() {
                            @Override
                            public int compare(Model o1, Model o2) {
                                if (o1.getOrder() == o2.getOrder())
                                    return 0;
                                return o1.getOrder() < o2.getOrder() ? -1 : 1;
                            }
                        });
                        selectedModel = null;
                        binding.modelButton.setText(context.getResources().getString(R.string.select_model));

                        dialog.dismiss();
                    }
                };
                SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat(context, getString(R.string.search),
                        getString(R.string.search_by_manufacturer_name), null, manufacturer,
                        searchResultListener);
                dialog.getFilter();
                dialog.show();

            } else {
                loadManufacturer();
            }
        } else if (v.getId() == binding.modelButton.getId()) {

            if (model.size() > 0) {
                // create search dialog
                SearchResultListener<Model> searchResultListener = new SearchResultListener<Model>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, Model selectedItem, int position) {
                        if (LocalizationUtil.isArabic(context)) {
                            binding.modelButton.setText(selectedItem.getNameArabic());
                        } else {
                            binding.modelButton.setText(selectedItem.getNameEnglish());
                        }
                        selectedModel = selectedItem;

                        dialog.dismiss();
                    }
                };
                SimpleSearchDialogCompat dialog = new SimpleSearchDialogCompat(context, getString(R.string.search),
                        getString(R.string.search_by_model_name), null, model,
                        searchResultListener);
                dialog.show();
            } else {
                Globals.showWarning(context, context.getResources().getString(R.string.select_manufacturer));
            }
        } else if (v.getId() == binding.addCarButton.getId()) {
            if (isEntryValidated()) {
                // The raw text is sent untrimmed, while validation looked at the trimmed text.
                final String vin = binding.vinNumberEditText.getText().toString();

                if (car.get_id().isEmpty()) {
                    // The year is the spinner's selected row parsed as an integer from the same
                    // string array; validation has already ruled out position 0.
                    Data.car.addCar(vin, car.getVinPhoto(), selectedModel.get_id(), selectedManufacturer.get_id(),
                            Integer.parseInt(getResources().getStringArray(R.array.years)[binding.yearButton.getSelectedItemPosition()]), new DataListener<CaseMessageResponse>() {
                                @Override
                                public void showProgress() {
                                    progressDialog.show();
                                }

                                @Override
                                public void hideProgress() {
                                    progressDialog.hide();
                                }

                                @Override
                                public void onResult(CaseMessageResponse result) {
                                    if (result != null) {
                                        // Case 1 counts as success: the shared cars-updated flag
                                        // is set, the result is passed back, and the parent pops
                                        // this child. Any other case shows the server message and
                                        // keeps the form open.
                                        if (result.getCase() == 1) {
                                            Globals.isCarsUpdated = true;
                                            Bundle bundle = new Bundle();
                                            setFragmentResult(RESULT_OK, bundle);
                                            if (getParentFragment() != null) {
                                                ((SupportFragment) getParentFragment()).popChild();
                                            }
                                        } else {
                                            UIUtil.showError(binding.root, result.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    if (error != null) {
                                        UIUtil.showError(binding.root, error);
                                    }
                                }
                            });
                } else {
                    // Edit mode sends the existing id together with the same fields as an add,
                    // including the current photo key, which may be empty after a delete.
                    Data.car.updateCar(car.get_id(), vin, car.getVinPhoto(), selectedModel.get_id(), selectedManufacturer.get_id(),
                            Integer.parseInt(getResources().getStringArray(R.array.years)[binding.yearButton.getSelectedItemPosition()]), new DataListener<CaseMessageResponse>() {
                                @Override
                                public void showProgress() {
                                    progressDialog.show();
                                }

                                @Override
                                public void hideProgress() {
                                    progressDialog.hide();
                                }

                                @Override
                                public void onResult(CaseMessageResponse result) {
                                    if (result != null) {
                                        if (result.getCase() == 1) {
                                            Globals.isCarsUpdated = true;
                                            setFragmentResult(RESULT_OK, null);
                                            if (getParentFragment() != null) {
                                                ((SupportFragment) getParentFragment()).popChild();
                                            }
                                        } else {
                                            UIUtil.showError(binding.root, result.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    if (error != null) {
                                        UIUtil.showError(binding.root, error);
                                    }
                                }
                            });
                }
            }
        } else if (v.getId() == binding.addPhotoLayout.getId() || v.getId() == binding.removeButton.getId()) {
            // The delete choice is offered only when a photo key is stored on the car.
            photoOptionsDialog(!car.getVinPhoto().isEmpty());
        } else if (v.getId() == binding.addCarRequest.getId()) {
            CarRequestFragment carRequestFragment = new CarRequestFragment();
            carRequestFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
            start(carRequestFragment);
        } else if (v.getId() == binding.helpButton.getId()) {
            showDialog();
        }
    }

    /**
     * The help button's dialog explains the VIN field; its done button only dismisses it.
     */
    private void showDialog() {

        final CustomDialog customDialog = new CustomDialog(context);

        customDialog.setDoneListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        customDialog.showWhyVin(context.getResources().getString(R.string.why_vin));
    }

    @Override
    public void onDestroy() {
        // Cancels the dialog, hidden or not, so it does not stay attached to the window after
        // the fragment is gone.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        // Detaches the upload listener so a transfer still running after destruction no longer
        // calls back into the binding or the car.
        if (uploadObserver != null) {
            uploadObserver.cleanTransferListener();
        }
        super.onDestroy();
    }
}
