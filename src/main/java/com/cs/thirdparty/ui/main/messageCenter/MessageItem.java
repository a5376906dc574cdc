/*
 * Represents one message row in a FlexibleAdapter list, showing title, relative time, content, a
 * type icon and an unread red dot, with a slide-out delete menu. Taps go through
 * ContentClickListener and DeleteClickListener to the ItemActionListener set through
 * setItemClickListener. The item also listens to its SlidingButtonView: onMenuOpened records the
 * opened view in slidingButton, and isMenuOpen, closeMenu and onTouchStarted use that reference so
 * a content tap, or a touch on another row, closes the open menu first.
 */
package com.cs.thirdparty.ui.main.messageCenter;

import app.util.DateUtils;
import app.util.ImageLoader;
import app.util.PrefsHelper;
import app.util.StringUtils;
import app.config.ServerUrls;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cs.message.view.SlidingButtonView;
import com.cs.thirdparty.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.Date;
import java.util.List;

public class MessageItem extends eu.davidea.flexibleadapter.items.AbstractFlexibleItem<MessageItem.MessageViewHolder> implements SlidingButtonView.SlidingButtonListener {

    private MessageCenter message;
    /**
     * Public so the click listener classes can read it; while it is null both listeners ignore
     * taps.
     */
    public ItemActionListener itemClickListener;
    /**
     * Non-null only while a menu reported through onMenuOpened is still recorded as open;
     * closeMenu resets it.
     */
    private SlidingButtonView slidingButton = null;

    /**
     * When true, bindViewHolder shows the row with its menu open and touch disabled; otherwise
     * closed and touchable.
     */
    boolean swiped = false;

    public MessageItem(MessageCenter message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object object) {
        // MessageCenter declares no equals, so two items are equal only when they wrap the same
        // MessageCenter instance; an item without a message equals nothing, itself included.
        if (message == null) {
            return false;
        }
        return object instanceof MessageItem && message.equals(((MessageItem) object).message);
    }


    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Dereferences slidingButton, so callers check isMenuOpen() first, as ContentClickListener
        // and onTouchStarted do.
        slidingButton.closeMenu();
        slidingButton = null;
    }

    public MessageCenter getMessage() {
        return message;
    }

    public Boolean isMenuOpen() {
        if (slidingButton != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public MessageViewHolder createViewHolder(View itemView, FlexibleAdapter adapter) {
        return new MessageViewHolder(itemView, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, MessageViewHolder holder, int position, List payloads) {

        if (message != null) {
            // Sets the content area to the full screen width in pixels on every bind.
            holder.contentLayout.getLayoutParams().width = getScreenWidth(holder.deleteText.getContext());
            StringUtils.setText(holder.titleText, message.getTitle());
            Date date = new Date();
            date.setTime(message.getCreateDate() * 1000L);
            // DateUtils.format receives both the creation time and the current time in seconds.
            String dateStr = DateUtils.format(message.getCreateDate(), System.currentTimeMillis() / 1000L);
            StringUtils.setText(holder.timeText, dateStr);
            StringUtils.setText(holder.contentText, message.getContent());

            loadTypeIcon(holder.typeIcon, message.getBussinessType());
            // New listeners are attached on every bind so a recycled holder's clicks point at the
            // item now bound to it.
            holder.contentLayout.setOnClickListener(new ContentClickListener(this, holder));
            holder.deleteText.setOnClickListener(new DeleteClickListener(this, holder));

            //查询是否已读
            String readKey = "" + message.getMessageID() + message.getCreateDate();
            // The red dot stays visible until ChildFragment2.onContentClick stores true under this
            // key and the row is rebound.
            boolean isRead = PrefsHelper.getBoolean(holder.typeIcon.getContext(), readKey);
            if (isRead == false) {
                holder.redDot.setVisibility(View.VISIBLE);
            } else {
                holder.redDot.setVisibility(View.GONE);
            }
        }

        // A recycled holder was registered with whichever item created it, so each bind repoints
        // its swipe events at this item.
        holder.slidingButton.setSlidingButtonListener(this);
        if (swiped) {
            holder.slidingButton.openMenu();
            holder.slidingButton.setCanTouch(false);
        } else {
            holder.slidingButton.closeMenu();
            holder.slidingButton.setCanTouch(true);
        }
    }


    @Override
    public void onMenuOpened(View view) {
        // Keeps the exact view that opened so closeMenu can shut it later.
        slidingButton = (SlidingButtonView) view;
    }

    @Override
    public void onTouchStarted(SlidingButtonView slidingButtonView) {
        // A touch starting on a different row's sliding view closes this item's open menu;
        // touching the open view itself leaves it alone.
        if (isMenuOpen()) {
            if (slidingButton != slidingButtonView) {
                closeMenu();

            }
        }
    }

   /**
    * An inner class; each bind points the holder's swipe events at the item currently bound to it.
    */
   class MessageViewHolder extends FlexibleViewHolder {
        TextView deleteText, titleText, timeText, contentText;
        ImageView typeIcon;
        LinearLayout contentLayout;
        SlidingButtonView slidingButton;
        ImageView redDot;

        public MessageViewHolder(View view, FlexibleAdapter flexibleAdapter) {
            super(view, flexibleAdapter);
            deleteText = view.findViewById(R.id.tv_delete_recycler);
            titleText = view.findViewById(R.id.message_title);
            timeText = view.findViewById(R.id.message_time);
            contentText = view.findViewById(R.id.message_content);
            typeIcon = view.findViewById(R.id.iv_message_type);
            contentLayout = view.findViewById(R.id.layout_content_recycler);
            slidingButton = view.findViewById(R.id.slidingButton);
            // Starts wired to the creating item; bindViewHolder replaces this with the item
            // currently bound.
            slidingButton.setSlidingButtonListener(MessageItem.this);
            redDot = view.findViewById(R.id.icon_red);
        }

    }

    public void setItemClickListener(ItemActionListener listener) {
        itemClickListener = listener;
    }

    /***
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Reads the default display's width in pixels through WindowManager.
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_message_center;
    }

    /**
     * 获取类型icon
     */
    public void loadTypeIcon(ImageView typeIcon, String type) {
        // A null type clears the background resource; otherwise ServerUrls builds the icon URL
        // from the type name plus ".png", so type "abc" loads service-type-msg/abc.png.
        if (type == null) {
            typeIcon.setBackgroundResource(0);
        } else {
            String url = ServerUrls.buildUrl("/base/bundle/public-icon/service-type-msg/" + type + ".png");
            ImageLoader.load(typeIcon.getContext(), typeIcon, url);
        }
    }

    /**
     * Implemented by ChildFragment2; both callbacks receive the holder's layout position read at
     * click time.
     */
    public interface ItemActionListener {

        /**
         * 删除事件
         */
        void onDeleteClick(View view, int position);

        /**
         * 跳页事件
         */
        void onContentClick(View view, int position);
    }

}
