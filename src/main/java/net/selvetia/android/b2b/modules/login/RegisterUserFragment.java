/*
 * Collects a new user's first name, last name, optional email, area and city, and submits them as
 * a profile update. When the view is created, the fragment fetches the area list. Picking an area
 * fills the city list, sorted by order, and clears any chosen city, so the city must be picked
 * after the area. The register button validates the fields, then sends the update. A response case
 * of 1 stores a local User row on a background thread, opens MainActivity and finishes the hosting
 * activity.
 */
package net.selvetia.android.b2b.modules.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.TextWatcher;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.LoginActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.Area;
import net.selvetia.android.b2b.data.model.City;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.servicesModels.AreasResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.databinding.RegisterUserFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class RegisterUserFragment extends BaseBackFragment implements View.OnClickListener {
    private RegisterUserFragmentBinding binding;
    /**
     * Taken from LoginActivityContextModule rather than getActivity(). It is used for dialogs,
     * resources, and for starting and finishing the activity after a successful registration.
     */
    private Activity context;
    private ProgressDialog progressDialog;
    /**
     * Filled by loadAreas with addAll, so each successful response is appended to what is already
     * here.
     */
    private ArrayList<Area> areas = new ArrayList<>();
    /**
     * Holds the cities of the currently selected area and is cleared and refilled whenever a new
     * area is picked.
     */
    private ArrayList<City> cities = new ArrayList<>();
    /**
     * Stays null until the user picks from the search dialog; isEntryValidated blocks registration
     * while this or selectedCity is null.
     */
    private Area selectedArea = null;
    private City selectedCity = null;
    /**
     * Stays false unless the arguments carry an "isFromNewRequest" entry.
     */
    private boolean isFromNewRequest = false;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.register_user_fragment, container, false);
        context = LoginActivityContextModule.getContext();
        progressDialog = new ProgressDialog(context);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Arguments can be absent when the fragment is created without a bundle, and the key check
        // keeps the default when the bundle lacks it.
        if (getArguments() != null)
            if (getArguments().containsKey("isFromNewRequest")) {
                isFromNewRequest = getArguments().getBoolean("isFromNewRequest");
            }
        binding.areaButton.setOnClickListener(this);
        binding.cityButton.setOnClickListener(this);
        binding.registerButton.setOnClickListener(this);

        // Each of these watchers clears the error that isEntryValidated set on its field as soon
        // as the user edits that field.
        binding.firstNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.firstNameTextInputLayout.setError(null);
            }
        });
        binding.lastNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.lastNameTextInputLayout.setError(null);
            }
        });
        binding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                binding.emailTextInputLayout.setError(null);
            }
        });
        // The area request starts every time the view is created.
        loadAreas();
        return binding.getRoot();
    }

    /**
     * The progress dialog is shown around the request through the listener callbacks. A null
     * response or an error leaves the areas list unchanged, so a later tap on the area button
     * finds it empty and retries this load.
     */
    private void loadAreas() {
        Data.core.listAreas(new DataListener<AreasResponse>() {
            @Override
            public void showProgress() {
                progressDialog.show();
            }

            @Override
            public void hideProgress() {
                progressDialog.dismiss();
            }

            @Override
            public void onResult(AreasResponse response) {
                if (response != null) {
                    areas.addAll(response.getAreas());
                }
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    /**
     * Checks first name, last name, email, area and city in that order and stops at the first
     * failure, so only one error shows at a time. An empty email passes; a non-empty one must
     * satisfy Globals.isValidEmail. Example: first name "Ann" with an empty last name sets the
     * last-name error, moves focus there and returns false without checking the email, area or
     * city.
     */
    private boolean isEntryValidated() {
        String firstName = binding.firstNameEditText.getText().toString();
        String lastName = binding.lastNameEditText.getText().toString();
        String email = binding.emailEditText.getText().toString();
        if (firstName.isEmpty()) {
            binding.firstNameTextInputLayout.setError(context.getResources().getString(R.string.validate_first_name));
            binding.firstNameEditText.requestFocus();
            return false;
        } else if (lastName.isEmpty()) {
            binding.lastNameTextInputLayout.setError(context.getResources().getString(R.string.validate_last_name));
            binding.lastNameEditText.requestFocus();
            return false;
        } else if (!email.isEmpty() && !Globals.isValidEmail(email)) {
            binding.emailTextInputLayout.setError(context.getResources().getString(R.string.validate_correct_email));
            binding.emailEditText.requestFocus();
            return false;
        }else if(selectedArea==null){
            // Area and city have no text input layout, so their errors are shown as a general
            // message on the root view.
            UIUtil.showError(binding.root,context.getResources().getString(R.string.validate_area));
            return false;
        }  else if(selectedCity==null){
            UIUtil.showError(binding.root,context.getResources().getString(R.string.validate_city));
            return false;
        }

        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_register_user));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.areaButton.getId()) {
            // With no areas loaded yet, the tap retries loadAreas instead of opening an empty
            // dialog.
            if (areas.size() > 0) {
                SearchResultListener<Area> searchResultListener = new SearchResultListener<Area>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, Area area, int i) {
                        if (LocalizationUtil.isArabic(RegisterUserFragment.this.context)) {
                            binding.areaButton.setText(area.getNameArabic());
                        } else {
                            binding.areaButton.setText(area.getNameEnglish());
                        }
                        selectedArea=area;
                        // Clearing first keeps cities of the previously chosen area out of the
                        // list.
                        cities.clear();
                       cities.addAll( area.getCitiesIds());
                        // Sorts by ascending order value. Example: orders 3, 1, 2 become 1, 2, 3.
                        // Equal orders compare as 0, and Collections.sort is stable, so those
                        // cities keep the order the area supplied.
                        Collections.sort(cities, new Comparator<City>() {
                            @Override
                            public int compare(City firstCity, City secondCity) {
                                if (firstCity.getOrder() == secondCity.getOrder())
                                    return 0;
                                else
                                return firstCity.getOrder() < secondCity.getOrder() ? -1 : 1;
                            }
                        });
                        // The old city may belong to another area, so the choice is reset and the
                        // button goes back to its prompt text.
                        selectedCity=null;
                        binding.cityButton.setText(context.getResources().getText(R.string.select_city));
                        baseSearchDialogCompat.dismiss();
                    }
                };
                // The dialog is opened only while the fragment is attached to an activity.
                if (getActivity() != null)
                    new SimpleSearchDialogCompat<>(context, getString(R.string.search),
                            getString(R.string.search_by_area_name), null, areas, searchResultListener).show();
            } else {
                loadAreas();
            }
        } else if (view.getId() == binding.cityButton.getId()) {
            // The list is empty until an area that has cities is chosen, so the user is asked to
            // select an area instead.
            if(cities.size()>0) {
                SearchResultListener<City> searchResultListener = new SearchResultListener<City>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat baseSearchDialogCompat, City city, int i) {
                        // The button label is updated only while the fragment is attached, but the
                        // selection is recorded either way.
                        if (getActivity() != null) {
                            if (LocalizationUtil.isArabic(context)) {
                                binding.cityButton.setText(city.getNameArabic());
                            } else {
                                binding.cityButton.setText(city.getNameEnglish());
                            }
                        }
                        selectedCity=city;
                        baseSearchDialogCompat.dismiss();
                    }
                };
                new SimpleSearchDialogCompat<>(context, getString(R.string.search),
                        getString(R.string.search_by_city_name), null, cities, searchResultListener).show();
            }else{
                UIUtil.showError(binding.root,context.getResources().getString(R.string.select_area));
            }
        } else if (view.getId() == binding.registerButton.getId()) {
            // After validation passes, selectedCity is non-null, so get_id() below can be called
            // on it.
            if (isEntryValidated()) {
                String firstName = binding.firstNameEditText.getText().toString();
                String lastName = binding.lastNameEditText.getText().toString();
                String email = binding.emailEditText.getText().toString();
                // Only the city id is sent; the area is not passed separately.
                Data.profile.updateProfile(firstName, lastName, email, selectedCity.get_id(), new DataListener<CaseMessageResponse>() {
                    @Override
                    public void showProgress() {
                        progressDialog.show();
                    }

                    @Override
                    public void hideProgress() {
                        progressDialog.hide();
                    }

                    @Override
                    public void onResult(CaseMessageResponse response) {
                        // Only case 1 counts as success. Any other case or a null response leaves
                        // the user on this screen with no message.
                        if (response != null && response.getCase()==1) {
                            Globals.isProfileUpdated=true;
                            // The database write runs on a new thread so it does not block the UI
                            // thread. Navigation below does not wait for it to finish.
                            new Thread(() -> {
                                User user = new User();
                                // Setters are called directly on getName() and getCityId(), so a
                                // new User must already hold these objects. The city fields are
                                // copied from the selected City.
                                user.getName().setFirst(firstName);
                                user.getName().setLast(lastName);
                                user.getCityId().set_id(selectedCity.get_id());
                                user.getCityId().setAreaId(selectedCity.getAreaId());
                                user.getCityId().setCashOnDelivery(selectedCity.isCashOnDelivery());
                                user.getCityId().setDeliveryMessage(selectedCity.getDeliveryMessage());
                                user.getCityId().setNameArabic(selectedCity.getNameArabic());
                                user.getCityId().setNameEnglish(selectedCity.getNameEnglish());
                                user.getCityId().setOrder(selectedCity.getOrder());
                                user.setEmail(email);
                                DatabaseClient.getInstance(context)
                                        .getAppDatabase()
                                        .getUserDAO()
                                        .insert(user);
                            }).start();
                            // Starting MainActivity and finishing the hosting activity removes
                            // that activity from the back stack.
                            if (context != null) {
                                Globals.isUserLoggedin =true;
                                Intent intent = new Intent(context, MainActivity.class);
                                context.startActivity(intent);
                                context.finish();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Null messages are ignored, and any other error text is shown on the root
                        // view.
                        if(errorMessage!=null) {
                            UIUtil.showError(binding.root, errorMessage);
                        }
                    }
                });
            }
            // The analytics event is logged on every tap of the register button, whether or not
            // validation passes.
            mFirebaseAnalytics.logEvent("clicked_signup", new Bundle());

        }
    }

    /**
     * Cancels the progress dialog if a request is still showing it, so the dialog does not stay on
     * screen after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }
}
