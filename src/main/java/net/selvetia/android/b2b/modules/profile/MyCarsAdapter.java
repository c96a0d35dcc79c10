/*
 * Adapter that shows each car as one row with a localized name and forwards row and remove-button
 * taps to an OnItemClicked listener. The list it is given is used directly, not copied, so addAll
 * and clear change the caller's list too. A caller that edits that list itself must then call a
 * notify method.
 */
package net.selvetia.android.b2b.modules.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.Util.LocalizationUtil;
import net.selvetia.android.b2b.data.model.Car;
import net.selvetia.android.b2b.databinding.MyCarsAdapterItemBinding;

public class MyCarsAdapter extends RecyclerView.Adapter<MyCarsAdapter.CarsViewHolder> {

    private Context context;
    private OnItemClicked onItemClicked;
    private List<Car> cars;


    public void setOnItemClicked(OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }

    /**
     * Replaces the contents rather than appending: clears the shared list, copies carList in and
     * redraws every row.
     */
    public void addAll(List<Car> carList){
        cars.clear();
        cars.addAll(carList);
        notifyDataSetChanged();
    }


    public MyCarsAdapter(Context context, List<Car> cars) {
        this.context = context;
        this.cars = cars;
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    public void clear() {
        cars.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        MyCarsAdapterItemBinding binding = DataBindingUtil.inflate( LayoutInflater.from(parent.getContext()), R.layout.my_cars_adapter_item, parent, false);

        return new CarsViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull CarsViewHolder holder, int position) {

        // Builds manufacturer, model and year separated by single spaces, using Arabic names when
        // LocalizationUtil reports Arabic and English names otherwise. For example, a car with
        // manufacturer A, model B and year 2020 becomes "A B 2020".
        String name = "";

        if (LocalizationUtil.isArabic(context)) {
            name = cars.get(position).getManufactureId().getNameArabic() + " ";
            name = name + cars.get(position).getModelId().getNameArabic() + " ";
            name = name + cars.get(position).getModelYear();

        } else {
            name = cars.get(position).getManufactureId().getNameEnglish() + " ";
            name = name + cars.get(position).getModelId().getNameEnglish() + " ";
            name = name + cars.get(position).getModelYear();
        }

        holder.binding.nameTextview.setText(name);
    }


    class CarsViewHolder extends RecyclerView.ViewHolder {
        MyCarsAdapterItemBinding binding;

        CarsViewHolder(MyCarsAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are attached once per holder and read getAdapterPosition at tap time, so a
            // recycled holder reports its current car. A tap does nothing when the position is
            // NO_POSITION, as during a pending update, or when no listener is set.
            binding.myCarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemClicked != null && CarsViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClicked.itemClicked(cars.get(CarsViewHolder.this.getAdapterPosition()));
                    }
                }
            });
            binding.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClicked != null && CarsViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClicked.onItemRemoved(cars.get(CarsViewHolder.this.getAdapterPosition()));
                    }
                }
            });
        }
    }

    /**
     * Implemented by the hosting screen: itemClicked handles a tap on the row, and onItemRemoved
     * handles a tap on its remove button.
     */
    interface OnItemClicked {
        void itemClicked(Car car);

        void onItemRemoved(Car car);
    }
}
