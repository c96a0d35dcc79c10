/*
 * Collects shipping details for a request (recipient name, mobile, area, city, district, street,
 * landmark) and passes them, with the request, to WalletPaymentFragment. onCreateView reads the
 * request and price flags from the arguments, shows the total and logs a shipping-info analytics
 * event. Each time the fragment becomes visible, it fills the name and mobile from the locally
 * stored user on a background thread and reloads areas; for logged-in users the area and city
 * stored in the profile are preselected. Picking an area refills the sorted city list and clears
 * the chosen city. The continue button validates the fields and opens the payment screen.
 */
package net.selvetia.android.b2b.modules.requests;

import android.app.Activity;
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

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.TextWatcher;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.Area;
import net.selvetia.android.b2b.data.model.City;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.servicesModels.AreasResponse;
import net.selvetia.android.b2b.databinding.CargoInformationFragmentBinding;
import net.selvetia.android.b2b.modules.newRequest.WalletPaymentFragment;

public class CargoInformationFragment extends BaseBackFragment implements View.OnClickListener {

    private CargoInformationFragmentBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Activity used for resources, dialogs, Glide-free UI posting through runOnUiThread and
     * analytics.
     */
    private Activity context;

    //Data
    private User user;

    /**
     * Read from the arguments and forwarded unchanged to the payment screen; its custom id is
     * logged with both analytics events.
     */
    private Request request;

    private Area selectedArea = null;
    private Area area;
    /**
     * Areas from the last successful load; while empty, tapping the area button reloads instead of
     * opening a dialog.
     */
    private ArrayList<Area> areas = new ArrayList<>();
    /**
     * Null until a city is chosen, reset to null whenever a new area is picked; isEntryValidated
     * refuses to continue while it is null.
     */
    private City selectedCity = null;
    /**
     * Cities of the currently shown area, sorted ascending by their order value.
     */
    private ArrayList<City> cities = new ArrayList<>();
    private ArrayList<Area> areaList;

    /**
     * Both flags come from the arguments and are passed on as-is; isFromRequest also decides which
     * total is displayed.
     */
    private boolean isFromRequest = false;
    private boolean isRequest = false;

    private Float totalPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.cargo_information_fragment, container, false);

        context = MainActivityContextModule.getContext();

        binding.areaButton.setOnClickListener(this);
        binding.cityButton.setOnClickListener(this);
        binding.continuePayButton.setOnClickListener(this);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // Clears the inline error set by isEntryValidated as soon as the user edits the field
        // again; the street watcher below does the same.
        binding.districtEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.districtTextInputLayout.setError(null);
            }
        });

        binding.streetEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.streetTextInputLayout.setError(null);
            }
        });

        if (getArguments() != null) {

            if (getArguments().containsKey("request")) {
                request = (Request) getArguments().getSerializable("request");
                // Missing keys fall back to false for the flags and 0 for totalPrice.
                isFromRequest = getArguments().getBoolean("isFromRequest");
                isRequest = getArguments().getBoolean("isRequest");
                totalPrice = getArguments().getFloat("totalPrice");

                // The passed totalPrice is shown when isFromRequest is set; otherwise the
                // request's own total amount is shown.
                if (isFromRequest) {
                    binding.totalPriceTextView1.setText(formatAmountWithCurrency(totalPrice));
                } else {
                    binding.totalPriceTextView1.setText(formatAmountWithCurrency(request.getTotalAmount()));
                }
            }
        }

        // Analytics parameters: the request's custom id, the mobile number from the stored profile
        // and the current time.
        User userProfile = Data.local.getUserProfile();
        Bundle params = new Bundle();
        params.putString("request_custom_id", request.getCustomId());
        params.putString("mobile", userProfile.getMobile());
        params.putString("date", Globals.getCurrentTime());


        mFirebaseAnalytics.logEvent("order_shipping_info", params);

        return binding.getRoot();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_cargo_information));

        // The database is read on a new thread; the user field is set from one read and the views
        // are filled from a second read of the same id 0.
        new Thread(new Runnable() {
            @Override
            public void run() {
                user = DatabaseClient.getInstance(context).getAppDatabase()
                        .getUserDAO().getUserById(0);
                setViews(DatabaseClient.getInstance(context).getAppDatabase()
                        .getUserDAO().getUserById(0));
            }
        }).start();

        // Runs on every visit, so the area list and preselection are refreshed each time.
        loadAreas();
    }

    /**
     * Can be called from any thread; the view updates are posted to the UI thread because views
     * may only be touched there.
     */
    void setViews(User user) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.firstNameEditText.setText(user.getName().getFirst());
                binding.lastNameEditText.setText(user.getName().getLast());
                binding.mobileEditText.setText(user.getMobile());
            }
        });

    }

    /**
     * Progress and error callbacks do nothing, so a failed load leaves the previous lists and
     * selections as they were.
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
            public void onResult(AreasResponse data) {

                if (data == null)
                    return;

                // An empty response keeps the old areas instead of wiping them.
                if (data.getAreas().size() > 0) {

                    areas.clear();
                    areas.addAll(data.getAreas());

                    if (Data.SP.isLoggedIn()) {

                        // Preselect the area and city stored in the user's profile
                        for (Area area : data.getAreas()) {
                            // The profile's area is found through the area id held by its stored
                            // city.
                            if (area.get_id().equals(Data.local.getUserProfile().getCityId().getAreaId())) {

                                if (LocalizationUtil.isArabic(context)) {
                                    binding.areaButton.setText(area.getNameArabic());
                                } else {
                                    binding.areaButton.setText(area.getNameEnglish());
                                }
                                cities.clear();
                                cities.addAll(area.getCitiesIds());

                                // Ascending by order, with equal orders treated as equal; orders
                                // 3, 1, 2 become 1, 2, 3.
                                Collections.sort(cities, new Comparator<City>() {
                                    @Override
                                    public int compare(City o1, City o2) {
                                        if (o1.getOrder() == o2.getOrder())
                                            return 0;
                                        return o1.getOrder() < o2.getOrder() ? -1 : 1;
                                    }
                                });

                                // Stops at the first matching area.
                                break;
                            }
                        }

                        // Looks for the profile's city among the cities just loaded; setting
                        // selectedCity here lets a logged-in user continue without opening either
                        // dialog.
                        for (City city : cities) {
                            if (city.get_id().equals(Data.local.getUserProfile().getCityId().get_id())) {
                                selectedCity = city;

                                if (LocalizationUtil.isArabic(getActivity())) {
                                    binding.cityButton.setText(city.getNameArabic());
                                } else {
                                    binding.cityButton.setText(city.getNameEnglish());
                                }

                                break;
                            }
                        }

                    }
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // All three buttons share this listener, so the clicked view is matched by id.
        if (view.getId() == binding.areaButton.getId()) {

            // With no areas yet, the tap starts a reload, and the user has to tap again once it
            // has finished.
            if (areas.size() > 0) {

                SearchResultListener<Area> areaListener = new SearchResultListener<Area>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, Area item, int position) {

                        if (LocalizationUtil.isArabic(context)) {
                            binding.areaButton.setText(item.getNameArabic());
                        } else {
                            binding.areaButton.setText(item.getNameEnglish());
                        }

                        cities.clear();
                        cities.addAll(item.getCitiesIds());

                        Collections.sort(cities, new Comparator<City>() {
                            @Override
                            public int compare(City o1, City o2) {
                                if (o1.getOrder() == o2.getOrder())
                                    return 0;
                                return o1.getOrder() < o2.getOrder() ? -1 : 1;
                            }
                        });

                        // Clearing the city forces a choice within the new area, so a city from
                        // the previously chosen area cannot pass validation.
                        selectedCity = null;
                        binding.cityButton.setText(context.getResources().getText(R.string.select_city));
                        dialog.dismiss();
                    }
                };

                SimpleSearchDialogCompat areasDialog = new SimpleSearchDialogCompat(context, getString(R.string.search),
                        getString(R.string.search_by_area_name), null, areas,
                        areaListener);

                areasDialog.show();
            } else {
                loadAreas();
            }

        } else if (view.getId() == binding.cityButton.getId()) {
            // An empty city list means no area has been chosen yet (or the chosen area has no
            // cities), so the user is asked to pick an area first.
            if (cities.size() > 0) {

                SearchResultListener<City> cityListener = new SearchResultListener<City>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, City item, int position) {

                        if (LocalizationUtil.isArabic(context)) {
                            binding.cityButton.setText(item.getNameArabic());
                        } else {
                            binding.cityButton.setText(item.getNameEnglish());
                        }

                        selectedCity = item;
                        dialog.dismiss();
                    }
                };

                SimpleSearchDialogCompat citiesDialog = new SimpleSearchDialogCompat(context, getString(R.string.search),
                        getString(R.string.search_by_city_name), null, cities,
                        cityListener);

                citiesDialog.show();
            } else {
                UIUtil.showError(binding.root, context.getResources().getString(R.string.select_area));
            }

        } else if (view.getId() == binding.continuePayButton.getId()) {
            // create payment method Fragment & pass the request object
            if (isEntryValidated()) {
                User userProfile = Data.local.getUserProfile();
                Bundle params = new Bundle();
                params.putString("request_custom_id", request.getCustomId());
                params.putString("mobile", userProfile.getMobile());
                params.putString("date", Globals.getCurrentTime());
                // The city is logged by its Arabic name whatever the display language.
                params.putString("city", selectedCity.getNameArabic());

                mFirebaseAnalytics.logEvent("order_payment_info", params);

                // Arguments for WalletPaymentFragment: the entered fields, the chosen city with
                // its cash-on-delivery flag and fee, the request, both forwarded flags, and
                // isOrderPayment always set to true.
                Bundle bundle = new Bundle();

                bundle.putString("firstName", binding.firstNameEditText.getText().toString());
                bundle.putString("lastName", binding.lastNameEditText.getText().toString());
                bundle.putString("district", binding.districtEditText.getText().toString());
                bundle.putString("street", binding.streetEditText.getText().toString());
                bundle.putString("landmark", binding.landmarkEditText.getText().toString());
                bundle.putSerializable("selectedCity", selectedCity);
                bundle.putBoolean("cashOnDelivery", selectedCity.isCashOnDelivery());
                bundle.putInt("CODFees", selectedCity.getCashOnDeliveryFees());
                bundle.putString("mobile", binding.mobileEditText.getText().toString());
                bundle.putSerializable("request", request);
                bundle.putBoolean("isFromRequest", isFromRequest);
                bundle.putBoolean("isRequest", isRequest);
                bundle.putBoolean("isOrderPayment", true);

                WalletPaymentFragment fragment = new WalletPaymentFragment();
                fragment.setArguments(bundle);
                fragment.setFragmentAnimator(LocalizationUtil.getFragmentAnimator(context));
                // Pushes the payment screen on top of this one, so going back returns here with
                // the entered values.
                start(fragment);
            }
        }
    }

    /**
     * Checks the fields in order and stops at the first failure, showing one error and focusing
     * that field. District and street errors appear inline and are cleared by the text watchers;
     * the others are shown through UIUtil.showError. Only emptiness is tested, so a single space
     * passes, and the landmark is optional.
     */
    private boolean isEntryValidated() {
        String firstName = binding.firstNameEditText.getText().toString();
        String lastName = binding.lastNameEditText.getText().toString();
        String district = binding.districtEditText.getText().toString();
        String street = binding.streetEditText.getText().toString();
        String mobile = binding.mobileEditText.getText().toString();

        if (firstName.isEmpty()) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_first_name));
            binding.firstNameEditText.requestFocus();
            return false;
        }

        if (lastName.isEmpty()) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_last_name));
            binding.lastNameEditText.requestFocus();
            return false;
        }

        if (district.isEmpty()) {
            binding.districtTextInputLayout.setError(context.getResources().getString(R.string.validate_district));
            binding.districtEditText.requestFocus();
            return false;
        }

        if (street.isEmpty()) {
            binding.streetTextInputLayout.setError(context.getResources().getString(R.string.validate_street));
            binding.streetEditText.requestFocus();
            return false;
        }

        // The city is picked with a button, so no field is focused here.
        if (selectedCity == null) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_city));
            return false;
        }

        if (mobile.isEmpty()) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_mobile));
            binding.mobileEditText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Each overload just concatenates the value, a space and the currency string; a float of 100
     * prints as "100.0", and a double of 10000000 prints as "1.0E7" because Double.toString
     * switches to exponent form from ten million up.
     */
    private String formatAmountWithCurrency(String amount) {
        return amount + " " + context.getResources().getString(R.string.riyal);
    }

    private String formatAmountWithCurrency(float amount) {
        return amount + " " + context.getResources().getString(R.string.riyal);
    }

    private String formatAmountWithCurrency(double amount) {
        return amount + " " + context.getResources().getString(R.string.riyal);
    }

}
