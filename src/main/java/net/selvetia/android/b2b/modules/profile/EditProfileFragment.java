/*
 * Edits the user's profile: first and last name, email, a show-own-number flag, and a city chosen
 * within an area. The local user with id 0 is read on a background thread and also observed, and
 * both feed the form through setViews on the UI thread. Each time the fragment becomes visible,
 * loadAreas fetches areas and preselects the stored area, its order-sorted cities and the stored
 * city. Searchable dialogs pick area and city. Save validates, sends the update to the server and,
 * on success, writes the values into the local user and returns to ProfileMainFragment.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import me.yokeyword.fragmentation.SupportFragment;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.DatabaseClient;
import net.selvetia.android.b2b.data.model.Area;
import net.selvetia.android.b2b.data.model.City;
import net.selvetia.android.b2b.data.model.Name;
import net.selvetia.android.b2b.data.model.User;
import net.selvetia.android.b2b.data.model.servicesModels.AreasResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.databinding.EditProfileFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

/**
 * Edit Profile Fragment class
 */

public class EditProfileFragment extends BaseBackFragment implements View.OnClickListener{

    private EditProfileFragmentBinding binding;
    private Activity context;
    private Area area;
    private ArrayList<Area> areaList;
    private ProgressDialog progressDialog;
    /**
     * Null until the user picks a city or loadAreas preselects the profile's city. Picking a new
     * area resets it to null, and isEntryValidated refuses to save while it is null.
     */
    private Area selectedArea = null;
    /**
     * Source list for the area search dialog, replaced on each non-empty server response.
     */
    private ArrayList <Area> areas = new ArrayList<>();
    private City selectedCity = null;
    /**
     * Cities of the current area, sorted by order. While it is empty, the city button shows an
     * error instead of a dialog.
     */
    private ArrayList <City> cities = new ArrayList<>();
    /**
     * Mirrors the checkbox. It is only written to the local user record after a successful save;
     * it is not passed to updateProfile.
     */
    private boolean showMyNumber = false;
    /**
     * Local user loaded in onLazyInitView; the save path changes this object and writes it back to
     * the database.
     */
    private User user;

    /**
     * layout initiation
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_profile_fragment, container, false);
        context = MainActivityContextModule.getContext();

        progressDialog = new ProgressDialog(context);

        binding.areaButton.setOnClickListener(this);
        binding.cityButton.setOnClickListener(this);
        binding.saveButton.setOnClickListener(this);


        binding.showNumberCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showMyNumber = isChecked;
            }
        });


        return binding.getRoot();
    }

    /**
     * update views with the user profile data
     */
    void setViews(User user) {
        // Posts to the UI thread because it is called from the background loader thread as well as
        // from the database observer. A null name clears both name fields.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.firstNameEditText.setText(user.getName() != null ? user.getName().getFirst() : "");
                binding.lastNameEditText.setText(user.getName() != null ? user.getName().getLast() : "");
                binding.emailEditText.setText(user.getEmail());
                binding.mobileText.setText(user.getMobile());
                if (user.isShowOwnMobileNumber()) {
                    binding.showNumberCheckbox.setChecked(true);
                } else {
                    binding.showNumberCheckbox.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Reads the user off the main thread, keeping one copy in user for the save path and
        // passing a second read to setViews.
        new Thread(new Runnable() {
            @Override
            public void run() {
                user = DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUserById(0);
                setViews(DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUserById(0));
            }
        }).start();

        // Observing with the fragment as lifecycle owner refreshes the form whenever the stored
        // user with id 0 changes, while the fragment is active.
        DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().getUser(0).observe(this, new Observer<User>() {
            @Override
            public void onChanged(User user) {
                setViews(user);
            }
        });
    }


    /**
     * load areas from server and fill the area and city lists
     */
    private void loadAreas() {
        // Runs on every onSupportVisible, and again from the area button while areas is still
        // empty.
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
            public void onResult(AreasResponse areaResponse) {

                // A null or empty response leaves the current area and city lists untouched.
                if (areaResponse != null && areaResponse.getAreas().size() > 0 ) {
                    areas.clear();
                    areas.addAll(areaResponse.getAreas());
                    // Preselection happens only for a logged-in user. The area whose id matches
                    // the profile city's areaId labels the area button and supplies the city list,
                    // and the loop stops at that first match.
                    if (Data.SP.isLoggedIn()) {
                        for (Area area : areaResponse.getAreas()) {
                            if (area.get_id().equals(Data.local.getUserProfile().getCityId().getAreaId())) {
                                if (LocalizationUtil.isArabic(context))
                                    binding.areaButton.setText(area.getNameArabic());
                                else
                                    binding.areaButton.setText(area.getNameEnglish());
                                cities.clear();
                                cities.addAll(area.getCitiesIds());
                                // Sorts ascending by order; for orders 3, 1, 2 the list becomes 1,
                                // 2, 3. Ties return 0, and Collections.sort is stable, so entries
                                // with equal orders keep the server's sequence.
                                Collections.sort(cities, new Comparator<City>() {
                                    @Override
                                    public int compare(City t1, City t2) {
                                        if (t1.getOrder() ==  t2.getOrder())
                                            return 0;
                                        return t1.getOrder() < t2.getOrder() ? -1 : 1;
                                    }
                                });
                                break;
                            }
                        }
                        // show the city saved in the user profile
                        if (LocalizationUtil.isArabic(context))
                            binding.cityButton.setText(Data.local.getUserProfile().getCityId().getNameArabic());
                        else
                            binding.cityButton.setText(Data.local.getUserProfile().getCityId().getNameEnglish());

                        // Takes the profile's stored city, so saving works without reopening the
                        // dialogs.
                        selectedCity = Data.local.getUserProfile().getCityId();
                    }
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }


    /**
     * when view becomes visible
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // For a logged-in user with a non-empty response, the reload sets the area and city labels
        // and selectedCity back to the stored profile values each time the fragment becomes
        // visible.
        setActivityTitle(context.getResources().getString(R.string.title_edit_profile));
        loadAreas();
    }


    /**
     * check on entry data when save button clicked to validate data
     */
    private boolean isEntryValidated() {

        // Only the two names and the city are checked. Checks run in order and stop at the first
        // failure, which shows its message; a failing name check also moves focus to that field.
        String firstName = binding.firstNameEditText.getText().toString();
        String lastName = binding.lastNameEditText.getText().toString();
        String email = binding.emailEditText.getText().toString();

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

        if (selectedCity == null) {
            UIUtil.showError(binding.root, context.getResources().getString(R.string.validate_city));
            return false;
        }
        return true;
    }

    /**
     * When View Clicked - check which view clicked and do some action related to it
     */
    @Override
    public void onClick(View view) {

    /// areas button onClick
        if (view.getId() == binding.areaButton.getId())  {
            // With no areas yet, the tap only starts loadAreas. The user has to tap again after it
            // finishes to get the dialog.
            if (areas.size() > 0) {
                SearchResultListener<Area> areaClick = new SearchResultListener<Area>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, Area pickedArea, int position) {

                        // The label is set only while the fragment is attached, since getActivity
                        // is needed for the language check. The selection below is stored either
                        // way.
                        if(getActivity() != null) {
                            if (LocalizationUtil.isArabic(getActivity()))
                                binding.areaButton.setText(pickedArea.getNameArabic());
                            else
                                binding.areaButton.setText(pickedArea.getNameEnglish());
                        }
                        selectedArea = pickedArea;

                        // Replacing the cities and clearing selectedCity means a city from the
                        // newly picked area must be chosen before saving. The city button goes
                        // back to its prompt text.
                        cities.clear();
                        cities.addAll(pickedArea.getCitiesIds());
                        Collections.sort(cities, new Comparator<City>() {
                            @Override
                            public int compare(City t1, City t2) {
                                if (t1.getOrder() ==  t2.getOrder())
                                    return 0;
                                return t1.getOrder() < t2.getOrder() ? -1 : 1;
                            }
                        });
                        selectedCity = null;
                        binding.cityButton.setText(context.getResources().getText(R.string.select_city));
                        dialog.dismiss();
                    }
                };

                SimpleSearchDialogCompat mSearchableDialog = new SimpleSearchDialogCompat<>(context, getString(R.string.search), getString(R.string.search_by_area_name), null, areas, areaClick);
                mSearchableDialog.show();

            } else {
                loadAreas();
            }
        }


        //// cities button onClick
        if (view.getId() == binding.cityButton.getId())  {
            // Cities come only from the loadAreas preselection or an area pick, so an empty list
            // means no area is known yet.
            if (cities.size() > 0) {
                SearchResultListener<City> cityClick = new SearchResultListener<City>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, City pickedCity, int position) {

                        if(getActivity() != null) {
                            if (LocalizationUtil.isArabic(getActivity()))
                                binding.cityButton.setText(pickedCity.getNameArabic());
                            else
                                binding.cityButton.setText(pickedCity.getNameEnglish());
                        }

                        selectedCity = pickedCity;
                        dialog.dismiss();

                    }
                };

                SimpleSearchDialogCompat mSearchableDialog = new SimpleSearchDialogCompat<>(context, getString(R.string.search), getString(R.string.search_by_city_name), null, cities, cityClick);
                mSearchableDialog.show();

            } else {
                UIUtil.showError(binding.root, context.getResources().getString(R.string.select_area));
            }
        }


        // save button onClick
        if (view.getId() == binding.saveButton.getId()) {
            // The values are read again here because the validator keeps its own locals.
            // selectedCity is non-null once validation passes.
            if (isEntryValidated()) {
                
                String firstName = binding.firstNameEditText.getText().toString();
                String lastName = binding.lastNameEditText.getText().toString();
                String email =  binding.emailEditText.getText().toString();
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
                    public void onResult(CaseMessageResponse result) {

                        // Marks the profile as changed through the shared Globals field.
                        Globals.isProfileUpdated = true;
                        // Writes the saved values into the local user off the main thread. A
                        // missing Name is created first so the name setters have an object to
                        // update.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                if (user.getName() == null) {
                                    user.setName(new Name());
                                }
                                user.getName().setFirst(firstName);
                                user.getName().setLast(lastName);
                                if (showMyNumber) {
                                    user.setShowOwnMobileNumber(true);
                                } else {
                                    user.setShowOwnMobileNumber(false);
                                }

                                // The city is copied field by field into the user's existing
                                // cityId object rather than replacing that object.
                                user.getCityId().set_id(selectedCity.get_id());
                                user.getCityId().setAreaId(selectedCity.getAreaId());
                                user.getCityId().setCashOnDelivery(selectedCity.isCashOnDelivery());
                                user.getCityId().setDeliveryMessage(selectedCity.getDeliveryMessage());
                                user.getCityId().setNameArabic(selectedCity.getNameArabic());
                                user.getCityId().setNameEnglish(selectedCity.getNameEnglish());
                                user.getCityId().setOrder(selectedCity.getOrder());
                                user.setEmail(email);
                                DatabaseClient.getInstance(context).getAppDatabase().getUserDAO().update(user);
                            }
                        }).start();
                        // Returns to ProfileMainFragment within the parent fragment's stack;
                        // without a parent fragment the screen stays open.
                        if (getParentFragment() != null)
                            ((SupportFragment) getParentFragment()).popToChild(ProfileMainFragment.class, false);
                    }

                    @Override
                    public void onError(String error) {
                        // A null error message is ignored, so nothing is shown.
                        if (error != null)
                            UIUtil.showError(binding.root, error);
                    }
                });
            }
        }

    }

    /**
     * cancel the progress dialog when the fragment is destroyed
     */
    @Override
    public void onDestroy() {
        // Cancels the dialog, hidden or not, when the fragment goes away.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        super.onDestroy();
    }
}
