/*
 * Collects the list of parts for a new car request, lets each part row get a photo, and sends the
 * finished request. The adapter owns the Part rows. A row's camera button stores its position in
 * selectedPartPosition, and then a choice dialog, runtime permission prompts, an optional settings
 * screen, the camera or gallery and a crop screen pass control to one another through request
 * codes, with imageUri carrying the picture between those steps. The cropped file is uploaded with
 * TransferUtility, and the upload callbacks write the stored file name into the captured Part and
 * update that row's progress views. Pressing next copies each row's typed name and quantity into
 * its Part, validates every row and posts the request through Data.request, closing the activity
 * after a success dialog.
 */
package net.selvetia.android.b2b.modules.newRequest;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportActivity;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.AmazonS3Utils;
import net.selvetia.android.b2b.Util.FileUtil;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.NewRequestContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.servicesModels.RequestResponse;
import net.selvetia.android.b2b.databinding.NewRequestPartP2pFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.profile.CropActivity;

/**
 * Acts as its own click listener for the add-part and next buttons; onClick tells them apart by
 * view id.
 */
public class NewRequestPartsP2PFragment extends BaseBackFragment implements View.OnClickListener {

    private NewRequestPartP2pFragmentBinding binding;
    /**
     * Taken from NewRequestContextModule rather than the fragment's host. Later code casts it to
     * SupportActivity and calls finish() on it, so it has to be that activity.
     */
    private Activity context;
    private ProgressDialog progressDialog;
    private NewRequestPartsP2PAdapter newRequestPartsP2PAdapter;
    /**
     * Adapter index of the row whose camera button was tapped last. It has to survive the trips to
     * the permission dialogs, settings, camera and crop screens, because onActivityResult and the
     * delete dialog use it to find the row to update.
     */
    private int selectedPartPosition = 0;
    private Car car = new Car();
    private Request request = new Request();
    /**
     * Each name is added only when absent, so the list holds any of the three make names at most
     * once.
     */
    private ArrayList<String> makes = new ArrayList<>();
    /**
     * Bytes of the last cropped image that could be read; the delete-photo action resets it to
     * null.
     */
    byte[] imageFileBytes = null;
    /**
     * Holds the picture location across steps. takePhoto sets it to the new MediaStore entry, a
     * gallery pick sets it to the chosen item, and the crop result may replace it before the
     * upload reads its path.
     */
    private Uri imageUri;
    /**
     * onActivityResult tells results apart only by these codes, so 0 and 1 must differ from each
     * other, from the crop code 10 and from the settings codes 4, 5 and 33.
     */
    private int CHOOSE_PHOTO = 0;
    private int TAKE_PHOTO = 1;
    /**
     * Codes 2 and 3 lead to the camera once granted and 33 leads to the gallery. Code 33 is also
     * used as the settings-screen return code for the gallery, which is why onActivityResult
     * checks it.
     */
    private final int REQUEST_CAMERA_PERMISSION = 2;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION = 3;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE = 33;
    /**
     * Returned from the app settings screen to onActivityResult, where both codes restart the
     * camera flow.
     */
    private final int REQUEST_CAMERA_PERMISSION_SETTINGS = 4;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS = 5;
    private TransferUtility transferUtility;
    /**
     * Keeps every upload's observer so that onDestroyView can detach all of their listeners.
     */
    private final ArrayList<TransferObserver> transferObservers = new ArrayList<>();

    public NewRequestPartsP2PFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.new_request_part_p2p_fragment
                , container, false);

        context = NewRequestContextModule.getContext();
        progressDialog = new ProgressDialog(context);

        binding.addPartButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);

        // The car comes from the "car" Serializable argument when one is supplied; otherwise the
        // empty Car created at field initialisation is sent.
        if (getArguments() != null) {
            if (getArguments().containsKey("car"))
                car = (Car) getArguments().getSerializable("car");
        }

        // upload photo
        transferUtility = AmazonS3Utils.getTransferUtility(context);
        // recycler view
        binding.partsRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        binding.partsRecyclerView.setNestedScrollingEnabled(false);
        newRequestPartsP2PAdapter = new NewRequestPartsP2PAdapter(context);
        binding.partsRecyclerView.setAdapter(newRequestPartsP2PAdapter);

        newRequestPartsP2PAdapter.setItemClickListener(new NewRequestPartsP2PAdapter.OnItemClickListener() {
            @Override
            public void onRemoveItemClickListener(int i) {
                // Removal is ignored when only one row is left, so the form always keeps at least
                // one part.
                if (newRequestPartsP2PAdapter.getItemCount() > 1)
                    newRequestPartsP2PAdapter.remove(i);
            }

            @Override
            public void cameraButton(int position) {
                selectedPartPosition = position;
                // A part whose photo name is non-empty gets the longer choice list, whose third
                // item (index 2) removes the photo; a part with no photo gets only the gallery and
                // camera items.
                photoOptionsDialog(!newRequestPartsP2PAdapter.getPartAt(selectedPartPosition).
                        getPhoto().isEmpty());
            }

            @Override
            public void originalButton(int i, boolean isSelected) {
                // The loop runs the same check once per part, but after the first pass nothing
                // changes. "original" ends up in makes when isSelected is true and is removed when
                // it is false, and with an empty part list nothing happens.
                for (int j = 0; j < newRequestPartsP2PAdapter.getParts().size(); j++) {
                    if (!makes.contains("original") && isSelected) {
                        makes.add("original");
                    } else if (makes.contains("original") && !isSelected) {
                        makes.remove("original");
                    }
                }
            }

            @Override
            public void replacementButton(int i, boolean isSelected) {
                // Same add-once or remove toggle as above, for "replacement".
                for (int j = 0; j < newRequestPartsP2PAdapter.getParts().size(); j++) {
                    if (!makes.contains("replacement") && isSelected) {
                        makes.add("replacement");
                    } else if (makes.contains("replacement") && !isSelected) {
                        makes.remove("replacement");
                    }
                }
            }

            @Override
            public void usedButton(int i, boolean isSelected) {
                // Same add-once or remove toggle, for "used".
                for (int j = 0; j < newRequestPartsP2PAdapter.getParts().size(); j++) {
                    if (!makes.contains("used") && isSelected) {
                        makes.add("used");
                    } else if (makes.contains("used") && !isSelected) {
                        makes.remove("used");
                    }
                }
            }
        });

        // Starts the form with one blank row, which the removal guard then keeps from ever
        // disappearing.
        addPart();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaches the upload callbacks before the views go away, so a late state or progress
        // event does not reach this fragment's binding after the view is destroyed.
        for (TransferObserver observer : transferObservers) {
            observer.cleanTransferListener();
        }
        transferObservers.clear();
        super.onDestroyView();
    }

    /**
     * Finds the on-screen row for a Part by looking up its current index in the adapter, not a
     * stored position, so rows removed above it do not send updates to the wrong row. Returns null
     * when the part is no longer in the list or its row has no laid-out holder.
     */
    private View findRowView(Part part) {
        int index = newRequestPartsP2PAdapter.getParts().indexOf(part);
        RecyclerView.ViewHolder holder = index < 0 ? null
                : binding.partsRecyclerView.findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Runs each time the fragmentation library makes this fragment visible, so the title and the
     * hidden up arrow are set again after returning from another fragment.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_new_request));
        ActionBar actionBar = ((SupportActivity) context).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Item indexes map to the order in the photo_choices arrays: 0 opens the gallery, 1 opens the
     * camera and 2 removes the photo. Index 2 exists only in the with-remove array.
     */
    private void photoOptionsDialog(boolean isPhotoAdded) {
        AlertDialog.Builder build = new AlertDialog.Builder(context);
        build.setItems(!isPhotoAdded ? R.array.photo_choices : R.array.photo_choices_with_remove, new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int item) {
                        switch (item) {
                            case 0:
                                // On Android 6 and later, a true result means a permission request
                                // is now pending; the flow continues from
                                // onRequestPermissionsResult instead of here.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (shouldRequestStoragePermission()) {
                                        return;
                                    }
                                }
                                choosePhoto(CHOOSE_PHOTO);
                                break;
                            case 1:
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (shouldRequestPermission()) {
                                        return;
                                    }
                                }
                                // The returned MediaStore location is kept because the camera
                                // result carries no picture location back, and onActivityResult
                                // needs it to start the crop.
                                imageUri = takePhoto(context, imageUri, TAKE_PHOTO);
                                break;
                            case 2:
                                showDeletePhotoDialog();
                                break;
                        }
                    }
                });
        build.create().show();
    }

    /**
     * On confirm, the photo name is reset to an empty string, which makes the next photo dialog
     * for this part show no remove option. The confirm action clears the row image through the
     * visible holder at selectedPartPosition.
     */
    private void showDeletePhotoDialog() {
        net.selvetia.android.b2b.modules.dialogs.AlertDialog alertDialog =
                new net.selvetia.android.b2b.modules.dialogs.AlertDialog(context);
        alertDialog.setPositiveButton(context.getResources().getString(R.string.delete),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        imageFileBytes = null;
                        NewRequestPartsP2PAdapter.PartViewHolder selectedHolder = (NewRequestPartsP2PAdapter.
                                PartViewHolder) binding.partsRecyclerView.
                                findViewHolderForAdapterPosition(selectedPartPosition);
                        ImageView photo = selectedHolder.itemView.findViewById(R.id.part_image);
                        newRequestPartsP2PAdapter.getPartAt(selectedPartPosition).setPhoto("");
                        photo.setImageDrawable(null);
                        alertDialog.dismiss();
                    }
                });
        alertDialog.setNegativeButton(context.getResources().getString(R.string.cancel));
        alertDialog.setTitle(context.getResources().getString(R.string.remove_vin_photo_title));
        alertDialog.setMessage(context.getResources().getString(R.string.remove_part_photo_message));
        alertDialog.show();
    }

    /**
     * Asks for one permission at a time, storage first and then camera. For example, with neither
     * granted, the first call requests storage with code 3; when that is granted, the result
     * handler calls this again, which requests the camera with code 2; when that is granted too,
     * the camera opens.
     */
    private boolean shouldRequestPermission() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    REQUEST_EXTERNAL_STORAGE_PERMISSION);
            return true;
        } else if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return true;
        }
        return false;

    }

    /**
     * Both branches send the same request with code 33. Returns true while that request is pending
     * and false once storage access is already granted.
     */
    private boolean shouldRequestStoragePermission() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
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
     * Inserts an empty MediaStore image row with the image/png MIME type to get a content location
     * and passes it to the camera as the output target, with read and write grants. The camera
     * starts only when the insert returned a location. The incoming imageUri argument is
     * overwritten, and the new value, possibly null, is returned for the caller to store.
     */
    public Uri takePhoto(Context context, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues(1);//one field
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (imageUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (imageUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            }
            startActivityForResult(intent, requestCode);
        }
        return imageUri;
    }

    /**
     * Lets the user pick any image type; the chosen item's location comes back in the result
     * intent's data under request code 0.
     */
    public void choosePhoto(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    /**
     * Every granted branch runs the matching check again before acting, because storage and camera
     * are requested one after the other and a second prompt may still be needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as happens when the prompt is interrupted, is ignored and the
        // flow stops.
        if (grantResults.length == 0)
            return;
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestPermission()) {
                            return;
                        }
                    }
                    imageUri = takePhoto(context, imageUri, TAKE_PHOTO);
                } else {
                    // When the rationale check is false after a denial, Android will not show the
                    // prompt again, so the user is sent to the settings screen instead.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        // Permission denied with checking "Do not ask again".
                        showSettingRationale(context, this, REQUEST_CAMERA_PERMISSION_SETTINGS, getString(R.string.camera_permission));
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
                    imageUri = takePhoto(context, imageUri, TAKE_PHOTO);

                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Permission denied with checking "Do not ask again".
                        showSettingRationale(context, this, REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS, getString(R.string.external_storage_write_permission));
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
                        // Permission denied with checking "Do not ask again".
                        showSettingRationale(context, this, REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE, getString(R.string.external_storage_write_permission));
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Opens this app's details page in the system settings. It starts through the fragment when
     * one is given, so the result reaches this fragment's onActivityResult; otherwise it starts
     * through the activity. The dialog cannot be dismissed by tapping outside it, so the user must
     * choose ok or cancel.
     */
    public void showSettingRationale(final Context context, final Fragment fragment, final int requestCode,
                                     String message) {
        net.selvetia.android.b2b.modules.dialogs.AlertDialog alertDialog =
                new net.selvetia.android.b2b.modules.dialogs.AlertDialog(context);

        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(context.getString(R.string.ok),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                        Uri uri = Uri.fromParts("package",
                                context.getPackageName(), null);

                        intent.setData(uri);
                        if (fragment == null)
                            ((Activity) context).startActivityForResult(intent, requestCode);
                        else {
                            fragment.startActivityForResult(intent, requestCode);
                        }
                        alertDialog.dismiss();
                    }
                });
        alertDialog.setNegativeButton(context.getString(R.string.cancel));
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Handles three kinds of result. A gallery or camera result starts CropActivity with code 10.
     * The crop result shows the picture in the selected row and starts its upload. A return from
     * settings resumes the gallery or camera flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or capture does nothing here, and imageUri keeps its earlier value.
        if (resultCode == Activity.RESULT_OK && (requestCode == CHOOSE_PHOTO || requestCode == TAKE_PHOTO)) {
            if (requestCode == CHOOSE_PHOTO) {
                if (intent != null) {
                    // For a gallery pick the location comes from the result intent. If the intent
                    // is null, imageUri keeps whatever it held before.
                    imageUri = intent.getData();
                }
            } else {
                // The camera wrote into the location made by takePhoto, so that stored value is
                // scanned and then cropped.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(imageUri);
                context.sendBroadcast(mediaScanIntent);
            }

            Intent cropIntent = new Intent(context, CropActivity.class);
            cropIntent.putExtra("image_uri", imageUri);
            startActivityForResult(cropIntent, 10);
        }
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                imageUri = intent.getData();
            }
            // The stored bytes are replaced only when reading succeeds; a failed read leaves the
            // previous bytes in place.
            byte[] imageFileBytes = FileUtil.getByteArrayFromFile(context, imageUri);
            if (imageFileBytes != null) {
                this.imageFileBytes = imageFileBytes;
            }
            NewRequestPartsP2PAdapter.PartViewHolder selectedHolder = (NewRequestPartsP2PAdapter.
                    PartViewHolder) binding.partsRecyclerView.
                    findViewHolderForAdapterPosition(selectedPartPosition);
            ImageView image = selectedHolder.itemView.findViewById(R.id.part_image);

            // Bypasses Glide's memory cache for this load and shows a thumbnail at one tenth of
            // the size while the full image loads.
            Glide.with(context).load(imageUri).apply(new RequestOptions().centerCrop().
                    skipMemoryCache(true).
                    diskCacheStrategy(DiskCacheStrategy.ALL)).
                    thumbnail(0.1f).into(image);
            // The upload uses the path part of the location as a file path, so it goes ahead only
            // when that path names an existing .jpg or .jpeg file.
            beginUpload(imageUri.getPath(), selectedPartPosition);
        }
        // Coming back from settings after a gallery pick resumes it; for either other permission
        // it leads to the camera path, which checks both permissions again first.
        if (requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldRequestStoragePermission()) {
                    return;
                }
            }
            choosePhoto(CHOOSE_PHOTO);
        }
        if (requestCode == REQUEST_CAMERA_PERMISSION_SETTINGS || requestCode ==
                REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldRequestPermission()) {
                    return;
                }
            }
            imageUri = takePhoto(context, imageUri, TAKE_PHOTO);
        }
    }

    /**
     * A null path or a path without a .jpg or .jpeg ending shows an error. A path that passes the
     * ending check but names no existing file does nothing. Otherwise the file is uploaded with a
     * public-read ACL.
     */
    private void beginUpload(String filePath, final int position) {
        if (filePath == null) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.no_file_path));
            return;
        }

        // The ending check is case-sensitive, so a path ending in ".JPG" is rejected.
        if (filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {
            final File file = new File(filePath);
            if (file.exists()) {
                // The object key is the file name with all spaces removed and surrounding
                // whitespace trimmed; for example, "my part.jpg" becomes "mypart.jpg".
                final String imageName = file.getName().replace(" ", "").trim();

                // The callbacks hold the Part itself rather than its position, so they keep
                // updating the right part even if rows are removed or shift while the upload runs.
                final Part part = newRequestPartsP2PAdapter.getPartAt(position);
                // The first argument is the bucket value the library takes and the second is the
                // object key.
                TransferObserver observer = transferUtility.upload("autotash/customers",
                        imageName,
                        file,
                        CannedAccessControlList.PublicRead);
                transferObservers.add(observer);
                observer.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        View row = findRowView(part);
                        // When the row is not on screen, only completion matters: the name is
                        // still recorded on the Part so the request includes the photo, and every
                        // other state is ignored.
                        if (row == null) {
                            if (state == TransferState.COMPLETED) {
                                part.setPhoto(imageName);
                            }
                            return;
                        }
                        ProgressBar progressBar = row.findViewById(R.id.progress_bar);
                        AVLoadingIndicatorView loading = row.findViewById(R.id.loading);
                        switch (state) {
                            case IN_PROGRESS:
                                progressBar.setVisibility(View.VISIBLE);
                                loading.setVisibility(View.VISIBLE);
                                break;
                            case COMPLETED:
                                progressBar.setVisibility(View.GONE);
                                loading.setVisibility(View.GONE);
                                UIUtil.showSuccess(binding.root, context.getResources().getString(R.string.photo_uploaded_successfully));
                                // Only the object key is stored on the Part, and that key is what
                                // setRequestValues sends with the request.
                                part.setPhoto(imageName);
                                break;
                            case FAILED:
                                progressBar.setVisibility(View.GONE);
                                loading.setVisibility(View.GONE);
                                break;
                        }
                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                        View row = findRowView(part);
                        if (row == null) {
                            return;
                        }
                        ProgressBar progressBar = row.findViewById(R.id.progress_bar);
                        // Multiplies before dividing, using long arithmetic, so whole-number
                        // rounding keeps precision; for example, 512 of 2048 bytes gives 25.
                        int percentage = (int) (bytesCurrent * 100 / bytesTotal);
                        progressBar.setProgress(percentage);
                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        View row = findRowView(part);
                        if (row == null) {
                            return;
                        }
                        ProgressBar progressBar = row.findViewById(R.id.progress_bar);
                        AVLoadingIndicatorView loading = row.findViewById(R.id.loading);
                        progressBar.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                    }

                });
            }
        } else {
            UIUtil.showError(binding.root, getString(R.string.enter_jpg));
        }

    }

    /**
     * Appends a blank Part, and the adapter adds a row for it.
     */
    private void addPart() {
        newRequestPartsP2PAdapter.add(new Part());
    }

    /**
     * Copies the text and spinner choice from each row's view holder into its Part, then attaches
     * the whole list to the request. Because it reads every row through its holder, each row must
     * currently have one laid out.
     */
    private void setRequestValues() {
        request.setCarId(car);
        if (newRequestPartsP2PAdapter.getItemCount() > 0) {
            for (int i = 0; i < newRequestPartsP2PAdapter.getItemCount(); i++) {
                EditText partEditText = (binding.partsRecyclerView.
                        findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.part_edit_text);
                String partName = partEditText.getText().toString();

                newRequestPartsP2PAdapter.getPartAt(i).setName(partName);

                Spinner quantitySpinner = (binding.partsRecyclerView.
                        findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.quantity_spinner);
                // The spinner's selected position indexes the quantity_list string array, and that
                // entry is parsed as an int, so every entry must be numeric; for example, position
                // 2 picks the third entry.
                int quantity = Integer.parseInt(getResources().
                        getStringArray(R.array.quantity_list)[quantitySpinner.getSelectedItemPosition()]);

                newRequestPartsP2PAdapter.getPartAt(i).setQuantity(quantity);

                String imageName = newRequestPartsP2PAdapter.getPartAt(i).getPhoto();
                newRequestPartsP2PAdapter.getPartAt(i).setPhoto(imageName);
            }
        }
        // The request is given the adapter's own list of Part objects, including the names,
        // quantities and photo keys set above.
        request.setPartsIds(newRequestPartsP2PAdapter.getParts());
    }

    /**
     * Checks rows in order and stops at the first failure. An empty name is reported first;
     * otherwise a part whose own makes list is empty gets a red border on its three make buttons.
     * The message ends with the row number counted from 1.
     */
    private boolean isEntryValidated() {
        for (int i = 0; i < newRequestPartsP2PAdapter.getItemCount(); i++) {
            EditText partEditText = (binding.partsRecyclerView.
                    findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.part_edit_text);
            if (partEditText.getText().toString().isEmpty()) {
                float listY = binding.partsRecyclerView.getY();
                float rowY = binding.partsRecyclerView.findViewHolderForAdapterPosition(i).itemView.getY();
                UIUtil.showError(binding.root, context.getResources().
                        getString(R.string.validate_part_name) + " للقطعة " + (i + 1));
                return false;
            } else if (newRequestPartsP2PAdapter.getPartAt(i).getMakes().size() == 0) {
                TextView partOriginal = (binding.partsRecyclerView.
                        findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.original_button);
                TextView partReplacement = (binding.partsRecyclerView.
                        findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.replacement_button);
                TextView partUsed = (binding.partsRecyclerView.
                        findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.used_button);
                partOriginal.setBackground(context.getResources().getDrawable(R.drawable.border_button_red));
                partUsed.setBackground(context.getResources().getDrawable(R.drawable.border_button_red));
                partReplacement.setBackground(context.getResources().getDrawable(R.drawable.border_button_red));
                UIUtil.showError(binding.root,
                        context.getResources().getString(R.string.validate_make)+" للقطعة " + (i+1));
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // A new row is added only when all existing rows pass validation, so the user cannot stack
        // several incomplete rows.
        if (view.getId() == binding.addPartButton.getId()) {
            if (isEntryValidated()) {
                addPart();
            }
        }
        if (view.getId() == binding.nextButton.getId()) {
            // Row values are copied into the Parts before validation, and the request is sent only
            // when every row passes.
            setRequestValues();
            if (isEntryValidated()) {
                // The listener brackets the call with the progress dialog. A result whose case is
                // 1 counts as success; any other case shows the server's message, and a null
                // result shows nothing.
                Data.request.addRequestP2P(request, new DataListener<RequestResponse>() {
                    @Override
                    public void showProgress() {
                        progressDialog.show();
                    }

                    @Override
                    public void hideProgress() {
                        progressDialog.hide();
                    }

                    @Override
                    public void onResult(RequestResponse result) {
                        if (result != null) {
                            if (result.getCase() == 1) {
                                showSuccess();
                                // Sets the shared Globals flag only after a successful submission.
                                Globals.isRequestsUpdated = true;
                            } else UIUtil.showError(binding.root, result.getMessage());
                        }

                    }

                    @Override
                    public void onError(String message) {
                        UIUtil.showError(binding.root, message);
                    }
                });
            }
        }
    }

    /**
     * Pressing done closes the dialog and finishes the hosting activity, which ends the
     * new-request flow.
     */
    private void showSuccess() {
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setDoneListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                context.finish();
            }
        });
        customDialog.showSuccessRequest(context.getResources().getString(R.string.request_success_dialog));
    }
}
