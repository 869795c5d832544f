/*
 * Adapter base whose view holders pass item clicks and long clicks to AdapterView-style listeners.
 * Each ClickViewHolder registers itself for both events on its item view and calls back into the
 * adapter. The adapter passes null as the parent, along with the item view, the holder's current
 * adapter position and its item id. A click arrives with no listener set is ignored.
 */
package com.ixvotix.water_world_pumps.base;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableRecyclerAdapter extends RecyclerView.Adapter<ClickableRecyclerAdapter.ClickViewHolder> {
        private AdapterView.OnItemClickListener itemClickListener;
        private AdapterView.OnItemLongClickListener itemLongClickListener;

        private void handleClick(ClickViewHolder holder) {
            if (itemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the item is clicked
                // while the adapter's data is being updated.
                itemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
            }
        }
        private void handleLongClick(ClickableRecyclerAdapter.ClickViewHolder holder) {
            if (itemLongClickListener != null) {
                itemLongClickListener.onItemLongClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
            }
        }
        public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
            this.itemClickListener = listener;
        }

        public class ClickViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{
        
            public ClickViewHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }
            @Override
            public void onClick(View view) {
                handleClick(this);
            }
            @Override
            public boolean onLongClick(View view) {
                handleLongClick(this);
                // Returning true consumes the long press even when no listener is set, so no
                // ordinary click follows it.
                return true;
            }
        }
}
