/*
 * Lets subclasses bind only their data rows while one optional loading footer is appended after
 * them. Item count, view type and binding all derive from the shared list and the loading flag:
 * rows below data.size() are data, and the row at data.size() is the footer. setLoading flips the
 * flag and posts the matching insert or remove notification, while setDataSet and clearDataSet
 * refresh everything.
 */
package com.calnovo.app.base.presentation.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.audiencemedia.app2350.R;
import com.calnovo.app.base.presentation.view.LoadingViewHolder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract BaseRecyclerAdapter that encapsulate logic to include a loading view in the recycler view
 *
 * @param <T> The data holder class
 */
public abstract class LoadingRecyclerAdapter<T, H extends RecyclerView.ViewHolder>
    extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType; the footer type is handled here, so
     * onCreateDataViewHolder receives only the other type.
     */
    protected static final int DATA_ITEM = 1000;
    protected static final int LOADING_ITEM = 1001;

    private Context context;
    private List<T> data;
    private AtomicBoolean isLoading = new AtomicBoolean();
    /**
     * Created on the thread that builds the adapter, so posted notifications run on that thread's
     * looper.
     */
    private final Handler handler = new Handler();

    public LoadingRecyclerAdapter(Context context, List<T> list) {
        this.context = context;
        this.data = list;
    }

    /**
     * The footer is visible only while loading is on and the list is non-empty; otherwise it stays
     * GONE.
     */
    private void bindLoadingView(LoadingViewHolder loadingViewHolder) {
        if (isLoading.get()) {
            loadingViewHolder.itemView.setVisibility(!data.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            loadingViewHolder.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the list object the adapter holds, which is the one the caller passed in, so the
     * caller's list is emptied too.
     */
    public void clearDataSet() {
        data.clear();
        notifyDataSetChanged();
    }

    public abstract void onBindDataViewHolder(H viewHolder, int position);

    public abstract H onCreateDataViewHolder(ViewGroup parent, int viewType);

    @Override
    @NonNull
    protected Context getContext() {
        return context;
    }

    public int getIndexOf(T item) {
        return data.indexOf(item);
    }

    public T getItem(int itemPosition) {
        return data.get(itemPosition);
    }

    @Override
    public int getItemCount() {
        // Empty or null data gives 0 even while loading, so no lone footer appears. With 10 items
        // the count is 11 while loading and 10 when loading is off.
        return data == null || data.isEmpty() ? 0 : data.size() + (isLoading.get() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (data == null) {
            return DATA_ITEM;
        }
        // With 10 items, position 10 is the footer and positions 0 to 9 are data.
        return position >= data.size() ? LOADING_ITEM : DATA_ITEM;
    }

    public boolean isLoading() {
        return isLoading.get();
    }

    public boolean isLoadingFooter(int position) {
        return getItemViewType(position) == LOADING_ITEM;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == LOADING_ITEM) {
            bindLoadingView((LoadingViewHolder) holder);
        } else {
            // Unchecked cast: holders for data rows are the ones onCreateDataViewHolder returned,
            // so they are of type H.
            onBindDataViewHolder((H) holder, position);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return viewType != LOADING_ITEM
            ? onCreateDataViewHolder(viewGroup, viewType)
            : new LoadingViewHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loading_recycler_item, viewGroup, false));
    }

    public void setDataSet(List<T> dataSet) {
        data = dataSet;
        notifyDataSetChanged();
    }

    public void setLoading(boolean show) {
        boolean wasLoading = isLoading.get();
        // compareAndSet changes the flag only when it holds the opposite value, so calling with
        // the current state leaves it unchanged and posts nothing.
        isLoading.compareAndSet(!show, show);
        if (isLoading.get() != wasLoading && getItemCount() > 0) {
            // The footer row at data.size() is inserted when loading turns on and removed when it
            // turns off; without data there is no footer row (getItemCount() is 0), so nothing is
            // notified. The notification is posted rather than sent directly.
            handler.post(show ? () -> notifyItemInserted(data.size()) : () -> notifyItemRemoved(data.size()));
        }
    }
}
