/*
 * Lists each video name as one text row, using the platform's simple one-line item layout, in the
 * given order.
 */
package com.Dalvotro.yogaforbeginners;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * One row per video name.
 */
public class VideoAdapter extends ArrayAdapter<String> {

    public VideoAdapter(Context context, List<String> videoNames) {
        super(context, android.R.layout.simple_list_item_1, videoNames);
    }
}
