/*
 * The adapter maps each remembered login to one list row showing its user name. Rows are recycled
 * through convertView, and item ids are simply positions.
 */
package com.talbevel.consumer.ui.login.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.PassEntity;

import java.util.List;

/**
 * Rows of the remembered-login popup: row i shows the user name of entry i. A null list (nothing
 * remembered yet) shows no rows.
 */
public class PassWordAdapter extends BaseAdapter {

    private List<PassEntity> data;
    private Context context;

    public PassWordAdapter(List<PassEntity> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list never asks for an item.
        return data == null ? 0 : data.size();
    }

    @Override
    public PassEntity getItem(int position) {
        // Called only for positions below getCount, so the list is non-null here.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pass, parent, false);
        }
        // The text view is looked up on every call, because no holder is kept on the row.
        TextView userName = convertView.findViewById(R.id.username);
        userName.setText(getItem(position).getUserName());
        return convertView;
    }
}
