// The shop server stand-in for tests and local runs: following and unfollowing goods and stores.
package com.talbevel.consumer.server;

import java.util.List;

/** The logged-in user's followed goods and stores (ids, in User.followedGoods/followedStores). */
class FollowApi {

    private final ShopState state;

    FollowApi(ShopState state) {
        this.state = state;
    }

    void install(ShopServer s) {
        s.route("POST", "/merchandise/addattention", c -> follow(c.user().followedGoods, goods(c), true));
        s.route("POST", "/merchandise/cancelattention", c -> follow(c.user().followedGoods, goods(c), false));
        s.route("POST", "/store/addattention", c -> follow(c.user().followedStores, store(c), true));
        s.route("POST", "/store/cancelattention", c -> follow(c.user().followedStores, store(c), false));
    }

    private String goods(ShopServer.Call c) {
        String id = c.need("merchandiseId", "缺少商品");
        if (state.goods(id) == null) {
            throw new ShopServer.Fail("商品不存在");
        }
        return id;
    }

    private String store(ShopServer.Call c) {
        String id = c.need("storeId", "缺少店铺");
        if (state.store(id) == null) {
            throw new ShopServer.Fail("店铺不存在");
        }
        return id;
    }

    private static ShopServer.Reply follow(List<String> ids, String id, boolean on) {
        if (on && !ids.contains(id)) {
            ids.add(id);
        } else if (!on) {
            ids.remove(id);
        }
        return ShopServer.Reply.ok(null, on ? "关注成功" : "已取消关注");
    }
}
