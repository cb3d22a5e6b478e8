/*
 * Shows a full-width, wrap-height popup that lists the user name and password pairs stored under
 * the "pass" key via SpUtil. When a row is tapped, the popup passes that pair to a registered
 * OnClickPassListener and then closes itself. The list is read only once, in the constructor, so
 * pairs saved later appear only in a newly created popup.
 */
package com.talbevel.consumer.ui.login.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.talbevel.consumer.R;
import com.talbevel.consumer.entity.PassEntity;
import com.talbevel.consumer.util.SpUtil;
import com.talbevel.consumer.widget.FixedPopupWindow;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 密码弹窗
 */
public class PassWordPopupWindow extends FixedPopupWindow {

    /**
     * Optional receiver of the tapped pair; when it is null, a tap only dismisses the popup.
     */
    private OnClickPassListener onClickPassListener;

    public PassWordPopupWindow(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_pass, null, false);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // PopupWindow reacts to outside touches only when a background is set, so the transparent
        // drawable keeps the outside-dismiss below working without showing a backdrop.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setOutsideTouchable(true);//设置点击外面可以消失
        this.setTouchable(true);

        ListView listView = contentView.findViewById(R.id.listView);
        Type type = new TypeToken<List<PassEntity>>() {}.getType();
        final List<PassEntity> passEntities = SpUtil.getDataList("pass", type);
        PassWordAdapter passWordAdapter = new PassWordAdapter(passEntities, context);
        listView.setAdapter(passWordAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is built from this same list, so the clicked position indexes
                // straight into it.
                PassEntity passEntity = passEntities.get(position);
                if (onClickPassListener != null) {
                    onClickPassListener.onClickPass(passEntity.getUserName(), passEntity.getPassWowrd());
                }
                // Runs after the callback whether or not a listener is set.
                dismiss();
            }
        });

    }


    /**
     * 点击密码回调事件
     */
    public interface OnClickPassListener {
        void onClickPass(String userName, String passworld);
    }

    /**
     * May be set after construction, because the click handler reads the field only when a row is
     * tapped.
     */
    public void setOnClickPassListener(OnClickPassListener onClickPassListener) {
        this.onClickPassListener = onClickPassListener;
    }

}
