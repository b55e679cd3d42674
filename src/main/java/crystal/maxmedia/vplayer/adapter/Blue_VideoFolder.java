/*
 * RecyclerView adapter that shows one row per Bluechip_Item folder, with its name and the number
 * of videos it holds, and reports row taps through a listener. The list given to the constructor
 * is kept and changed in place by setItems, addItems and addItem. Each of those calls
 * notifyDataSetChanged, so every visible row is rebound. Each ViewHolder listens for clicks on its
 * card view and looks up the item at its current adapter position.
 */
package crystal.maxmedia.vplayer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import crystal.maxmedia.vplayer.R;

import java.util.ArrayList;

public class Blue_VideoFolder extends RecyclerView.Adapter<Blue_VideoFolder.ViewHolder> {

    private Context context;
    /**
     * The constructor assigns this reference directly, so the caller's list is the one that is
     * cleared and appended to, and changes show on both sides.
     */
    private ArrayList<Bluechip_Item> mArrayList;
    private OnItemClickListener onItemClickListener;

    private Bluechip_Utilities utils = new Bluechip_Utilities();


    public Blue_VideoFolder(Context context, ArrayList<Bluechip_Item> items) {
        this.context = context;
        this.mArrayList = items;
    }

    /**
     * Scales dp by the display density and casts to int, which drops the fraction: at density 3.0,
     * 10.5 dp is 31.5 and becomes 31.
     */
    public static int dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the contents in place instead of swapping the reference, then rebinds all rows.
     */
    public void setItems(ArrayList<Bluechip_Item> items) {
        this.mArrayList.clear();
        this.mArrayList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Rebinds every row when pos is below the list size, and does nothing otherwise.
     */
    public void setFavorite(int pos, boolean isFave) {
        if (mArrayList.size() > pos) {
            notifyDataSetChanged();
        }
    }

    public void addItems(ArrayList<Bluechip_Item> items) {
        mArrayList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends one item but still rebinds the whole list rather than inserting one row.
     */
    public void addItem(Bluechip_Item item) {
        mArrayList.add(item);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.blue_folder_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Bluechip_Item bluechip_item = mArrayList.get(position);

        holder.tvTitle.setText(bluechip_item.getname());
        // The count is the size of the item's videoList, so a folder holding 3 videos shows
        // "Videos: 3".
        holder.tvTime.setText("Videos: " + bluechip_item.videoList.size());
	}

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    /**
     * Receives the tapped view, the item at the tapped row and that row's adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Bluechip_Item item, int pos);
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding only has to set text.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout cardView;
        private TextView tvTitle;
        private TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
			cardView = itemView.findViewById(R.id.cardView);
            tvTitle = itemView.findViewById(R.id.tvVideoTitle);
            tvTime = itemView.findViewById(R.id.tvVideoTime);
            // Only cardView is registered for clicks, so only taps that reach that view are
            // reported.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so it follows item moves made since binding.
            // A row being removed or re-laid out has no position and is not opened.
            int position = getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, mArrayList.get(position), position);
            }
        }
    }
}
