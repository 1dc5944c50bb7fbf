/*
 * Lists saved tracks by title in a RecyclerView, with one row layout for every entry. The list
 * holds plain Objects, and each bind casts its entry to ResrannovOfflineModel, so every element
 * must be that type.
 */
package com.britevan.resrannov.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.resrannov.R;
import com.britevan.resrannov.model.ResrannovOfflineModel;

import java.util.List;

public class ResrannovOfflineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Held by reference from the caller; it must not be null, because getItemCount reads its size
     * directly.
     */
    List<Object> listOffline;

    public ResrannovOfflineAdapter(Context context, List<Object> listOffline) {
        this.context = context;
        this.listOffline = listOffline;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.resrannov_item_save, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        ResrannovOfflineModel p = (ResrannovOfflineModel) listOffline.get(position);
        viewHolder.trackTitle.setText(p.getTrackTitle());
    }

    @Override
    public int getItemCount() {
        return listOffline.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView trackTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            trackTitle = itemView.findViewById(R.id.title_offline);
        }
    }
}
