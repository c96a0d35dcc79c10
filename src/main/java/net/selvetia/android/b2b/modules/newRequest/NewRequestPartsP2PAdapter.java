/*
 * Shows the parts of a request in a RecyclerView, with a quantity spinner and original,
 * replacement and used make buttons on each row. The chosen makes are kept as the strings
 * "original", "replacement" and "used" in each Part's makes collection, while the holder's boolean
 * flags drive the button looks. onBindViewHolder reloads the replacement and used flags from
 * makes, sets the original flag to true, and reports that to the listener. A make button tap flips
 * its flag and look, reports the new state, and then updates makes, but only when a listener is
 * set. A make can be switched off only while another one stays on, so at least one make is always
 * selected.
 */
package net.selvetia.android.b2b.modules.newRequest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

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
import net.selvetia.android.b2b.databinding.NewRequestPartsP2pAdapterItemBinding;

/**
 * Variant with a quantity spinner and three make choices (original, replacement, used). Each row
 * holds its own make flags.
 */
public class NewRequestPartsP2PAdapter extends RecyclerView.Adapter<NewRequestPartsP2PAdapter.PartViewHolder> {

    /**
     * The adapter owns this list; getParts returns the live list.
     */
    private ArrayList<Part> parts = new ArrayList<>();
    private Context context;

    private OnItemClickListener mItemClickListener;

    /**
     * This constructor leaves context unset, while every bind reads resources and loads images
     * through context, so rows can only be bound after the Context constructor was used.
     */
    NewRequestPartsP2PAdapter() {
    }

    public NewRequestPartsP2PAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends at the end and announces only the new last index.
     */
    public void add(Part part){
        parts.add(parts.size(), part);
        notifyItemInserted(parts.size() - 1);
    }

    public void addAll(ArrayList<Part> newParts){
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
     * The position must be in range; rows after it move up one place.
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
        NewRequestPartsP2pAdapterItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.new_request_parts_p2p_adapter_item, parent, false);
        return new PartViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PartViewHolder holder, final int position) {

        // With one part left its close button is hidden, so the last row cannot be removed from
        // the screen.
        if(parts.size() == 1){
            holder.binding.closeButton.setVisibility(View.INVISIBLE);
        }else {
            holder.binding.closeButton.setVisibility(View.VISIBLE);
        }

        // A new spinner adapter is built on every bind, listing the entries of
        // R.array.quantity_list; it shows the quantity the part holds.
        ArrayAdapter<String> adapter =
            new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item,
                        context.getResources().getStringArray(R.array.quantity_list));
        holder.binding.quantitySpinner.setAdapter(adapter);
        // The quantity is matched by its exact text, so quantity 2 selects the entry "2"; setting
        // the selection can also fire the spinner listener, which writes the parsed value back
        // into the part.
        holder.binding.quantitySpinner.setSelection(adapter.getPosition(String.valueOf(parts.get(position).getQuantity())));
        // A recycled row shows this part's name and its replacement and used choices, not those
        // of the part it showed before.
        holder.binding.partEditText.setText(parts.get(position).getName());
        // Flags for the make buttons come from the part's makes by exact string match, so
        // "Replacement" would not count.
        holder.isReplacement = parts.get(position).getMakes().contains("replacement");
        holder.binding.replacementButton.setTextColor(context.getResources().getColor(holder.isReplacement ? R.color.textColorDark : R.color.textColorLight));
        holder.binding.replacementButton.setBackground(context.getResources().getDrawable(holder.isReplacement ? R.drawable.border_button_green : R.drawable.border_button_gray));
        holder.isUsed = parts.get(position).getMakes().contains("used");
        holder.binding.usedButton.setTextColor(context.getResources().getColor(holder.isUsed ? R.color.textColorDark : R.color.textColorLight));
        holder.binding.usedButton.setBackground(context.getResources().getDrawable(holder.isUsed ? R.drawable.border_button_green : R.drawable.border_button_gray));

        String imageUrl;

        // A path starting with "customers" gets only the bucket prefix, and any other path gets
        // "customers/" inserted: "customers/b.png" and "b.png" both give S3_ENDPOINT +
        // "/autotash/customers/b.png".
        if(parts.get(position).getPhoto().startsWith("customers")){
            imageUrl = AmazonS3Utils.S3_ENDPOINT + "/autotash/" + parts.get(position).getPhoto();
        }else {
            imageUrl = AmazonS3Utils.S3_ENDPOINT + "/autotash/customers/" + parts.get(position).getPhoto();
        }

        // The disk cache is kept and the memory cache skipped, with a tenth-size thumbnail shown
        // first.
        Glide.with(context)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.1f)
                .into(holder.binding.partImage);

        // Every bind restores the selected "original" look and sets the row's isOriginal to true,
        // overriding any earlier deselection.
        holder.binding.originalButton.setTextColor(context.getResources().getColor(R.color.textColorDark));
        holder.binding.originalButton.setBackground(context.getResources().getDrawable(R.drawable.border_button_green));
        holder.isOriginal = true;

        // With a listener set, each bind reports original=true and puts "original" in makes once.
        if (mItemClickListener != null) {
            mItemClickListener.originalButton(position, true);
            if (!parts.get(position).getMakes().contains("original")) {
                parts.get(position).getMakes().add("original");
            }
        }

    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    /**
     * The holder's flags reflect the buttons on screen, and the click handlers test these flags
     * rather than the part's makes.
     */
    class PartViewHolder extends RecyclerView.ViewHolder {

        NewRequestPartsP2pAdapterItemBinding binding;
        private boolean isOriginal = false;
        private boolean isRenew = false;
        private boolean isReplacement= false;
        private boolean isUsed = false;

        PartViewHolder(NewRequestPartsP2pAdapterItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // The typed name and the chosen quantity are kept in the part, so a rebound row shows
            // them again.
            binding.partEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        parts.get(getAdapterPosition()).setName(s.toString());
                    }
                }
            });

            binding.quantitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Each spinner entry is parsed as an int, so every entry in
                        // R.array.quantity_list must be numeric text, or parseInt throws
                        // NumberFormatException.
                        parts.get(getAdapterPosition()).setQuantity(Integer.parseInt((String) parent.getItemAtPosition(position)));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            binding.cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Only the position is passed; the listener does the photo work.
                        mItemClickListener.cameraButton(getAdapterPosition());
                    }
                    parts.get(getAdapterPosition()).setPhoto(parts.get(getAdapterPosition()).getPhoto());
                }
            });

            binding.closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The listener must call remove; this tap deletes nothing by itself.
                        mItemClickListener.onRemoveItemClickListener(getAdapterPosition());
                    }
                }
            });

            binding.originalButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // For example, with original on and replacement and used off, a tap on
                    // original changes nothing, because no other make would stay selected.
                    if(isOriginal){

                        // Only deselect if another make stays selected
                        if(isReplacement ||isUsed) {

                            binding.originalButton.setTextColor(context.getResources().getColor(R.color.textColorLight));
                            binding.originalButton.setBackground(context.getResources().getDrawable(R.drawable.border_button_gray));

                            isOriginal = false;

                            // The button look and the flag change even without a listener, but
                            // makes changes only when one is set, so the two can differ.
                            if (mItemClickListener != null) {
                                mItemClickListener.originalButton(getAdapterPosition(), isOriginal);
                                // A deselected make leaves makes; a selected one joins it.
                                parts.get(getAdapterPosition()).getMakes().remove("original");
                            }

                        }

                    }else {

                        binding.originalButton.setTextColor(context.getResources().getColor(R.color.textColorDark));
                        binding.originalButton.setBackground(context.getResources().getDrawable(R.drawable.border_button_green));

                        // Turning a make on has no condition; all three may be on at once.
                        isOriginal = true;

                        if (mItemClickListener != null) {
                            mItemClickListener.originalButton(getAdapterPosition(), isOriginal);
                            // The add call does not check for an existing "original" entry,
                            // whereas onBindViewHolder checks with contains first.
                            parts.get(getAdapterPosition()).getMakes().add("original");
                        }

                    }

                }
            });

            binding.replacementButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(isReplacement){

                        // Replacement turns off only if used or original stays on; otherwise the
                        // tap changes nothing.
                        if(isUsed || isOriginal) {

                            binding.replacementButton.setTextColor(context.getResources().getColor(R.color.textColorLight));
                            binding.replacementButton.setBackground(context.getResources().getDrawable(R.drawable.border_button_gray));

                            isReplacement = false;

                            if (mItemClickListener != null) {
                                mItemClickListener.replacementButton(getAdapterPosition(), isReplacement);
                                parts.get(getAdapterPosition()).getMakes().remove("replacement");
                            }

                        }

                    }else {

                        binding.replacementButton.setTextColor(context.getResources().getColor(R.color.textColorDark));
                        binding.replacementButton.setBackground(context.getResources().getDrawable(R.drawable.border_button_green));

                        // The flag is set before the callback, so the listener receives true.
                        isReplacement = true;

                        if (mItemClickListener != null) {
                            mItemClickListener.replacementButton(getAdapterPosition(), isReplacement);
                            // makes gains "replacement" only when a listener is set, in step with
                            // the callback.
                            parts.get(getAdapterPosition()).getMakes().add("replacement");
                        }

                    }

                }
            });

            binding.usedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(isUsed){

                        // Used turns off only if replacement or original stays on; for example,
                        // with used alone selected a tap changes nothing.
                        if(isReplacement || isOriginal) {

                            binding.usedButton.setTextColor(context.getResources().getColor(R.color.textColorLight));
                            binding.usedButton.setBackground(context.getResources().getDrawable(R.drawable.border_button_gray));

                            isUsed = false;

                            if (mItemClickListener != null) {
                                mItemClickListener.usedButton(getAdapterPosition(), isUsed);
                                parts.get(getAdapterPosition()).getMakes().remove("used");
                            }

                        }

                    }else {

                        binding.usedButton.setTextColor(context.getResources().getColor(R.color.textColorDark));
                        binding.usedButton.setBackground(context.getResources().getDrawable(R.drawable.border_button_green));

                        // The flag is set before the callback, so the listener receives true.
                        isUsed = true;

                        if (mItemClickListener != null) {
                            mItemClickListener.usedButton(getAdapterPosition(), isUsed);
                            // makes gains "used" only when a listener is set.
                            parts.get(getAdapterPosition()).getMakes().add("used");
                        }

                    }

                }
            });

        }
    }

    /**
     * Each make callback's state argument is the button's new flag, sent after the flag is set and
     * before makes is updated.
     */
    public interface OnItemClickListener {
        void cameraButton(int position);
        void onRemoveItemClickListener(int position);
        void originalButton(int position, boolean state);
        void replacementButton(int position, boolean state);
        void usedButton(int position, boolean state);
    }
}
