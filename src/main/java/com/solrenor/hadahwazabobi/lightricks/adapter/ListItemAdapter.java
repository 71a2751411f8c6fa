/*
 * Feeds a RecyclerView from an Item list, building either an ad container row or a menu row for
 * each view type. The constructor loads two asset fonts that the inner MenuItemViewHolder reads
 * when it is created, so they must exist before any holder is made. getItemCount and every bind
 * read from the Item list, while ad rows take their view from the parallel Object list at the same
 * position. Row clicks report the bound position to the listener held in mClickListener, which
 * setClickListener may replace.
 */
package com.solrenor.hadahwazabobi.lightricks.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solrenor.hadahwazabobi.lightricks.R;
import com.solrenor.hadahwazabobi.lightricks.module.Item;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    Typeface type1, type2;
    ItemClickListener mItemClickListener;
    /**
     * Parallel to mlist by position; ad binding casts the entry at a position to
     * NativeExpressAdView.
     */
    private List<Object> mData = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context mContext;
    private ItemClickListener mClickListener;
    ArrayList<Item> mlist;

    public ListItemAdapter(Context ctx, List<Object> data, ArrayList<Item> arrayList, ItemClickListener itemClickListener) {
        this.mContext = ctx;
        this.mInflater = LayoutInflater.from(ctx);
        this.mData = data;
        this.mlist = arrayList;
        this.mItemClickListener = itemClickListener;
        this.mClickListener = itemClickListener;
        // Calling size here means a null item list throws at construction.
        System.out.println("mlist : " + mlist.size());
        type1 = Typeface.createFromAsset(mContext.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
        type2 = Typeface.createFromAsset(mContext.getAssets(), "fonts/Roboto-Bold.ttf");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than MENU_ITEM_VIEW_TYPE gets an ad container, because the ad case
        // falls through into default.
        switch (viewType) {
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                // fall through
            default:
                View nativeExpressLayoutView = LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.native_express_ad_container,
                        parent, false);
                return new NativeExpressAdViewHolder(nativeExpressLayoutView);
            case MENU_ITEM_VIEW_TYPE:
                View menuItemLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_view, parent, false);
                return new MenuItemViewHolder(menuItemLayoutView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Read before the switch, so mlist must have an entry at every bound position;
        // getItemCount returns its size, which keeps that true.
        final Item currentItem = mlist.get(position);
        switch (getItemViewType(position)) {
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                // fall through
            default:

                //Ad here
                NativeExpressAdViewHolder nativeExpressHolder = (NativeExpressAdViewHolder) holder;
                NativeExpressAdView adView = (NativeExpressAdView) mData.get(position);
                ViewGroup adCardView = (ViewGroup) nativeExpressHolder.itemView;
                // A recycled container may still hold a previous ad, so it is emptied before the
                // new one goes in.
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }



                // A View can have only one parent, so the ad is detached from any earlier
                // container; otherwise addView would throw IllegalStateException.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);

                }

                adCardView.addView(adView);
                break;

            case MENU_ITEM_VIEW_TYPE:
                MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;
                // Shows the icon drawable while loading and again on failure, and caches both the
                // source and the resized image on disk.
                Glide.with(mContext).load(currentItem.getIcon())
                        .error(R.drawable.icon)
                        .placeholder(R.drawable.icon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(menuItemHolder.img);
                menuItemHolder.title.setText(currentItem.getTitle().trim());
                // Strips markup to plain text, so "<b>Tips</b>" becomes "Tips".
                menuItemHolder.desc.setText(Html.fromHtml(currentItem.getText()).toString());
                menuItemHolder.llView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the position captured at bind time and reads mClickListener only
                        // when clicked, so a listener set later still receives the click.
                        mClickListener.onItemClick(position);
                    }
                });
                break;

        }


    }

    @Override
    public int getItemViewType(int position) {

        // Returns the menu type for every position, so onCreateViewHolder and onBindViewHolder
        // take the menu branch for each row.
        return MENU_ITEM_VIEW_TYPE;
    }


    @Override
    public int getItemCount() {
        return mlist.size();
    }

    // convenience method for getting data at click position
    public Object getItem(int id) {
        // Returns the Item from mlist, not the entry from mData.
        return mlist.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives the position of a clicked item
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {
        NativeExpressAdViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView title, desc;
        public LinearLayout llView;

        /**
         * As an inner class it reads the adapter's fonts: type2 for the title and description,
         * type1 for the learn-more label.
         */
        public MenuItemViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.imageView1);
            title = itemView.findViewById(R.id.textView1);
            title.setTypeface(type2);
            desc = itemView.findViewById(R.id.description);
            desc.setTypeface(type2);
            TextView learnMore = itemView.findViewById(R.id.textView2);
            learnMore.setTypeface(type1);

            llView = itemView.findViewById(R.id.llView);
        }
    }
}
