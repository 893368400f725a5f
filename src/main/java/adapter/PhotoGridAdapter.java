/*
 * Backs a photo picker grid that has an optional camera cell at position 0, one cell per photo and
 * a multi-selection set. showCamera shifts every position by one in getCount, getItemAt and
 * getItemViewType, and the two view types keep camera and image cells from being recycled into
 * each other. The selection is a list of photo objects. toggleSelected and selectByPaths change
 * it, setPhotos clears it, and the redraw after each change lets holders update the checkmark and
 * mask. setImageSize sets the square cell edge used by both the layout params and the Picasso
 * resize.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evlarel.R;
import com.evlarel.model.TimedName;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {
    private static final int ITEM_CAMERA = 0;
    private static final int ITEM_IMAGE = 1;
    private Context context;
    private LayoutInflater inflater;
    private boolean showCamera = true;
    /**
     * When false, bind hides the checkmark and skips the selection check. The setter does not
     * redraw, so the change only reaches rows bound afterwards.
     */
    private boolean showCheckmark = true;
    private List<TimedName> photos = new ArrayList<TimedName>();
    /**
     * contains and remove match through TimedName's equals, and the list keeps the order in which
     * photos were selected.
     */
    private List<TimedName> selected = new ArrayList<TimedName>();
    /**
     * Square cell edge in pixels. It stays 0 until setImageSize is called, and bind starts no
     * thumbnail load while it is 0.
     */
    private int imageSize;
    private AbsListView.LayoutParams itemLayoutParams;

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    public PhotoGridAdapter(Context context, boolean showCamera) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.showCamera = showCamera;
        itemLayoutParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.MATCH_PARENT
        );
    }

    public void setShowCheckmark(boolean showCheckmark) {
        this.showCheckmark = showCheckmark;
    }

    public void setShowCamera(boolean show) {
        if (showCamera != show) {
            this.showCamera = show;
            notifyDataSetChanged();
        }
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void toggleSelected(TimedName item) {
        // Flips membership: a photo already selected is removed, and any other photo is appended.
        if (selected.contains(item)) {
            selected.remove(item);
        } else {
            selected.add(item);
        }
        notifyDataSetChanged();
    }

    /**
     * pathList must not be null. Paths are matched case-insensitively through findPhoto, and
     * unknown paths or photos already selected are skipped, so repeating the same list adds
     * nothing. The grid redraws whenever the selection is non-empty afterwards, even if nothing
     * was added.
     */
    public void selectByPaths(ArrayList<String> pathList) {
        for (String path : pathList) {
            TimedName item = findPhoto(path);
            if (item != null && !selected.contains(item)) {
                selected.add(item);
            }
        }
        if (selected.size() > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * Linear scan that returns the first photo whose path equals the argument ignoring case, or
     * null if none does.
     */
    private TimedName findPhoto(String path) {
        if (photos != null && photos.size() > 0) {
            for (TimedName photo : photos) {
                if (photo.path.equalsIgnoreCase(path)) {
                    return photo;
                }
            }
        }
        return null;
    }

    public void setPhotos(List<TimedName> items) {
        // Every call clears the selection, so a caller that wants to keep it has to reapply it,
        // e.g. with selectByPaths.
        selected.clear();
        if (items != null && items.size() > 0) {
            this.photos = items;
        } else {
            this.photos.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * An unchanged width does nothing; a new one builds new square layout params and redraws the
     * grid.
     */
    public void setImageSize(int columnWidth) {
        if (this.imageSize != columnWidth) {
            this.imageSize = columnWidth;
            itemLayoutParams = new AbsListView.LayoutParams(
                    imageSize,
                    imageSize
            );
            notifyDataSetChanged();
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // With the camera shown, position 0 is ITEM_CAMERA and every other position is ITEM_IMAGE;
        // without it, every position is ITEM_IMAGE.
        return (showCamera && position == 0) ? ITEM_CAMERA : ITEM_IMAGE;
    }


    @Override
    public int getCount() {
        // e.g. 10 photos give 11 cells with the camera and 10 without it.
        return showCamera ? photos.size() + 1 : photos.size();
    }

    public TimedName getItemAt(int position) {
        // With the camera, position 3 maps to photos.get(2) and position 0 to null; without it,
        // positions map directly.
        return showCamera ? (position == 0 ? null : photos.get(position - 1)) : photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == ITEM_CAMERA) {
            // The camera cell is inflated fresh on every call and its tag is cleared, so it never
            // carries a PhotoHolder.
            convertView = inflater.inflate(R.layout.list_item_camera, parent, false);
            convertView.setTag(null);
        } else if (type == ITEM_IMAGE) {
            PhotoHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_image, parent, false);
                holder = new PhotoHolder(convertView);
            } else {
                holder = (PhotoHolder) convertView.getTag();
                // A recycled view without a holder tag is not reused; a new image cell is inflated
                // in its place.
                if (holder == null) {
                    convertView = inflater.inflate(R.layout.list_item_image, parent, false);
                    holder = new PhotoHolder(convertView);
                }
            }

            if (holder != null) {
                holder.bind(getItemAt(position));
            }
        }

        // Inflating with the grid as parent gives AbsListView params. They are replaced only when
        // the height differs from imageSize, e.g. after setImageSize changes it from 0 to 240.
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) convertView.getLayoutParams();
        if (lp.height != imageSize) {
            convertView.setLayoutParams(itemLayoutParams);
        }

        return convertView;
    }

    class PhotoHolder {

        ImageView thumbnail;
        ImageView checkmark;
        View mask;

        PhotoHolder(View view) {

            thumbnail = (ImageView) view.findViewById(R.id.image);
            checkmark = (ImageView) view.findViewById(R.id.checkmark);
            mask = view.findViewById(R.id.mask);
            view.setTag(this);
        }

        void bind(TimedName item) {
            if (item != null) {
                if (showCheckmark) {
                    checkmark.setVisibility(View.VISIBLE);
                    // A selected cell gets the selected checkmark image and a visible mask; any
                    // other cell gets the unselected image and no mask.
                    if (selected.contains(item)) {
                        checkmark.setImageResource(R.drawable.btn_selected);
                        mask.setVisibility(View.VISIBLE);
                    } else {
                        checkmark.setImageResource(R.drawable.btn_unselected);
                        mask.setVisibility(View.GONE);
                    }
                } else {
                    checkmark.setVisibility(View.GONE);
                }

                final File file = new File(item.path);
                // No load starts until a cell size is known.
                if (imageSize > 0) {
                    Picasso.with(context).load(file).placeholder(R.drawable.default_error).resize(imageSize, imageSize).centerCrop().into(thumbnail);
                }


            }
        }
    }
}
