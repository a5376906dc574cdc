/*
 * Supplies the media query for an Rx Observable. On subscribe it reads the external video store,
 * newest modified first, and builds a VideoItem for each row whose duration is non-zero. It then
 * emits the whole list once and completes. Any exception is sent through onError instead. If the
 * resolver returns a null cursor, nothing is emitted but onCompleted still fires.
 */
package com.cs.commonview.weight.video.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import com.cs.commonview.weight.video.model.VideoItem;

import rx.Observable;
import rx.Subscriber;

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
        ContentResolver contentResolver = context.getContentResolver();
        try
        {
            // A null projection returns all columns, which lets the getColumnIndex lookups below
            // find DURATION, DATA, DATE_ADDED and DISPLAY_NAME.
            Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " desc");
            if (cursor != null)
            {
                while (cursor.moveToNext())
                {
                    VideoItem item = new VideoItem();
                    // Rows with a zero duration are skipped and never reach the grid.
                    if (cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)) != 0) {
                        item.setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)));
                        item.setPath(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
                        item.setDateAdded(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED)));
                        item.setDisplayName(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)));
                        videoItemList.add(item);
                    }
                }
                // The list is emitted once, after the loop. An empty store still emits an empty
                // list.
                subscriber.onNext(videoItemList);
                cursor.close();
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
