/*
 * RecyclerView adapter that shows each video as a square thumbnail with its duration and reports
 * taps through an optional listener. Its list reference is shared with the owner and can be
 * swapped by setVideos, which redraws every cell. Each bind attaches a fresh ItemClickListener
 * that holds that position and item.
 */
package com.cs.commonview.weight.video.record.album;

import app.res.ids.Id;
import app.base.res.LayoutIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cs.commonview.weight.video.model.VideoItem;
import com.cs.commonview.weight.video.util.ScreenUtils;
import com.cs.commonview.weight.video.util.VideoUtils;

import java.util.List;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.GridViewHolder> {
    private Context context;
    private List<VideoItem> videos;

    public VideoGridAdapter(Context context, List<VideoItem> videos){
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return videos==null?0:videos.size();
    }

    public void setVideos(List<VideoItem> videos){
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(LayoutIds.video_grid_item, null,false);
        return new GridViewHolder(v);
    }


    @Override
    public void onBindViewHolder(GridViewHolder holder,final int position) {
        final VideoItem video = videos.get(position);
        Glide.with(context).load(VideoUtils.toFileUri(video.getPath())).into(holder.thumbnail);
        // Stored durations are in ms, so dividing by 1000 gives seconds: 75500 ms shows as 01:15.
        holder.durationText.setText(VideoUtils.formatDuration(video.getDuration()/1000));
        holder.itemView.setOnClickListener(new ItemClickListener(this,position, video));
    }

    class GridViewHolder extends RecyclerView.ViewHolder{

        ImageView thumbnail;
        TextView durationText;

        public GridViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(Id.iv);
            durationText = itemView.findViewById(Id.tv_duration);

            // Each thumbnail is a square a quarter of the screen wide, matching the four-column
            // grid; on a 1080 px screen that is 270 px. The cast requires the thumbnail's parent
            // to be a FrameLayout.
            int size = ScreenUtils.getScreenWidth() / 4;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)thumbnail.getLayoutParams();
            params.width = size;
            params.height = size;
            thumbnail.setLayoutParams(params);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position, VideoItem video);
    }

    /**
     * Set by the owner; while it is null, taps do nothing.
     */
    OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
