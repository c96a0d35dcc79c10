/*
 * Shows part photos from stored keys, loading each one through Glide from an S3 URL built from the
 * key. Tapping a photo opens PartImageActivity to show it full size. The activity receives the raw
 * key rather than the URL and rebuilds the URL with the same prefix rule.
 */
package net.selvetia.android.b2b.modules.requests;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import net.selvetia.android.b2b.Util.AmazonS3Utils;
import net.selvetia.android.b2b.R;
import net.selvetia.android.b2b.databinding.PartsIdsPhotosAdapterItemBinding;

public class PartsIdsPhotosAdapter extends RecyclerView.Adapter<PartsIdsPhotosAdapter.PhotoView> {

    private Context context;
    private List<String> photos;


    public PartsIdsPhotosAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;

    }

    @NonNull
    @Override
    public PhotoView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PartsIdsPhotosAdapterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.parts_ids_photos_adapter_item, parent, false);
        return new PhotoView(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoView holder, final int position) {

        String url;

        // Keys already starting with "customers" get only the bucket prefix: "customers/x.jpg" and
        // "x.jpg" both give S3_ENDPOINT + "/autotash/customers/x.jpg".
        if (photos.get(position).startsWith("customers")) {
            url = AmazonS3Utils.S3_ENDPOINT + "/autotash/" + photos.get(position);
        } else {

            url = AmazonS3Utils.S3_ENDPOINT + "/autotash/customers/" + photos.get(position);
        }



        // centerCrop fills the image cell; the memory cache is skipped while the disk cache is
        // kept, and a tenth-size thumbnail shows first.
        Glide.with(context).load(url)
                .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.1f).into(holder.binding.partImage);


        // The position captured at bind time picks the photo, so a tap opens the key this row was
        // bound with.
        holder.binding.partImage.setOnClickListener(v -> {

            Intent intent = new Intent(context, PartImageActivity.class);
            // The raw key is passed, not the URL, under the "photo" extra, which PartImageActivity
            // turns into a URL itself.
            intent.putExtra("photo", photos.get(position));
            context.startActivity(intent);

        });


    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    class PhotoView extends RecyclerView.ViewHolder {
        PartsIdsPhotosAdapterItemBinding binding;

        PhotoView(PartsIdsPhotosAdapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
