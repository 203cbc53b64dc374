/*
 * Grid-style list of picked images with an optional trailing add cell, limited to a maximum count.
 * setImages copies the caller's list and appends an empty placeholder item when fewer than
 * maxCount images are held. getImages gives the real images back without that placeholder. Each
 * holder binds either the add cell or an image, local or remote, and sends both item and delete
 * clicks to one ImagePickerListener, using ADD_BUTTON_TYPE for the add cell.
 */
package com.briteza.siss.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.briteza.siss.R;
import com.briteza.siss.bean.ImageItemPicker;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter2 extends RecyclerView.Adapter<ImagePickerAdapter2.ImageViewHolder> {
    /**
     * Position reported for the add cell; -1 cannot clash with a real index.
     */
    public static final int ADD_BUTTON_TYPE = -1;

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView imageView;
        private ImageView deleteView;
        /**
         * Set on every bind and read by both click handlers: the bound index for an image,
         * ADD_BUTTON_TYPE for the add cell.
         */
        private int clickPosition;

        public ImageViewHolder (View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);

        }

        /**
         * Click listeners are reattached on each bind, so a recycled holder always reports its
         * current clickPosition.
         */
        public void bind(int position) {
            itemView.setOnClickListener(this);
            deleteView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if(listener != null) {
                        listener.onDelete(view, clickPosition);
                    }
                }
            });
            // For the add cell this is the empty placeholder appended by setImages; it is fetched
            // but not read in that branch.
            ImageItemPicker image = images.get(position);
            // Only the last cell is the add button, and only when a placeholder was appended. For
            // example, maxCount 9 with 3 images gives 4 cells, and cell 3 is the add button.
            if(addButtonShown && position == getItemCount()-1) {
                imageView.setImageResource(R.drawable.selector_image_add);
                clickPosition = ADD_BUTTON_TYPE;
                deleteView.setVisibility(View.GONE);

            } else {
               // 类型 1 为本地图片，其余为服务器图片
               if(image.getType() == 1) {

                    // Type 1 items are loaded from a local path through the picker's image loader,
                    // which needs the context to be an Activity, so the cast fails for any other
                    // context.
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, image.getItem().path,
                            imageView, 0, 0);
                    clickPosition = position;
                } else {
                    // Other types are fetched by URL suffix, with default_image shown while
                    // loading and on error.
                    Glide.with(context)
                            .load( "http://files.example/" + image.getUrl())
                            .placeholder(R.drawable.default_image)
                            .centerCrop()
                            .error(R.drawable.default_image)
                            .into(imageView);
                    clickPosition = position;
                }
                deleteView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View view) {
            if(listener != null) {
                listener.onItemClick(view, clickPosition);
            }
        }
    }

    private Context context;
    private LayoutInflater inflater;
    private List<ImageItemPicker> images;
    private int maxCount;
    private boolean addButtonShown;
    private ImagePickerListener listener;

    /**
     * maxCount is assigned before setImages, because setImages compares against it; in the other
     * order the add cell would never appear.
     */
    public ImagePickerAdapter2(Context mContext, List<ImageItemPicker> data, int maxImgCount) {
        context = mContext;
        maxCount = maxImgCount;
        inflater = LayoutInflater.from(mContext);
        setImages(data);
    }

    /**
     * Returns a copy without the placeholder while the add cell is shown, and otherwise the
     * adapter's internal list itself.
     */
    public List<ImageItemPicker>  getImages() {
        if(addButtonShown) {
            return  new ArrayList<>(images.subList(0, images.size()-1));
        }
        return images;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.item_add_image, parent, false));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Copies the input so the appended placeholder never touches the caller's list. For example, 9
     * images with maxCount 9 give no add cell, and 8 give 9 cells.
     */
    public void setImages(List<ImageItemPicker> data) {
        images = new ArrayList<>(data);
        if(getItemCount() < maxCount) {
            images.add(new ImageItemPicker());
            addButtonShown = true;
        } else {
            addButtonShown = false;
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ImagePickerListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive clickPosition: an image index, or ADD_BUTTON_TYPE from an item click
     * on the add cell.
     */
    public interface ImagePickerListener {
        /**
         * 删除图片
         * @param position 位置
         */
        void onDelete(View view, int position);

        /**
         * 图片的Item点击事件
         * @param position 位置，当是添加按钮的时候，position 为 ADD_BUTTON_TYPE
         */
        void onItemClick(View view, int position);
    }
}
