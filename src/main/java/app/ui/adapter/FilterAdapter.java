/*
 * Shows one circular thumbnail per color string. Each thumbnail is the source bitmap tinted by
 * that color with MULTIPLY, except position 0, which is shown untinted. The row at
 * selectedPosition gets a border of 10. FilterItemClickListener moves that selection and applies
 * the chosen color to the editor image.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import comm.injuryface.faceeditor.R;

import databinding.LayoutFilterItemBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.florent37.shapeofview.shapes.CircleView;

import listeners.FilterSelectionListener;

import com.bumptech.glide.request.RequestOptions;

import viewbinding.ViewBindings;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    public Context context;
    /**
     * Every entry is passed to Color.parseColor on bind, entry 0 included, so each must be a valid
     * color string such as "#RRGGBB" or parseColor throws IllegalArgumentException.
     */
    public String filterColors[];
    public Bitmap sourceBitmap;
    /**
     * Starts at 0, so the untinted first item is bordered before any tap.
     */
    public int selectedPosition = 0;
    public FilterSelectionListener listener;

    public FilterAdapter(Context context, String[] colors, Bitmap sourceBitmap, FilterSelectionListener listener) {
        this.context = context;
        this.filterColors = colors;
        this.sourceBitmap = sourceBitmap;
        this.listener = listener;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_filter_item, parent, false);
        // missingId follows the lookup in progress, so the exception names the first absent child.
        int missingId = R.id.cv;
        CircleView cv = (CircleView) ViewBindings.findChildViewById(view, R.id.cv);
        if (cv != null) {
            missingId = R.id.ivFilter;
            ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFilter);
            if (ivFilter != null) {
                return new FilterViewHolder(new LayoutFilterItemBinding((LinearLayout) view, cv, ivFilter));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // Every row loads the same bitmap. DiskCacheStrategy.ALL lets Glide reuse the cached
        // result instead of decoding it again for each row.
        Glide.with(context).asBitmap().load(sourceBitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).into(holder.binding.ivFilter);
        holder.binding.ivFilter.setColorFilter(Color.parseColor(filterColors[position]), PorterDuff.Mode.MULTIPLY);

        // Position 0 clears the filter outright. A recycled holder may still carry another row's
        // tint.
        if (position > 0) {
            holder.binding.ivFilter.setColorFilter(Color.parseColor(filterColors[position]), PorterDuff.Mode.MULTIPLY);
        } else {
            holder.binding.ivFilter.setColorFilter(null);
        }

        // Width 0 removes any border left on a recycled holder from a row that was selected
        // earlier.
        holder.binding.cv.setBorderWidth(selectedPosition == position ? 10 : 0);

        // The holder goes to the listener so that it can read the row's current adapter position
        // when tapped.
        holder.binding.ivFilter.setOnClickListener(new FilterItemClickListener(FilterAdapter.this, holder, position));
    }

    @Override
    public int getItemCount() {
        return filterColors.length;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public LayoutFilterItemBinding binding;

        public FilterViewHolder(LayoutFilterItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
