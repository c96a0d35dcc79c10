/*
 * Builds the form for creating or editing a parts-pricing request. The user picks one of their
 * cars, a new or used part type, an area and city, a list of parts with optional photos, and a
 * description, then continues to a quotation fragment with the filled Request. onCreateView reads
 * any request passed in the arguments, wires the clicks and the parts adapter, then starts two
 * asynchronous loads (cars and areas) whose callbacks fill the spinner and the area and city
 * buttons and, when editing, restore the saved choices. A part photo goes through pick or capture,
 * then CropActivity, then an S3 upload whose listener finds the part by object identity.
 * selectedPartPosition is set before each dialog or activity launch and read again when the result
 * comes back.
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
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wang.avi.AVLoadingIndicatorView;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.AmazonS3Utils;
import net.selvetia.android.b2b.Util.FirebaseConfigUtil;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.TextWatcher;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseMainFragment;
import net.selvetia.android.b2b.daggerModule.NewRequestContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.Area;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.data.model.City;
import net.selvetia.android.b2b.data.model.CorePart;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.servicesModels.AreasResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CarsResponse;
import net.selvetia.android.b2b.databinding.NewRequestMainFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.CustomDialog;
import net.selvetia.android.b2b.modules.dialogs.NoUsedPartsDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;
import net.selvetia.android.b2b.modules.profile.CarFragment;
import net.selvetia.android.b2b.modules.profile.CropActivity;

/**
 * Acts as the click listener for its own buttons; onClick tells them apart by view id. Most state
 * lives in fields that data callbacks, activity results and permission results update in turn.
 */
public class NewRequestMainFragment extends BaseMainFragment implements View.OnClickListener {
    CustomDialog customDialog;
    /**
     * Request code for SelectPartActivity; onActivityResult checks it only after the photo, crop
     * and settings codes have been ruled out.
     */
    private final int SELECT_PART_ACTIVITY = 2233;

    private NewRequestMainFragmentBinding binding;
    private NewRequestPartsAdapter newRequestPartsAdapter;
    /**
     * Starts blank for a new request and is replaced by the serialized "request" argument when
     * editing; setRequestValues writes the form into it just before it is handed on.
     */
    private Request request = new Request();
    /**
     * Filled by loadAreas; each successful call appends the returned areas, and the area button
     * retries the load while this is empty.
     */
    private ArrayList<Area> areas = new ArrayList<>();
    /**
     * Cities of the chosen area, sorted by their order value; the city search dialog lists these
     * and refuses to open while the list is empty.
     */
    private ArrayList<City> cities = new ArrayList<>();
    /**
     * Null means no city is chosen; isEntryValidated blocks Next while it is null, and picking a
     * new area resets it to null.
     */
    private City selectedCity = null;
    /**
     * Spinner labels, index-aligned with cars, or a single "select car" placeholder when the user
     * has no cars.
     */
    private ArrayList<String> carNamesList = new ArrayList<>();
    private ProgressDialog progressDialog;
    /**
     * Index of the part row targeted by the current photo, delete or part-name flow; set before
     * the dialog or activity opens and read when its result returns.
     */
    private int selectedPartPosition = 0;
    /**
     * Taken from NewRequestContextModule rather than from the fragment itself, and cast to
     * SupportActivity in onSupportVisible.
     */
    private Activity context;
    private TransferUtility transferUtility;
    private ArrayList<Car> cars = new ArrayList<>();
    /**
     * True only when the selected car's manufacturer has a premium amount above zero for the
     * chosen part type.
     */
    private boolean isPremium = false;
    /**
     * True when the last car list had entries; it gates the radio buttons, the placeholder
     * redirect in the spinner and validation.
     */
    private boolean carsFound = false;
    /**
     * The spinner reports position 0 once after its adapter is set; this flag swallows that first
     * report, so only a later pick of the placeholder opens CarFragment.
     */
    private boolean firstSpinnerClick = false;
    /**
     * quotationFees, part_type and manufacture are set only in the premium case and are passed as
     * arguments to QuotationTutorialFragment.
     */
    private String quotationFees = "";
    private String part_type="";
    private String manufacture="";
    /**
     * Handler of the running 300 ms part-sync loop, kept so the next type toggle or onDestroy can
     * cancel it.
     */
    private Handler partsMakeHandler;

    private int CHOOSE_PHOTO = 0;
    private int TAKE_PHOTO = 1;
    /**
     * Request code for CropActivity; its result carries the cropped image uri.
     */
    private final int CROP_PHOTO = 10;
    /**
     * Holds the camera output uri from takePhoto, then the picked uri, then the cropped uri, as
     * the photo flow moves along.
     */
    private Uri imageUri;
    private CorePart corePart;
    /**
     * Request code for startForResult with CarFragment, checked in onFragmentResult.
     */
    private final int ADD_CAR = 7;

    /**
     * Permission request codes; the two _SETTINGS codes and the _CHOOSE code are also used as
     * activity request codes when the app settings screen is opened.
     */
    private final int REQUEST_CAMERA_PERMISSION = 2;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION = 3;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE = 33;
    private final int REQUEST_CAMERA_PERMISSION_SETTINGS = 4;
    private final int REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS = 5;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_request_main_fragment, container, false);
        // Resolved first because the progress dialog, the S3 TransferUtility and analytics below
        // all need it.
        context = NewRequestContextModule.getContext();
        progressDialog = new ProgressDialog(context);

        // Editing flow: the serialized request replaces the blank one; without the key the
        // defaults stay.
        if ((getArguments() != null) && (getArguments().containsKey("request"))) {
            request = (Request) getArguments().getSerializable("request");
        }
        // Used by beginUpload for every part photo upload.
        transferUtility = AmazonS3Utils.getTransferUtility(context);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Logged each time the view is created, including when the screen is opened again.
        mFirebaseAnalytics.logEvent("clicked_request_button", new Bundle());

        // Every new request starts as a used-part request; an edited one keeps its type.
        if (request.get_id().isEmpty()) {
            request.setPartType("used");
        }

        // Touching the background hides the keyboard; returning false lets the touch carry on to
        // normal handling.
        if (!(binding.getRoot() instanceof EditText)) {
            binding.getRoot().setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    hideKeyboard(binding.getRoot());
                    return false;
                }
            });
        }


        // These clicks all go to onClick below, which picks the action by comparing view ids.
        binding.newButton.setOnClickListener(this);
        binding.usedButton.setOnClickListener(this);
        binding.addPartButton.setOnClickListener(this);
        binding.nextButton.setOnClickListener(this);
        binding.areaButton.setOnClickListener(this);
        binding.cityButton.setOnClickListener(this);
        binding.addCarButton.setOnClickListener(this);

        // Only recolors the used radio button when remote config disables used parts; the real
        // block is in the checkBoxes listener, which shows a popup instead.
        checkUsedKeyFromFirebase();

        binding.describtionEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Live counter: 42 typed characters show "42/300"; the limit is only displayed
                // here, not enforced.
                binding.charLength.setText(s.length() + "/" + 300);
            }


        });




        // Nested scrolling is off so the outer scroll view (root1) scrolls the whole form, which
        // isEntryValidated relies on when it scrolls to a bad row.
        binding.partsRecyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.partsRecyclerview.setNestedScrollingEnabled(false);

        newRequestPartsAdapter = new NewRequestPartsAdapter(context);
        binding.partsRecyclerview.setAdapter(newRequestPartsAdapter);
        newRequestPartsAdapter.setItemClickListener(new NewRequestPartsAdapter.OnItemClickListener() {

            @Override
            public void cameraButton(int pos) {
                // Remembered before the dialog because the photo arrives later through
                // onActivityResult, which reads this index.
                selectedPartPosition = pos;
                boolean showDeleteButton = false;
                // An empty photo name means no uploaded photo, so the delete option is offered
                // only when a name is stored.
                if (!newRequestPartsAdapter.getPartAt(selectedPartPosition).getPhoto().isEmpty()) {
                    showDeleteButton = true;
                }
                photoOptionsDialog(showDeleteButton);
            }


            @Override
            public void partName(int pos, Part part) {
                selectedPartPosition = pos;
                Intent i = new Intent(context, SelectPartActivity.class);
                // The search is prefilled from the row's EditText text, since the typed name may
                // not yet be copied into the Part.
                View view = binding.partsRecyclerview.findViewHolderForAdapterPosition(pos).itemView;
                EditText part_name = view.findViewById(R.id.part_edit_text);
                if (part_name.getText().length() != 0) {
                    i.putExtra("partName", part_name.getText().toString());
                }
                startActivityForResult(i, SELECT_PART_ACTIVITY);
            }

            @Override
            public void onRemoveItemClickListener(int pos) {
                // At least one part row is kept; a remove on the last row does nothing.
                if (newRequestPartsAdapter.getItemCount() > 1) {
                    newRequestPartsAdapter.remove(pos);
                }
            }
        });

        // A new request gets one empty row; an edited request shows its saved parts.
        if (request.getPartsIds().size() == 0) {
            addPart();
        } else {
            newRequestPartsAdapter.addAll(request.getPartsIds());
        }



        // Both loads are asynchronous, so the spinner and the area and city buttons fill in later
        // from their callbacks.
        loadCars();
        loadAreas();

        return binding.getRoot();
    }

    /**
     * Changes only the look of the used radio button; it stays clickable.
     */
    private void checkUsedKeyFromFirebase(){
        if (!FirebaseConfigUtil.isEnableUsedParts()){
            binding.typeUsedRadioButton.setTextColor(context.getResources().getColor(R.color.notretrievable_balance));

            binding.typeUsedRadioButton.setBackground(context.getResources().getDrawable(R.drawable.radio_button_disabled_background));

        }
    }

    public void hideKeyboard(View view) {
        // Hides the keyboard for the given view's window; a null service lookup is skipped.
        InputMethodManager inputMethodManager =(InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Only forwards to the base class; no lazy work is done here.
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * Rebuilds the car spinner from a fresh list, restores the request's car, type and description
     * when editing, and then installs the type listener through checkBoxes.
     */
    private void loadCarSpinner(List<Car> cars) {

        // Posted to the UI thread because it touches views and is called from a data callback.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                carNamesList.clear();
                // cars is replaced rather than appended to, so spinner position i maps to
                // cars.get(i).
                NewRequestMainFragment.this.cars.clear();
                NewRequestMainFragment.this.cars.addAll(cars);
                if (cars != null && cars.size() > 0) {


                    carsFound = true;

                    // Label built from the localized manufacturer and model names plus the year,
                    // e.g. manufacturer "A", model "B", year 2015 gives "A B 2015".
                    for (Car car : cars) {
                        String carName;
                        if (LocalizationUtil.isArabic(context)) {
                            carName = car.getManufactureId().getNameArabic() + " ";
                            carName += car.getModelId().getNameArabic() + " ";
                            carName += car.getModelYear();
                        } else {
                            carName = car.getManufactureId().getNameEnglish() + " ";
                            carName += car.getModelId().getNameEnglish() + " ";
                            carName += car.getModelYear();
                        }

                        carNamesList.add(carName);
                    }
                } else {
                    // No cars: the spinner shows only the placeholder at position 0, and choosing
                    // it later redirects to CarFragment.
                    carsFound = false;
                    carNamesList.add(0, context.getResources().getString(R.string.select_car));
                }

                ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_item_layout, carNamesList);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                binding.carsSpinner.setAdapter(adapter);
                binding.carsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                        // Only the placeholder case acts; choosing a real car just changes the
                        // spinner position, which setRequestValues reads at submit.
                        if (!carsFound) {
                            if (position == 0) {
                                if (firstSpinnerClick)
                                    redirectToCarFragment();
                                firstSpinnerClick = true;
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Starts on the first car; the editing block below may move the selection.
                if (cars.size()>=1){
                    binding.carsSpinner.setSelection(0);
                }

                //region Update Request


                if (request.get_id() != null && !request.get_id().isEmpty()) {
                    Car car = request.getCarId();
                    for (int i = 0; i < cars.size(); i++) {
                        if (cars.get(i).get_id().equals(car.get_id())) {
                            binding.carsSpinner.setSelection(i);
                            break;
                        }
                    }
                    // This file installs the radio listener only in checkBoxes, called after this
                    // block, so on the first load these setChecked calls run none of its premium
                    // or sync logic.
                    if (request.getPartType().equals("new")) {
                        binding.typeNewRadioButton.setChecked(true);
                    } else {
                        binding.typeUsedRadioButton.setChecked(true);
                    }

                    // Restores the saved description text into the form.
                    binding.describtionEditText.setText(request.getOtherinformation());

                }
                //endregion



                checkBoxes();


            }
        });

    }

    /**
     * Puts the form in used mode: marks the radio, shows the request section, sets the type, works
     * out premium pricing and starts the loop that keeps each part's make and name in step with
     * the rows.
     */
    private void setUsedCheckboxChecked() {
        binding.typeUsedRadioButton.performClick();
        binding.requestLayout.setVisibility(View.VISIBLE);
        request.setPartType("used");

        // Reset first, so the flag reflects only the current car and type.
        isPremium = false;

        if (cars.size() > 0) {
            // Reads the selected car's premium amount per used part; an amount of 50 sets
            // isPremium true and quotationFees "50", while 0 leaves the request non-premium.
            int usedPrice = cars.get(binding.carsSpinner.getSelectedItemPosition()).getManufactureId().getPremiumAmountPerUsedPart();
            if (usedPrice > 0) {
                isPremium = true;
                quotationFees = String.valueOf(cars.get(binding.carsSpinner.getSelectedItemPosition()).getManufactureId().getPremiumAmountPerUsedPart());
                part_type="used";
                manufacture=cars.get(binding.carsSpinner.getSelectedItemPosition()).getManufactureId().getNameEnglish();
            }
        }
        // Cancels any loop from an earlier toggle so only one sync loop runs at a time.
        if (partsMakeHandler != null) {
            partsMakeHandler.removeCallbacksAndMessages(null);
        }
        final Handler handler = new Handler();
        partsMakeHandler = handler;

        // Every 300 ms each part gets make "used" and takes its name from its row's EditText; a
        // row that is not laid out throws, and the catch skips it. The runnable reschedules itself
        // until the handler is cleared.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < newRequestPartsAdapter.getParts().size(); i++) {
                    newRequestPartsAdapter.getPartAt(i).setMake("used");
                    try {

                        View view1 = binding.partsRecyclerview.findViewHolderForAdapterPosition(i).itemView;
                        EditText part_name = view1.findViewById(R.id.part_edit_text);
                        String partName = part_name.getText().toString();
                        newRequestPartsAdapter.getPartAt(i).setName(partName);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                handler.postDelayed(this, 300);
            }
        }, 300);

        // Tells the adapter the list is in used mode.
        newRequestPartsAdapter.setNew(false);
    }

    /**
     * Mirror of setUsedCheckboxChecked for new parts, with make "original"; it has no empty-cars
     * check because checkBoxes rejects an empty car list before calling it.
     */
    private void setNewCheckboxChecked() {
        binding.typeNewRadioButton.performClick();
        binding.requestLayout.setVisibility(View.VISIBLE);
        request.setPartType("new");


        isPremium = false;
        // Same pricing rule, using the manufacturer's premium amount per new part.
        int newPrice = cars.get(binding.carsSpinner.getSelectedItemPosition()).getManufactureId().getPremiumAmountPerNewPart();
        if (newPrice > 0) {
            isPremium = true;
            quotationFees = String.valueOf(cars.get(binding.carsSpinner.getSelectedItemPosition()).getManufactureId().getPremiumAmountPerNewPart());
            part_type="new";
            manufacture=cars.get(binding.carsSpinner.getSelectedItemPosition()).getManufactureId().getNameEnglish();
        }
        if (partsMakeHandler != null) {
            partsMakeHandler.removeCallbacksAndMessages(null);
        }
        final Handler handler = new Handler();
        partsMakeHandler = handler;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newRequestPartsAdapter.getParts().size() > 0) {
                    for (int i = 0; i < newRequestPartsAdapter.getParts().size(); i++) {
                        newRequestPartsAdapter.getPartAt(i).setMake("original");
                        try {
                            View view1 = binding.partsRecyclerview.findViewHolderForAdapterPosition(i).itemView;
                            EditText part_name = view1.findViewById(R.id.part_edit_text);
                            String partName = part_name.getText().toString();
                            newRequestPartsAdapter.getPartAt(i).setName(partName);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                handler.postDelayed(this, 300);
            }
        }, 300);
        // Tells the adapter the list is in new-part mode.
        newRequestPartsAdapter.setNew(true);
    }


    /**
     * Installs the part-type listener; a type is accepted only when cars exist, and the used type
     * only when remote config allows it.
     */
    private void checkBoxes() {
        binding.requestTypeRbg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // With no cars both radios are cleared and an error asks the user to add a car
                // first.
                if (binding.carsSpinner.getAdapter().isEmpty() || cars.size() == 0) {
                    UIUtil.showError(binding.root, context.getResources().getString(R.string.add_car_first));
                    binding.typeUsedRadioButton.setChecked(false);
                    binding.typeNewRadioButton.setChecked(false);
                } else {


                    if (carsFound) {
                        if (i == binding.typeUsedRadioButton.getId()) {

                            //check if used parts is enabled in firebase or not
                            if (FirebaseConfigUtil.isEnableUsedParts()) {

                                setUsedCheckboxChecked();
                            } else {
                                binding.requestLayout.setVisibility(View.GONE);
                                showNoUsedPartsPopup();
                            }

                        } else if (i == binding.typeNewRadioButton.getId()) {
                            setNewCheckboxChecked();
                        }


                    } else {
                        UIUtil.showError(binding.root, context.getResources().getString(R.string.add_car_first));
                        binding.typeNewRadioButton.setChecked(false);
                        binding.typeUsedRadioButton.setChecked(false);
                    }

                }
            }
        });

    }

    private void showNoUsedPartsPopup(){
        // Shown through the hosting activity's fragment manager under a fixed tag.
        NoUsedPartsDialog noUsedPartsDialog=NoUsedPartsDialog.newInstance(context);
        noUsedPartsDialog.show(getActivity().getSupportFragmentManager(),"no_used_parts_dialog");
    }

    private void loadCars() {
        // Shows the progress dialog while loading; on success the list goes to loadCarSpinner,
        // which replaces cars on the UI thread.
        Data.car.listCars(new DataListener<CarsResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.hide();
            }

            @Override
            public void onError(String error) {
                // Load errors are shown to the user; the spinner keeps its earlier contents.
                UIUtil.showError(binding.root, error);
            }

            @Override
            public void onResult(CarsResponse response) {

                if (response != null) {

                    loadCarSpinner(response.getCars());

                    cars.addAll(response.getCars());
                }

            }
        });
    }


    /**
     * Loads areas silently (no progress or error shown). For a logged-in user it preselects the
     * area and city of their profile, and when editing it then switches to the request's city.
     */
    private void loadAreas() {
        Data.core.listAreas(new DataListener<AreasResponse>() {
            @Override
            public void showProgress() {

            }

            @Override
            public void hideProgress() {

            }

            @Override
            public void onError(String error) {

            }

            @Override
            public void onResult(AreasResponse response) {

                // Null or empty responses leave areas empty, so a later area-button click retries.
                if (response == null || response.getAreas().size() <= 0) {
                    return;
                }

                areas.addAll(response.getAreas());

                if (Data.SP.isLoggedIn()) {
                    for (Area area : response.getAreas()) {
                        // Finds the area that holds the profile's city, sets its label and loads
                        // its cities.
                        if (area.get_id().equals(Data.local.getUserProfile().getCityId().getAreaId())) {

                            if (LocalizationUtil.isArabic(context)) {
                                binding.areaButton.setText(area.getNameArabic());
                            } else {
                                binding.areaButton.setText(area.getNameEnglish());
                            }

                            cities.clear();
                            cities.addAll(area.getCitiesIds());

                            // Ascending by order value: cities with orders 3, 1, 2 become 1, 2, 3.
                            Collections.sort(cities, new Comparator<City>() {
                                @Override
                                public int compare(City firstCity, City secondCity) {
                                    if (firstCity.getOrder() == secondCity.getOrder())
                                        return 0;
                                    else if (firstCity.getOrder() < secondCity.getOrder()) return -1;
                                    else return 1;
                                }
                            });
                            break;
                        }
                    }


                    // The city label and selectedCity come from the profile even when no area in
                    // the list matched.
                    if (LocalizationUtil.isArabic(context)) {
                        binding.cityButton.setText(Data.local.getUserProfile().getCityId().getNameArabic());
                    } else {
                        binding.cityButton.setText(Data.local.getUserProfile().getCityId().getNameEnglish());
                    }
                    selectedCity = Data.local.getUserProfile().getCityId();

                    // Editing overrides the profile defaults with the request's saved city.
                    if (request.get_id() != null && !request.get_id().isEmpty()) {
                        loadAreaData();
                    }
                }

            }
        });
    }

    /**
     * Searches every area's cities for the request's city id and shows that area and city. The
     * break leaves only the inner loop, so later areas are still searched.
     */
    private void loadAreaData() {

        for (int i = 0; i < areas.size(); i++) {
            for (int c = 0; c < areas.get(i).getCitiesIds().size(); c++) {
                if (areas.get(i).getCitiesIds().get(c).get_id().equals(request.getCityId())) {
                    if (LocalizationUtil.isArabic(context))
                        binding.areaButton.setText(areas.get(i).getNameArabic());
                    else
                        binding.areaButton.setText(areas.get(i).getNameEnglish());
                    if (LocalizationUtil.isArabic(context))
                        binding.cityButton.setText(areas.get(i).getCitiesIds().get(c).getNameArabic());
                    else
                        binding.cityButton.setText(areas.get(i).getCitiesIds().get(c).getNameEnglish());
                    selectedCity = areas.get(i).getCitiesIds().get(c);
                    break;
                }
            }
        }
    }

    /**
     * Item 0 picks from the gallery and item 1 takes a photo; item 2 (delete) exists only in the
     * with-remove array.
     */
    private void photoOptionsDialog(boolean showDeleteButton) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        int array = R.array.photo_choices;
        if (showDeleteButton) {
            array = R.array.photo_choices_with_remove;
        }
        builder.setItems(array, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The 'which' argument contains the index position
                // of the selected item


                switch (which) {
                    case 0:
                        // On Android M and later permissions are asked at run time; if a request
                        // was issued the flow stops here and onRequestPermissionsResult resumes
                        // it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldRequestStoragePermission()) {
                                break;
                            }
                        }

                        choosePhoto(CHOOSE_PHOTO);
                        break;
                    case 1:

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (shouldRequestPermission()) {
                                break;
                            }
                        }

                        // The returned uri is kept because the camera writes to it and
                        // onActivityResult reads it.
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
     * Asks for confirmation, then clears the selected part's photo name and its thumbnail; the
     * uploaded file itself is left as it is.
     */
    private void showDeletePhotoDialog() {


        final net.selvetia.android.b2b.modules.dialogs.AlertDialog alertDialog = new net.selvetia.android.b2b.modules.dialogs.AlertDialog(context);
        alertDialog.setPositiveButton(context.getResources().getString(R.string.delete), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View itemView = binding.partsRecyclerview.findViewHolderForAdapterPosition(selectedPartPosition).itemView;
                ImageView imageView = itemView.findViewById(R.id.part_image);
                newRequestPartsAdapter.getPartAt(selectedPartPosition).setPhoto("");
                imageView.setImageDrawable(null);
                alertDialog.dismiss();
            }
        });
        alertDialog.setNegativeButton(context.getResources().getString(R.string.cancel));
        alertDialog.setTitle(context.getResources().getString(R.string.remove_vin_photo_title));
        alertDialog.setMessage(context.getResources().getString(R.string.remove_part_photo_message));
        alertDialog.show();
    }

    /**
     * Asks for storage first, then camera, one permission per call, and returns true whenever it
     * issued a request. The result handler calls it again, so granting storage leads to the camera
     * prompt and granting that opens the camera.
     */
    private boolean shouldRequestPermission() {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE_PERMISSION);
            return true;
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);

                return true;
            }
        }
        return false;
    }

    /**
     * Returns true after requesting storage for the gallery pick; both rationale branches issue
     * the same request.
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

    // Creates a MediaStore entry for the camera output and returns its uri
    private Uri takePhoto(Context context, Uri imageUri, int requestCode) {
        // If the MediaStore insert returns null, the camera is not started and null is returned
        // into imageUri.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues(1);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri fileUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (fileUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // Lets the camera app read and write the inserted uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            startActivityForResult(intent, requestCode);
        }
        return fileUri;
    }

    private void choosePhoto(int requestCode) {
        // Opens any image picker; the chosen uri comes back as the result data under CHOOSE_PHOTO.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, so nothing is resumed.
        if (grantResults.length == 0) {
            return;
        }
        switch (requestCode) {
            // Granted: runs the storage-then-camera check again, which may ask for the next
            // permission, and opens the camera once all are held.
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (shouldRequestPermission()) {
                            return;
                        }
                    }

                    imageUri = takePhoto(context, imageUri, TAKE_PHOTO);

                } else {

                    // Denied with no rationale to show (the user chose not to be asked again):
                    // offer to open the app settings instead.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        showSettingRationale(context, this, REQUEST_CAMERA_PERMISSION_SETTINGS, getString(R.string.camera_permission));
                        return;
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

                    // Same handling for storage in the camera flow; the settings screen returns
                    // with REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showSettingRationale(context, this, REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS, getString(R.string.external_storage_write_permission));
                        return;
                    }

                }
                break;
            // Gallery flow: once granted, runs the storage check again and opens the picker.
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
                        // Returning from settings with this code reaches the branch in
                        // onActivityResult that checks the permission again and opens the picker.
                        showSettingRationale(context, this, REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE, getString(R.string.external_storage_write_permission));
                        return;
                    }

                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Opens this app's details page in system settings with the given request code, so the return
     * lands in onActivityResult; the dialog cannot be dismissed by tapping outside.
     */
    private void showSettingRationale(final Context context, final Fragment fragment, final int requestCode, String message) {

        final net.selvetia.android.b2b.modules.dialogs.AlertDialog alertDialog = new net.selvetia.android.b2b.modules.dialogs.AlertDialog(context);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(context.getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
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

    /**
     * The branches are tested in order: picked or taken photo goes to crop; crop result uploads;
     * return from gallery-permission settings; a part pick; otherwise return from camera or
     * storage settings, which retries the camera.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // CHOOSE_PHOTO is 0 and TAKE_PHOTO is 1, so these request codes must not be reused by other
        // launches from this fragment.
        if (resultCode == Activity.RESULT_OK && (requestCode == CHOOSE_PHOTO || requestCode == TAKE_PHOTO)) {

            // For a pick the new uri comes from the result; for a camera shot imageUri already
            // holds the output uri from takePhoto.
            if (requestCode == CHOOSE_PHOTO) {
                if (data != null) {
                    imageUri = data.getData();
                }
            } else {
                // Asks the media scanner to index the new camera image.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

                mediaScanIntent.setData(imageUri);

                context.sendBroadcast(mediaScanIntent);
            }

            Intent intent = new Intent(context, CropActivity.class);
            // Both sources go through CropActivity before upload.
            intent.putExtra("image_uri", imageUri);
            startActivityForResult(intent, CROP_PHOTO);

        } else if (resultCode == Activity.RESULT_OK && requestCode == CROP_PHOTO) {
            if (data != null) {
                imageUri = data.getData();
            }


            // Shows the cropped image in the selected row straight away, bypassing Glide's memory
            // cache, while the upload runs.
            View itemView = binding.partsRecyclerview.findViewHolderForAdapterPosition(selectedPartPosition).itemView;
            ImageView imageView = itemView.findViewById(R.id.part_image);
            Glide.with(context)
                    .load(imageUri)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    )
                    .thumbnail(0.1f)
                    .into(imageView);
            // Uploads from the uri's path; beginUpload rejects a null path and anything not ending
            // in .jpg or .jpeg.
            beginUpload(imageUri.getPath(), selectedPartPosition);


        } else if (requestCode == REQUEST_EXTERNAL_STORAGE_PERMISSION_CHOOSE) {
            // Returning from app settings for the gallery flow: permission is checked again, since
            // the user may not have granted it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldRequestStoragePermission()) {
                    return;
                }
            }
            choosePhoto(CHOOSE_PHOTO);
        } else if (requestCode != REQUEST_CAMERA_PERMISSION_SETTINGS && requestCode != REQUEST_EXTERNAL_STORAGE_PERMISSION_SETTINGS) {
            if (requestCode == SELECT_PART_ACTIVITY && resultCode == Activity.RESULT_OK && data != null) {
                corePart = (CorePart) data.getSerializableExtra("corePart");
                ((EditText) binding.partsRecyclerview.findViewHolderForAdapterPosition(selectedPartPosition).itemView.findViewById(R.id.part_edit_text)).setText(corePart.getNameArabic());
                newRequestPartsAdapter.getPartAt(selectedPartPosition).set_corePartId(corePart.get_id());
                newRequestPartsAdapter.getPartAt(selectedPartPosition).set_categoryId(corePart.getCategoryId());
            }
        } else {
            // Returning from camera or storage settings: checks the permissions again, then opens
            // the camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldRequestPermission()) {
                    return;
                }
            }

            imageUri = takePhoto(context, imageUri, TAKE_PHOTO);
        }
    }

    /**
     * Uploads a local JPEG for one part and tracks its progress in that part's row; on completion
     * the Part stores the uploaded file name.
     */
    private void beginUpload(String filePath, final int position) {
        if (filePath == null) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.no_file_path));
            return;
        }
        if (!filePath.endsWith(".jpg") && !filePath.endsWith(".jpeg")) {
            UIUtil.showError(binding.root, getString(R.string.enter_jpg));
            return;
        }

        File file = new File(filePath);

        if (!file.exists()) {
            return;
        }

        // Spaces are removed from the object name: "my photo.jpg" is uploaded as "myphoto.jpg".
        final String fileName = file.getName().replace(" ", "").trim();
        // The upload is marked public-read, and the listener below follows its state.
        TransferObserver observer = transferUtility.upload("autotash/customers", fileName,
                file, CannedAccessControlList.PublicRead);

        // The Part object is captured instead of the position, so callbacks still find the right
        // row after rows are added or removed.
        final Part part = newRequestPartsAdapter.getPartAt(position);
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {


                // Looks up the part's current index; -1 means it was removed, and the update is
                // dropped.
                int current = positionOfPart(part);
                if (current < 0) {
                    return;
                }
                View itemView = binding.partsRecyclerview.findViewHolderForAdapterPosition(current).itemView;
                ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
                final AVLoadingIndicatorView loadingIndicator = itemView.findViewById(R.id.loading);

                switch (state) {
                    case COMPLETED:
                        progressBar.setVisibility(View.GONE);
                        loadingIndicator.setVisibility(View.GONE);
                        UIUtil.showSuccess(binding.root, context.getResources().getString(R.string.photo_uploaded_successfully));


                        // Only the file name is stored; cameraButton and setRequestValues treat a
                        // non-empty name as an uploaded photo.
                        part.setPhoto(fileName);

                        break;
                    case IN_PROGRESS:
                        progressBar.setVisibility(View.VISIBLE);
                        loadingIndicator.setVisibility(View.VISIBLE);
                        break;
                    case FAILED:
                        progressBar.setVisibility(View.GONE);
                        loadingIndicator.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                int current = positionOfPart(part);
                if (current < 0) {
                    return;
                }
                View itemView = binding.partsRecyclerview.findViewHolderForAdapterPosition(current).itemView;
                ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
                // Percent done: 512 of 2048 bytes gives 512 * 100 / 2048 = 25.
                progressBar.setProgress((int) (bytesCurrent * 100 / bytesTotal));
            }

            @Override
            public void onError(int id, Exception ex) {
                int current = positionOfPart(part);
                if (current < 0) {
                    return;
                }
                View itemView = binding.partsRecyclerview.findViewHolderForAdapterPosition(current).itemView;
                ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
                final AVLoadingIndicatorView loadingIndicator = itemView.findViewById(R.id.loading);
                // On error the indicators are hidden and no message is shown.
                progressBar.setVisibility(View.GONE);
                loadingIndicator.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        // Each time the fragment becomes visible it shows the action bar, sets the title and hides
        // the up arrow.
        super.onSupportVisible();
        ((SupportActivity) context).getSupportActionBar().show();
        setActivityTitle(R.string.title_request_pricing);
        ((SupportActivity) context).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

    }

    private void addPart() {
        // Adds a blank Part row to the list.
        newRequestPartsAdapter.add(new Part());
    }

    /**
     * Matches by reference (==), not equals, so two parts with the same content stay distinct;
     * returns -1 when the part is no longer in the list.
     */
    private int positionOfPart(Part part) {
        for (int i = 0; i < newRequestPartsAdapter.getParts().size(); i++) {
            if (newRequestPartsAdapter.getPartAt(i) == part) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Checks in order: a car exists, every part row has a name, a city is chosen. The first
     * failure shows its error and returns false.
     */
    private boolean isEntryValidated() {

        if (!carsFound) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_car));
            return false;
        }

        //region Parts Name Validation
        int itemCount = newRequestPartsAdapter.getItemCount();
        // Names are read from each row's EditText rather than from the Part objects.
        for (int i = 0; i < itemCount; i++) {
            View itemView1 = binding.partsRecyclerview.findViewHolderForAdapterPosition(i).itemView;
            EditText part_name = itemView1.findViewById(R.id.part_edit_text);

            if (part_name.getText().toString().isEmpty()) {
                // Scroll target is the list's y plus the row's y; it scrolls now and again after
                // 200 ms so the bad row ends up in view.
                final float finalY = binding.partsRecyclerview.getY() + binding.partsRecyclerview.findViewHolderForAdapterPosition(i).itemView.getY();
                UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_part_name));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.root1.smoothScrollTo(0, (int) finalY);
                    }
                }, 200);
                binding.root1.smoothScrollTo(0, (int) finalY);
                return false;
            }
        }

        //endregion

        if (selectedCity == null) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_city));
            return false;
        }

        return true;
    }

    /**
     * Copies the form into request; it runs only after isEntryValidated, so selectedCity is not
     * null here.
     */
    private void setRequestValues() {

        if (binding.carsSpinner.getCount() > 0) {
            // The spinner position picks the car from cars, which loadCarSpinner keeps in the same
            // order as the labels.
            request.setCarId(cars.get(binding.carsSpinner.getSelectedItemPosition()));
        }


        request.setCityId(selectedCity.get_id());

        request.setOtherinformation(binding.describtionEditText.getText().toString());

        int itemCount = newRequestPartsAdapter.getItemCount();
        if (itemCount > 0) {
            for (int i = 0; i < itemCount; i++) {
                View itemView1 = binding.partsRecyclerview.findViewHolderForAdapterPosition(i).itemView;
                EditText part_name = itemView1.findViewById(R.id.part_edit_text);
                String partName = part_name.getText().toString();
                newRequestPartsAdapter.getPartAt(i).setName(partName);
                // A typed name that equals one of the part's core parts (trimmed, Arabic name)
                // takes that core part's category and id.
                for (CorePart corePart : newRequestPartsAdapter.getPartAt(i).getCoreParts()) {
                    if (partName.trim().equals(corePart.getNameArabic().trim())) {
                        newRequestPartsAdapter.getPartAt(i).set_categoryId(corePart.getCategoryId());
                        newRequestPartsAdapter.getPartAt(i).set_corePartId(corePart.get_id());
                        break;
                    }
                }

                // Used requests force make "used" on every part; new requests keep the make the
                // sync loop set.
                if (request.getPartType().equals("used")) {

                    newRequestPartsAdapter.getPartAt(i).setMake("used");

                }


                String photo = newRequestPartsAdapter.getPartAt(i).getPhoto();
                newRequestPartsAdapter.getPartAt(i).setPhoto(photo);
            }
        }

        // The request takes the adapter's part list as it is at submit time.
        request.setPartsIds(newRequestPartsAdapter.getParts());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.areaButton.getId()) {
            // With no areas loaded yet, a click retries the load instead of opening the search
            // dialog.
            if (areas.size() > 0) {
                SearchResultListener<Area> resultListener = new SearchResultListener<Area>() {

                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, Area area, int position) {

                        if (LocalizationUtil.isArabic(context)) {
                            binding.areaButton.setText(area.getNameArabic());
                        } else {
                            binding.areaButton.setText(area.getNameEnglish());
                        }

                        // Swaps in the chosen area's cities, sorted by order as in loadAreas.
                        cities.clear();
                        cities.addAll(area.getCitiesIds());

                        Collections.sort(cities, new Comparator<City>() {
                            @Override
                            public int compare(City firstCity, City secondCity) {
                                if (firstCity.getOrder() == secondCity.getOrder())
                                    return 0;
                                else if (firstCity.getOrder() < secondCity.getOrder()) return -1;
                                else return 1;
                            }
                        });


                        // Changing the area clears the city, so the user must choose a city within
                        // the new area before Next passes.
                        selectedCity = null;
                        binding.cityButton.setText(context.getResources().getText(R.string.select_city));
                        dialog.dismiss();
                    }
                };

                SimpleSearchDialogCompat simpleSearchDialogCompat = new SimpleSearchDialogCompat(context, getString(R.string.search),
                        getString(R.string.search_by_area_name), null, areas,
                        resultListener);
                simpleSearchDialogCompat.show();
            } else {
                loadAreas();
            }
        } else if (v.getId() == binding.cityButton.getId()) {
            if (cities.size() > 0) {
                SearchResultListener<City> resultListener = new SearchResultListener<City>() {

                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, City city, int position) {

                        if (LocalizationUtil.isArabic(context)) {
                            binding.cityButton.setText(city.getNameArabic());
                        } else {
                            binding.cityButton.setText(city.getNameEnglish());
                        }
                        selectedCity = city;
                        dialog.dismiss();
                    }
                };

                SimpleSearchDialogCompat simpleSearchDialogCompat = new SimpleSearchDialogCompat(context, getString(R.string.search),
                        getString(R.string.search_by_city_name), null, cities,
                        resultListener);
                simpleSearchDialogCompat.show();
            } else {
                // The city dialog needs an area's cities first, so the user is asked to choose an
                // area.
                UIUtil.showError(binding.root, context.getResources().getString(R.string.select_area));
            }
        } else if (v.getId() == binding.addPartButton.getId()) {
            addPart();
        } else if (v.getId() == binding.nextButton.getId()) {

            // Next validates, copies the form into request, and passes it along with the premium
            // data and the city's Arabic name to QuotationTutorialFragment.
            if (isEntryValidated()) {

                setRequestValues();
                QuotationTutorialFragment pricingFragment = new QuotationTutorialFragment();
                Bundle args = new Bundle();
                args.putString("quotationFees", quotationFees);
                args.putSerializable("request", request);
                args.putBoolean("isPremium", isPremium);
                args.putString("city",selectedCity.getNameArabic());
                args.putBoolean("isPremium",isPremium);
                args.putString("part_type",part_type);
                args.putString("manufacture",manufacture);
                pricingFragment.setArguments(args);
                pricingFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                start(pricingFragment);


            }
        } else if (v.getId() == binding.addCarButton.getId()) {
            // Same flow as choosing the placeholder in an empty car spinner.
            redirectToCarFragment();
        }

    }

    private void redirectToCarFragment() {
        CarFragment carFragment = new CarFragment();
        carFragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
        // startForResult with ADD_CAR, so onFragmentResult can reload cars after a car is saved.
        startForResult(carFragment, ADD_CAR);
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // After a car is added the car list is fetched again, and loadCarSpinner rebuilds the
        // spinner and the type listener.
        if (requestCode == ADD_CAR && resultCode == Activity.RESULT_OK) {

            UIUtil.showSuccess(binding.root, context.getResources().getString(R.string.car_added_successfully));

            loadCars();
        }
    }

    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
        if (customDialog!=null && customDialog.isShowing()){
            customDialog.cancel();
        }
        // Stops the 300 ms sync loop so it no longer runs after the fragment is destroyed.
        if (partsMakeHandler != null) {
            partsMakeHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

}
