/*
 * Bottom popup that offers to start navigation in an installed map app, toward the destination
 * held in the title, lat and lng fields. The constructor inflates the layout and checks three
 * package names once, which decides which app rows are visible and wires their clicks. Each click
 * reads title, lat and lng only when tapped, so the setters may be called after construction but
 * must run before the user taps. Showing the popup dims the host activity's window and dismissing
 * it restores the window, both through backgroundAlpha.
 */
package com.talbevel.consumer.ui.store.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.talbevel.consumer.R;
import com.talbevel.consumer.util.AppUtils;

import java.util.LinkedList;
import java.util.List;

public class NaviPopup extends PopupWindow {
    private double lat;
    private double lng;
    public static final String ROUTE_PLAN_NODE = "routePlanNode";
    public static final String VOID_MODE = "voidMode";
    public static final String RESET_END_NODE = "resetEndNode";
    public static final String SHOW_CUSTOM_ITEM = "showCustomItem";
    private static final String APP_FOLDER_NAME = "BNSDKSimpleDemo";
    private String mSDCardPath = null;
    String authinfo = null;
    private BDLocation currentLocation;
    private String title;
    private boolean hasInitSuccess = false;
    private boolean hasGaode = false;
    private boolean hasBaidu = false;
    private boolean hasTengXun = false;
    private boolean hasInner = false;

    public static List<Activity> activityList = new LinkedList<Activity>();

    /**
     * Host activity, used for the package checks, the window dimming and starting the map apps.
     */
    Activity context;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * All setup in init runs here, so installed apps are checked only once; an app installed while
     * this popup exists does not appear until a new NaviPopup is built.
     */
    public NaviPopup(Activity context) {
        super(context);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_navi, null, false);
        setContentView(view);
        // The popup spans the full width and is only as tall as its content; with the background
        // drawable and outside-touchable set below, a tap outside the popup dismisses it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.pop_add_ainm);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
        TextView gaode = view.findViewById(R.id.gao_de);
        TextView baidu = view.findViewById(R.id.bai_du);
        TextView tengxun = view.findViewById(R.id.teng_xun);
        TextView innerNavi = view.findViewById(R.id.inner_navi);
        TextView cancel = view.findViewById(R.id.cancel);
        TextView no = view.findViewById(R.id.no);
        // These flags must be set before the visibility branches below, which read them.
        hasGaode = hasGaoDe();
        hasBaidu = hasBaiDu();
        hasTengXun = hasTengXun();
        if (hasGaode) {
            gaode.setVisibility(View.VISIBLE);
            gaode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last two arguments are the coordinate type and route style described on
                    // goToGaoDeNaviActivity, passed through unchanged.
                    goToGaoDeNaviActivity(AppUtils.getAppName(context), title, lat, lng, "0", "2");
                }
            });
        } else {
            gaode.setVisibility(View.GONE);
        }

        if (hasBaidu) {
            baidu.setVisibility(View.VISIBLE);
            baidu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToBaiduActivity(title, lat, lng);
                }
            });
        } else {
            baidu.setVisibility(View.GONE);
        }

        if (hasTengXun) {
            tengxun.setVisibility(View.VISIBLE);
            tengxun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoTengxun(title, lat, lng);
                }
            });
        } else {
            tengxun.setVisibility(View.GONE);
        }

        if (hasInner) {
            innerNavi.setVisibility(View.VISIBLE);
            innerNavi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } else {
            innerNavi.setVisibility(View.GONE);
        }

        // The "no" message shows only when no option row is visible; with only the baidu app
        // installed, hasBaidu | hasTengXun is true, the condition is false and the message stays
        // hidden.
        if (!hasInner && !hasGaode && !(hasBaidu | hasTengXun)) {
            no.setVisibility(View.VISIBLE);
        } else {
            no.setVisibility(View.GONE);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Each of these checks asks AppUtils whether the given package is installed on the device.
     */
    private boolean hasGaoDe() {
        return AppUtils.isAppInstalled(context, "com.autonavi.minimap");
    }

    private boolean hasBaiDu() {
        return AppUtils.isAppInstalled(context, "com.baidu.BaiduMap");
    }

    private boolean hasTengXun() {
        return AppUtils.isAppInstalled(context, "com.tencent.map");
    }


    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Lowers the host window to 60% opacity before showing, so the popup stands out; dismiss
        // undoes this.
        backgroundAlpha(0.6f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores the full opacity that showAtLocation lowered.
        backgroundAlpha(1f);
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window through its layout params, not just one
        // view; 1f is fully opaque.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * @param sourceApplication 来源应用名称
     * @param poiname           目的地名称
     * @param lat               纬度
     * @param lng               经度
     * @param dev               坐标类型
     * @param style             路线规划方式
     */
    public void goToGaoDeNaviActivity(String sourceApplication, String poiname, double lat, double lng, String dev, String style) {
        // The app name and destination name are URI-encoded because they may hold spaces or
        // non-ASCII text, while the coordinates and codes are appended raw.
        StringBuilder stringBuffer = new StringBuilder("androidamap://navi?");
        stringBuffer.append("sourceApplication=").append(Uri.encode(sourceApplication));
        stringBuffer.append("&poiname=").append(Uri.encode(poiname));
        stringBuffer.append("&lat=").append(lat);
        stringBuffer.append("&lon=").append(lng);
        stringBuffer.append("&dev=").append(dev);
        stringBuffer.append("&style=").append(style);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(stringBuffer.toString()));
        // Restricting the intent to the package checked by hasGaoDe means only that app handles
        // it.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * @param title 目的地名称（未使用）
     * @param lat   目的地纬度
     * @param lon   目的地经度
     */
    public void goToBaiduActivity(String title, double lat, double lon) {
        StringBuilder stringBuffer = new StringBuilder("baidumap://map/navi?");
        // Latitude comes first and longitude second, joined by a comma, and coord_type marks them
        // as gcj02 coordinates; the title argument is not sent.
        stringBuffer.append("location=").append(lat).append(",").append(lon);
        stringBuffer.append("&coord_type=gcj02");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }


    /**
     * @param lat 纬度
     * @param lon 经度
     */
    public void gotoTengxun(String title, double lat, double lon) {
        // Builds a driving route plan with empty from and fromcoord values, the encoded title as
        // the destination name, "lat,lon" as the destination coordinates and the encoded app name
        // as referer.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + Uri.encode(title) + "&tocoord=" + lat + "," + lon + "&policy=0&referer=" + Uri.encode(AppUtils.getAppName(context))));
        context.startActivity(intent);
    }


}
