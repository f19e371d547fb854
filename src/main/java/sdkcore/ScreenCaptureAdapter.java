/*
 * Backs a RecyclerView with the caller's list of image paths, plus one trailing add tile while
 * fewer than MAX_IMAGES are held. addImage and removeImage change the list and the bitmap map
 * together, then redraw every row. Taps on the add tile and on a tile's remove button go to the
 * Listener, and a remove drops the image here before the listener hears of it.
 */
package sdkcore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.to.tosdk.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import core.ViewHolder;

/**
 * The feedback page's screenshots: one tile per picked image with a remove button, and an add
 * tile while fewer than three are picked.
 */
public class ScreenCaptureAdapter extends RecyclerView.Adapter<ViewHolder> {
    public static final int MAX_IMAGES = 3;

    public interface Listener {
        void onAddImageClick();

        void onImageRemoved(String localDir);
    }

    private final Context context;
    /**
     * Kept as passed in, so the caller's list and this adapter see the same entries.
     */
    private final List<String> images;
    /** Each image decoded once when added: the page deletes its file after the upload. */
    private final Map<String, Bitmap> bitmaps = new HashMap<>();
    private Listener listener;

    public ScreenCaptureAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public int getImageCount() {
        return images.size();
    }

    public void addImage(String path) {
        images.add(path);
        // Decodes on the calling thread; decodeFile returns null for an unreadable file, so that
        // tile then shows no image.
        bitmaps.put(path, BitmapFactory.decodeFile(path));
        notifyDataSetChanged();
    }

    public void removeImage(String path) {
        // remove(Object) drops the first equal path; a path that is absent changes nothing but
        // still triggers a redraw.
        images.remove(path);
        bitmaps.remove(path);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.to_item_screen_capture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.getView(R.id.iv_image);
        View remove = holder.getView(R.id.iv_delete);
        // A position equal to the size is the add tile, which exists only when getItemCount
        // reserved it; with two images the images take positions 0 and 1 and the add tile takes 2.
        if (position == images.size()) {
            image.setImageResource(R.drawable.to_ic_add_image);
            // Hides the remove button that a recycled image tile may have shown.
            remove.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddImageClick();
                    }
                }
            });
            return;
        }
        String path = images.get(position);
        image.setImageBitmap(bitmaps.get(path));
        remove.setVisibility(View.VISIBLE);
        // Clears the add-tile click that a recycled holder may still carry, so tapping an image
        // does nothing.
        holder.itemView.setOnClickListener(null);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click captures the path rather than the position, so it removes the right
                // image even after rows shift.
                removeImage(path);
                if (listener != null) {
                    listener.onImageRemoved(path);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Two images give three rows, the last being the add tile; three images give three rows
        // and no add tile.
        return images.size() < MAX_IMAGES ? images.size() + 1 : images.size();
    }
}
