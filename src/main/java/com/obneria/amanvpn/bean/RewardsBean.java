/*
 * Wraps a reward response: a list of RewardInfoBean entries and a RewardUserBean. getInfo returns
 * a new empty list when info is null, but getUser may return null.
 */
package com.obneria.amanvpn.bean;

import java.util.ArrayList;
import java.util.List;

public class RewardsBean extends BaseBean{
    private List<RewardInfoBean> info;
    private RewardUserBean user;

    public List<RewardInfoBean> getInfo() {
        return info == null ? new ArrayList<>() : info;
    }

    public RewardUserBean getUser() {
        return user;
    }

    public void setInfo(List<RewardInfoBean> info) {
        this.info = info;
    }

    public void setUser(RewardUserBean user) {
        this.user = user;
    }
}
