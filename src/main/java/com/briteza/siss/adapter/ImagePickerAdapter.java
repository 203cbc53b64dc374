/*
 * Shows picked images plus an add tile. setImages copies the given list and, while the count is
 * below maxImgCount, appends one blank ImageItem as the last item. bind draws that tile with the
 * add drawable and real items through the ImagePicker loader, and a click reports the item index,
 * or NO_INDEX for the tile. getSelectedImages returns the images without the tile.
 */
package com.briteza.siss.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.briteza.siss.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder> {
    private Context context;
    public static final int NO_INDEX = -1;
    private int maxImgCount;
    /**
     * True exactly when the last element of images is the blank add tile.
     */
    private boolean hasAddItem;
    private LayoutInflater inflater;
    private List<ImageItem> images;
    private ImageItemClickListener listener;

    public interface ImageItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context mContext, List<ImageItem> data, int maxImgCount) {
        this.context = mContext;
        this.maxImgCount = maxImgCount;
        this.inflater = LayoutInflater.from(mContext);
        this.setImages(data);
    }

    public List<ImageItem> getSelectedImages() {
        // Copies all but the last item when the tile is present; otherwise returns the internal
        // list itself, so a caller's changes to it reach the adapter.
        if (hasAddItem)
            return new ArrayList<>(images.subList(0, images.size() - 1));
        else {
            return images;
        }
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.item_add_image, parent, false));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public void setImages(List<ImageItem> data) {
        // Example: maxImgCount 9 with 3 images gives 4 items, with the tile at index 3; with 9
        // images there are 9 items and no tile. Because of the copy, later structural changes to
        // data do not reach the adapter.
        images = new ArrayList<>(data);
        if (getItemCount() < maxImgCount) {
            images.add(new ImageItem());
            hasAddItem = true;
        } else {
            hasAddItem = false;
        }
        notifyDataSetChanged();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private int boundPosition;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem item = images.get(position);
            // hasAddItem is checked too, because when the list is full the last index is a real
            // image.
            if (hasAddItem && position == getItemCount() - 1) {
                imageView.setImageResource(R.drawable.selector_image_add);
                boundPosition = NO_INDEX;
            } else {
                // context is cast to Activity here, so the adapter must be built with an Activity.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, item.path, imageView, 0, 0);
                boundPosition = position;
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // boundPosition is -1 for the add tile, which lets the listener tell it apart from
                // an image index.
                listener.onItemClick(v, boundPosition);
            }
        }
    }

    public void setOnItemClickListener(ImageItemClickListener listener) {
        this.listener = listener;
    }
}
