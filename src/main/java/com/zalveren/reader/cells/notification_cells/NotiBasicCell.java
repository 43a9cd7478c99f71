/*
 * Shows one social notification row, chosen by core_type: article comment, comment like or new
 * follower. Binding sets the relative time, a read or unread background, the actor's avatar
 * through ImageLoader and a formatted title. A click posts a GoToFragmentEvent on the default
 * EventBus to open article stats or the actor's timeline, then asks NotificationManager to mark
 * the item read.
 */
package com.zalveren.reader.cells.notification_cells;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoUserManager;
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.notification.NotificationBaseItem;
import com.zalveren.reader.model.notification.NotificationItem;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NotiBasicCell extends RecyclerView.ViewHolder implements NotiCellInterface
{
    private final TextView time_text;
    private final TextView title_text;
    private final ImageView avatar_image;
    /**
     * Used only to build the avatar URL from the actor's kid.
     */
    private final KonoUserManager mKonoUserManager;
    /**
     * Receives the mark-as-read call after each click.
     */
    private final NotificationManager mNotificationManager;

    public NotiBasicCell ( View itemView
                         , KonoUserManager manager
                         , NotificationManager notificationManager )
    {
        super ( itemView );

        time_text  = itemView.findViewById ( R.id.time_text );
        title_text = itemView.findViewById ( R.id.text );

        avatar_image   = itemView.findViewById ( R.id.avatar_image );
        mKonoUserManager        = manager;
        mNotificationManager = notificationManager;
    }

    @Override
    public void setDataItem ( final Activity activity, final NotificationItem item )
    {
        // The same item viewed as a NotificationBaseItem to reach its roles; other item classes
        // throw ClassCastException. roles.actor is dereferenced for every type, and roles.article
        // for the two comment types.
        final NotificationBaseItem notificationItem = ( NotificationBaseItem ) item;
        time_text.setText ( TimeStampConverter.convertDataToReadable(item.created_time, activity ) );
        int bgRes = item.hasRead ( )
                ? R.drawable.notification_cell_read_bg
                : R.drawable.notification_cell_unread_bg;
        itemView.setBackgroundResource ( bgRes );

        ImageLoaderOptions avatarLoaderOptions = new ImageLoaderOptions.Builder()
                .url ( mKonoUserManager.getUserImage(notificationItem.roles.actor.kid) )
                .placeHolder ( R.color.article_bg )
                .imageView ( avatar_image )
                .build ( );
        ImageLoader.getInstance ( ).loadImage ( activity, avatarLoaderOptions );


        // Any core_type other than these three sets no title here, so title_text keeps whatever
        // text it already had.
        switch ( item.core_type )
        {
            case "article_comment":
            {
                title_text.setText ( activity.getString ( R.string.notification_article_comment
                                                        , notificationItem.roles.actor.name
                                                        , notificationItem.roles.article.title ) );
                break;
            }
            case "article_comment_like":
            {
                title_text.setText ( activity.getString ( R.string.notification_article_comment_like
                                                        , notificationItem.roles.actor.name
                                                        , notificationItem.roles.article.title ) );
                break;
            }
            case "follower_new":
            {
                title_text.setText ( activity.getString ( R.string.notification_follower_new
                                                        , notificationItem.roles.actor.name ) );
                break;
            }
        }

        // Each bind replaces the previous listener. The new one captures this item, so a click
        // acts on the notification bound most recently.
        itemView.setOnClickListener ( new OnSingleClickListener ( )
        {
            @Override
            public void onSingleClick ( View v )
            {
                switch ( item.core_type )
                {
                    case "article_comment":
                    {
                        // Both comment types navigate the same way. The article is wrapped in a
                        // one-element list and copied into an ArrayList before going into the
                        // event, since singletonList is immutable.
                        List article = Collections
                                .singletonList( notificationItem.roles.article );
                        EventBus.getDefault().post
                                ( new GoToFragmentEvent( GoToFragmentEvent.TargetFragment.ARTICLE_STATS,
                                                         new ArrayList ( article ) ) );
                        break;
                    }
                    case "article_comment_like":
                    {
                        List article = Collections
                                .singletonList( notificationItem.roles.article );
                        EventBus.getDefault().post
                                ( new GoToFragmentEvent( GoToFragmentEvent.TargetFragment.ARTICLE_STATS,
                                                         new ArrayList ( article ) ) );
                        break;
                    }
                    case "follower_new":
                    {
                        // Only the actor's kid is sent, to open that user's timeline.
                        EventBus.getDefault().post
                                ( new GoToFragmentEvent( GoToFragmentEvent.TargetFragment.USER_TIMELINE,
                                                         notificationItem.roles.actor.kid ) );
                        break;
                    }
                }
                // Runs after the switch on every click, including for core_types that posted no
                // event.
                mNotificationManager.setNotificationAsRead ( item );
            }
        } );
    }


}
