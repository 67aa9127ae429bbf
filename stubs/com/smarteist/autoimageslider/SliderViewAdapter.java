// Stand-in for the image slider's SliderViewAdapter (own small code over android.view): see README, stubs/.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/** Supplies a SliderView's slides: getCount() the count, onCreateViewHolder(parent) makes a holder, onBindViewHolder(holder, position) binds it. */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** Holds a slide's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);
}
