package com.calnovo.app.base.presentation.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's RecyclerView adapters: each one supplies the context it works in.
 *
 * @param <VH> The view holder class
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected abstract Context getContext();
}
