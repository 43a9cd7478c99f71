/*
 * Shows a notification row announcing a new magazine issue. Binding sets the relative time, a
 * title built from the magazine name and issue, a read or unread background, and the cover loaded
 * through ImageLoader from the magazine bid. A click posts a GoToFragmentEvent for the MAGAZINE
 * screen carrying that bid and the literal "notification", then marks the item read.
 */
package com.zalveren.reader.cells.notification_cells;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.NotificationManager;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.notification.NotificationItem;
import com.zalveren.reader.model.notification.NotificationMagItem;
import com.zalveren.reader.tools.OnSingleClickListener;
import com.zalveren.reader.tools.TimeStampConverter;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;

import org.greenrobot.eventbus.EventBus;

public class NotiNewMagCell extends RecyclerView.ViewHolder implements NotiCellInterface
{
    private final TextView time_text;
    private final TextView title_text;
    private final ImageView mag_image;

    /**
     * Supplies the cover image path for a magazine bid.
     */
    private final KonoLibraryManager mKonoLibraryManager;
    private final NotificationManager mNotificationManager;

    public NotiNewMagCell ( View itemView
            , KonoLibraryManager manager
            , NotificationManager notificationManager )
    {
        super ( itemView );

        time_text  = itemView.findViewById ( R.id.time_text );
        title_text = itemView.findViewById ( R.id.text );
        mag_image  = itemView.findViewById ( R.id.mag_image );

        mKonoLibraryManager = manager;
        mNotificationManager = notificationManager;
    }

    @Override
    public void setDataItem ( final Activity activity, final NotificationItem item )
    {
        // The cast throws ClassCastException unless the item is a NotificationMagItem.
        // roles.magazine must be non-null for the title, cover and click to work.
        final NotificationMagItem magItem = ( NotificationMagItem ) item;
        time_text.setText ( TimeStampConverter.convertDataToReadable(item.created_time, activity ) );
        // The format string receives the magazine name first and the issue second.
        title_text.setText  ( activity.getString( R.string.notification_new_magazine
                                                , magItem.roles.magazine.name
                                                , magItem.roles.magazine.issue ) );

        int bgRes = item.hasRead ( )
                ? R.drawable.notification_cell_read_bg
                : R.drawable.notification_cell_unread_bg;

        itemView.setBackgroundResource ( bgRes );

        // These options load the cover into mag_image, showing the article background color as
        // placeholder.
        ImageLoaderOptions avatarLoaderOptions
                = new ImageLoaderOptions.Builder()
                            .url ( mKonoLibraryManager.getMagazineCoverPath ( magItem.roles.magazine.bid ) )
                            .placeHolder ( R.color.article_bg )
                            .imageView ( mag_image )
                            .build ( );

        ImageLoader.getInstance ( ).loadImage ( activity, avatarLoaderOptions );

        // Replaced on every bind. It captures magItem and item, so a click acts on the latest
        // binding.
        itemView.setOnClickListener ( new OnSingleClickListener ( )
        {
            @Override
            public void onSingleClick ( View v )
            {
                // Pairs the bid with the fixed string "notification" in the data sent with the
                // event.
                final GoToFragmentEvent.IssueData
                        issueData = new GoToFragmentEvent.IssueData ( magItem.roles.magazine.bid
                                                                    , "notification" );
                EventBus.getDefault().post ( new GoToFragmentEvent ( GoToFragmentEvent.TargetFragment.MAGAZINE
                                                                   , issueData ) );
                // Marking read happens only after the navigation event has been posted.
                mNotificationManager.setNotificationAsRead ( item );
            }
        } );
    }


}
