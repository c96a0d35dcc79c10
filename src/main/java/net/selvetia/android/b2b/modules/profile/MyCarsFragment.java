/*
 * Lists the user's cars, opens CarFragment for adding (request 33) or editing (request 22, with
 * the car under "car"), and removes a car after a confirmation dialog. The first load runs from
 * onLazyInitView. It runs again when a child returns RESULT_OK, and on display when
 * Globals.isCarsUpdated is set. carsList is the same list object the adapter renders, so list
 * changes made here must be followed by a notify call on the adapter. One ProgressDialog covers
 * listing and removal and is cancelled in onDestroy.
 */
package net.selvetia.android.b2b.modules.profile;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.selvetia.android.b2b.MainActivity;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.Util.UIUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.MainActivityContextModule;
import net.selvetia.android.b2b.data.Data;
import net.selvetia.android.b2b.data.DataListener;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.data.model.servicesModels.CarsResponse;
import net.selvetia.android.b2b.data.model.servicesModels.CaseMessageResponse;
import net.selvetia.android.b2b.databinding.MyCarsFragmentBinding;
import net.selvetia.android.b2b.modules.dialogs.AlertDialog;
import net.selvetia.android.b2b.modules.dialogs.ProgressDialog;

public class MyCarsFragment extends BaseBackFragment implements View.OnClickListener {
    private MyCarsFragmentBinding binding;

    private Activity context;
    private MyCarsAdapter myCarsAdapter;
    /**
     * Shared with myCarsAdapter as its backing list; the adapter's addAll also writes into it.
     */
    private ArrayList<Car> carsList = new ArrayList<>();
    private ArrayList<Car> cars;
    private ProgressDialog progressDialog;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_cars_fragment, container, false);

        ((MainActivity) _mActivity).hideBottomAppBar();

        context = MainActivityContextModule.getContext();

        progressDialog = new ProgressDialog(context);

        binding.addCarButton.setOnClickListener(this);

        // Vertical scrolling is off in the layout manager, so the list does not scroll on its own.
        binding.myCarsRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        myCarsAdapter = new MyCarsAdapter(context, carsList);
        binding.myCarsRecyclerView.setAdapter(myCarsAdapter);

        myCarsAdapter.setOnItemClicked(new MyCarsAdapter.OnItemClicked() {
            @Override
            public void itemClicked(Car car) {
                FragmentAnimator animator = LocalizationUtil.getFragmentAnimator(context);
                CarFragment frag = new CarFragment();
                Bundle bundle = new Bundle();
                // CarFragment receives the tapped car under the key "car". Request code 22 marks
                // the result as an update in onFragmentResult.
                bundle.putSerializable("car", car);
                frag.setArguments(bundle);
                frag.setFragmentAnimator(animator);
                startForResult(frag, 22);
            }

            @Override
            public void onItemRemoved(Car car) {
                AlertDialog dialog = new AlertDialog(context);
                // Only the positive button starts the removal; the negative button is given just a
                // label.
                dialog.setPositiveButton(getString(R.string.remove), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The removal request starts and the confirm dialog is dismissed straight
                        // away, without waiting for the response.
                        Data.car.removeCar(car.get_id(), new DataListener<CaseMessageResponse>() {
                            @Override
                            public void showProgress() {
                                progressDialog.show();
                            }

                            @Override
                            public void hideProgress() {
                                // Uses hide(), not dismiss(); onDestroy cancels the dialog
                                // whether or not it is showing.
                                progressDialog.hide();
                            }

                            @Override
                            public void onResult(CaseMessageResponse data) {
                                // Only a response with case 1 removes the car. The Car came from
                                // carsList through the adapter, so remove finds that element, and
                                // notifyDataSetChanged redraws the adapter because it reads the
                                // same list.
                                if (data != null && data.getCase() == 1) {
                                    carsList.remove(car);
                                    myCarsAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(String message) {
                                // Shows a fixed short toast whatever the message is.
                                Toast.makeText(_mActivity, "نرجو إعادة المحاولة", Toast.LENGTH_SHORT).show();
                            }
                        });
                        dialog.dismiss();
                    }
                });
                dialog.setNegativeButton(context.getResources().getString(R.string.cancel));
                dialog.setTitle(context.getResources().getString(R.string.remove_car_dialog_title));
                dialog.setMessage(context.getResources().getString(R.string.remove_car_dialog_message));
                dialog.show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getCars();
    }

    private void getCars(){

        // Listing errors are ignored, so a failed load leaves the list as it was, with no retry.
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
            public void onResult(CarsResponse data) {

                if (data != null) {
                    // addAll replaces the adapter's list, which is carsList itself, so the clear
                    // and addAll that follow set the same contents again.
                    myCarsAdapter.addAll(data.getCars());
                    carsList.clear();
                    carsList.addAll(data.getCars());
                }

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setActivityTitle(context.getResources().getString(R.string.title_my_cars));
        // The flag is reset before fetching, so each time it is set it triggers one reload.
        if (Globals.isCarsUpdated) {
            Globals.isCarsUpdated = false;
            getCars();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.addCarButton.getId()) {
            FragmentAnimator animator = LocalizationUtil.getFragmentAnimator(context);
            CarFragment frag = new CarFragment();
            frag.setFragmentAnimator(animator);
            // Request code 33 marks the result as an added car in onFragmentResult.
            startForResult(frag, 33);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Any RESULT_OK reloads the list, including request codes other than 22 and 33, which show
        // no message. Other result codes do nothing.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 33)
                UIUtil.showSuccess(binding.root, context.getResources().getString(R.string.car_added_successfully));

            if (requestCode == 22)
                UIUtil.showSuccess(binding.root, context.getResources().getString(R.string.car_updated_successfully));

            getCars();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the progress dialog, hidden or not, before the fragment goes
        // away.
        if (progressDialog != null)
            progressDialog.cancel();
        super.onDestroy();
    }

}
