/*
 * Supplies a fixed grid of sixteen frame drawables and hands the clicked drawable's resource id to
 * a single optional listener.
 */
package com.dalletor.basics.ui.main.head;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.basics.R;

public class MakeHeadImgAdapter extends RecyclerView.Adapter<MakeHeadImgAdapter.MakeHeadImgHolder> {

    private Context mContext;
    OnPlayClick onPlayClick;
    /**
     * Array order is display order, and its length is the item count.
     */
    int[] frameRes =new int[]{
            R.mipmap.iv_head01,R.mipmap.iv_head02,R.mipmap.iv_head03,R.mipmap.iv_head04,
            R.mipmap.iv_head05,R.mipmap.iv_head06,R.mipmap.iv_head07,R.mipmap.iv_head08,
            R.mipmap.iv_head09,R.mipmap.iv_head10,R.mipmap.iv_head11,R.mipmap.iv_head12,
            R.mipmap.iv_head13,R.mipmap.iv_head14,R.mipmap.iv_head15,R.mipmap.iv_head16};
    public MakeHeadImgAdapter( Context mContext){
        this.mContext=mContext;

    }
    @Override
    public MakeHeadImgHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item layout's root layout_ attributes are not
        // applied against the RecyclerView.
        View view=View.inflate(mContext,R.layout.item_head_img,null);
        return new MakeHeadImgHolder(view);
    }



    @Override
    public void onBindViewHolder( MakeHeadImgHolder holder, int position) {
        holder.iv.setImageResource(frameRes[position]);
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. With none set, clicks do nothing.
        holder.iv.setOnClickListener(view -> {
            if (onPlayClick!=null){
                onPlayClick.onItemClicks(frameRes[position]);
            }

        });
    }

    @Override
    public int getItemCount() {
        return frameRes.length;
    }
    public class MakeHeadImgHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        public MakeHeadImgHolder( View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_item_head_img);
        }
    }
    /**
     * Only one listener is kept. A later call replaces the earlier one.
     */
    public void setOnItemClickListener( OnPlayClick onPlayClick){
        this.onPlayClick = onPlayClick;
    }
    public interface OnPlayClick{
        void onItemClicks(int image);
    }
}
