/*
 * Shows the tracking screen for one request passed in the fragment arguments under the key
 * "request". onCreateView fills the request number, creation date, plate number and car model with
 * its year, then lists the quotation parts marked as selected across all requested parts.
 * Everything is filled once, when the view is created. If the arguments or the key are missing,
 * only the title is set and the inflated layout is returned as the layout defines it.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.ParseException;
import java.util.ArrayList;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.Globals;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.baseFragments.BaseBackFragment;
import net.selvetia.android.b2b.daggerModule.RequestActivityContextModule;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.data.model.Request;
import net.selvetia.android.b2b.databinding.TrackingP2pFragmentBinding;

public class RequestTrackingP2PFragment extends BaseBackFragment {
    private Context context;
    private TrackingP2pFragmentBinding binding;
    private Request request;

    public RequestTrackingP2PFragment() {
        // The context is read once, at construction, from the module. Resource lookups, the locale
        // check and the parts adapter all use this context rather than the context of the attached
        // host.
        context = RequestActivityContextModule.getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.tracking_p2p_fragment, container, false);

        setActivityTitle(context.getResources().getString(R.string.track));

        if (getArguments() != null)
            if (getArguments().containsKey("request")) {
                request = (Request) getArguments().getSerializable("request");

                // Setting a single space and then appending leaves one leading space before the
                // id, the same as the " " prefix used for the plate text below.
                binding.requestNumberTextView.setText(" ");
                binding.requestNumberTextView.append(request.getCustomId());
                try {
                    // A ParseException is only logged, so the date view keeps whatever text the
                    // layout gave it.
                    String date = Globals.createdAtDate(request.getCreatedAt());
                    binding.dateTextView.setText(" ");
                    binding.dateTextView.append(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // The plate is shown only when there is a car and its plate has non-whitespace
                // characters. For example, a plate of "  " trims to empty, so the localized
                // fallback string is shown instead.
                if (request.getCarId() != null && !request.getCarId().getPlateNumber().trim().isEmpty())
                    binding.plateNumberTextView.setText(" " + request.getCarId().getPlateNumber());
                else
                    binding.plateNumberTextView.setText(" " + context.getResources().getString(R.string.no_availablity));

                // Without a car, the car text view is left untouched.
                if (request.getCarId() != null) {
                    String carInfo;
                    // Picks the Arabic or English model name and appends the year. A model named
                    // "M1" from 2019 shows as " M1 2019".
                    if (LocalizationUtil.isArabic(context))
                        carInfo = request.getCarId().getModelId().getNameArabic() + " " + request.getCarId().getModelYear();
                    else
                        carInfo = request.getCarId().getModelId().getNameEnglish() + " " + request.getCarId().getModelYear();

                    binding.carTextView.setText(" ");
                    binding.carTextView.append(carInfo);
                }

                // Flattens the quotations of every requested part and keeps only the selected
                // ones. Two requested parts, each with three quotations of which one is selected,
                // give two rows. A part with no selected quotation adds nothing.
                ArrayList<Part> parts = new ArrayList<>();

                for (Part requestedPart : request.getPartsIds()) {
                    for (Part quotation : requestedPart.getQuotaPartsIds()) {
                        if (quotation.isSelected())
                            parts.add(quotation);
                    }
                }

                binding.partsRecyclerView.setAdapter(new TrackingP2PAdapter(context, parts));
                // Vertical scrolling is turned off, so the list does not scroll by itself and all
                // of its rows are laid out.
                binding.partsRecyclerView.setLayoutManager(new LinearLayoutManager(context) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

            }

        return binding.getRoot();
    }
}
