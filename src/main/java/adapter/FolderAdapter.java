/*
 * Feeds a photo-folder picker list in which row 0 is a summary entry for all folders and rows 1..n
 * map to the folder groups. getCount and getItemAt both apply this one-row offset. getView fills
 * row 0 with the total photo count and the first group's cover, and binds every other row through
 * a holder. A selected position, changed through setSelectedPosition, decides which row shows the
 * indicator. Thumbnails are loaded from local files by Picasso and center-cropped to a square
 * sized from a dimension resource.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlarel.R;
import com.evlarel.model.ItemGroup;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends BaseAdapter {


    /**
     * Starts at 0, the summary row, and getView compares it with each row's position.
     */
    int selectedPosition = 0;
    private List<ItemGroup> items = new ArrayList<ItemGroup>();
    private LayoutInflater inflater;
    /**
     * Square thumbnail edge in pixels, read once in the constructor from the px120 dimension.
     */
    int thumbSize;
    private Context context;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public FolderAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) (this.context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        thumbSize = this.context.getResources().getDimensionPixelOffset(R.dimen.px120);
    }

    /**
     * A non-empty list replaces the field by reference. Null or empty clears the current list in
     * place, so getCount drops to 1 and only the summary row remains.
     */
    public void setItems(List<ItemGroup> items) {
        if (items != null && items.size() > 0) {
            this.items = items;
        } else {
            this.items.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra for the summary row: 3 groups give 4 rows.
        return items.size() + 1;
    }

    public ItemGroup getItemAt(int position) {
        // Position 0 gives null for the summary row, and position 2 maps to items.get(1).
        return position == 0 ? null : items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_folder, parent, false);
            holder = new FolderHolder(convertView);
        } else {
            holder = (FolderHolder) convertView.getTag();
        }

        if (holder != null) {
            if (position == 0) {
                holder.name.setText("所有图片");
                holder.count.setText(countPhotos() + "张");
                // The summary row's cover is the head photo of the first group; with no groups no
                // image is loaded.
                if (items.size() > 0) {
                    ItemGroup ig = items.get(0);
                    Picasso.with(context).load(new File(ig.head.path)).error(R.drawable.default_error).resize(thumbSize, thumbSize).centerCrop().into(holder.cover);
                }
            } else {
                holder.bind(getItemAt(position));
            }

            // The indicator is set in both branches because a recycled view may still carry the
            // previous row's visibility.
            if (selectedPosition == position) {
                holder.indicator.setVisibility(View.VISIBLE);
            } else {
                holder.indicator.setVisibility(View.INVISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Adds up the photo counts of all groups for the summary row, e.g. groups of 5 and 7 give 12.
     */
    private int countPhotos() {
        int result = 0;
        if (items != null && items.size() > 0) {
            for (ItemGroup g : items) {
                result = result + g.items.size();
            }
        }
        return result;
    }

    public void setSelectedPosition(int pos) {
        // Redraws only when the selection actually changes.
        if (selectedPosition != pos) {
            selectedPosition = pos;
            notifyDataSetChanged();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    class FolderHolder {
        ImageView indicator;
        ImageView cover;
        TextView name;
        TextView count;

        FolderHolder(View view) {
            cover = (ImageView) view.findViewById(R.id.cover);
            name = (TextView) view.findViewById(R.id.name);
            count = (TextView) view.findViewById(R.id.size);
            indicator = (ImageView) view.findViewById(R.id.indicator);
            // Stored as the tag so that getView can fetch this holder again when the view is
            // recycled.
            view.setTag(this);
        }

        void bind(ItemGroup item) {
            name.setText(item.title);
            count.setText(item.items.size() + "张");
            Picasso.with(context).load(new File(item.head.path)).placeholder(R.drawable.default_error).resize(thumbSize, thumbSize).centerCrop().into(cover);
        }
    }
}
