/*
 * Lets horizontal drags pass to child views by refusing to intercept a move once its accumulated
 * horizontal travel exceeds the vertical travel; other events go through RecyclerView's normal
 * interception.
 */
package com.zalveren.reader.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class KonoRecyclerView extends RecyclerView {

    /**
     * Last touch position and total absolute travel per axis, all reset on each ACTION_DOWN.
     */
    private float last_x;
    private float last_y;
    private float x_dis;
    private float y_dis;

    public KonoRecyclerView(Context context) {
        super(context);

    }

    public KonoRecyclerView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent){
        switch (motionEvent.getAction()){
            case MotionEvent.ACTION_MOVE:
                float x = motionEvent.getX();
                float y = motionEvent.getY();

                x_dis += Math.abs(x - last_x);
                y_dis += Math.abs(y - last_y);

                last_x = x;
                last_y = y;

                // Totals since the down event decide: moves of (5, 2) then (4, 3) give 9 against
                // 5, so interception is refused.
                if(x_dis > y_dis) {
                    // Mostly horizontal drag: leave it to the child views
                    return false;
                }
                break;

            case MotionEvent.ACTION_DOWN:
                y_dis =0;
                x_dis =0;
                last_x = motionEvent.getX();
                last_y = motionEvent.getY();
                break;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
