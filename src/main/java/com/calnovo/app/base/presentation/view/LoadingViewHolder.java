package com.calnovo.app.base.presentation.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the loading footer row of a list (layout loading_recycler_item).
 */
public class LoadingViewHolder extends RecyclerView.ViewHolder {

    public LoadingViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
