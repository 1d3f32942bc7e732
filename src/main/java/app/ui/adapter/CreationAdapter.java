/*
 * Shows a list of saved image file paths as cards with Glide previews, and keeps a multi-select
 * state that the two card listener classes change directly. selectedPositions decides which rows
 * show the selected overlay, selectedPaths holds the matching file paths, and selectionMode
 * decides whether a tap opens a preview or toggles selection. Each change to that state ends with
 * a notify call so rows rebind, and the SelectionCallback is told the path and the mode.
 * clearSelection resets all three together.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.CreationItemBinding;

import callbacks.SelectionCallback;

import com.bumptech.glide.Glide;

import comm.injuryface.faceeditor.R;

import java.util.ArrayList;

import viewbinding.ViewBindings;

public class CreationAdapter extends RecyclerView.Adapter<CreationAdapter.CreationViewHolder> {
    public Context context;
    public ArrayList<String> paths;
    /**
     * Keyed by adapter position. A missing key reads as false, so unselected rows need no entry.
     */
    public SparseBooleanArray selectedPositions;
    /**
     * The listeners keep this list in step with selectedPositions by adding and removing the same
     * file path along with its position.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    public SelectionCallback listener;
    public boolean selectionMode = false;

    public CreationAdapter(Context context, ArrayList<String> paths, SelectionCallback listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
        selectedPositions = new SparseBooleanArray(0);
    }

    @Override
    public CreationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_creation_item, parent, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // required child the layout lacks.
        int missingId = R.id.cvCreation;
        CardView cvCreation = (CardView) ViewBindings.findChildViewById(view, R.id.cvCreation);
        if (cvCreation != null) {
            missingId = R.id.ivPreview;
            ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPreview);
            if (ivPreview != null) {
                missingId = R.id.llSelected;
                LinearLayout llSelected = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSelected);
                if (llSelected != null) {
                    return new CreationViewHolder(new CreationItemBinding((ConstraintLayout) view, cvCreation, ivPreview, llSelected));
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(CreationViewHolder holder, int position) {
        String filePath = paths.get(position);
        Glide.with(context).load(paths.get(position)).into(holder.binding.ivPreview);
        // Holders are recycled, so the overlay is set both ways on every bind; otherwise a reused
        // row could keep another row's selected overlay.
        holder.binding.llSelected.setVisibility(selectedPositions.get(position) ? View.VISIBLE : View.GONE);
        // Both listeners capture the bind-time position and path and are replaced on every rebind,
        // which keeps them matched to the row's current content.
        holder.binding.cvCreation.setOnClickListener(new CreationItemClickListener(CreationAdapter.this, position, filePath));
        holder.binding.cvCreation.setOnLongClickListener(new CreationItemLongClickListener(CreationAdapter.this, position, filePath));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public void clearSelection() {
        selectedPositions.clear();
        selectedPaths.clear();
        selectionMode = false;
        // A full refresh is used because any row may have been showing its selected overlay.
        notifyDataSetChanged();
        // A null path together with a false mode tells the callback that the whole selection was
        // cleared.
        listener.onSelectionChanged(null, selectionMode);
    }

    public class CreationViewHolder extends RecyclerView.ViewHolder {
        public CreationItemBinding binding;

        public CreationViewHolder(CreationItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
