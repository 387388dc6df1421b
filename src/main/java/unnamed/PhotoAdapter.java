/*
 * Keeps its own copy of the picked paths and binds each one to an ImageView row. The file is
 * decoded at reduced size on every bind, so large photos are never loaded at full resolution.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import company.barin.R;

import java.util.ArrayList;
import java.util.List;

/** The photos picked in the photo dialogs, as thumbnails; a file that does not decode shows the frame only. */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.Holder> {
    private static final int THUMBNAIL_PX = 256;
    private final List<String> paths = new ArrayList<>();

    /** Shows these paths (a copy of the list is kept). */
    @SuppressLint("NotifyDataSetChanged")
    public void setPhotos(List<String> photos) {
        paths.clear();
        paths.addAll(photos);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((ImageView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The decode runs each time a row is bound. A null result clears any image left on a
        // recycled view.
        holder.image.setImageBitmap(thumbnail(paths.get(position)));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    /** The photo scaled down by a power of two to about THUMBNAIL_PX, or null. */
    private static Bitmap thumbnail(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // This pass reads only the dimensions. A missing or unreadable file leaves them at zero or
        // below, which the check below turns into null.
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while half the longer side still reaches THUMBNAIL_PX. A
        // 4000x3000 photo stops at 8 and decodes as 500x375, because 4000/16 = 250 falls short. A
        // 300-pixel image keeps 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= THUMBNAIL_PX) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(path, options);
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
