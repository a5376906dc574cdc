package com.cs.commonview.weight.video.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import com.cs.commonview.weight.video.model.VideoItem;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits one list of every external video, newest modified first, then completes.
 */
class VideoQueryOnSubscribe implements Observable.OnSubscribe<ArrayList<VideoItem>>
{
    final Context context;

    VideoQueryOnSubscribe(Context context)
    {
        this.context = context;
    }

    @Override
    public void call(Subscriber<? super ArrayList<VideoItem>> subscriber)
    {
        ArrayList<VideoItem> videoItemList = new ArrayList<VideoItem>();
        ContentResolver mContentResolver = context.getContentResolver();
        try
        {
            // Passing a null projection returns all columns, so each getColumnIndex lookup below
            // finds its column.
            Cursor mCursor = mContentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");
            if (mCursor != null)
            {
                while (mCursor.moveToNext())
                {
                    VideoItem item = new VideoItem();
                    // Rows with zero duration are left out, so every listed item has a positive
                    // duration in milliseconds.
                    if (mCursor.getLong(mCursor.getColumnIndex(MediaStore.Video.Media.DURATION)) != 0) {
                        item.setDuration(mCursor.getLong(mCursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                        item.setPath(mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                        item.setDateAdded(mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
                        item.setDisplayName(mCursor.getString(mCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));
                        videoItemList.add(item);
                    }
                }
                // The list is emitted only when the cursor is non-null; a null cursor gives
                // completion with no items.
                subscriber.onNext(videoItemList);
                mCursor.close();
            }
        }
        catch (Exception e)
        {
            subscriber.onError(e);
            return;
        }
        // This runs only when no error was sent, so a failed query sends an error alone.
        subscriber.onCompleted();
    }
}
