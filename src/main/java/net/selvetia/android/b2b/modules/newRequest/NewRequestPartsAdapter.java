/*
 * Backs a RecyclerView list of the parts in a request, one row per Part with a name field, a
 * quantity counter, a photo and camera and close buttons. The adapter owns the parts list, and
 * each row's widgets write straight into their Part: typed text sets its name and the plus and
 * minus buttons change its quantity. Camera, close and name-field taps are only reported to an
 * OnItemClickListener with the row's adapter position, so deleting a row takes a later call to
 * remove. Photos load through Glide with the Context given to the constructor.
 */
package net.selvetia.android.b2b.modules.newRequest;

import android.content.Context;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import net.selvetia.android.b2b.Util.AmazonS3Utils;
import net.selvetia.android.b2b.Util.TextWatcher;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.data.model.Part;
import net.selvetia.android.b2b.databinding.NewRequestPartsAdapterItemBinding;

public class NewRequestPartsAdapter extends RecyclerView.Adapter<NewRequestPartsAdapter.PartViewHolder> {

    /**
     * getParts hands out this live list, so changes made through it reach the RecyclerView only if
     * the caller also sends a notify call.
     */
    private ArrayList<Part> parts = new ArrayList<>();
    private Context context;
    private boolean isNew = false;

    private OnItemClickListener mItemClickListener;

    public NewRequestPartsAdapter() {
    }

    public NewRequestPartsAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the flag and then rebinds every row.
     */
    public void setNew(boolean aNew) {
        isNew = aNew;
        notifyDataSetChanged();
    }

    public void add(Part part){
        // Inserting at parts.size() appends, and the index announced is that of the new last row.
        parts.add(parts.size(), part);
        notifyItemInserted(parts.size() - 1);
    }

    public void addAll(ArrayList<Part> newParts){
        // Appended parts have no announced range, so every row is rebound.
        parts.addAll(newParts);
        notifyDataSetChanged();
    }

    public ArrayList<Part> getParts() {
        return parts;
    }

    Part getPartAt(int position) {
        return parts.get(position);
    }

    /**
     * The position must be in range, or ArrayList.remove throws IndexOutOfBoundsException; later
     * rows move up one, which the click handlers pick up through getAdapterPosition.
     */
    void remove(int position) {
        parts.remove(position);
        notifyItemRemoved(position);
    }

    void setItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public PartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        NewRequestPartsAdapterItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.new_request_parts_adapter_item, parent, false);
        return new PartViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PartViewHolder holder, final int position) {

        // With a single part the close button is hidden, so the screen offers no way to remove the
        // last row; INVISIBLE keeps its space so the row layout stays the same.
        if(parts.size() == 1){
            holder.binding.closeButton.setVisibility(View.INVISIBLE);
        }else {
            holder.binding.closeButton.setVisibility(View.VISIBLE);
        }

        holder.binding.partImage.setVisibility(View.VISIBLE);
        holder.binding.cameraButton.setVisibility(View.VISIBLE);

        // Disable the text selection/copy menu on the part name field
        holder.binding.partEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) { return false; }
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) { return false; }
            public void onDestroyActionMode(ActionMode mode) { }
        });


        // Together with the empty selection callback above, this turns off long-press and text
        // selection on the name field.
        holder.binding.partEditText.setLongClickable(false);
        holder.binding.partEditText.setTextIsSelectable(false);

        // The quantity is shown as plain decimal text, for example 3 becomes "3".
        holder.binding.counter.setText(String.valueOf(parts.get(position).getQuantity()));
        // A row shows its part's name (typed names are kept in the part), or an empty field, not
        // the text of a part that this recycled row showed before.
        if (!parts.get(position).getName().isEmpty()) {
            holder.binding.partEditText.setText(parts.get(position).getName());
        } else {
            holder.binding.partEditText.setText("");
        }

        String imageUrl;

        // A stored path already under the customers folder gets only the bucket prefix; any other
        // path has "customers/" inserted first. For example, "customers/a.jpg" and "a.jpg" both
        // become S3_ENDPOINT + "/autotash/customers/a.jpg".
        if(parts.get(position).getPhoto().startsWith("customers")) {
             imageUrl = AmazonS3Utils.S3_ENDPOINT + "/autotash/" + parts.get(position).getPhoto();
        }else {
             imageUrl = AmazonS3Utils.S3_ENDPOINT + "/autotash/customers/" +
                            parts.get(position).getPhoto();
        }

        // The memory cache is skipped and the disk cache keeps both source and result, while a
        // tenth-size thumbnail is shown until the full image arrives.
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.1f)
                .into(holder.binding.partImage);
    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    /**
     * The holder is an inner class so its listeners can reach parts and mItemClickListener; they
     * are set once per holder and read the position at event time, so a recycled holder acts on
     * the part it now shows.
     */
    class PartViewHolder extends RecyclerView.ViewHolder {

        NewRequestPartsAdapterItemBinding binding;

        PartViewHolder(NewRequestPartsAdapterItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.partEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The setText call in onBindViewHolder also fires this watcher, which writes
                    // the bound name back into the same part; NO_POSITION skips events from a row
                    // no longer in the adapter.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        parts.get(getAdapterPosition()).setName(s.toString());
                    }
                }
            });

            binding.cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Only the position is passed; taking or picking the photo is the
                        // listener's job.
                        mItemClickListener.cameraButton(getAdapterPosition());
                    }
                    parts.get(getAdapterPosition()).setPhoto(parts.get(getAdapterPosition()).getPhoto());
                }
            });

            binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Removal is only requested here; the listener must call remove for the
                        // row to go.
                        mItemClickListener.onRemoveItemClickListener(getAdapterPosition());
                    }
                }
            });

            binding.increaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Quantity has no upper limit and grows by one per tap; the counter text is
                    // set directly, without a rebind.
                    if (parts.get(getAdapterPosition()) != null) {
                            parts.get(getAdapterPosition()).setQuantity(parts.get(getAdapterPosition()).getQuantity() + 1);
                    }
                    binding.counter.setText(String.valueOf(parts.get(getAdapterPosition()).getQuantity()));
                }
            });

            binding.decreaseButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (parts.get(getAdapterPosition()) != null) {
                        // Quantity never drops below 1: 3 becomes 2, but 1 stays 1.
                        if(parts.get(getAdapterPosition()).getQuantity() > 1){
                            parts.get(getAdapterPosition()).setQuantity(parts.get(getAdapterPosition()).getQuantity() - 1);
                        }
                    }
                    binding.counter.setText(String.valueOf(parts.get(getAdapterPosition()).getQuantity()));
                }
            });

            binding.partEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The listener gets both the position and the Part object from the list.
                        mItemClickListener.partName(getAdapterPosition(), parts.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    /**
     * Receives the row actions this adapter does not handle itself; each method gets the row's
     * adapter position at the time of the tap.
     */
    public interface OnItemClickListener {
        void cameraButton(int position);
        void onRemoveItemClickListener(int position);
        void partName(int position, Part part);
    }
}
