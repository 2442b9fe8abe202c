/*
 * Backs a grid with an array of drawable resource ids: the count is the array length, each item is
 * its id, each row id is its position, and each cell is an ImageView showing that drawable.
 */
package max.out.ms.haircolorchanger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Shows each of the given drawables in a grid cell.
 */
public class CustomGridAdapter extends BaseAdapter {
    private final Context context;
    private final int[] images;

    public CustomGridAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused and only its drawable is changed; the cast holds because this
        // adapter only ever hands out ImageViews.
        ImageView image = convertView == null ? new ImageView(context) : (ImageView) convertView;
        image.setPadding(8, 8, 8, 8);
        image.setImageResource(images[position]);
        return image;
    }
}
