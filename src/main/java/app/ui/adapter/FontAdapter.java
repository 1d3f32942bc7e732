/*
 * Lists typefaces as tabs, each drawn in its own font, with the tab at selectedPosition in the
 * selected state. Taps go to FontItemClickListener, which updates selectedPosition and applies the
 * font to the editor's text overlays.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import comm.injuryface.faceeditor.R;

import databinding.LayoutTextFontItemBinding;

import java.util.ArrayList;

import listeners.FontSelectionListener;

import viewbinding.ViewBindings;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    public Context context;
    public ArrayList<Typeface> fonts;
    /**
     * Defaults to 0, so the first font shows as selected before any tap.
     */
    public int selectedPosition = 0;
    public FontSelectionListener listener;

    public FontAdapter(Context context, ArrayList<Typeface> fonts, FontSelectionListener listener) {
        this.context = context;
        this.fonts = fonts;
        this.listener = listener;
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_text_font_item, parent, false);
        // The layout has a single required child, so no missing-ID tracking is needed. If the
        // child is absent, a NullPointerException is thrown that names it.
        TextView tvFontTab = (TextView) ViewBindings.findChildViewById(view, R.id.tvFontTab);
        if (tvFontTab == null) {
            String resourceName = view.getResources().getResourceName(R.id.tvFontTab);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FontViewHolder(new LayoutTextFontItemBinding((ConstraintLayout) view, tvFontTab));
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        holder.binding.tvFontTab.setTypeface(fonts.get(position));
        // Set both ways on every bind so that recycled holders drop a stale selected state.
        holder.binding.tvFontTab.setSelected(selectedPosition == position);
        // The listener captures the bind-time position and uses it to index fonts when tapped.
        holder.binding.tvFontTab.setOnClickListener(new FontItemClickListener(FontAdapter.this, position));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public LayoutTextFontItemBinding binding;

        public FontViewHolder(LayoutTextFontItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
