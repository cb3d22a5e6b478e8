/*
 * A custom tab view that shows a label with its count in parentheses. It turns both texts red when
 * checked and black when not. The fragment stores each tab's index in it and reads the index back
 * to choose which comments to request.
 */
package com.talbevel.consumer.ui.merchandise.fragment.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbevel.consumer.R;

public class ItemView extends LinearLayout implements Checkable {
    private TextView commentView, numberView;
    private String comment, number;
    private Context context;

    public int getPosition() {
        return position;
    }

    /**
     * Returns this so the call can be chained while building a tab.
     */
    public ItemView setPosition(int position) {
        this.position = position;
        return this;
    }

    private int position;

    public ItemView(Context context, String comment, String number) {
        super(context);
        this.context = context;
        // Both strings must be stored before init runs, since init writes them into the inflated
        // text views.
        this.comment = comment;
        this.number = number;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.tab_item, this);
        commentView = findViewById(R.id.comment);
        numberView = findViewById(R.id.number);
        commentView.setText(comment);
        // A count of "12" is shown as "(12)".
        numberView.setText("(" + number + ")");
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            commentView.setTextColor(context.getResources().getColor(R.color.red));
            numberView.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            commentView.setTextColor(context.getResources().getColor(R.color.black));
            numberView.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    @Override
    public void toggle() {

    }
}
