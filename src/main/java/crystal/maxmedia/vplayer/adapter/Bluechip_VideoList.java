/*
 * RecyclerView adapter that shows one card per Bluechip_Video with its title, formatted duration
 * and thumbnail. Taps on the card or on its small like button go to a single listener. The
 * caller's list is kept by reference, and after any change every row is rebound. Thumbnails are
 * fetched by media id through a Bluechip_ImageLoader made in the constructor, and durations are
 * formatted through Bluechip_Utilities.
 */
package crystal.maxmedia.vplayer.adapter;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import crystal.maxmedia.vplayer.R;
import crystal.maxmedia.vplayer.lazy.Bluechip_ImageLoader;

import java.util.ArrayList;

public class Bluechip_VideoList extends RecyclerView.Adapter<Bluechip_VideoList.ViewHolder> {

    private Context context;
    private ArrayList<Bluechip_Video> mArrayList;
    private OnItemClickListener onItemClickListener;

    private Bluechip_Utilities utils = new Bluechip_Utilities();

    /**
     * One loader, created with the adapter's context, serves every row this adapter binds.
     */
    Bluechip_ImageLoader imageLoader;
	
    public Bluechip_VideoList(Context context, ArrayList<Bluechip_Video> items) {
        this.context = context;
        this.mArrayList = items;

        imageLoader = new Bluechip_ImageLoader(context, 50,false);
    }

    /**
     * Converts dp to pixels with the display density; the int cast drops the fraction, so 1.5 px
     * becomes 1.
     */
    public static int dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setItems(ArrayList<Bluechip_Video> items) {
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

    public void addItems(ArrayList<Bluechip_Video> items) {
        mArrayList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends one video but rebinds the whole list rather than inserting one row.
     */
    public void addItem(Bluechip_Video Video) {
        mArrayList.add(Video);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.blue_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Bluechip_Video bluechip_video = mArrayList.get(position);

        holder.tvTitle.setText(bluechip_video.getTitle());

        // A null or empty duration shows 0:0. Any other value must parse as a long, or parseLong
        // throws NumberFormatException; for example, "125000" reaches milliSecondsToTimer as
        // 125000L.
        if (TextUtils.isEmpty(bluechip_video.getDuration())) {
            holder.tvTime.setText("0:0");
        }else {
            holder.tvTime.setText(utils.milliSecondsToTimer(Long.parseLong(bluechip_video.getDuration())));
        }



        // thumbnail is loaded by the video's media id
        if(holder.ivImage != null) {
            imageLoader.DisplayImage(bluechip_video.getId(), holder.ivImage);

        }

    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    /**
     * Receives the tapped view (the card or the like button), the video at that row and its
     * adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Bluechip_Video Video, int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CardView cardView;
        private TextView tvTitle,tvTime;
         private FloatingActionButton fabLike;
        private ImageView ivImage;

        ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            tvTitle = itemView.findViewById(R.id.tvVideoTitle);
            tvTime = itemView.findViewById(R.id.tvVideoTime);
            fabLike = itemView.findViewById(R.id.fabLike);

            ivImage = itemView.findViewById(R.id.lvVideoImage);

            // The card and the like button share one handler, so the listener can tell them apart
            // only by the view argument.
            fabLike.setOnClickListener(this);
            cardView.setOnClickListener(this);

            fabLike.setSize(FloatingActionButton.SIZE_MINI);

        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so it follows any moves made since the row was
            // bound.
            int position = getAdapterPosition();
            // A row being removed or re-laid out has no position and is not opened.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(view, mArrayList.get(position), position);
            }
        }
    }
}
