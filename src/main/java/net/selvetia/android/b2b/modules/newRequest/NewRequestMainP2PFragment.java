/*
 * Builds the car part of a new request: the user types a car identifier and searches, and the
 * decoded manufacturer, model and year fill the form. Manufacturer and model can also be picked by
 * hand from search dialogs fed by a manufacturer list loaded when the view is created. An optional
 * VIN photo goes through runtime permission checks, gallery or camera, a crop screen and then an
 * S3 upload, whose completion stores the uploaded file name on the shared car. The Next button
 * validates the selections, writes them into that same car and opens NewRequestPartsP2PFragment
 * with it as an argument. Every handler reads views through the binding and uses the context,
 * transfer utility and progress dialog set in onCreateView, so nothing here may run before it.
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
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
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

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.AmazonS3Utils;
import net.selvetia.android.b2b.Util.FileUtil;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.daggerModule.NewRequestContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.data.model.DecodeCar;
import net.selvetia.android.b2b.data.model.Manufacturer;
import net.selvetia.android.b2b.data.model.Model;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.servicesModels.DecodeCarResponse;
import net.selvetia.android.b2b.data.model.servicesModels.ManufacturersResponse;
import net.selvetia.android.b2b.databinding.NewRequestMainP2pFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.profile.CropActivity;

public class NewRequestMainP2PFragment extends BaseMainFragment implements View.OnClickListener {
    private NewRequestMainP2pFragmentBinding binding;
    /**
     * Taken from NewRequestContextModule, not from getActivity(); used for dialogs, resources,
     * system services and the S3 transfer utility.
     */
    private Activity context;
    private TransferUtility transferUtility;
    private ProgressDialog progressDialog;
    /**
     * Filled asynchronously by loadManufacturer; the manufacturer dialog opens only once this list
     * is non-empty.
     */
    private ArrayList<Manufacturer> manufacturer = new ArrayList<>();
    /**
     * Filled only when a manufacturer is picked in the dialog, and sorted by order there; initData
     * sets selectedModel but leaves this list untouched.
     */
    private ArrayList<Model> model = new ArrayList<>();
    /**
     * Set either by initData after a decode or by the search dialogs; picking a manufacturer
     * resets selectedModel to null. isCarEntryValidated requires both.
     */
    private Manufacturer selectedManufacturer = null;
    private Model selectedModel = null;
    private Request request;
    /**
     * Its vinPhoto is written by the upload listener and cleared by the delete dialog; the other
     * fields are written only when Next passes validation.
     */
    private Car car = new Car();
    /**
     * Holds the MediaStore target returned by takePhoto, then is replaced by a gallery pick's data
     * and by the crop result; the crop intent, Glide and beginUpload all read it.
     */
    private Uri imageUri;
    /**
     * Set from the cropped file's bytes after a crop and set back to null when the photo is
     * deleted.
     */
    byte[] imageFileBytes = null;

    /**
     * The activity codes 0, 1, 4 and 5 must stay distinct from the crop request code 10 used in
     * onActivityResult.
     */
    private final int REQUEST_CAMERA_PERMISSION = 2;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION = 3;
    /**
     * Kept apart from 3 so that onRequestPermissionsResult resumes the gallery flow for this code
     * and the camera flow for 3.
     */
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE = 33;
    /**
     * Request codes for startActivityForResult; 0 and 1 start the pick and capture flows, while 4
     * and 5 mark a return from the app settings screen.
     */
    private int CHOOSE_PHOTO = 0;
    private int TAKE_PHOTO = 1;
    private int REQUEST_CAMERA_PERMISSION_SETTINGS = 4;
    private int REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS = 5;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // attachToRoot is false because the returned root is attached by the fragment machinery.
       binding = DataBindingUtil.inflate(inflater,R.layout.new_request_main_p2p_fragment,container,false);
        context = NewRequestContextModule.getContext();
        binding.helpButton.setOnClickListener(this);
        binding.vinImage.setOnClickListener(this);
        binding.manufacturerButton.setOnClickListener(this);
        binding.modelButton.setOnClickListener(this);
        binding.searchCarButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);

        // The keyboard's search action runs the same path as the search button; returning true
        // consumes the action, and any other action falls through to default handling.
        binding.carEditText.setOnEditorActionListener((textView,id,event) -> {
            if(id == EditorInfo.IME_ACTION_SEARCH) {

                binding.searchCarButton.performClick();
                hideSoftKeyboard(binding.carEditText);
                return true;
            }
            return false;
        });

        // Any edit to the car text hides the decoded-car section, so a result from earlier text is
        // not left showing beside new input.
        binding.carEditText.addTextChangedListener(new net.selvetia.android.b2b.Util.TextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.carLayout.setVisibility(View.GONE);
                super.onTextChanged(s, start, before, count);
            }
        });

        // transferUtility and progressDialog must exist before decodeCar or beginUpload run, which
        // is why they are created here.
        transferUtility = AmazonS3Utils.getTransferUtility(context);
        progressDialog = new ProgressDialog(context);
        // Starts the asynchronous manufacturer fetch; until it returns, tapping the manufacturer
        // button does nothing.
        loadManufacturer();

            // Position 0 of the years array is treated as "no year" by isCarEntryValidated, which
            // rejects any position at or below 0.
            ArrayAdapter<String> years_adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item,getResources().getStringArray(R.array.years));
            binding.yearButton.setAdapter(years_adapter);

        return binding.getRoot();
    }



    /**
     * Closes the soft keyboard attached to the given view's window, with no flags.
     */
    public void hideSoftKeyboard(View view){
        InputMethodManager imm =(InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /**
     * Only rejects an empty string; text made of spaces passes and is sent to decodeCar as typed.
     */
    private boolean isEntryValidated() {
        if (binding.carEditText.getText().toString().isEmpty()) {
            UIUtil.showError(binding.root,context.getResources().getString(R.string.validate_enter_car) );
            return false;
        }

        return true;
    }

    /**
     * Checks run in a fixed order and only the first failure is shown; the plate number is not
     * checked and may be empty.
     */
    private  boolean isCarEntryValidated(){

        if(selectedManufacturer == null){
            UIUtil.showError(binding.root,context.getResources().getString(R.string.select_manufacturer));
            return false;
        }

       else if (selectedModel ==null){
            UIUtil.showError(binding.root,context.getResources().getString(R.string.select_model));
            return false;
        }

      else if (binding.yearButton.getSelectedItemPosition()<=0){
            UIUtil.showError(binding.root,context.getResources().getString(R.string.select_year));
            return false;

        }

      else if (binding.vinNumberEditText.getText().toString().isEmpty()){
            // vin no not entered
            UIUtil.showError(binding.root,context.getResources().getString(R.string.ennter_vin_nno));
            return false;
        }

        return true;
    }

    /**
     * Shows the decoded-car section, stores the decoded manufacturer and model as the current
     * selections and labels both buttons in the user's language. The year is found by a linear
     * search comparing each years entry with String.valueOf(modelYear), e.g. modelYear 2015
     * matches the entry "2015" at index i and selects it; if no entry matches, the spinner keeps
     * its previous position.
     */
    private void initData(DecodeCar car) {
        binding.carLayout.setVisibility(View.VISIBLE);
        // The scroll to y = 800 runs 500 ms later on the calling thread's looper, after carLayout
        // has been made visible and can take up space in the scroll view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.smoothScrollTo(0, 800);
            }
        }, 500);

        selectedManufacturer = car.getModelId().getManufactureId();
        // The selection is a new Model built from the decoded one instead of the decoded object
        // itself.
        selectedModel = new Model(car.getModelId());

        // Arabic locales show Arabic names, every other locale shows English names.
        if (LocalizationUtil.isArabic(context)){
            binding.manufacturerButton.setText(car.getModelId().getManufactureId().getNameArabic());
            binding.modelButton.setText(car.getModelId().getNameArabic());
        }else{
            binding.manufacturerButton.setText(car.getManufactureId().getNameEnglish());
            binding.modelButton.setText(car.getModelId().getNameEnglish());
        }

        String[] year = getResources().getStringArray(R.array.years);
        for (int i = 0; i < year.length; i++) {
            if (year[i].equals(String.valueOf(car.getModelYear()))) {
                binding.yearButton.setSelection(i);
                break;
            }
        }

    }

    /**
     * Sends the typed text to the decode service. A response whose case is 1 fills the form
     * through initData; any other case shows the response message. A null response is ignored and
     * errors are shown in the root view. The progress dialog is shown only while the activity is
     * not finishing.
     */
    void decodeCar() {
        Data.car.decodeCar(binding.carEditText.getText().toString(), new DataListener<DecodeCarResponse>() {
            @Override
            public void showProgress() {
                if (!context.isFinishing())
                    progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.hide();
            }

            @Override
            public void onResult(DecodeCarResponse response) {
                if (response != null) {
                    if (response.getCase() == 1) {
                        initData(response.getCar());
                    } else{
                        UIUtil.showError(binding.root,response.getMessage());
                        progressDialog.hide();
                    }

                }
            }

            @Override
            public void onError(String error) {
                UIUtil.showError(binding.root,error);
            }
        });
    }

    /**
     * Fills the list that the manufacturer button searches, so a decoded car's manufacturer and
     * model can be changed by hand.
     */
    private void loadManufacturer() {
        // Runs without any progress UI; each result is appended to the manufacturer list, which
        // the manufacturer search dialog then uses as its data source.
        Data.core.listManufacturers(new DataListener<ManufacturersResponse>() {
            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void onResult(ManufacturersResponse response) {
                if (response != null) {
                    manufacturer.addAll(response.getManufs());
                }
            }

            @Override
            public void onError(String error) {
                UIUtil.showError(binding.root, error);
            }
        });
    }


    /**
     * Each button id is tested in its own if block, except manufacturer and model, which share one
     * if/else-if pair.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == binding.searchCarButton.getId()) {
            if (isEntryValidated())
                decodeCar();
        }

        if (view.getId() == binding.vinImage.getId()) {
            // Passes whether a photo is currently shown, so the options dialog adds the remove
            // entry only when there is a photo to remove.
            photoOptionsDialog(binding.photoLayout.getVisibility() == View.VISIBLE);
        }

        if (view.getId() == binding.manufacturerButton.getId()) {
            // With an empty list, because the fetch has not returned or it failed, the tap is
            // silently ignored.
            if (manufacturer.size() > 0) {
                SearchResultListener<Manufacturer> manufacturerSearchResultListener = new SearchResultListener<Manufacturer>() {

                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, Manufacturer item, int position) {

                        if (LocalizationUtil.isArabic(context)) {
                            binding.manufacturerButton.setText(item.getNameArabic());
                        }else{
                            binding.manufacturerButton.setText(item.getNameEnglish());
                        }

                        selectedManufacturer = item;
                        // The model list is replaced by the chosen manufacturer's models, and the
                        // model selection is cleared below so a model of another manufacturer
                        // cannot be submitted with it.
                        model.clear();
                        model.addAll(item.getModelsIds());
                        // Sorts ascending by getOrder, e.g. orders 3, 1, 2 become 1, 2, 3; models
                        // with equal order keep their relative order because Collections.sort is
                        // stable.
                        Collections.sort(model, new Comparator<Model>() {
                            @Override
                            public int compare(Model model1, Model model2) {
                                if (model1.getOrder() == model2.getOrder()) {
                                    return 0;
                                } else if (model1.getOrder() < model2.getOrder()) {
                                    return -1;
                                } else {
                                    return 1;
                                }
                            }
                        });
                        selectedModel = null;
                        binding.modelButton.setText(context.getResources().getString(R.string.select_model));
                        dialog.dismiss();
                    }
                };
                SimpleSearchDialogCompat manufacturerSearchDialog = new SimpleSearchDialogCompat(context, getString(R.string.search),
                        getString(R.string.search_by_manufacturer_name), null, manufacturer, manufacturerSearchResultListener);
                manufacturerSearchDialog.getFilter();
                manufacturerSearchDialog.show();
            }
        } else if (view.getId() == binding.modelButton.getId()) {
            if (model.size() > 0) {
                SearchResultListener<Model> modelSearchResultListener = new SearchResultListener<Model>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, Model item, int position) {
                        if (LocalizationUtil.isArabic(context)) {
                            binding.modelButton.setText(item.getNameArabic());
                        }else{
                            binding.modelButton.setText(item.getNameEnglish());
                        }

                        selectedModel = item;
                        dialog.dismiss();
                    }
                };
                SimpleSearchDialogCompat modelSearchDialog = new SimpleSearchDialogCompat(context, getString(R.string.search),
                        getString(R.string.search_by_model_name), null, model, modelSearchResultListener);
                modelSearchDialog.show();
            } else {
                Globals.showWarning(context, context.getResources().getString(R.string.select_manufacturer));
            }
        }




        // car is reused across taps, so a vinPhoto set by an earlier upload is carried along.
        // Validation guarantees a year position above 0. Each entry at such a position must parse
        // as an int.
        if(view.getId() == binding.nextButton.getId()){

            if( isCarEntryValidated()) {


                car.setManufactureId(selectedManufacturer);
                car.setModelId(selectedModel);
                car.setModelYear(Integer.parseInt(getResources().getStringArray(R.array.years)[binding.yearButton.getSelectedItemPosition()]));
                car.setVinNumber(binding.vinNumberEditText.getText().toString());
                // The plate number is stored as typed and may be empty.
                car.setPlateNumber(binding.plateNumberEditText.getText().toString());

                NewRequestPartsP2PFragment fragment = new NewRequestPartsP2PFragment();
                Bundle args = new Bundle();
                // The car goes into the next fragment's arguments as a Serializable under the key
                // "car".
                args.putSerializable("car", car);
                fragment.setArguments(args);

                start(fragment);

            }

        }

    }

    /**
     * Maps dialog rows by index: 0 opens the gallery, 1 the camera and 2 the delete prompt, which
     * only the with-remove array offers. On API 23 and above each flow first checks runtime
     * permissions; if a request was launched, the handler returns and the flow resumes in
     * onRequestPermissionsResult.
     */
    private void photoOptionsDialog(boolean addRemoveOption) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(!addRemoveOption ? R.array.photo_choices : R.array.photo_choices_with_remove, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i) {
                    case 0:
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            if (shouldRequestStoragePermission())
                                return;
                        }
                        choosePhoto(CHOOSE_PHOTO);
                        break;
                    case 1:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldRequestPermission())
                                return;
                        }
                        // The returned MediaStore uri is stored because the camera's result intent
                        // is not used to locate the captured image; onActivityResult reads
                        // imageUri instead.
                        imageUri = takePhoto(context, imageUri, TAKE_PHOTO);
                        break;

                    case 2:
                        showDeletePhotoDialog();
                        break;
                }
            }
        });

        builder.create().show();
    }


    /**
     * On confirm, clears the stored bytes and the car's vinPhoto and puts the placeholder layout
     * back; cancel just closes the dialog.
     */
    private void showDeletePhotoDialog() {
        net.selvetia.android.b2b.modules.dialogs.AlertDialog alertDialog = new net.selvetia.android.b2b.modules.dialogs.AlertDialog(context);
        alertDialog.setPositiveButton(context.getResources().getString(R.string.delete), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Asks for one permission at a time, storage before camera. Each grant re-enters through
     * onRequestPermissionsResult, which calls this again. Example: with neither granted, storage
     * is requested with code 3; after that grant, camera is requested with code 2; after that
     * grant this returns false and takePhoto runs.
     */
    private boolean shouldRequestPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE_PERMISSION);
            return true;
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return true;
        }
        return false;
    }

    /**
     * Only storage is needed for the gallery flow; a request here uses code 33 so the result
     * resumes choosePhoto.
     */
    private boolean shouldRequestStoragePermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE);
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE);
            }
            return true;
        }
        return false;
    }

    /**
     * Inserts an empty MediaStore image row with a PNG MIME type and asks the camera to write into
     * it, granting read and write access to that uri. If the insert returns null, no activity is
     * started and null is returned, so imageUri becomes null. The image parameter's incoming value
     * is never read; it is overwritten by the insert.
     */
    public Uri takePhoto(Context context, Uri image, int requestTakePhoto) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        image = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (image != null) {

            intent.putExtra(MediaStore.EXTRA_OUTPUT, image);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            if (image != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, image);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            }

            startActivityForResult(intent, requestTakePhoto);
        }
        return image;
    }

    /**
     * Opens the system content picker filtered to images; the chosen uri comes back in
     * onActivityResult under CHOOSE_PHOTO.
     */
    public void choosePhoto(int requestChoosePhoto) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestChoosePhoto);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted, so nothing is resumed.
        if (grantResults.length == 0)
            return;
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestPermission())
                            return;
                    }
                    imageUri = takePhoto(context, imageUri, TAKE_PHOTO);
                } else {
                    // When the permission was denied and Android no longer shows a rationale, as
                    // after a permanent denial, the only way forward is the app settings screen,
                    // reached through this dialog.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                        showSettingRationale(context, this, REQUEST_CAMERA_PERMISSION_SETTINGS, getString(R.string.camera_permission));

                }
                break;

            case REQUEST_EXTERNAL_STORAGE_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestPermission())
                            return;
                    }
                    imageUri = takePhoto(context, imageUri, TAKE_PHOTO);
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        showSettingRationale(context, this, REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS, getString(R.string.external_storage_write_permission));
                }
                break;

            case REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestStoragePermission())
                            return;
                    }
                    choosePhoto(CHOOSE_PHOTO);
                } else {
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // The settings return uses code 33, so onActivityResult re-checks storage
                        // and reopens the gallery when it is granted.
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
     * Opens this app's details page in system settings for a result under requestCode, through the
     * fragment when one is given and otherwise through the context cast to an Activity. The dialog
     * cannot be dismissed by tapping outside, so the user must choose OK or cancel.
     */
    public void showSettingRationale(Context context, Fragment fragment, int requestCode, String message) {
        net.selvetia.android.b2b.modules.dialogs.AlertDialog alertDialog = new net.selvetia.android.b2b.modules.dialogs.AlertDialog(context);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(context.getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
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
     * Runs the photo pipeline in stages: a pick or capture leads to the crop screen under code 10,
     * and a successful crop shows and uploads the image. Returns from the settings screen, under
     * 33, 4 or 5, re-run the permission checks and restart the matching flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For a gallery pick the uri comes from the result data; for a capture it is the uri
        // already stored by takePhoto, and a media scan broadcast makes the new image visible to
        // other apps.
        if (resultCode == Activity.RESULT_OK && (requestCode == CHOOSE_PHOTO || requestCode == TAKE_PHOTO)) {

            if (requestCode == CHOOSE_PHOTO) {
                if (data != null)
                    imageUri = data.getData();
            } else {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(imageUri);
                context.sendBroadcast(mediaScanIntent);
            }

            Intent cropIntent = new Intent(context, CropActivity.class);
            cropIntent.putExtra("image_uri", imageUri);
            // Request code 10 marks the crop result handled below.
            startActivityForResult(cropIntent, 10);
        }

        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // If the crop returns no data, the pre-crop uri is kept and used for display and
            // upload.
            if (data != null)
                imageUri = data.getData();

            byte[] fileBytes = FileUtil.getByteArrayFromFile(context, imageUri);
            if (fileBytes != null)
               imageFileBytes = fileBytes;


            binding.addPhotoLayout.setVisibility(View.GONE);
            binding.photoLayout.setVisibility(View.VISIBLE);

            // Skips the memory cache and caches on disk; a thumbnail at 10% size shows while the
            // full image loads.
            Glide.with(context)
                    .load(imageUri)
                    .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .thumbnail(0.1f)
                    .into(binding.vinImage);

            // Passes the uri's path; the upload only proceeds when that path ends in .jpg or .jpeg
            // and names an existing file.
            beginUpload(imageUri.getPath());
        }

        //after permission
        if (requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldRequestStoragePermission()) {
                    return;
                }
            }
            choosePhoto(CHOOSE_PHOTO);
        }
        // Returning from settings re-runs the camera permission chain, which may request again or
        // go straight to takePhoto.
        if (requestCode == REQUEST_CAMERA_PERMISSION_SETTINGS || requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldRequestPermission())
                    return;
            }
            imageUri = takePhoto(context, imageUri, TAKE_PHOTO);

        }
    }


    /**
     * A null path or a non-JPEG extension is reported with a toast; a JPEG path whose file does
     * not exist returns with no message. The object key is the file name with spaces removed, e.g.
     * "vin photo.jpg" becomes "vinphoto.jpg", uploaded with public-read access.
     */
    private void beginUpload(String filePath) {
        if (filePath == null) {
            Toast.makeText(context, "No File Path", Toast.LENGTH_LONG).show();
            return;
        }

        if (filePath.endsWith(".jpg") || filePath.endsWith(".jpeg")) {
            final File file = new File(filePath);
            if (file.exists()) {

                final String fileName = file.getName().replace(" ", "").trim();

                TransferObserver observer = transferUtility.upload("autotash/customers", fileName, file, CannedAccessControlList.PublicRead);
                observer.setTransferListener(new TransferListener() {
                    @Override
                    public void onStateChanged(int id, TransferState state) {
                        // Only these three states change the UI; other states are ignored.
                        switch (state) {
                            case IN_PROGRESS:
                                binding.progressBar.setVisibility(View.VISIBLE);
                                binding.loading.setVisibility(View.VISIBLE);
                                break;
                            case COMPLETED:
                                binding.progressBar.setVisibility(View.GONE);
                                binding.loading.setVisibility(View.GONE);
                                UIUtil.showSuccess(binding.root,context.getResources().getString(R.string.photo_uploaded_successfully));
                               // vinPhoto is set only on completion, so pressing Next earlier
                               // sends the car without this file name.
                               car.setVinPhoto(fileName);

                                break;
                            case FAILED:
                                Toast.makeText(_mActivity, "Uploading Failed", Toast.LENGTH_SHORT).show();
                                binding.progressBar.setVisibility(View.GONE);
                                binding.loading.setVisibility(View.GONE);
                                break;
                        }

                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                        // Multiplies before dividing in long arithmetic so small fractions are not
                        // truncated to 0, e.g. 512 of 2048 bytes gives 25; a zero total shows 0
                        // instead of dividing by zero.
                        int progress = bytesTotal > 0 ? (int) (bytesCurrent * 100 / bytesTotal) : 0;

                        binding.progressBar.setProgress(progress);

                    }

                    @Override
                    public void onError(int id, Exception ex) {
                        // Transfer errors hide the spinner and progress bar the same way as the
                        // FAILED state, but leave vinPhoto unchanged.
                        Toast.makeText(context, "Uploading Failed", Toast.LENGTH_SHORT).show();
                        binding.progressBar.setVisibility(View.GONE);
                        binding.loading.setVisibility(View.GONE);
                    }

                });

            }

        } else {
            Toast.makeText(context, "Please upload JPG file", Toast.LENGTH_SHORT).show();
            return;
        }
    }



}
